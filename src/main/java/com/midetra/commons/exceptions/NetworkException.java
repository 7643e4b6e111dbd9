package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas para acceder recursos o datos a través
 * de una red de computadoras.
 */
public class NetworkException extends Exception {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public NetworkException(String mensaje) {
		// NetworkSocketException extends this, so a handler for this type catches socket failures
		// too.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public NetworkException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
