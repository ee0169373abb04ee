package br.com.norleno.perfil.common

import java.io.Serializable

/**
 * Serializable so an instance can be put in a fragment's arguments Bundle.
 */
interface CustomBottomSheetListener : Serializable {
    fun onDialogButtonOneClick()
    fun onDialogButtonThreeClick()
    fun onDialogButtonTwoClick()
}
