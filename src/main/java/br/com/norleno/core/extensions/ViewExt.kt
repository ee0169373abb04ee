/*
 * Detects a file in a result Intent by data URI, stream or data extra.
 */
package br.com.norleno.core.extensions

import android.content.Intent

fun Intent.containsFileResult() =
    data != null || (extras?.containsKey("android.intent.extra.STREAM") ?: false) || extras?.get("data") != null
