package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con problemas para acceder o manejar datos en un
 * repositorio de tipo LDAP.
 */
public class LDAPException extends PersistenceException {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public LDAPException(String mensaje) {
		// DBException shares the PersistenceException parent, so one handler for that type catches
		// both.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public LDAPException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
