/*
 * Models a call's outcome as success carrying data, loading, or error carrying data.
 */
package br.com.telvetra.core.api

sealed class FuncResult<out R> {
    data class Success<out T>(val data: T) : FuncResult<T>()
    object Loading : FuncResult<Nothing>()
    data class Error<out T>(val data: T): FuncResult<T>()
}
