package com.midetra.commons.exceptions;

/**
 * Excepciones relacionadas con el acceso a Servicios Web.
 * Las excepciones de Servicios Web se agruparon en esta clase para poder 
 * unificar la excepción lanzada al consumir operaciones pertenecientes
 * a sistemas distintos al aplicativo y que puedan arrojar diversos tipos
 * de excepciones.  
 */
public class WebServiceException extends IntegrationException {

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 */
	public WebServiceException(String mensaje) {
		// Extends IntegrationException, so a handler for that type also catches failures from any
		// external web service.
		super(mensaje);
	}

	/**
	 * Constructor.
	 * 
	 * @param mensaje
	 * @param causa
	 */
	public WebServiceException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
