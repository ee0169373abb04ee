/*
 * Wraps a Kotlin function as a lifecycle Observer and forwards each changed value to it. Equality
 * and hash follow the wrapped function, so two adapters over the same lambda compare equal.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter holding an equal function delegate.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
