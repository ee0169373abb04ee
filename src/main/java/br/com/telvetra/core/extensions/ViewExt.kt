/*
 * Reports whether a result Intent carries a data URI, a stream extra or a "data" extra.
 */
package br.com.telvetra.core.extensions

import android.content.Intent

fun Intent.containsFileResult(): Boolean {
    return data != null ||
            (extras != null && extras!!.containsKey(Intent.EXTRA_STREAM)) ||
            extras?.get("data") != null
}
