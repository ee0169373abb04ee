/*
 * Changes a view's visibility with a fade of the given length in milliseconds, 400 by default.
 */
package br.com.norleno.lgpd.common

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

fun View.fadeVisibility(visibility: Int, duration: Long = 400) {
    val transition: Transition = Fade()
    transition.duration = duration
    transition.addTarget(this)

    // The view must have a ViewGroup parent, or this cast throws.
    TransitionManager.beginDelayedTransition(this.parent as ViewGroup, transition)
    this.visibility = visibility
}
