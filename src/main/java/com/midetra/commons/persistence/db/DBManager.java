package com.midetra.commons.persistence.db;

import com.midetra.commons.exceptions.DBException;
import com.midetra.commons.persistence.db.def.DataBase;

import java.sql.Connection;

/**
 * One implementation per database engine; each builds a Connection from the settings in the given
 * DataBase.
 */
public interface DBManager {

	/**
	 * Realiza la búsqueda de una conexión en el pool de conexiones con el DataSource.
	 * En caso de no haber pool de conexiones crea una de forma tradicional usando DriverManager.
	 * @return
	 * @throws DBException
	 */
	public Connection getConnection(DataBase dataBase) throws DBException;
}
