package br.com.norleno.login.presentation.login.employee.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]; two wrappers are equal when they wrap equal functions.
 */
internal class LoginEmployeeActivityObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            // Comparing the wrapped functions lets a fresh wrapper around the same function match
            // one already registered.
            return getFunctionDelegate() == other.getFunctionDelegate()

        return false
    }

    /**
     * Hashes the same delegate that equals compares, keeping hash lookups consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
