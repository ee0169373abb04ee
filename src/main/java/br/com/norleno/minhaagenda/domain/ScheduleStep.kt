/*
 * Holds one schedule step deserialized by Gson from the JSON keys action, nextSteps and url, and
 * is Serializable so it can be passed whole.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScheduleStep(
    @SerializedName("action") val action: String,
    @SerializedName("nextSteps") val nextSteps: List<NextStep>? = null,
    @SerializedName("url") val mobileServiceMapUrl: String? = null
) : Serializable {
    /**
     * Ignores this step's own nextSteps and formats only the list given, returning null when that
     * list is null.
     */
    fun nextStepsFormatted(filteredNextSteps: List<NextStep>?): List<NextStep>? {
        return filteredNextSteps?.getFormattedSteps()
    }
}
