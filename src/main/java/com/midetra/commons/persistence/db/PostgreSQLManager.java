/*
 * Gives callers a JDBC connection described by a DataBase object. It tries a JNDI-registered
 * DataSource first when usePool is true; otherwise it loads the configured driver class and opens
 * the connection through DriverManager. Errors that stop a connection from being returned become
 * DBException, keeping the original as cause.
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

public class PostgreSQLManager implements DBManager { 

	private static Logger logger = Logger.getLogger(PostgreSQLManager.class);

	/**
	 * Realiza la búsqueda de una conexión en el pool de conexiones con el DataSource.
	 * En caso de no haber pool de conexiones crea una de forma tradicional usando DriverManager.
	 * @return
	 * @throws DBException
	 */
	public Connection getConnection(DataBase dataBase) throws DBException {
		logger.debug("Inicio de solicitud de conexión");
		Connection conn = null;
		
		try {
			logger.debug("¿La conexión se obtiene del pool? " + dataBase.isUsePool());
			if(dataBase.isUsePool()){
				try {
					Context ic = new InitialContext();
					DataSource ds = (DataSource) ic.lookup(dataBase.getJndi());
					conn = ds.getConnection();
				} catch (NamingException ne) {
					logger.debug("Error al obtener la conexión a traves del pool: " + ne.getMessage(), ne);
				}
			}
			
			// Reached with conn null either because pooling is off or because the JNDI name could
			// not be resolved; a pooled connection skips this block.
			if(conn == null){
				try {
					Class.forName(dataBase.getDriver());
				} catch (ClassNotFoundException cnfe) {
					logger.debug("Error en la carga del driver de conexión con el Manejador de BD: " + cnfe.getMessage(), cnfe);
					throw new DBException(cnfe.getMessage(), cnfe);
				}
				conn = DriverManager.getConnection(dataBase.getUrl(), dataBase.getUser(), dataBase.getPassword());
			}
		} catch (SQLException sqle) {
			logger.debug(sqle.getMessage(), sqle);
			// Covers SQLExceptions from both the pooled DataSource and DriverManager, so a pool
			// that is found but cannot hand out a connection gets no direct fallback.
			throw new DBException(sqle.getMessage(), sqle);
		}

		logger.debug("Fin de solicitud de conexión");
		return conn;
	}
	
}
