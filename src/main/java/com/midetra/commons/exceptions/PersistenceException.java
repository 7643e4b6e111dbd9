package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas para acceder o manejar datos
 * persistentes, ya sea en una base de datos o en un repositorio LDAP.
 */
public class PersistenceException extends Exception {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public PersistenceException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public PersistenceException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
