/*
 * Pairs a user name and a password as one serializable value.
 */
package br.com.norleno.login.domain

import java.io.Serializable

data class Credentials(
        val userName: String = "",
        val password: String = ""
        ) : Serializable
