package br.com.norleno.perfil.analytics

import android.content.Context
import android.os.Bundle
import br.com.norleno.core.analytics.Analytics
import br.com.norleno.perfil.ProfileSettings
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Fluent builder. The add calls accumulate into one event and bundle until track sends them and
 * clears both.
 */
class AppAnalytics private constructor(context: Context) : Analytics {

    /**
     * Instância do Firebase Analytics
     * */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Nome do evento de tagueamento
     * */
    private var event: String = ""

    /**
     * Dados a serem enviados no tagueamento
     * */
    private var bundle: Bundle = Bundle()

    /**
     * Nome do evento de tag
     * */
    override fun addEvent(event: String): Analytics {
        this.event = event
        return this
    }

    /**
     * Valor numérico do evento de tag
     * */
    override fun addValue(value: Long): Analytics {
        // The value is ignored and nothing is added to the bundle.
        return this
    }

    /**
     * Parâmetro do tipo Integer a ser enviado
     * */
    override fun addParam(param: String, value: Int): Analytics {
        this.bundle.putInt(param, value)
        return this
    }

    /**
     * Parâmetro do tipo Long a ser enviado
     * */
    override fun addParam(param: String, value: Long): Analytics {
        this.bundle.putLong(param, value)
        return this
    }

    /**
     * Parâmetro do tipo String a ser enviado
     * */
    override fun addParam(param: String, value: String): Analytics {
        this.bundle.putString(param, value)
        return this
    }

    /**
     * Efetua o processo de tagueamento
     * */
    override fun track() {
        // Added at send time, so these overwrite any params passed earlier under the keys brand or
        // regional.
        bundle.apply {
            putString(BRAND_PARAM, ProfileSettings.brandInitials)
            putString(REGIONAL_PARAM, ProfileSettings.regional)
        }
        firebaseAnalytics.logEvent(this.event, this.bundle)
        // Reset after logging so the next event does not inherit this one's name or params.
        this.event = ""
        this.bundle.clear()
    }

    companion object {
        /**
         * Chave de identificação da Marca
         * */
        private const val BRAND_PARAM = "brand"
        /**
         * Chave de identificação da Regional
         * */
        private const val REGIONAL_PARAM = "regional"

        /**
         * Variável controladora da instância
         * */
        private var INSTANCE: AppAnalytics? = null

        /**
         * The first call creates the cached instance. Later calls return it and ignore the context
         * passed.
         */
        fun getInstance(context: Context): AppAnalytics {
            if (AppAnalytics.INSTANCE == null) AppAnalytics.INSTANCE =
                AppAnalytics(context)
            return INSTANCE ?: AppAnalytics(context)
        }
    }
}
