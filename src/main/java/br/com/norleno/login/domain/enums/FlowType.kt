/*
 * Numbers the login flows with fixed integer codes from 0 to 6.
 */
package br.com.norleno.login.domain.enums

enum class FlowType(val value: Int) {
    LOGIN_HOME(0),
    LOGIN_USER(1),
    LOGIN_CPF(2),
    LOGIN_EMPLOYEE(3),
    FIRST_ACCESS(4),
    FORGOT_PASSWORD(5),
    NEW_LOGIN(6)
}
