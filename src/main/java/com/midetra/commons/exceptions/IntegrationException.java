package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con accesos o integración con otros sistemas
 * informáticos.
 *  */
public class IntegrationException extends Exception {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public IntegrationException(String mensaje) {
		// Checked; WebServiceException extends it, so catching this also catches web service
		// failures.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public IntegrationException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
