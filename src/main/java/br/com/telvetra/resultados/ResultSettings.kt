/*
 * Holds process-wide settings for the results module in one singleton object.
 * TelvetraResultados.Builder.build writes these fields, and the rest of the module reads them
 * back. Until build runs, telvetraResultados is the instance made from the constants below, and
 * the three flags stay false.
 */
package br.com.telvetra.resultados

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable

import br.com.telvetra.resultados.domain.Support

import com.google.firebase.crashlytics.FirebaseCrashlytics

@SuppressLint("StaticFieldLeak")
object ResultSettings {
    private const val DEFAULT_ENV = "https://env"
    private const val DEFAULT_SENSEDIA_ID = "sensediaId"
    private const val DEFAULT_USER_ID_ENCRYPTED = "userIdEncrypted"
    private const val DEFAULT_CREDENTIALS = "credentials"
    private const val DEFAULT_USER_ID = "userId"
    private const val DEFAULT_BRAND_INITIALS = "brandInitials"

    var isProfessionalHealthRequestEnabled: Boolean? = false

    var isAllowAccessHospitalResultsEnabled: Boolean? = false

    internal var isImageResultAlertEnabled: Boolean? = false

    internal var crashlytics: FirebaseCrashlytics? = null

    internal var listerner: ResultsListener? = null

    /**
     * Builder.build replaces this. Any reader that runs earlier gets the instance made from the
     * DEFAULT_ constants.
     */
    internal var telvetraResultados: TelvetraResultados =
        TelvetraResultados(
            DEFAULT_ENV,
            DEFAULT_SENSEDIA_ID,
            DEFAULT_USER_ID_ENCRYPTED,
            DEFAULT_CREDENTIALS,
            DEFAULT_USER_ID,
            DEFAULT_BRAND_INITIALS
        )

    internal var icPermission: Drawable? = null

    internal var support: Support? = null

    internal var brandInitials: String? = null

    internal var regional: String? = null

    internal var versionName: String? = null

    internal var userId: String? = null

    /**
     * Builder.build does not set this. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
}
