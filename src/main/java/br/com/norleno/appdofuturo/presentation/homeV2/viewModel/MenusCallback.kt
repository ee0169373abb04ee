package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

/**
 * No-op callback used when loading the menus.
 */
internal object MenusCallback : () -> Unit {
    /**
     * An object, so every caller shares the same stateless instance.
     */
    override fun invoke() {
        // do nothing
    }
}
