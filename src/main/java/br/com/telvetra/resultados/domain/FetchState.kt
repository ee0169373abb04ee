/*
 * Stages of a fetch, each carrying its name as a string.
 */
package br.com.telvetra.resultados.domain

enum class FetchState(val state: String) {
    IDLE("IDLE"),
    ERROR("ERROR"),
    LOADING("LOADING"),
    FINISHED("FINISHED");
}
