/*
 * Returns the fragment it was built with each time it is invoked.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.fragment.app.Fragment

private class ViewModelsHostFragmentAlt(private val hostFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = hostFragment
}
