/*
 * Configures and launches the login flow through the shared LoginSettings object. A Builder's
 * constructor resets a fixed group of settings to defaults, and each setter overwrites one field
 * and returns the builder. build() hands back a TelvetraLogin that holds no state of its own.
 * start() reads LoginSettings.flowType only when it is called and opens the matching screen from
 * an Activity or a Fragment. The settings in force at launch are therefore whatever the most
 * recent Builder calls left behind, not what they were at build().
 */
package br.com.norleno.login

import android.app.Activity
import androidx.fragment.app.Fragment
import br.com.norleno.core.model.Brands
import br.com.norleno.lgpd.domain.PrivacyData
import br.com.norleno.login.domain.CustomerEdit
import br.com.norleno.login.domain.enums.FlowType
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.CompleteRegisterFlow
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.presentation.login.LoginHomeActivity
import br.com.norleno.login.presentation.login.cpf.view.LoginCpfActivity
import br.com.norleno.login.presentation.login.employee.view.LoginEmployeeActivity
import br.com.norleno.login.presentation.login.forgotPassword.view.ForgotPasswordActivity
import br.com.norleno.login.presentation.login.user.view.LoginUserActivity
import br.com.norleno.login.presentation.loginV2.cpf.view.LoginCpfActivityV2
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TelvetraLogin {
    /**
     * The builder writes straight into the shared LoginSettings. build() only creates an empty
     * TelvetraLogin, so the last builder to run decides the settings every instance uses.
     */
    class Builder(
        environment: String,
        val clientId: String,
        var credentials: String,
        var crashlytics: FirebaseCrashlytics? = null
    ) {

        /**
         * Only these fields are reset here. listener, customerId, privacyData, regional,
         * loggedUser, userName, firstLoginHomeOption and the remaining optional flags are not, so
         * they carry over from any earlier Builder unless they are set again. The values are
         * copied once, so reassigning the credentials or crashlytics properties afterwards does
         * not reach LoginSettings.
         */
        init {
            LoginSettings.environment = environment
            LoginSettings.clientId = clientId
            LoginSettings.credentials = credentials

            // These defaults stand until a setter runs after construction. For example,
            // setFlowType(FlowType.NEW_LOGIN) replaces LOGIN_HOME.
            LoginSettings.brandInitials = Brands.GRUPO_TELVETRA.initials
            LoginSettings.flowType = FlowType.LOGIN_HOME
            LoginSettings.loginHomeOption = LoginHomeOption.ALL_FEATURES

            LoginSettings.isFirstAccessEnabled = false
            LoginSettings.isFingerprintEnabled = false
            LoginSettings.isRememberLoginEnabled = false
            LoginSettings.isGetCustomerEnabled = false

            LoginSettings.crashlytics = crashlytics
            LoginSettings.showBackButton = true
        }

        fun setBrandInitials(brandInitials: String) = apply {
            LoginSettings.brandInitials = brandInitials
        }

        fun setFlowType(flowType: FlowType) = apply {
            LoginSettings.flowType = flowType
        }

        fun setListener(listener: LoginListerner) = apply {
            LoginSettings.listener = listener
        }

        /**
         * This also records firstLoginHomeOption, which the constructor does not reset. That field
         * keeps the last option passed here even after a new Builder restores loginHomeOption to
         * ALL_FEATURES.
         */
        fun setLoginHomeOption(loginHomeOption: LoginHomeOption) = apply {
            LoginSettings.loginHomeOption = loginHomeOption
            LoginSettings.firstLoginHomeOption = loginHomeOption
        }

        /**
         * Called without an argument, this stores false. enableFingerprint and the other enable
         * methods can only switch their flag on, so turning them off again takes a new Builder.
         */
        fun enableFirstAccess(isEnabled: Boolean = false) = apply {
            LoginSettings.isFirstAccessEnabled = isEnabled
        }

        fun enableFingerprint() = apply {
            LoginSettings.isFingerprintEnabled = true
        }

        fun enableRememberLogin() = apply {
            LoginSettings.isRememberLoginEnabled = true
        }

        fun enableGetCustomers() = apply {
            LoginSettings.isGetCustomerEnabled = true
        }

        /**
         * This and loginProspectEnabled also store false when called bare. The constructor does
         * not reset either flag, so each keeps its last value across builders.
         */
        fun isLoginTokenEmailEnabled(isEnabled: Boolean = false) = apply {
            LoginSettings.isLoginTokenEmailEnabled = isEnabled
        }

        fun loginProspectEnabled(isEnabled: Boolean = false) = apply {
            LoginSettings.loginProspectEnabled = isEnabled
        }

        fun setCompleteRegisterFlow(completeRegisterFlow: CompleteRegisterFlow?) = apply {
            LoginSettings.completeRegisterFlow = completeRegisterFlow
        }

        fun setCustomerData(customerEdit: CustomerEdit? = null) = apply {
            LoginSettings.customerEdit = customerEdit
        }

        fun setPrivacyData(privacyData: PrivacyData) = apply {
            LoginSettings.privacyData = privacyData
        }

        fun setCustomerId(customerId: String?) = apply {
            LoginSettings.customerId = customerId
        }

        /**
         * A given user is stored as IdentityUserV2 with its id as customerId. userName is kept
         * only together with a user. A null user clears both, even when a name is passed.
         */
        fun setLoggedUser(userName: String? = null, user: IdentityUser? = null) = apply {
            user?.let {
                LoginSettings.loggedUser = IdentityUserV2(
                    customerId = it.id.toLong(),
                    contacts = it.contactsV2
                )
                LoginSettings.userName = userName
            } ?: run {
                LoginSettings.loggedUser = null
                LoginSettings.userName = null
            }
        }

        /**
         * Called bare, this stores null and not false. The same holds for isAutomaticTokenEnabled,
         * which writes isAutomaticSmsEnabled.
         */
        fun isUpdateDataFlowEnabled(isUpdateDataFlowEnabled: Boolean? = null) = apply {
            LoginSettings.isUpdateDataFlowEnabled = isUpdateDataFlowEnabled
        }

        fun isAutomaticTokenEnabled(isAutomaticSmsEnabled: Boolean? = null) = apply {
            LoginSettings.isAutomaticSmsEnabled = isAutomaticSmsEnabled
        }

        fun setRegional(regional: String) = apply {
            LoginSettings.regional = regional
        }

        fun setShowBackButton(show: Boolean) = apply {
            LoginSettings.showBackButton = show
        }

        /**
         * Every instance reads the same LoginSettings, so two built instances launch the same
         * flow.
         */
        fun build(): TelvetraLogin = TelvetraLogin()
    }

    /**
     * Maps flowType to a screen. LOGIN_CPF and FIRST_ACCESS both open LoginCpfActivity and differ
     * only in isFromFirstAccess, false versus true. Any value not listed falls into the empty else
     * branch, so nothing is launched and no error is raised.
     */
    fun start(activity: Activity) {
        when(LoginSettings.flowType) {
            FlowType.LOGIN_HOME -> LoginHomeActivity.start(activity = activity)
            FlowType.LOGIN_USER -> LoginUserActivity.start(activity = activity)
            FlowType.LOGIN_CPF -> LoginCpfActivity.start(activity = activity, isFromFirstAccess = false)
            FlowType.LOGIN_EMPLOYEE -> LoginEmployeeActivity.start(activity = activity)
            FlowType.FIRST_ACCESS -> LoginCpfActivity.start(activity = activity, isFromFirstAccess = true)
            FlowType.FORGOT_PASSWORD -> ForgotPasswordActivity.start(activity = activity)
            FlowType.NEW_LOGIN -> LoginCpfActivityV2.start(activity = activity)
            else -> {}
        }
    }

    /**
     * Mirrors the Activity overload case by case, so a change to one mapping must be made in both.
     */
    fun start(fragment: Fragment) {
        when(LoginSettings.flowType) {
            FlowType.LOGIN_HOME -> LoginHomeActivity.start(fragment = fragment)
            FlowType.LOGIN_USER -> LoginUserActivity.start(fragment = fragment)
            FlowType.LOGIN_CPF -> LoginCpfActivity.start(fragment = fragment, isFromFirstAccess = false)
            FlowType.LOGIN_EMPLOYEE -> LoginEmployeeActivity.start(fragment = fragment)
            FlowType.FIRST_ACCESS -> LoginCpfActivity.start(fragment = fragment, isFromFirstAccess = true)
            FlowType.FORGOT_PASSWORD -> ForgotPasswordActivity.start(fragment = fragment)
            FlowType.NEW_LOGIN -> LoginCpfActivityV2.start(fragment = fragment)
            else -> {}
        }
    }
}
