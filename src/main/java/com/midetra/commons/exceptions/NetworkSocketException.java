package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas para acceder recursos o datos a través
 * de sockets en una red de computadoras.
 */
public class NetworkSocketException extends NetworkException {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public NetworkSocketException(String mensaje) {
		// Subclass of NetworkException, so a handler for NetworkException also receives this one.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public NetworkSocketException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
