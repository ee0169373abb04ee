/*
 * Kotlinx-serializable record of a nullable name and quantity, defaulting to empty string and -1.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HealthProfessionalResponse")
data class HealthProfessionalResponse(
    val name: String?="",
    val quantity: Int?=-1
)
