/*
 * Gson-mapped, serializable action made of an enabled flag, a raw type string and a URL.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScheduleAction(

    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String = ""

) : Serializable {
    /**
     * Null when type is null or matches no constant.
     */
    fun getTypeEnum(): ScheduleActionEnum? {
        return ScheduleActionEnum.parse(type)
    }
}
