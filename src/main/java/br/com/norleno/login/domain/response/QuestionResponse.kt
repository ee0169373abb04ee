/*
 * One security question from the V2 questions endpoint, with a BigInteger id and its answer
 * options.
 */
package br.com.norleno.login.domain.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class QuestionResponse(
    @SerializedName("id") val id: BigInteger,
    @SerializedName("question") val question: String,
    @SerializedName("answers") val answers: List<Answer> = listOf()
) : Serializable
