/*
 * Persists a downloaded profile picture. The base64 content is saved as an image named after the
 * customer, and its URI is stored under a customer-specific key. A Unit signal then tells
 * observers that a new picture is available.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.utils.saveBase64AsImageUri
import br.com.norleno.core.model.FileRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves the downloaded profile picture as an image and stores its URI for
 * the given customer.
 */
internal class ProfilePictureCollector(
    private val model: NewHomeViewModel,
    private val customerId: String,
) : FlowCollector<Result<FileRequest>> {
    override suspend fun emit(value: Result<FileRequest>) {
        if (value.isSuccess) {
            val fileRequest = value.getOrNull() as FileRequest

            // If saving returns null, nothing is stored or posted. A failed result is ignored as
            // well.
            fileRequest.base64.saveBase64AsImageUri(
                context = model.context,
                fileName = "profile-$customerId"
            )?.let { uri ->
                model.sharedPref.put("$customerId-USER_PROFILE_PICTURE", uri.toString())
                model._imageProfileUrl.postValue(Unit)
            }
        }
    }
}
