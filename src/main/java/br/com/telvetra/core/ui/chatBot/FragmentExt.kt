package br.com.telvetra.core.ui.chatBot

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

/**
 * Passes the owner's lifecycle on, so a deferred show waits for that owner to start.
 */
fun DialogFragment.showWhenStarted(
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    tag: String?
) {
    val lifecycle = lifecycleOwner.lifecycle
    showWhenStarted(lifecycle, fragmentManager, tag)

}

// Shows the dialog right away, or waits until the lifecycle is started if the state is already saved
fun DialogFragment.showWhenStarted(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    tag: String?
) {
    val coroutineScope = lifecycle.coroutineScope

    // Calling show after the state is saved throws IllegalStateException, so the show is deferred
    // instead.
    if (!fragmentManager.isStateSaved)
        show(fragmentManager, tag)
    else {
        // If the lifecycle is destroyed before reaching STARTED, the coroutine is cancelled and
        // the dialog is never shown.
        coroutineScope.launchWhenStarted {
            show(fragmentManager, tag)
        }
    }
}

// Runs the block right away, or waits until the lifecycle is started if the state is already saved
fun FragmentManager.whenSafeToChangeState(
    lifecycleScope: LifecycleCoroutineScope,
    block: FragmentManager.() -> Unit
) {
    if (!isStateSaved)
        block()
    else
        lifecycleScope.launchWhenStarted {
            block()
        }
}
