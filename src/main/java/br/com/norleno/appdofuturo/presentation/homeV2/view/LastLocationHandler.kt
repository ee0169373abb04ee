/*
 * Handles a newly obtained device location. It first hands the location to the optional caller
 * callback. Only when the view model has no regional brand yet, it picks one from the state the
 * location falls in, persists it and shows its initials. Then it marks the state listener as
 * loaded, rebuilds the activity tabs and requests menus and schedule actions for the stored
 * regional state.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.location.Location
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.utils.LoginUtils

private class LastLocationHandler(
    private val onSuccess: ((Location) -> Unit)?,
    private val fragment: NewHomeFragment,
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        // The caller's callback runs first, whether or not a brand is already set.
        onSuccess?.invoke(location)
        val stateInitials =
            fragment.viewModel.getStateInitialsByLocation(fragment.requireContext(), location)
        if (fragment.viewModel.getRegionalBrand() == null) {
            // Stays null when no state can be resolved from the location.
            fragment.selectedRegionalBrand = stateInitials?.let {
                fragment.viewModel.getRegionalBrandByState(
                    fragment.regionalBrands,
                    it,
                )
            }
            // Falls back to the last "FM" regional brand when nothing is shown or resolved yet
            if (fragment.binding.toolbar.tvStateInitials.text.isNullOrEmpty() &&
                fragment.selectedRegionalBrand == null
            ) {
                fragment.selectedRegionalBrand = fragment.viewModel
                    .getBrandRegionalBrands(BuildConfig.BRAND)
                    .lastOrNull()
            }
            fragment.selectedRegionalBrand?.let {
                fragment.viewModel.setRegionalBrand(it)
                // Persisted so the menu and schedule requests below read this same regional back
                // from preferences.
                LoginUtils.storeRegional(fragment.sharedPref, fragment.selectedRegionalBrand)
                fragment.binding.toolbar.tvStateInitials.text = it.state.initials
            }
            // Set even when no brand was found.
            fragment.isStateListenerLoaded = true

            (fragment.activity as MainActivity?)?.setTabs()
            fragment.viewModel.getMenus(LoginUtils.getRegional(fragment.sharedPref)?.state?.initials)
            fragment.viewModel.getScheduleActions(
                LoginUtils.getRegional(fragment.sharedPref)?.state?.initials,
                fragment.sharedPref
            )
        }
    }
}
