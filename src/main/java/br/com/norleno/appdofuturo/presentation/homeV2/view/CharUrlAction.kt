/*
 * Callback that triggers the view model's getCharUrl on the fragment.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

internal class CharUrlAction(
    private val fragment: NewHomeFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.getCharUrl()
    }
}
