/*
 * Holds process-wide mutable state for the LGPD module, such as configuration strings, user
 * identity, brand and regional tags, the Crashlytics handle and the current privacy data. Other
 * classes read these values directly, for example AppAnalytics at tracking time.
 */
package br.com.norleno.lgpd

import br.com.norleno.lgpd.domain.PrivacyData
import com.google.firebase.crashlytics.FirebaseCrashlytics

object LgpdSettings {
    internal var listener: OnTermAcceptanceListener? = null
    internal var fromBuilder = false

    /**
     * Reading any of these lateinit values before assigning them throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var environment: String
    internal lateinit var credentials: String
    internal lateinit var clientId: String

    internal var userId: String = ""
    internal var userBirthday: String = ""
    internal var storeUserId: Boolean = true

    internal var brandInitials: String = ""
    internal var regional: String? = null

    internal var crashlytics: FirebaseCrashlytics? = null
    internal var privacyData: PrivacyData = PrivacyData()

}
