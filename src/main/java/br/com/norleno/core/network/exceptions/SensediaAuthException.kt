/*
 * Exception with no message or cause, identified only by its type.
 */
package br.com.norleno.core.network.exceptions

class SensediaAuthException: Exception()
