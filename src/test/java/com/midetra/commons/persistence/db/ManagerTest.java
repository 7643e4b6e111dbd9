/*
 * Runs the same JDBC checks against four DBManager implementations, pairing each with the driver,
 * URL, user and password in the same row of SERVIDORES, so both arrays must keep the same order.
 * The tests write and read back rows, expect a DBException wrapping the matching cause for an
 * unknown driver or a wrong password, and check which URL the "prueba" resource resolves to.
 */
package com.midetra.commons.persistence.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;

import com.midetra.commons.exceptions.DBException;
import com.midetra.commons.persistence.db.def.DataBase;

/**
 * Oracle y SQL Server sobre H2 en memoria; PostgreSQL y MariaDB (en lugar de MySQL) son los
 * servidores que arranca servidores.sh.
 */
public class ManagerTest {

	private static final DBManager[] MANAGERS = { OracleManager.getInstance(), SQLServerManager.getInstance(),
			new PostgreSQLManager(), new MySQLManager() };

	private static final String[][] SERVIDORES = {
			{ "org.h2.Driver", "jdbc:h2:mem:oracle;MODE=Oracle", "sa", "" },
			{ "org.h2.Driver", "jdbc:h2:mem:mssql;MODE=MSSQLServer", "sa", "" },
			{ "org.postgresql.Driver", "jdbc:postgresql://127.0.0.1:15432/prueba", "prueba", "prueba" },
			{ "org.mariadb.jdbc.Driver", "jdbc:mariadb://127.0.0.1:13306/prueba", "prueba", "prueba" } };

	/**
	 * Takes URL and user from row i, but the driver and password from the caller so tests can pass
	 * bad values; the remaining arguments are empty strings and false.
	 */
	private static DataBase dataBase(int i, String driver, String password) {
		return new DataBase(driver, "", SERVIDORES[i][1], "", "", SERVIDORES[i][2], password, false, "");
	}

	@Test
	public void escribeYLee() throws Exception {
		for (int i = 0; i < MANAGERS.length; i++) {
			try (Connection conn = MANAGERS[i].getConnection(dataBase(i, SERVIDORES[i][0], SERVIDORES[i][3]));
					Statement st = conn.createStatement()) {
				// Dropping first lets the test rerun against the external servers, where table t
				// survives between runs.
				st.execute("DROP TABLE IF EXISTS t");
				st.execute("CREATE TABLE t (id INT, nombre VARCHAR(10))");
				try (PreparedStatement ps = conn.prepareStatement("INSERT INTO t VALUES (?, ?)")) {
					String[] nombres = { "uno", "dos" };
					for (int id = 1; id <= nombres.length; id++) {
						ps.setInt(1, id);
						ps.setString(2, nombres[id - 1]);
						ps.executeUpdate();
					}
				}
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
		for (int i = 0; i < MANAGERS.length; i++) {
			try {
				MANAGERS[i].getConnection(dataBase(i, "no.existe.Driver", ""));
				fail("Sin DBException en " + MANAGERS[i]);
			} catch (DBException dbe) {
				assertTrue(dbe.getCause() instanceof ClassNotFoundException);
			}
		}
	}

	@Test
	public void claveIncorrecta() {
		// Starting at 2 skips both H2-backed managers, so only the PostgreSQL and MariaDB servers
		// are checked for rejecting the password "mala".
		for (int i = 2; i < MANAGERS.length; i++) {
			try {
				MANAGERS[i].getConnection(dataBase(i, SERVIDORES[i][0], "mala"));
				fail("Sin DBException en " + MANAGERS[i]);
			} catch (DBException dbe) {
				assertTrue(dbe.getCause() instanceof SQLException);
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

	/**
	 * Closes the connection before returning, so each lookup releases what it took.
	 */
	private static String url(DBManager manager, DataBase db) throws DBException, SQLException {
		try (Connection conn = manager.getConnection(db)) {
			return conn.getMetaData().getURL();
		}
	}
}
