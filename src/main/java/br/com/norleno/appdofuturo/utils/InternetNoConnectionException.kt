/*
 * IOException for a lost connection, with the fixed error code 1001 in code.
 */
package br.com.norleno.appdofuturo.utils

import java.io.IOException

class InternetNoConnectionException: IOException("No internet connection") {
        val code = INTERNET_CONNECTION_FAILED

        companion object {
            const val INTERNET_CONNECTION_FAILED = 1001
        }
    }
