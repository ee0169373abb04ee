/*
 * Hides the soft keyboard, from a Fragment or an Activity, by asking the input method service to
 * close it for the window of the view that has focus.
 */
package br.com.norleno.login.utils

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.closeKeyboard() {
    val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The activity may be null once the fragment is detached, and there may be no focused view, so
    // the token can be null.
    val windowToken = activity?.currentFocus?.windowToken
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.closeKeyboard() {
    val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    val windowToken = this.currentFocus?.windowToken
    imm.hideSoftInputFromWindow(windowToken, 0)
}
