/*
 * Checks TextUtil's two emptiness tests: esVacio accepts null, "" and a single space but rejects
 * two spaces, while esVacioTrim treats any whitespace-only string as empty.
 */
package com.midetra.commons;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextUtilTest {

	@Test
	public void esVacio() {
		assertTrue(TextUtil.esVacio(null));
		assertTrue(TextUtil.esVacio(""));
		assertTrue(TextUtil.esVacio(" "));
		assertFalse(TextUtil.esVacio("  "));
		assertFalse(TextUtil.esVacio("a"));
	}

	@Test
	public void esVacioTrim() {
		assertTrue(TextUtil.esVacioTrim(" \t\n"));
		assertFalse(TextUtil.esVacioTrim(" a "));
	}
}
