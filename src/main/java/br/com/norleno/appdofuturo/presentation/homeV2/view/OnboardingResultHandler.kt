/*
 * Decides, from a first-install flag, whether to show the notification onboarding dialog anchored
 * to the toolbar's notifications icon or just reveal the notification menu item. The dialog path
 * runs only while the view is resumed and no tooltip is showing. It sets tooltipIsShow before
 * posting, so repeated calls skip the dialog, and the dialog's callback reveals the item later.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.presentation.homeV2.NotificationDialogFragment

internal class OnboardingResultHandler(
    private val fragment: NewHomeFragment,
    private val notificationItem: MenuItem
) : (Boolean) -> Unit {

    override fun invoke(firstInstall: Boolean) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
            && !fragment.tooltipIsShow
        ) {
            if (firstInstall) {
                fragment.tooltipIsShow = true
                val topAppBar = fragment.binding.toolbar.topAppBar
                // Posting defers the icon lookup to a later pass of the main thread's message
                // queue.
                topAppBar.post {
                    val iconView = topAppBar.findViewById<View>(R.id.action_notifications)
                    // If the icon is missing, no dialog shows and the item is made visible
                    // here.
                    if (iconView != null) {
                        NotificationDialogFragment(
                            iconView,
                            NotificationItemVisibility(notificationItem),
                        ).show(
                            fragment.parentFragmentManager,
                            "NotificationDialog",
                        )
                        fragment.viewModel.sendTagShowNotificationsOnboarding()
                        // Records in preferences that the notification onboarding was shown.
                        fragment.sharedPref.put("showOnboardingNotification", true)
                    } else {
                        Log.e("Onboarding", "View do ícone não encontrada")
                        fragment.tooltipIsShow = false
                        notificationItem.isVisible = true
                    }
                }
                // Returning leaves the item hidden until the posted block or the dialog reveals
                // it.
                return
            }
        }
        // Reached when the view is not resumed, a tooltip is already showing, or this is not a
        // first install.
        notificationItem.isVisible = true
    }
}
