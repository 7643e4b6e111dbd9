package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas para acceder o manejar datos en una
 * base de datos.
 */
public class DBException extends PersistenceException {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public DBException(String mensaje) {
		// LDAPException shares the PersistenceException parent, so one handler for that type
		// catches both.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public DBException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
