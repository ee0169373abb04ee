/*
 * Converts between the data-layer gender response and the domain gender identity, passing the
 * genders list across unchanged both ways.
 */
package br.com.norleno.perfil.data.mappers

import br.com.norleno.perfil.data.models.GenderIdentityResponse
import br.com.norleno.perfil.domain.models.GenderIdentity

fun GenderIdentityResponse.toGender(): GenderIdentity = GenderIdentity(
        genders = genders
)

fun GenderIdentity.toGenderIdentityResponse() : GenderIdentityResponse {
    return GenderIdentityResponse(genders = this.genders)
}
