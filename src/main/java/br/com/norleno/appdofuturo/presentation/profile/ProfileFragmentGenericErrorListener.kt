/*
 * Turns a dialog button click into an optional retry action.
 */
package br.com.norleno.appdofuturo.presentation.profile

import br.com.norleno.appdofuturo.utils.DialogClickOrigin

private class ProfileFragmentGenericErrorListener(private val tryAgainCallback: (() -> Unit)?) :
    (DialogClickOrigin) -> Unit {
    override fun invoke(origin: DialogClickOrigin) {
        // Only FIRST_BUTTON runs tryAgainCallback. Every other origin does nothing, and so does a
        // null callback.
        when (origin) {
            DialogClickOrigin.FIRST_BUTTON -> tryAgainCallback?.invoke()
            else -> {}
        }
    }
}
