/*
 * Integer codes for starting screens for a result and matching their outcome. Request codes are
 * 10–20 and result codes 100–200, so the two sets never collide.
 */
package br.com.norleno.core.ui

object ResultIDs {
    const val REQUEST_CODE_LOGIN = 10
    const val REQUEST_CODE_LOGIN_EMPLOYEE = 11
    const val REQUEST_CODE_FORGOT_PASSWORD = 12
    const val REQUEST_CODE_FIRST_ACCESS = 13
    const val REQUEST_CODE_LGPD = 20


    const val RESULT_CODE_LOGIN = 100
    const val RESULT_CODE_LOGIN_EMPLOYEE = 101
    const val RESULT_CODE_FORGOT_PASSWORD = 102
    const val RESULT_CODE_FIRST_ACCESS = 103
    const val RESULT_CODE_LGPD = 200
}
