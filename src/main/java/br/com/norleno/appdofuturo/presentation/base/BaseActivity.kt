/*
 * Base activity that draws edge to edge, hands its launch intent's extras to a callback, decides
 * whether an in-app review prompt title should be kept, and reports whether notifications may be
 * posted. checkReview reads the stored feature from ReviewUtils and stores it in reviewFeature. It
 * then maps each listed FeatureEnum to a title string resource and a feature toggle key, and
 * passes both to displayReview. displayReview either stores the title in reviewTitle or clears the
 * stored review feature. Both checkReview and displayReview are open, so subclasses can change the
 * decision and then read the two fields.
 */
package br.com.norleno.appdofuturo.presentation.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.core.utils.SharedPref

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Overwritten on every checkReview call, so it holds whatever ReviewUtils returned, including
     * null, even when no title is accepted.
     */
    var reviewFeature: FeatureEnum? = null
    /**
     * Stays empty until displayReview accepts a feature, and is not reset when a later check
     * clears the feature, so an earlier title can remain.
     */
    var reviewTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so layouts must handle window insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * The callback runs right away and may receive null when the intent carries no extras.
     */
    fun getNotificationExtras(extras: (Bundle?) -> Unit) {
        extras.invoke(intent.extras)
    }

    open fun checkReview(sharedPref: SharedPref) {
        reviewFeature = ReviewUtils.getCurrentFeature(sharedPref)

        // A null feature or any enum value not listed here reaches the else branch, which neither
        // sets a title nor clears the stored feature.
        when (reviewFeature) {
            FeatureEnum.POINT_OF_CARE ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_point_of_care),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_POINT_OF_CARE_ENABLED)
                )

            FeatureEnum.EXAM_MANUAL ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_exam_manual),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_EXAM_MANUAL_ENABLED)
                )

            FeatureEnum.NEWS ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_news),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_NEWS_ENABLED)
                )

            FeatureEnum.UPDATE_EMAIL ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_update_email),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_UPDATE_EMAIL_ENABLED)
                )

            FeatureEnum.UPDATE_PHONE ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_update_phone),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_UPDATE_PHONE_ENABLED)
                )

            FeatureEnum.UPDATE_ADDRESS ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_update_address),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_UPDATE_ADDRESS_ENABLED)
                )

            FeatureEnum.RESULTS ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_results),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_RESULTS_ENABLED)
                )

            FeatureEnum.CONSENTS ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_consents),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_CONSENTS_ENABLED)
                )

            FeatureEnum.MEDICINE_CONTROL ->
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_medicine),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_MEDICINE_CONTROL_ENABLED)
                )

            FeatureEnum.SCHEDULE -> {
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_schedule),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_MY_SCHEDULE_ENABLED)
                )
            }

            FeatureEnum.CHECK_IN -> {
                displayReview(
                    sharedPref,
                    getString(R.string.feature_review_checkin),
                    isFeatureEnabled(sharedPref, FeatureToggleUtils.REVIEW_CHECK_IN_ENABLED)
                )
            }

            else -> {} // do nothing
        }
    }

    /**
     * Reads the on/off state of one toggle key from the same SharedPref that holds the review
     * feature.
     */
    private fun isFeatureEnabled(
        sharedPref: SharedPref,
        key: String
    ) = FeatureToggleUtils.getFeatureToggle(
        sharedPref, key
    )

    open fun displayReview(
        sharedPref: SharedPref,
        reviewTitle: String,
        isEnabled: Boolean
    ) {
        // Both conditions must hold. For example, an empty client id with the toggle on still
        // clears the stored feature, so a later checkReview finds nothing to show.
        if (LoginUtils.getClientId(sharedPref).isNotEmpty() &&
            isEnabled
        ) {
            this.reviewTitle = reviewTitle
        } else {
            ReviewUtils.clearReviewFeature(sharedPref)
        }
    }

    fun isNotificationGranted(): Boolean {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the result is true. The
        // short-circuit skips the permission check on those versions.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }

}
