/*
 * Lists the three identification steps: choosing from the user list, entering user data, or
 * entering foreign user data.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification

enum class IdentificationState {
    USER_LIST, USER_DATA, FOREIGN_USER_DATA
}
