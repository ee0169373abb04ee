/*
 * Enum of platform names, each constant carrying its string label.
 */
package br.com.norleno.minhaagenda.domain.model.request

enum class OperationSystem(val system: String) {

    ANDROID("ANDROID");

}
