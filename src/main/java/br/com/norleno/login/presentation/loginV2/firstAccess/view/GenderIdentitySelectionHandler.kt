/*
 * Writes the selected string into the fragment's gender identity field when invoked as a selection
 * callback.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

private class GenderIdentitySelectionHandler(
    private val fragment: PersonalDataFragmentV2
) : (String) -> Unit {

    override fun invoke(selectedItem: String) {
        fragment.binding.etGenderIdentity.setTextValue(selectedItem)
    }
}
