package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas para manejar archivos.
 */
public class FileException extends Exception {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public FileException(String mensaje) {
		// Checked exception, so every method that throws it must declare it.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public FileException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
