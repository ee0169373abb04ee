/*
 * Converts a location DTO into the domain model, carrying over only its minimum-distance flag.
 */
package br.com.norleno.minhaagenda.domain.mapper.response

import br.com.norleno.minhaagenda.data.dto.LocationDto
import br.com.norleno.minhaagenda.domain.model.response.LocationModel

fun mapLocationDtoToModel(locationDto: LocationDto) =
    LocationModel(locationDto.isInMinDistance)
