/*
 * Starts the notification pipeline. The fetched list is copied into a mutable list, and the app
 * version lookup is given two callbacks that both end in filterNotification. The version callback
 * may first add an update notice built from the id, title and description passed in here.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.core.utils.SharedPref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the notification list and checks the current app version before
 * the list is filtered.
 */
internal class FetchNotificationListCollector(
    private val model: NewHomeViewModel,
    private val sharedPref: SharedPref,
    private val notificationId: String,
    private val notificationTitle: String,
    private val notificationDescription: String,
) : FlowCollector<Result<List<Notification>>> {
    override suspend fun emit(value: Result<List<Notification>>) {
        if (value.isSuccess) {
            val notificationList = value.getOrNull() as List<Notification>
            // Both callbacks get this same instance, which must be mutable because the version
            // callback may add to it.
            val notificationArrayList = arrayListOf<Notification>()

            notificationArrayList.addAll(notificationList)
            model.firebaseRepository.getAppCorrentVersion(
                FetchNotificationVersionCallback(
                    model,
                    notificationArrayList,
                    sharedPref,
                    notificationId,
                    notificationTitle,
                    notificationDescription
                ),
                FetchNotificationFilterCallback(model, notificationArrayList, sharedPref)
            )
        }

        // On failure the error is only printed, so no filtering runs and no observable changes.
        if (value.isFailure) {
            val error = value.exceptionOrNull()
            print(error)
        }
    }
}
