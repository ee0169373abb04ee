/*
 * Forwards a check-in location check to IRepository.checkUserLocationForCheckIn, passing the
 * token, coordinates, brand, regional and unit id in the same order and returning its Flow
 * unchanged.
 */
package br.com.norleno.minhaagenda.domain.useCase.get

import br.com.norleno.minhaagenda.data.dto.LocationDto
import br.com.norleno.minhaagenda.domain.repository.IRepository

import kotlinx.coroutines.flow.Flow

class GetUserLocationForCheckInUseCase(private val repository: IRepository) {
    suspend operator fun invoke(
        token: String,
        lat: String,
        lon: String,
        brandInitials: String,
        regional: String,
        unitId: String,
    ): Flow<Result<LocationDto>> = repository.checkUserLocationForCheckIn(
        token,
        lat,
        lon,
        brandInitials,
        regional,
        unitId
    )
}
