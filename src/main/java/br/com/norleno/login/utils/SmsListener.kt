/*
 * Callback that receives an extracted SMS code; onError does nothing unless overridden.
 */
package br.com.norleno.login.utils

interface SmsListener {
    fun onSuccess(code: String)
    fun onError() {}
}
