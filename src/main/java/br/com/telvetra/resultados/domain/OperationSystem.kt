/*
 * Names the client platform; the single entry carries the text ANDROID.
 */
package br.com.telvetra.resultados.domain

enum class OperationSystem(val system: String) {
    ANDROID("ANDROID")
}
