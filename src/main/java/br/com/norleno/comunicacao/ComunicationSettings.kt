/*
 * Process-wide mutable configuration, written by TelvetraComunicacao.Builder and read elsewhere,
 * such as by AppAnalytics for brand and regional.
 */
package br.com.norleno.comunicacao

import br.com.norleno.core.model.Brands
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ComunicationSettings {
    internal var userId: String = ""

    internal var brandInitials: String = Brands.TELVETRA.initials
        get() = field

    internal lateinit var environment: String

    internal lateinit var clientId: String

    internal lateinit var credentials: String

    /**
     * Only setAuthorization assigns this, so reading it before that call throws.
     */
    lateinit var authorization: String

    internal var regional: String? = null

    internal var listener: ComunicationListener? = null

    internal var crashlytics: FirebaseCrashlytics? = null
}
