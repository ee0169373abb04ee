package br.com.norleno.appdofuturo.presentation.totem.useCases

import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemPasswordResponse

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow

class GenerateTotemPasswordUseCase @Inject constructor(
    private val retrofitRepository: IRetrofitRepository
) : GenerateTotemPasswordUseCaseInterface {

    override suspend fun generatePassword(
        unitId: Int,
        queueId: Int,
        brandInitials: String,
        deviceId: String,
        regional: String?
    ): Flow<Result<TotemPasswordResponse>> {
        // Passes the arguments through in the same order (a missing regional as empty), and returns the
        // repository's flow as is, so callers get its Result items directly.
        return retrofitRepository.generatePasswordTotem(
            unitId,
            queueId,
            brandInitials,
            deviceId,
            regional.orEmpty()
        )
    }
}
