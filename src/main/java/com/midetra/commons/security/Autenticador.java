package com.midetra.commons.security;

/**
 * <p>Interface para la implementación de autenticación en los sistemas. <i>Autenticador </i></p>
 */

public interface Autenticador {

}
