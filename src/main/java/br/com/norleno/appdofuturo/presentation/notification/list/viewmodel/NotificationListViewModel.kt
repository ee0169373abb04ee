/*
 * Holds the notification screen's state in one LiveData and updates it from repository flows.
 * Loading the list and marking everything read both set isLoading first, then collect a repository
 * flow and post a copied state carrying either the list or an error kind. A successful
 * mark-all-read reloads the list through the same load path. Marking a single notification read
 * happens in two separate steps: a server call whose outcome is only logged, and a local edit of
 * the cached list. The remaining methods forward named analytics events, most of them also writing
 * a debug log line.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.NotificationResponse
import br.com.norleno.appdofuturo.presentation.notification.list.state.ErrorNotificationState
import br.com.norleno.appdofuturo.presentation.notification.list.state.NotificationState
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import javax.inject.Inject
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**
 * Dependencies come in through constructor injection: the repository supplies the result flows and
 * the analytics object records events.
 */
class NotificationListViewModel @Inject constructor(
    private val retrofitRepository: RetrofitRepository,
    private val analytics: AppAnalytics
) : ViewModel() {

    /**
     * Starts from a default NotificationState so the copy calls below have a value to copy.
     * Updates always go through postValue, so they may be made from any thread.
     */
    private val _notificationsState = MutableLiveData(
        NotificationState()
    )

    /**
     * Read-only view for observers. The class also reads its current value as the base for every
     * copy it posts.
     */
    val notificationsState: LiveData<NotificationState>
        get() = _notificationsState

    fun getNotificationList(customerId: String, regional: String?, brandInitials: String) {
        // Marks loading before the request starts and keeps every other field from the current
        // state.
        _notificationsState.postValue(notificationsState.value?.copy(isLoading = true))
        viewModelScope.launch {
            // On success, each emitted Result replaces the list and clears both error kinds, so an
            // earlier error does not linger after a good load.
            retrofitRepository.getNotificationListByCostumerId(
                customerId = customerId,
                regional = regional,
                brandInitials = brandInitials)
                .collect { state ->
                    state.onSuccess { result ->
                        _notificationsState.postValue(
                            notificationsState.value?.copy(
                                notifications = result,
                                isLoading = false,
                                notificationsError = null,
                                allReadNotificationsError = null
                            )
                        )
                    }
                    // Any failure, whatever its exception type, maps to the plain Error kind for
                    // the list. The list itself is left untouched, so earlier items stay in the
                    // state.
                    state.exceptionOrNull()?.apply {
                        _notificationsState.postValue(
                            notificationsState.value?.copy(
                                isLoading = false,
                                notificationsError = ErrorNotificationState.Error,
                                allReadNotificationsError = null
                            )
                        )
                    }
                }
        }
    }

    /**
     * The parameter order differs from getNotificationList: brandInitials comes before regional
     * here.
     */
    fun allReadNotification(customerId: String, brandInitials: String, regional: String?) {
        _notificationsState.postValue(notificationsState.value?.copy(isLoading = true))
        viewModelScope.launch {
            retrofitRepository.allReadNotification(
                customerId = customerId,
                brandInitials = brandInitials,
                regional = regional
            ).collect { state ->
                state.onSuccess {
                    // On success the list is fetched again rather than edited locally. That call
                    // sets isLoading again, so the loading flag stays true until the reload posts
                    // its result.
                    getNotificationList(customerId, regional, brandInitials)
                }.onFailure { error ->
                    when(error) {
                        is NoInternetConnectionException -> {
                            // A missing connection gets ErrorWithRetry, letting the screen offer
                            // another try. The list error is cleared so that only the
                            // mark-all-read error is shown.
                            _notificationsState.postValue(
                                notificationsState.value?.copy(
                                    isLoading = false,
                                    notificationsError = null,
                                    allReadNotificationsError = ErrorNotificationState.ErrorWithRetry
                                )
                            )
                        }
                        else -> {
                            // Any other failure gets the plain Error kind, again with the list
                            // error cleared.
                            _notificationsState.postValue(
                                notificationsState.value?.copy(
                                    isLoading = false,
                                    notificationsError = null,
                                    allReadNotificationsError = ErrorNotificationState.Error
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends one read or unread change to the server without touching the state. The screen's list
     * is changed separately through setNotificationRead.
     */
    fun readNotification(
        notificationId: String,
        customerId: String,
        isReadNotification: Boolean
    ) {
        viewModelScope.launch {
            retrofitRepository.readNotification(
                notificationId,
                customerId,
                isReadNotification
            )
            // Retry at most twice before giving up
            .retryWhen { cause, attempt ->
                Log.d("readNotification", "ERROR RETRY: " + cause.message + " and " + attempt)
                // attempt counts from 0. An exception thrown on attempt 0 or 1 re-runs the flow,
                // and the one on attempt 2, the third run, is passed on. Only exceptions thrown by
                // the flow are retried; a failed Result emitted as a value goes straight to
                // onFailure.
                attempt < 2
            }
            .collect { state ->
                state
                    .onSuccess {
                        Log.d("readNotification", "SUCCESS")
                    }
                    .onFailure { error ->
                        Log.d("readNotification", "ERROR: " + error.message)
                    }
            }
        }
    }

    fun setNotificationRead(
        notification: NotificationResponse,
        isNotificationRead: Boolean
    ) {
        // Rebuilds the list with only the matching id changed. For ids [a, b] with notification b
        // and true, the result is [a, b with read = true]. An id not in the list leaves every item
        // as it was, and a missing list becomes empty.
        val notifications = notificationsState.value?.notifications.orEmpty().map {
            if (it.id == notification.id) {
                it.copy(read = isNotificationRead)
            } else {
                it
            }
        }

        // Only the list is replaced; the loading flag and both error kinds keep their current
        // values.
        _notificationsState.postValue(
            notificationsState.value?.copy(
                notifications = notifications
            )
        )
    }

    /**
     * Each tag method like this one writes a debug line and then records its fixed event name
     * through addEvent(...).track().
     */
    fun sendTagShowNotificationsList() {
        Log.d("JOHN_DOE: ", "sendTagShowNotificationsList show_notifications_list")
        analytics.addEvent(AppAnalyticsEventName.SHOW_NOTIFICATIONS_LIST).track()
    }

    fun sendTagNotificationsListInfoClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListInfoClick notifications_list_info_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_INFO_CLICK).track()
    }

    fun sendTagNotificationsListMoreClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListMoreClick notifications_list_more_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_MORE_CLICK).track()
    }

    fun sendTagNotificationsListItemClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListItemClick notifications_list_item_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ITEM_CLICK).track()
    }

    fun sendTagShowNotificationsEmptyList() {
        Log.d("JOHN_DOE: ", "sendTagShowNotificationsEmptyList show_notifications_empty_list")
        analytics.addEvent(AppAnalyticsEventName.SHOW_NOTIFICATIONS_EMPTY_LIST).track()
    }

    fun sendTagNotificationsListItemCtaClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListItemCtaClick notifications_list_item_cta_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ITEM_CTA_CLICK).track()
    }

    /**
     * Records its event without the debug log line the neighbouring methods write.
     */
    fun sendTagNotificationsListItemAlertClick() {
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ITEM_ALERT_CLICK).track()
    }

    /**
     * Passes the caller's string straight to addEvent instead of one of the AppAnalyticsEventName
     * values used by the other methods.
     */
    fun sendCustomTag(event: String) {
        analytics.addEvent(event).track()
    }

    fun sendTagShowNotificationsListError() {
        Log.d("JOHN_DOE: ", "sendTagShowNotificationsListError show_notifications_list_error")
        analytics.addEvent(AppAnalyticsEventName.SHOW_NOTIFICATIONS_LIST_ERROR).track()
    }

    fun sendTagNotificationsListErrorTryClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListErrorTryClick notifications_list_error_try_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ERROR_TRY_CLICK).track()
    }

    fun sendTagNotificationsListErrorCloseClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListErrorCloseClick notifications_list_error_close_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ERROR_CLOSE_CLICK).track()
    }

    fun sendTagNotificationsListItemUnReadClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListItemUnReadClick notifications_list_item_unread_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ITEM_UNREAD_CLICK).track()
    }

    fun sendTagNotificationsListItemReadClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListItemReadClick notifications_list_item_read_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ITEM_READ_CLICK).track()
    }

    /**
     * Only records the tap; the mark-all-read request itself is started by allReadNotification.
     */
    fun sendTagNotificationsListAllReadClick() {
        Log.d("JOHN_DOE: ", "sendTagNotificationsListAllReadClick notifications_list_all_read_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_LIST_ALL_READ_CLICK).track()
    }
}
