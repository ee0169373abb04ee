/*
 * Converts the gender response to and from the domain model, passing the same genders list through
 * unchanged both ways.
 */
package br.com.norleno.login.data.mappers

import br.com.norleno.login.data.models.GenderIdentityResponse
import br.com.norleno.login.domain.models.GenderIdentity

fun GenderIdentityResponse.toGender() = GenderIdentity(genders)

fun GenderIdentity.toGenderIdentityResponse() = GenderIdentityResponse(genders)
