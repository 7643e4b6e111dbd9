package com.midetra.commons.security.data;

/**
 * Clase que contiene la representación del usuario para autenticación
 */

public class Usuario {

	/**
	 * Both fields stay null: this class declares no constructor or setter.
	 */
	private String login;
	private String password;
	
}
