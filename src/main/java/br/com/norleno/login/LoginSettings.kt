/*
 * A single process-wide object holding the login module's mutable configuration and session state,
 * which module code reads and writes directly through internal properties. Nothing here enforces
 * an order: each field keeps its default until some caller assigns it, and assignments persist for
 * the life of the process.
 */
package br.com.norleno.login

import br.com.norleno.core.model.Brands
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.domain.PrivacyData
import br.com.norleno.login.domain.CustomerEdit
import br.com.norleno.login.domain.enums.FlowType
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.CompleteRegisterFlow
import br.com.norleno.login.domain.response.IdentityUserV2

import com.google.firebase.crashlytics.FirebaseCrashlytics

object LoginSettings {

    internal var listener: LoginListerner? = null
    /**
     * The endpoint, client id and credentials start from the private constants at the bottom of
     * the object until a caller replaces them.
     */
    internal var environment: String = DEFAULT_ENVIRONMENT
    internal var clientId: String = DEFAULT_CLIENT_ID
    internal var credentials: String = DEFAULT_CREDENTIALS
    /**
     * Brand initials default to the GRUPO_TELVETRA entry of Brands.
     */
    internal var brandInitials: String = Brands.GRUPO_TELVETRA.initials
    internal var flowType: FlowType = FlowType.LOGIN_HOME
    internal var loginHomeOption: LoginHomeOption = LoginHomeOption.ALL_FEATURES
    /**
     * Kept apart from loginHomeOption so the option chosen first can be remembered after
     * loginHomeOption changes.
     */
    internal var firstLoginHomeOption: LoginHomeOption = LoginHomeOption.ALL_FEATURES
    internal var privacyData = PrivacyData()
    internal var loggedUser: IdentityUserV2? = null
    internal var customerId: String? = null
    internal var completeRegisterFlow: CompleteRegisterFlow? = null
    internal var updateContactUser: IdentityUserV2? = null
    internal var customerEdit: CustomerEdit? = null
    internal var isRememberLoginEnabled: Boolean = false
    internal var loginProspectEnabled: Boolean = false
    /**
     * Nullable, yet it starts as an empty string rather than null.
     */
    internal var userName: String? = ""
    internal var isFingerprintEnabled: Boolean = false
    internal var isLoginTokenEmailEnabled: Boolean = false
    internal var dataManagement: DataManagement? = null
    /**
     * This flag and isAutomaticSmsEnabled are nullable Booleans, so null is a third state distinct
     * from true and false.
     */
    internal var isUpdateDataFlowEnabled: Boolean? = true
    internal var crashlytics: FirebaseCrashlytics? = null
    internal var isGetCustomerEnabled: Boolean = false
    internal var isAutomaticSmsEnabled: Boolean? = false
    internal var regional: String? = null
    internal var isFirstAccessEnabled: Boolean = false
    internal var genderIdentity: String = ""
    internal var showBackButton: Boolean = true

    /**
     * These are const vals, so they are compile-time constants, and the initializers above may use
     * them even though they are declared later.
     */
    private const val DEFAULT_CLIENT_ID = "clientId"
    private const val DEFAULT_ENVIRONMENT = "https://env"
    private const val DEFAULT_CREDENTIALS = "credentials"
}
