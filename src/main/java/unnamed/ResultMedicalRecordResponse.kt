/*
 * Groups a customer's medical records with the status filter strings and a hasMore flag, all
 * serialized together.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResultMedicalRecordResponse")
data class ResultMedicalRecordResponse (
    val customerId: Int,
    val statusFilter: List<String>,
    val medicalRecords:List<MedicalRecordResponse>,
    val hasMore:Boolean
)
