/*
 * Builds an InternalReview from caller-supplied fields plus fixed app metadata and hands it to
 * IRepository.sendInternalReview, returning that Flow of ReviewResponse results. The operating
 * system field is always set from OperationSystem.ANDROID.
 */
package br.com.norleno.minhaagenda.domain.useCase.post

import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.model.request.InternalReview
import br.com.norleno.minhaagenda.domain.model.request.OperationSystem
import br.com.norleno.minhaagenda.domain.model.request.ReviewResponse
import br.com.norleno.minhaagenda.domain.repository.IRepository

import kotlinx.coroutines.flow.Flow

class PostInternalReview(private val repository: IRepository) {

    /**
     * All five arguments are nullable and go through unchecked; clientId becomes customerId and
     * score becomes rating.
     */
    suspend operator fun invoke(
        clientId: String?,
        brand: String?,
        feature: String?,
        comment: String?,
        score: Int?
    ): Flow<Result<ReviewResponse>> {
        // publishedRating is always false, the feature argument is sent as the tag, and the
        // version comes from MySchedulesSettings.
        val review = InternalReview(
            customerId = clientId,
            rating = score,
            publishedRating = false,
            feature = feature,
            comment = comment,
            brand = brand,
            appVersion = MySchedulesSettings.versionName,
            operationalSystem = OperationSystem.ANDROID.system
        )
        // No mapping is applied to the reply.
        return repository.sendInternalReview(review)
    }
}
