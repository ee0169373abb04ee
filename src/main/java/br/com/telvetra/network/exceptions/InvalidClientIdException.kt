/*
 * Exception with no message, signalling an invalid client ID.
 */
package br.com.telvetra.network.exceptions

class InvalidClientIdException : Exception()
