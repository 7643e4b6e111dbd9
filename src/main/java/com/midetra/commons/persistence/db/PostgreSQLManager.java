package com.midetra.commons.persistence.db;

import com.midetra.commons.persistence.db.def.DataBase;

import java.sql.Connection;

/**
 * Created with new; unlike OracleManager it exposes no shared instance.
 */
public class PostgreSQLManager implements DBManager { 

	public Connection getConnection(DataBase dataBase){
		Connection conn = null;
		
//		FALTA ESTO
		
		
		return conn;
	}
	
}
