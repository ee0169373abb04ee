/*
 * Success and Error carry a payload; Loading, typed Nothing, fits any FuncResult type.
 */
package br.com.norleno.core.api

sealed class FuncResult<out R> {

    data class Success<out T>(val data: T) : FuncResult<T>()

    data class Error<out T>(val data: T) : FuncResult<T>()

    object Loading : FuncResult<Nothing>()
}
