package com.midetra.commons.persistence.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;

import com.midetra.commons.exceptions.DBException;
import com.midetra.commons.persistence.db.def.DataBase;

public class ManagerTest {

	private static final DBManager[] MANAGERS = { OracleManager.getInstance(), SQLServerManager.getInstance() };

	private static DataBase dataBase(String driver, String url) {
		return new DataBase(driver, "", url, "", "", "sa", "", false, "");
	}

	@Test
	public void escribeYLee() throws Exception {
		String[] modos = { "Oracle", "MSSQLServer" };
		for (int i = 0; i < MANAGERS.length; i++) {
			try (Connection conn = MANAGERS[i].getConnection(dataBase("org.h2.Driver", "jdbc:h2:mem:m" + i + ";MODE=" + modos[i]));
					Statement st = conn.createStatement()) {
				st.execute("CREATE TABLE t (id INT, nombre VARCHAR(10))");
				st.execute("INSERT INTO t VALUES (1, 'uno')");
				st.execute("INSERT INTO t VALUES (2, 'dos')");
				ResultSet rs = st.executeQuery("SELECT nombre FROM t ORDER BY id");
				assertTrue(rs.next());
				assertEquals("uno", rs.getString(1));
				assertTrue(rs.next());
				assertEquals("dos", rs.getString(1));
			}
		}
	}

	@Test
	public void driverDesconocido() {
		for (DBManager manager : MANAGERS) {
			try {
				manager.getConnection(dataBase("no.existe.Driver", "jdbc:h2:mem:x"));
				fail("Sin DBException en " + manager);
			} catch (DBException dbe) {
				assertTrue(dbe.getCause() instanceof ClassNotFoundException);
			}
		}
	}

	@Test
	public void conexionDelPool() throws Exception {
		for (DBManager manager : MANAGERS) {
			DataBase db = new DataBase("prueba");
			assertEquals("jdbc:h2:mem:pool", url(manager, db));
			db.jndi = "jdbc/noexiste";
			assertEquals("jdbc:h2:mem:prueba", url(manager, db));
		}
	}

	private static String url(DBManager manager, DataBase db) throws DBException, SQLException {
		try (Connection conn = manager.getConnection(db)) {
			return conn.getMetaData().getURL();
		}
	}
}
