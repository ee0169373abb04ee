/*
 * Waits until invoked, then opens the fragment's bottom sheet.
 */
package br.com.norleno.appdofuturo.presentation.profile

private class ProfileFragmentOpenBottomSheet(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.openBottomSheet()
    }
}
