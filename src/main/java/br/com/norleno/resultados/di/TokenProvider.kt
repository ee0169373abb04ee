/*
 * Reads ACCESS_TOKEN from SharedPref again on every access, without caching it.
 */
package br.com.norleno.resultados.di

import br.com.norleno.core.utils.SharedPref

class TokenProvider(private val prefs: SharedPref) {
    val token: String? get() = prefs.getString("ACCESS_TOKEN")
}
