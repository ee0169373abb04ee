/*
 * Shows a notification-permission prompt whose two buttons each record an analytics event and then
 * call the NotificationListener passed to the constructor. The stored permission count, read
 * through LoginUtils, decides both the layout's isLastTry variable and which event the decline
 * button logs. A fragment created without a listener pops its manager's back stack in onCreate.
 */
package br.com.norleno.appdofuturo.presentation.commons.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.Analytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentNotificationPermissionBinding
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The listener is a constructor field, so a copy the system restores (rotation, process restore)
 * has none; its buttons would only record analytics, so it removes itself, and the splash adds its
 * own prompt again.
 */
@AndroidEntryPoint
class NotificationPermissionFragment(val listener: NotificationListener? = null) : Hilt_NotificationPermissionFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var sharedPref: SharedPref

    private lateinit var binding: FragmentNotificationPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notification_permission, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        configureClicks()
    }

    /**
     * Last try once the stored count reaches 2: a count of 1 gives false, 2 or 3 gives true. The
     * count is read again on every call, so the view and the decline event each use the value
     * current at that moment.
     */
    private fun isLastTryFlow() = LoginUtils.getPermissionCount(sharedPref) >= 2

    private fun initView() {
        binding.isLastTry = isLastTryFlow()
    }

    private fun configureClicks() {
        binding.btAgree.setOnClickListener {
            analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_ENABLE).track()
            // The event is tracked before the listener runs, so it is recorded even when the
            // listener is null.
            listener?.onEnabledNotificationClicked()
        }

        binding.btDisable.setOnClickListener {
            // Not the last try logs NOTIFICATION_LATER; the last try logs NOTIFICATION_DONT_SHOW,
            // matching the isLastTry state bound in initView.
            sendAnalytics(isNotNow = !isLastTryFlow())

            listener?.onNotNowClicked()
        }
    }

    private fun sendAnalytics(isNotNow: Boolean) {
        if (isNotNow) {
            analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_LATER).track()
        } else {
            analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_DONT_SHOW).track()
        }
    }
}
