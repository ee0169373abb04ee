/*
 * Runs fragment operations at once while the FragmentManager can still change state. Otherwise it
 * defers them with launchWhenStarted on the lifecycle coroutine scope until the lifecycle reaches
 * STARTED. The LifecycleOwner overload passes its lifecycle to the Lifecycle version.
 */
package br.com.norleno.appdofuturo.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

fun DialogFragment.showWhenStarted(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    tag: String?
): Unit = with(lifecycle.coroutineScope) {
    // show commits a transaction, and a commit after the state is saved throws
    // IllegalStateException, so that case waits for the start.
    if (!fragmentManager.isStateSaved) {
        this@showWhenStarted.show(fragmentManager, tag)
    } else {
        launchWhenStarted {
            this@showWhenStarted.show(fragmentManager, tag)
        }
    }
}

fun DialogFragment.showWhenStarted(
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    tag: String?
) = showWhenStarted(lifecycleOwner.lifecycle, fragmentManager, tag)

fun FragmentManager.whenSafeToChangeState(
    lifecycleScope: LifecycleCoroutineScope,
    block: FragmentManager.() -> Unit
) {
    if (!isStateSaved) {
        block()
    } else {
        lifecycleScope.launchWhenStarted {
            block()
        }
    }
}
