package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

/**
 * No-op callback used when loading the contact phones.
 */
internal object ContactsPhoneCallback : () -> Unit {
    /**
     * An object, so every caller shares the same stateless instance.
     */
    override fun invoke() {
        // Do nothing
    }
}
