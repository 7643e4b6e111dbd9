/*
 * Holds the connection settings that the managers read, along with pool class, database name and
 * owner. Values come from a no-argument constructor, an all-fields constructor, or a
 * ResourceBundle loaded by name. The fields are public, so they can also change after
 * construction.
 */
package com.midetra.commons.persistence.db.def;

import com.midetra.commons.exceptions.DBException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DataBase {

	public String driver;
	public String pooledClass;
	public String url;
	public String nombreBD;
	public String propietario;
	public String user;
	public String password;
	public boolean usePool;
	public String jndi;

	/**
	 * Every text setting is left empty and usePool false, so a manager given this object skips
	 * JNDI and goes to the DriverManager path.
	 */
	public DataBase(){
		driver = "";
		pooledClass = "";
		url = "";
		nombreBD = "";
		propietario = "";
		user = "";
		password = "";
		usePool = false;
		jndi = "";
	}

	public DataBase(String driver, String pooledClass, String url, String nombreBD, String propietario, 
			String user, String password, boolean usePool, String jndi) {
		this.driver = driver;
		this.pooledClass = pooledClass;
		this.url = url;
		this.nombreBD = nombreBD;
		this.propietario = propietario;
		this.user = user;
		this.password = password;
		this.usePool = usePool;
		this.jndi = jndi;
	}


	public DataBase(String resourceName) throws DBException {
		ResourceBundle resources = null;
		
		try{
			// A null name yields a DBException with its own message. That exception is not a
			// MissingResourceException, so the catch below lets it through unchanged.
			if(resourceName == null)
				throw new DBException("Error al acceder al recurso con las propiedades " +
						"de la base de datos. " +
						"El nombre del recurso no puede ser null");

			resources = ResourceBundle.getBundle(resourceName);
			
			driver = resources.getString("driver");
			pooledClass = resources.getString("pooledClass");
			url = resources.getString("url");
			nombreBD  = resources.getString("nombreBD");
			propietario = resources.getString("propietario");
			user = resources.getString("user");
			password = resources.getString("password");
			// Boolean.valueOf is true only for the text true in any letter case: TRUE gives true,
			// while yes or 1 give false.
			usePool = Boolean.valueOf(resources.getString("usePool")).booleanValue();
			jndi = resources.getString("jndi");
			
		}catch (MissingResourceException mre){
			// A missing bundle or any missing key stops construction; the message is copied, but
			// the original exception is not attached as cause.
			throw new DBException("Error al acceder al recurso con las propiedades " +
					"de la base de datos. " + 
					mre.getMessage());
		}
	}

	public String getNombreBD() {
		return nombreBD;
	}

	public String getPassword() {
		return password;
	}

	public String getPooledClass() {
		return pooledClass;
	}

	public String getUrl() {
		return url;
	}

	public boolean isUsePool() {
		return usePool;
	}

	public String getDriver() {
		return driver;
	}

	public String getPropietario() {
		return propietario;
	}

	public String getUser() {
		return user;
	}

	public String getJndi() {
		return jndi;
	}
}
