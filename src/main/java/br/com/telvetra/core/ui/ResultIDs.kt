/*
 * Activity request codes in the tens with matching result codes in the hundreds; for example,
 * REQUEST_CODE_LOGIN 10 pairs with RESULT_CODE_LOGIN 100.
 */
package br.com.telvetra.core.ui

object ResultIDs{
    const val REQUEST_CODE_LOGIN = 10
    const val REQUEST_CODE_LOGIN_EMPLOYEE = 11
    const val REQUEST_CODE_FORGOT_PASSWORD = 12
    const val REQUEST_CODE_FIRST_ACCESS = 13
    const val RESULT_CODE_LOGIN = 100
    const val RESULT_CODE_LOGIN_EMPLOYEE = 101
    const val RESULT_CODE_FORGOT_PASSWORD = 102
    const val RESULT_CODE_FIRST_ACCESS = 103
    const val REQUEST_CODE_LGPD = 20
    const val RESULT_CODE_LGPD = 200
}
