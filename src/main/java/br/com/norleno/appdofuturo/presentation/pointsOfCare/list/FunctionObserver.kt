package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any> {
    override fun onChanged(o: Any) = function(o)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?) = other is FunctionObserver && function == other.function

    /**
     * Hash follows the wrapped function, so observers that are equal also hash alike.
     */
    override fun hashCode() = function.hashCode()
}
