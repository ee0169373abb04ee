/*
 * Carries a required status name plus exam counts that decode as null when omitted.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("StatusResponse")
data class StatusResponse(
    val statusName: String,
    val availableExams: Int? = null,
    val totalExams: Int? = null
)
