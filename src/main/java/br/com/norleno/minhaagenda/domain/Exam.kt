/*
 * Holds an exam read from JSON; the keys productId and name fill examId and examName, and every
 * field is var, so it can be reassigned after parsing.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Exam (@SerializedName("productId")
                 var examId: String,

                 @SerializedName("initials")
                 var initials: String,

                 @SerializedName("name")
                 var examName: String
) : Serializable
