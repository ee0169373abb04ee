package br.com.norleno.minhaagenda.confirmed

import androidx.fragment.app.Fragment

/**
 * Function object that always returns the fragment given at construction.
 */
class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
