/*
 * Fragment helpers that build view models through the injected factory and hide the soft keyboard.
 */
package br.com.norleno.perfil.common

import android.view.inputmethod.InputMethodManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.perfil.di.Injection

/**
 * Scoped to this fragment; requireContext throws when the fragment is not attached.
 */
fun Fragment.getViewModel(clazz: Class<out ViewModel>) = ViewModelProvider(
    this,
    Injection.provideViewModelFactory(requireContext())
)[clazz]

fun Fragment.closeKeyboard() {
    val inputMethod = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethod.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
}
