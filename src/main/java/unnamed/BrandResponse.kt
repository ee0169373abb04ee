/*
 * Serializable record pairing a brand's numeric id with its name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BrandResponse(
    val id : Int,
    val name : String,
)
