/*
 * Adapts a Kotlin lambda to an androidx Observer and forwards each changed value to that lambda.
 */
package br.com.norleno.minhaagenda.confirmed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ScheduleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    /**
     * Equality compares the wrapped functions and accepts any Observer that is also a
     * FunctionAdapter. Removing an observer through a new adapter around the same lambda therefore
     * still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }
}
