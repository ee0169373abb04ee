/*
 * Feeds hasNotificationObservable with an Int: on success, the response's unread counter.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.domain.NotificationStatusResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the unread notification counter, or 0 when the request fails.
 */
internal class NotificationStatusCollector(
    private val model: NewHomeViewModel,
) : FlowCollector<Result<NotificationStatusResponse>> {
    override suspend fun emit(value: Result<NotificationStatusResponse>) {
        if (value.isSuccess) {
            val notification = value.getOrNull() as NotificationStatusResponse
            model.hasNotificationObservable.postValue(notification.unreadNotificationsCounter)
        }

        // Posting 0 on failure replaces any earlier count, so a stale count is not left behind.
        value.exceptionOrNull()?.let {
            model.hasNotificationObservable.postValue(0)
        }
    }
}
