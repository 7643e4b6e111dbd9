package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas de lógica de sistema o de negocio.
 */
public class LogicException extends Exception {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public LogicException(String mensaje) {
		// Checked exception, so every method that throws it must declare it.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public LogicException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
