/*
 * Supplies a fragment's arguments bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments set.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
