/*
 * Holds one step read from JSON, with its type, raw status text and tooltip flag; currentDone and
 * previousDone have no JSON key and default to false.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NextStep(
    @SerializedName("stepType")
    val stepType: String,

    @SerializedName("stepStatus")
    val stepStatus: String,

    @SerializedName("hasTooltip")
    val hasTooltip: Boolean,

    val currentDone: Boolean = false,

    val previousDone: Boolean = false
) : Serializable {

    /**
     * Returns true only when stepStatus equals DONE's name ignoring case, so "done" gives true and
     * a status that matches no constant gives false.
     */
    fun isCurrentDone(): Boolean {
        // Match the raw status string against the enum names, ignoring case
        var current: StepStatus? = null
        for (s in StepStatus.values()) {
            if (s.name.equals(stepStatus, ignoreCase = true)) {
                current = s
                break
            }
        }
        return current == StepStatus.DONE
    }
}
