/*
 * Carries one medical record for kotlinx.serialization, nesting its status, professional and brand
 * objects.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only healthProfessionals may be null; all other fields have no default, so decoding needs them
 * present.
 */
@Serializable
@SerialName("MedicalRecordResponse")
data class MedicalRecordResponse (
    val openDate:String,
    val status: StatusResponse,
    val medicalRecordNumber:Int,
    val medicalRecordId:String,
    val healthProfessionals: HealthProfessionalResponse?,
    val brand: BrandResponse
)
