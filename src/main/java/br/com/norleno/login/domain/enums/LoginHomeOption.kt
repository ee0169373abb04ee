/*
 * Lists login home options, each mapped to an integer code from 0 to 3.
 */
package br.com.norleno.login.domain.enums

enum class LoginHomeOption(val value: Int) {
    ALL_FEATURES(0),
    LOGIN_USER(1),
    LOGIN_CPF(2),
    TOKEN(3)
}
