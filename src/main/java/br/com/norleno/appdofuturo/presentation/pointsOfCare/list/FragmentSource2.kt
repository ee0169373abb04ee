/*
 * Hands back the same captured fragment instance on every invoke, with no lookup.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.fragment.app.Fragment

internal class FragmentSource2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
