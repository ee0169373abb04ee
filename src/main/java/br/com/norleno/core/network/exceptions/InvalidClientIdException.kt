/*
 * Exception carrying no message or cause; callers can tell it apart only by its type.
 */
package br.com.norleno.core.network.exceptions

class InvalidClientIdException: Exception()
