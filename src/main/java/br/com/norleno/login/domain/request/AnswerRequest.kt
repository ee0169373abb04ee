/*
 * Carries one answer as a Gson-serialized pair of BigInteger ids, where the question id is
 * optional and the answer id is required.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigInteger

data class AnswerRequest(
    @SerializedName("questionId") var questionId: BigInteger? = null,
    @SerializedName("answerId")
    var answerId: BigInteger,
) : Serializable
