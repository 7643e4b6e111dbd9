package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemáticas de alteración de recursos de
 * sistema o de archivos declarados como sólo lectura.
 */
public class ProtectionException extends Exception {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public ProtectionException(String mensaje) {
		// Checked exception; the message string is the only data this constructor stores.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public ProtectionException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
