/*
 * Gson-mapped schedule record whose origin, dates, point of care, address and step may be null,
 * plus a list extension that builds one wrapper per record. The conversion turns null dates and a
 * null address into empty strings and passes the other fields through unchanged.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScheduleFreeDemand(
    @SerializedName("scheduleId")
    val scheduleId: String,

    @SerializedName("origin")
    val origin: Origin?,

    @SerializedName("scheduleDateInicial")
    val scheduleInitialDate: String? = "",

    @SerializedName("scheduleEndDate")
    val scheduleEndDate: String? = "",

    @SerializedName("products")
    val exams: List<Exam>,

    @SerializedName("pointOfCare")
    val pointOfCare: PointOfCare?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("scheduleStep")
    val scheduleStep: ScheduleStep? = null
) : Serializable

fun List<ScheduleFreeDemand>.toScheduleWrapper(): List<ScheduleFreeDemandWrapper> {
    val freeDemandWrapperList = mutableListOf<ScheduleFreeDemandWrapper>()
    // map is used only for its add side effect. The output keeps the input order and size, so an
    // empty input gives an empty list.
    this.map { scheduleFreeDemand ->
        freeDemandWrapperList.add(
            ScheduleFreeDemandWrapper(
                scheduleId = scheduleFreeDemand.scheduleId,
                origin = scheduleFreeDemand.origin,
                scheduleStartDate = scheduleFreeDemand.scheduleInitialDate ?: "",
                scheduleEndDate = scheduleFreeDemand.scheduleEndDate ?: "",
                address = scheduleFreeDemand.address ?: "",
                pointOfCare = scheduleFreeDemand.pointOfCare,
                products = scheduleFreeDemand.exams,
                scheduleStep = scheduleFreeDemand.scheduleStep
            )
        )
    }
    return freeDemandWrapperList
}
