package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas relacionados con la presentación
 * de recursos de usuario, entendida no sólo como interfaz gráfica.
 */
public class ViewException extends Exception {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public ViewException(String mensaje) {
		// Checked exception; the message string is the only data this constructor stores.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public ViewException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
