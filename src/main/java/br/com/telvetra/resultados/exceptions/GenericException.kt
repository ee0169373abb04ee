package br.com.telvetra.resultados.exceptions

/**
 * Failure the repository emits for the matching HTTP answer of the results API.
 */
class GenericException : Exception()
