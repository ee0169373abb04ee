/*
 * Exposes the library's entry points: helpers that open the terms or consent screens from an
 * Activity or Fragment, and suspend calls that read and save consents for the configured user.
 * Configuration lives in the global LgpdSettings object. Builder fills it in its init block and
 * setters, and build then returns a fresh instance. startRepository must run before getConsents or
 * saveConsents, because both read the lateinit repository and would otherwise throw
 * UninitializedPropertyAccessException.
 */
package br.com.norleno.lgpd

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import br.com.norleno.lgpd.di.Factory
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.domain.PrivacyData
import br.com.norleno.lgpd.presentation.view.lgpd.LgpdActivity
import br.com.norleno.lgpd.presentation.view.lgpd.TermsActivity
import br.com.norleno.lgpd.repository.ILgpdRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Retrofit

class TelvetraLgpd {

    lateinit var retrofit: Retrofit

    lateinit var lgpdRepository: ILgpdRepository

    fun startTerms(activity: Activity, toTermsDetail: Boolean = true) {
        TermsActivity.start(activity, toTermsDetail = toTermsDetail)
    }

    fun startTerms(fragment: Fragment, toTermsDetail: Boolean = true) {
        TermsActivity.start(fragment, toTermsDetail = toTermsDetail)
    }

    fun showTermsDetail(activity: Activity) {
        TermsActivity.start(activity, toTermsDetail = true)
    }

    fun showTermsDetail(fragment: Fragment) {
        TermsActivity.start(fragment, toTermsDetail = true)
    }

    fun showLgpd(activity: Activity) {
        LgpdActivity.start(activity)
    }

    fun showLgpd(fragment: Fragment) {
        LgpdActivity.start(fragment)
    }

    fun startRepository(context: Context) {
        // Each dependency comes from its own Factory built on the same context.
        retrofit = Factory(context).providesRetrofit()
        lgpdRepository = Factory(context).providesLgpdRepository()
    }

    /**
     * The user id is read from LgpdSettings at call time, so it stays empty unless setUserId ran
     * after the last Builder was constructed.
     */
    suspend fun getConsents() = lgpdRepository.getConsents(LgpdSettings.userId)

    suspend fun saveConsents(dataManagement: DataManagement) =
        lgpdRepository.saveConsents(LgpdSettings.userId, dataManagement)

    data class Builder(
        var environment: String,
        var clientId: String,
        var credentials: String,
        var crashlytics: FirebaseCrashlytics? = null
    ) {

        // Constructing a Builder overwrites the shared settings. It clears the user id, birthday,
        // listener and brand initials, and sets storeUserId back to true. Regional and fromBuilder
        // are not reset here, so they keep any earlier values.
        init {
            LgpdSettings.environment = environment
            LgpdSettings.clientId = clientId
            LgpdSettings.credentials = credentials
            LgpdSettings.userId = ""
            LgpdSettings.userBirthday = ""
            LgpdSettings.listener = null
            LgpdSettings.storeUserId = true
            LgpdSettings.brandInitials = ""
            LgpdSettings.crashlytics = crashlytics
            LgpdSettings.privacyData = PrivacyData()
        }

        // Each setter writes straight into LgpdSettings and returns this for chaining, so its
        // effect applies even if build is never called.
        fun setUserId(userId: String): Builder {
            LgpdSettings.userId = userId
            return this
        }

        fun setBrandInitials(brandInitials: String): Builder {
            LgpdSettings.brandInitials = brandInitials
            return this
        }

        fun setRegional(regional: String?): Builder {
            LgpdSettings.regional = regional
            return this
        }

        fun setUserBithday(birthday: String): Builder {
            LgpdSettings.userBirthday = birthday
            return this
        }

        fun skipStoreUserId(): Builder {
            LgpdSettings.storeUserId = false
            return this
        }

        fun setListener(listener: OnTermAcceptanceListener): Builder {
            LgpdSettings.listener = listener
            return this
        }

        fun isFromBuilder(fromBuilder: Boolean): Builder {
            LgpdSettings.fromBuilder = fromBuilder
            return this
        }

        fun setPrivacyPolicy(privacyData: PrivacyData): Builder {
            LgpdSettings.privacyData = privacyData
            return this
        }

        // The returned instance has no configuration of its own. It relies on LgpdSettings and
        // still needs startRepository before any repository call.
        fun build(): TelvetraLgpd {
            return TelvetraLgpd()
        }
    }

}
