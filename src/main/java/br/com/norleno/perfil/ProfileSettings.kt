package br.com.norleno.perfil

import android.content.Context
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.domain.Address
import br.com.norleno.perfil.domain.ClientMedicalCare
import br.com.norleno.perfil.domain.Contact
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Objeto responsável pela configuração dos dados enviados para o [TelvetraPerfil]
 * @property context Context da aplicação
 * @property crashlytics Instancia do firebase crashlytics
 * @property brandInitials Sigla da marca vigente
 * @property credentials Credenciais do usuário para requisicao de API
 * @property token Token do usuario utilizado para requisicao de API
 * @property sensediaId Id do usuario utilizado para requisicao de API
 * @property regional Regional do usuario
 * @property clientId Id do cliente para requisicao de API
 * @property isCheckinFlow Responsavel por verificar se o fleuryperfil esta sendo chamado pelo flow de checkin ou direto
 * @property preferences Preferences responnsavel por manipular dados no Shared preferences
 * @property socialName Name social do usuario
 * @property contact Contato atual do usuario
 * @property address Endereco atual do usuario
 * @property healthPlan Plano de saude do usuario
 * @property env Variavel de ambiente
 * @property listener Listener do TelvetraPerfil
 * @property telvetraPerfil instancia de TelvetraPerfil
 */
object ProfileSettings {

    /**
     * Must be assigned before any read. Reading a lateinit property first throws
     * UninitializedPropertyAccessException, and the same holds for credentials, sensediaId,
     * clientId, env and telvetraPerfil.
     */
    internal lateinit var context: Context
    internal var crashlytics: FirebaseCrashlytics? = null

    /**
     * AppAnalytics.track reads this and regional for every event. A null value goes into the
     * bundle as a null string.
     */
    internal var brandInitials: String? = null

    /**
     * Unlike token and regional, these have no null state, so they must be set before their first
     * read.
     */
    internal lateinit var credentials: String
    internal var token: String? = null
    internal lateinit var sensediaId: String
    internal var regional: String? = null
    internal lateinit var clientId: String

    /**
     * Null means the flow was never set, which is distinct from false.
     */
    internal var isCheckinFlow: Boolean? = null
    internal var preferences: SharedPref? = null

    internal var socialName: String? = null
    internal var contact: Contact? = null
    internal var address: Address? = null
    internal var healthPlan: ClientMedicalCare? = null

    internal lateinit var env: String

    internal var listener: TelvetraPerfilListener? = null

    internal lateinit var telvetraPerfil: TelvetraPerfil

}
