/*
 * Checks that DataBase loads every setting from the properties resource "prueba", and that a null
 * name, a missing resource or the incomplete "incompleta" each make the constructor throw
 * DBException.
 */
package com.midetra.commons.persistence.db.def;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.midetra.commons.exceptions.DBException;

public class DataBaseTest {

	@Test
	public void leeTodasLasPropiedades() throws DBException {
		DataBase db = new DataBase("prueba");
		assertEquals("org.h2.Driver", db.getDriver());
		assertEquals("org.h2.jdbcx.JdbcDataSource", db.getPooledClass());
		assertEquals("jdbc:h2:mem:prueba", db.getUrl());
		assertEquals("prueba", db.getNombreBD());
		assertEquals("PUBLIC", db.getPropietario());
		assertEquals("sa", db.getUser());
		assertEquals("clave", db.getPassword());
		assertTrue(db.isUsePool());
		assertEquals("jdbc/pool", db.getJndi());
	}

	@Test
	public void recursoInvalido() {
		// Each name gets its own try, so the failure message reports which name was built without
		// error.
		for (String nombre : new String[] { null, "noexiste", "incompleta" }) {
			try {
				new DataBase(nombre);
				fail("Sin DBException para " + nombre);
			} catch (DBException dbe) {
				// esperada
			}
		}
	}
}
