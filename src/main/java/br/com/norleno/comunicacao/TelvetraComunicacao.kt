/*
 * Configures the module: a Builder copies its arguments into the shared ComunicationSettings
 * object, and build returns an empty TelvetraComunicacao marker.
 */
package br.com.norleno.comunicacao

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TelvetraComunicacao {
    data class Builder(
        var environment: String,
        var clientId: String,
        var credentials: String,
        var crashlytics: FirebaseCrashlytics? = null
    ) {
        /**
         * Runs on each construction and resets userId to empty, so setUserId must follow the
         * constructor; later changes to these vars are not copied back.
         */
        init {
            ComunicationSettings.environment = environment
            ComunicationSettings.clientId = clientId
            ComunicationSettings.credentials = credentials
            ComunicationSettings.userId = ""
            ComunicationSettings.crashlytics = crashlytics
        }

        fun setAuthorization(token: String): Builder = apply {
            ComunicationSettings.authorization = token
        }

        fun setUserId(userId: String): Builder = apply {
            ComunicationSettings.userId = userId
        }

        fun setBrandInitials(brandInitials: String): Builder = apply {
            ComunicationSettings.brandInitials = brandInitials
        }

        fun setRegional(regional: String?): Builder = apply {
            ComunicationSettings.regional = regional
        }

        fun setListener(listener: ComunicationListener?): Builder = apply {
            ComunicationSettings.listener = listener
        }

        /**
         * The setters write to the settings as they are called, so the settings take effect even
         * if build is never called.
         */
        fun build(): TelvetraComunicacao {
            return TelvetraComunicacao()
        }
    }
}
