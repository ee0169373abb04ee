/*
 * Fragment helpers for obtaining ViewModels and stacking fragments.
 */
package br.com.norleno.comunicacao.commons

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.comunicacao.R
import br.com.norleno.comunicacao.di.Injection

/**
 * Returns null when the fragment has no activity. Otherwise the ViewModel is scoped to this
 * fragment and made by the factory from Injection.
 */
internal fun Fragment.getViewModel(modelClass: Class<out ViewModel>): ViewModel? {
    return activity?.let {
        ViewModelProvider(this, Injection.provideViewModelFactory(it)).get(modelClass)
    }
}

/**
 * Adds the new fragment into contentMainFrame and puts the transaction on the back stack, so Back
 * removes it. When there is no fragment manager, nothing happens.
 */
internal fun Fragment.addFragment(newFragment: Fragment) {
    fragmentManager?.beginTransaction()?.add(
        R.id.contentMainFrame,
        newFragment
    )?.addToBackStack(null)?.commit()
}
