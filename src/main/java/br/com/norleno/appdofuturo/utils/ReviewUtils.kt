/*
 * Saves the state of the review prompt in SharedPref, as Gson JSON or as plain values, and decides
 * when a review prompt is due. A stored configuration supplies minDaysAfter. saveLastDateView adds
 * that many days to today, stores the result as the next allowed date and resets the results
 * counter. shouldShowReview compares today with that date, and saveResultsView counts result views
 * only while a review is due, so the count starts again after each saveLastDateView. A separate
 * JSON slot holds one feature until clearReviewFeature blanks it.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.ReviewConfigurations
import br.com.norleno.appdofuturo.domain.ReviewFeatureConfig
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.addDays
import com.google.gson.Gson
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

object ReviewUtils {
    const val REVIEW_RESULTS_COUNT = "reviewResultsCount"
    const val REVIEW_NEXT_DATE_VIEW = "reviewNextDateView"
    const val REVIEW_CONFIGS_PREF = "reviewConfigsPref"
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val REVIEW_FEATURE_CONFIGS_PREF = "reviewFeatureConfigsPref"

    /**
     * Each call overwrites the stored feature, so only one pending feature is kept at a time.
     */
    fun storeFeatureReview(sharedPref: SharedPref, featureEnum: FeatureEnum) {
        val config = ReviewFeatureConfig(featureEnum)
        val storeFeatureReview = Gson().toJson(config)
        sharedPref.put(REVIEW_FEATURE_CONFIGS_PREF, storeFeatureReview)
    }

    /**
     * Returns null when the stored value parses to null or when reading or parsing throws; the
     * error is logged, not rethrown.
     */
    fun getCurrentFeature(sharedPref: SharedPref): FeatureEnum? {
        return try {
            val sharedPrefCrm = sharedPref.getString(REVIEW_FEATURE_CONFIGS_PREF)
            val storeFeatureReview =
                Gson().fromJson(sharedPrefCrm, ReviewFeatureConfig::class.java)
            storeFeatureReview?.feature
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    fun clearReviewFeature(sharedPref: SharedPref) {
        sharedPref.put(REVIEW_FEATURE_CONFIGS_PREF, "")
    }

    fun storeReviewConfigurations(sharedPref: SharedPref, reviewConfigurations: ReviewConfigurations) {
        val storeReviewConfig = Gson().toJson(reviewConfigurations)
        sharedPref.put(REVIEW_CONFIGS_PREF, storeReviewConfig)
    }

    /**
     * Falls back to a default ReviewConfigurations when the JSON parses to null or when anything
     * throws, so callers never receive null.
     */
    fun getConfigurations(sharedPref: SharedPref): ReviewConfigurations {
        return try {
            val sharedPrefCrm = sharedPref.getString(REVIEW_CONFIGS_PREF)
            Gson().fromJson(sharedPrefCrm, ReviewConfigurations::class.java) ?: ReviewConfigurations()
        } catch (exception: Exception) {
            Timber.e(exception)
            ReviewConfigurations()
        }
    }

    /**
     * Increments only while a review is due: a stored count of 2 with the due date reached becomes
     * 3.
     */
    fun saveResultsView(sharedPref: SharedPref) {
        if (shouldShowReview(sharedPref)) {
            val currentResultsView: Int = getResultsView(sharedPref)
            sharedPref.put(REVIEW_RESULTS_COUNT, (currentResultsView + 1))
        }
    }

    fun getResultsView(sharedPref: SharedPref): Int {
        return sharedPref.getInt(REVIEW_RESULTS_COUNT)
    }

    fun saveLastDateView(sharedPref: SharedPref) {
        try {
            val configurations: ReviewConfigurations = getConfigurations(sharedPref)
            val currentDate: String =
                SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date())
            // Formatting and then parsing again drops the time of day, so the next date counts
            // from the start of today.
            val initialDate: Date = SimpleDateFormat(DATE_FORMAT).parse(currentDate)
            val minDaysAfter: Int = configurations.minDaysAfter
            val nextDateView: String = getNextDate(initialDate, minDaysAfter)
            sharedPref.put(REVIEW_NEXT_DATE_VIEW, nextDateView)
            sharedPref.put(REVIEW_RESULTS_COUNT, 0)
        } catch (
            e: ParseException
        ) {
        }
    }

    fun shouldShowReview(sharedPref: SharedPref): Boolean {
        try {
            val saved: String? = sharedPref.getString(REVIEW_NEXT_DATE_VIEW)
            // No stored date, as before the first saveLastDateView, means the review is due.
            if (saved == null || saved.isEmpty()) {
                return true
            }
            val currentDate: String =
                SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date())
            val dateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT)
            val minDate: Date = dateFormat.parse(saved)
            val currentDateFormatted: Date = dateFormat.parse(currentDate)
            // True on or after the stored date, so with minDaysAfter 7 it first returns true seven
            // days after saveLastDateView; any read or parse error returns false.
            if (currentDateFormatted != null && currentDateFormatted.after(minDate)) {
                return true
            }
            return currentDateFormatted != null && currentDateFormatted.equals(minDate)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * A null initialDate leaves nextDate null, so the !! throws and the result is an empty string,
     * which shouldShowReview treats as due.
     */
    private fun getNextDate(initialDate: Date?, minDaysAfter: Int): String {
        return try {
            val nextDate: Date? = if (initialDate == null) {
                null
            } else {
                addDays(initialDate, minDaysAfter)
            }
            SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(nextDate!!)
        } catch (e: Exception) {
            ""
        }
    }
}
