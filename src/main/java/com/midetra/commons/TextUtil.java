package com.midetra.commons;

/**
 * <p>Clase con variadad de funciones para utilería sobre textos. <i>TextUtil </i></p> 
 */
public class TextUtil {
	
	public static final String BLANCO = " ";

	/**
	 * Verifica si u String es null o vacío
	 * @param arg
	 * @return
	 */
	public static boolean esVacio(String arg) {
		// Only null, "" or exactly one space count as empty here; "  " (two spaces) or "\t" return
		// false.
		return arg == null || arg.length() == 0 || arg.equals(BLANCO);
	}

	/**
	 * Verifica si u String es null o vacío realizando trim.
	 * @param arg
	 * @return
	 */
	public static boolean esVacioTrim(String arg) {
		// trim() strips every leading and trailing char up to U+0020, so "  " and "\t\n" both
		// return true.
		return arg == null || arg.trim().length() == 0;
	}
}
