/*
 * Top-level home payload: optional customer topics, header and section list, plus an Int read from
 * the JSON key ticketSchedule but stored as ticket.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeResponse(
    @SerializedName(value = "customerTopics")
    val customerTopics: CustomerTopics?,

    @SerializedName(value = "header")
    val header: HomeHeader?,

    @SerializedName(value = "sections")
    val sections: List<HomeSection>?,

    @SerializedName(value = "ticketSchedule")
    val ticket: Int?
) : Serializable
