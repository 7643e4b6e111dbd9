/*
 * Connection provider whose private constructor leaves getInstance as the only way to reach it. It
 * looks up a DataSource by JNDI name when pooling is on. When no pooled connection was obtained,
 * it loads the driver and calls DriverManager instead. Failures are reported as DBException.
 */
package com.midetra.commons.persistence.db;

import com.midetra.commons.exceptions.DBException;
import com.midetra.commons.persistence.db.def.DataBase;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class SQLServerManager implements DBManager {

	/**
	 * Constructor privado.
	 */
	private SQLServerManager()  {
	}
	
	private static Logger logger = Logger.getLogger(SQLServerManager.class);
	
	/**
	 * Initialised during class loading after logger. The constructor touches no fields, so the
	 * order of these static fields does not matter.
	 */
	private static SQLServerManager instance = new SQLServerManager();
	 
	public static SQLServerManager getInstance() {
	  return instance;
	}
	
	/**
	 * Realiza la búsqueda de una conexión en el pool de conexiones con el DataSource.
	 * En caso de no haber pool de conexiones crea una de forma tradicional usando DriverManager.
	 * @return
	 * @throws DBException
	 */
	public Connection getConnection(DataBase db) throws DBException {
		logger.debug("Inicio de solicitud de conexión");
		Connection conn = null;
		
		try {
			logger.debug("¿La conexión se obtiene del pool? " + db.isUsePool());
			if(db.isUsePool()){
				try {
					Context ic = new InitialContext();
					DataSource ds = (DataSource) ic.lookup(db.getJndi());
					conn = ds.getConnection();
				} catch (NamingException ne) {
					logger.debug("Error al obtener la conexión a traves del pool: " + ne.getMessage(), ne);
				}
			}
			
			if(conn == null){
				try {
					Class.forName(db.getDriver());
				} catch (ClassNotFoundException cnfe) {
					logger.debug("Error en la carga del driver de conexión con el Manejador de BD: " + cnfe.getMessage(), cnfe);
					throw new DBException(cnfe.getMessage(), cnfe);
				}
				// Runs only after the driver class has loaded. An SQLException here becomes a
				// DBException in the catch below.
				conn = DriverManager.getConnection(db.getUrl(), db.getUser(), db.getPassword());
			}
		} catch (SQLException sqle) {
			logger.debug(sqle.getMessage(), sqle);
			throw new DBException(sqle.getMessage(), sqle);
		}

		logger.debug("Fin de solicitud de conexión");
		return conn;
	}	
}
