/*
 * Returns the stored host fragment, so a fixed fragment can serve as a () -> Fragment producer.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.fragment.app.Fragment

private class ViewModelsHostFragment(private val hostFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = hostFragment
}
