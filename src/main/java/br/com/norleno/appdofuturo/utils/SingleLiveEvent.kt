/*
 * Wraps content so that getContentIfNotHandled returns it once and null after that, while
 * peekContent always returns it.
 */
package br.com.norleno.appdofuturo.utils

open class SingleLiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
