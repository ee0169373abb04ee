/*
 * Gson maps one JSON answer here, and the BigInteger id keeps long ids from overflowing.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigInteger

data class Answer(
    @SerializedName("id")
    val id: BigInteger,
    @SerializedName("answer")
    val answer: String
) : Serializable
