/*
 * Names operating systems by string, and ANDROID is the only constant.
 */
package br.com.norleno.appdofuturo.domain

enum class OperationSystem(val system: String) {
    ANDROID("ANDROID")
}
