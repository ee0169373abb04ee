package br.com.norleno.appdofuturo.presentation.healthCare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The states the health-care message screen reacts to: loading while the schedule token is asked
 * for, then the URL to open.
 */
sealed class HealthCareViewState {
    object Loading : HealthCareViewState()
    data class TokenSuccess(val url: String) : HealthCareViewState()
}

/**
 * Backs the health-care message screen (a push's full-screen message): its analytics tags, named
 * from the push's analytics label, and the logged digital-schedule link.
 */
@HiltViewModel
class HealthCareViewModel @Inject constructor(
    private val repository: RetrofitRepository,
    private val analytics: AppAnalytics
) : ViewModel() {

    private val stateChannel = Channel<HealthCareViewState>(Channel.BUFFERED)

    fun getStateChannel(): Flow<HealthCareViewState> = stateChannel.receiveAsFlow()

    /**
     * Asks for the customer's schedule token; the token's URL is opened, and on a failure the
     * plain [url] is, as the exam manual does.
     */
    fun getDigitalScheduleToken(customerId: String, url: String?) {
        viewModelScope.launch {
            stateChannel.send(HealthCareViewState.Loading)
            repository.getDigitalScheduleToken(customerId).collect { result ->
                val target = result.getOrNull()?.url ?: url
                target?.let { stateChannel.send(HealthCareViewState.TokenSuccess(it)) }
            }
        }
    }

    fun sendTagShowHealthScreen(analyticsLabel: String) {
        analytics.addEvent(AppAnalyticsEventName.SHOW_HEALTH_CARE_SCREEN + analyticsLabel).track()
    }

    fun sendTagScheduleClick(analyticsLabel: String) {
        analytics.addEvent(analyticsLabel + AppAnalyticsEventName.HEALTH_CARE_SCHEDULE_CLICK).track()
    }

    fun sendTagCloseClick(analyticsLabel: String) {
        analytics.addEvent(analyticsLabel + AppAnalyticsEventName.HEALTH_CARE_CLOSE_CLICK).track()
    }
}
