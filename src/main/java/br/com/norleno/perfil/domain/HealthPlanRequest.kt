/*
 * Request body that wraps the list of health plan files under the files key.
 */
package br.com.norleno.perfil.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthPlanRequest(
    @SerializedName("files")
    val files: List<HealthPlanFile>
) : Serializable
