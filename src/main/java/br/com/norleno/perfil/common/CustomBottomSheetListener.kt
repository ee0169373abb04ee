/*
 * Callbacks the bottom sheet calls, one for each of its three buttons.
 */
package br.com.norleno.perfil.common

interface CustomBottomSheetListener {
    fun onDialogButtonOneClick()
    fun onDialogButtonThreeClick()
    fun onDialogButtonTwoClick()
}
