/*
 * Constructing InitTimber writes one error-level entry under tag LOG.
 */
package br.com.norleno.core.utils

import android.util.Log

object LogUtils {
    class InitTimber {
        init {
            Log.e("LOG", "NNAODEBUG")
        }
    }
}
