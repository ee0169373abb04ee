/*
 * Wraps a function as a lifecycle Observer that forwards each value to it, and exposes the
 * function as its delegate so that two wrappers of the same function are equal and hash alike.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LoginCpfObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
