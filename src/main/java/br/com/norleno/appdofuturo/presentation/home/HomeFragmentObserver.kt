/*
 * Wraps a function as a LiveData observer. Equality and hash follow the wrapped function, so two
 * wrappers of one function are equal.
 */
package br.com.norleno.appdofuturo.presentation.home

import androidx.lifecycle.Observer

/** Adapts a function to a LiveData [Observer]. */
internal class HomeFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T> {
  override fun onChanged(value: T) = function.invoke(value)

  override fun equals(other: Any?): Boolean =
    other is HomeFragmentObserver<*> && function == other.function

  override fun hashCode(): Int = function.hashCode()
}
