/*
 * When invoked, asks the fragment's view model to remove the profile picture for the fragment's
 * clientId.
 */
package br.com.norleno.appdofuturo.presentation.profile

private class ProfileFragmentRemoveProfilePicture(private val fragment: ProfileFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeProfilePicture(fragment.clientId)
    }
}
