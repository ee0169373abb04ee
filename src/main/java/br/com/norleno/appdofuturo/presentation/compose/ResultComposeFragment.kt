/*
 * Hosts a Compose navigation graph inside a fragment, with a results list screen and an item
 * screen keyed by medical record id, open date and brand id. Taps on those screens come back as
 * callbacks. A phone number goes through a CALL_PHONE permission check before dialling. A result
 * or PDF request first checks for a stored client id, then configures the results module and
 * leaves through the fragment's own NavController into nav graphs outside Compose. The fragment is
 * also the listener for the login and results modules, which it builds from credentials, ids and
 * feature toggles in shared preferences. Login callbacks pass the signed-in IdentityUser to the
 * list view model.
 */
package br.com.norleno.appdofuturo.presentation.compose

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgument
import br.com.telvetra.resultados.TelvetraResultados
import br.com.telvetra.resultados.ResultsListener
import br.com.telvetra.resultados.presentation.results.resultList.ResultListFragment
import br.com.telvetra.resultados.presentation.results.viewItemPdf.ViewItemPdfFragment
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.MainNavGraphDirections
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.ui.SafeArea
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getAvailablePhone
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.resultados.commons.extensions.toDateOnly
import br.com.norleno.resultados.commons.extensions.toIso8601
import br.com.norleno.resultados.itemsList.domain.models.Item
import br.com.norleno.resultados.itemsList.ui.screns.ItemListScreen
import br.com.norleno.resultados.itemsList.ui.screns.OpenResultParams
import br.com.norleno.resultados.itemsList.ui.screns.PdfFragmentParams
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import br.com.norleno.resultados.resultList.ui.screens.ResultListScreen
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The three dependencies come from different places: sharedPref is injected by Hilt, the list view
 * model comes from Koin scoped to this fragment, and the home view model is the androidx instance
 * shared with the host activity.
 */
@AndroidEntryPoint
class ResultComposeFragment : Hilt_ResultComposeFragment(), LoginListerner, ResultsListener {

    /**
     * Every credential, client id, regional value and feature toggle below is read from this. It
     * is filled in by Hilt when the fragment attaches, so it must not be read before that.
     */
    @Inject
    lateinit var sharedPref: SharedPref

    private val viewModel: ResultListViewModel by viewModel()
    private val homeViewModel: NewHomeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // This controller drives only the two Compose routes. Leaving for the login, LGPD
                // or results graphs uses findNavController(), which is a different controller.
                val navController = rememberNavController()
                SafeArea(applyBottom = false) {
                    NavHost(navController = navController, startDestination = "result_list") {
                        composable(route = "result_list") {
                            // The trailing lambda gets the user name and IdentityUser picked on
                            // the list screen and starts the token login flow with them.
                            ResultListScreen(
                                navController,
                                viewModel,
                            ) { userName, user ->
                                requestTokenLogin(
                                    userName,
                                    user
                                )
                            }
                        }

                        // The route template and the three navArgument names must match the
                        // getString and getInt calls below. brandId is declared as an integer, so
                        // it is read with getInt rather than as text.
                        composable(
                            route = "items/{medicalRecordId}/{openDate}/{brandId}",
                            arguments = listOf(
                                navArgument("medicalRecordId") { type = NavType.StringType },
                                navArgument("openDate") { type = NavType.StringType },
                                navArgument("brandId") { type = NavType.IntType },
                            ),
                        ) { backStackEntry ->
                            val arguments = backStackEntry.arguments
                            // Missing arguments fall back to an empty record id, an empty date and
                            // brand 1. For example, the route "items/42/x/3" yields "42", "x" and
                            // 3.
                            val medicalRecordId = arguments?.getString("medicalRecordId") ?: ""
                            val openDate = arguments?.getString("openDate") ?: ""
                            val brandId = arguments?.getInt("brandId") ?: 1

                            // koinViewModel passes the record id and brand id, in that order, to
                            // the Koin definition, so the order must match the parameters that
                            // definition expects. The instance is tied to this back stack entry.
                            val viewModelItem: ItemListViewModel = koinViewModel {
                                parametersOf(medicalRecordId, brandId)
                            }

                            // The PDF and result callbacks both pass through ensureUser before
                            // navigating. The trailing lambda receives a phone number from the
                            // screen.
                            ItemListScreen(
                                navController,
                                openDate = openDate,
                                viewModel = viewModelItem,
                                showPdfResults = { pdfParams ->
                                    openPdfResults(
                                        pdfParams
                                    )
                                },
                                openResults = { resultParams ->
                                    openResults(
                                        resultParams
                                    )
                                },
                            ) { phone ->
                                checkCallPhoneStoragePermission(
                                    phone
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * There are two independent checks on the report. Full grant dials the number. A permanent
     * denial shows the settings dialog. A plain denial does neither.
     */
    fun checkCallPhoneStoragePermission(number: String) {
        Dexter.withActivity(requireActivity()).withPermissions(Manifest.permission.CALL_PHONE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        openPhoneCall(number)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showDialogSettings(
                            R.string.call_settings_title,
                            R.string.call_settings_msg
                        )
                    }
                }

                // No rationale is shown; the request is simply continued so the system prompt
                // still appears.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so it depends on
     * CALL_PHONE already being granted, as checked above. The number is first normalised by
     * getAvailablePhone.
     */
    fun openPhoneCall(number: String?) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data =
            Uri.parse("tel:" + number?.getAvailablePhone())
        startActivity(intent)
    }

    /**
     * The positive button opens this app's details page in system settings, where a permanently
     * denied permission can be turned back on. The negative button only dismisses the dialog.
     */
    fun showDialogSettings(title: Int, message: Int) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)

            .setPositiveButton(
                R.string.permission_settings_go
            ) { _, _ ->
                val intent = Intent()
                intent.action =
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A package URI built from the running package name makes the settings screen open
                // on this app instead of a generic list.
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(R.string.permission_settings_not_now, null)
            .create()
            .show()
    }

    /**
     * Sends the user to the login flow when there is no client id; otherwise
     * configures the results module and runs the action.
     */
    private fun ensureUser(whenUserEnsured: () -> Unit) {
        // An empty client id means no signed-in customer, so the user is sent to the
        // logged-feature flow tagged RESULTS. In that branch whenUserEnsured is not called here.
        if (LoginUtils.getClientId(sharedPref).isEmpty()) {
            findNavController()
                .navigate(
                    MainNavGraphDirections.actionToLoggedFeature(
                        LoggedFeature.RESULTS
                    )
                )
        } else {
            // The results module is configured before the action runs, because the action
            // navigates into that module's screens.
            buildTelvetra()
            whenUserEnsured()
        }
    }

    private fun openResults(params: OpenResultParams) {
        ensureUser {
            // The item and screen parameters are turned into a Bundle, and navigateSafe opens the
            // result list graph with it.
            val direction =
                params.item.createResultArguments(params.medicSelectedId, params.hasFiltered, params.fileId)
            navigateSafe(R.id.result_result_list_nav_graph, direction)
        }
    }

    private fun openPdfResults(params: PdfFragmentParams) {
        ensureUser {
            // A null openDate stays null. Otherwise it is converted to ISO-8601 text before being
            // handed to the PDF fragment.
            navigateSafe(
                R.id.result_view_pdf_nav_graph,
                ViewItemPdfFragment.createArguments(
                    params.fileId,
                    params.openDate?.toIso8601(),
                    params.medicId,
                    params.hasFiltered,
                    params.hasMultipleApplicants
                )
            )
        }
    }

    /**
     * Maps an Item onto the result list fragment's arguments. The open date is cut to a date-only
     * string. Flags from additionalInformation default to false when that object is null. The
     * analyte fields are always false and null here.
     */
    private fun Item.createResultArguments(
        medicId: String?,
        hasFiltered: Boolean,
        fileId: String,
    ): Bundle {
        return ResultListFragment.createArguments(
            fileId,
            itemId = itemId,
            productId = productId,
            openedDate = openDate.toDateOnly().toString(),
            productName = productName,
            haveImage = hasImage,
            haveVideo = hasVideo,
            videoUrl = videoUrl,
            incorporatedResultAnotherItem = additionalInformation?.incorporatedResultAnotherItem ?: false,
            isEnglishResult = additionalInformation?.hasEnglishResult ?: false,
            possuiAnalito = false,
            analitos = null,
            idHealthProfessional = medicId,
            hasFiltered = hasFiltered,
            isBlocked = additionalInformation?.isBlocked ?: false
        )
    }

    private fun buildTelvetra() {
        // Credentials are read once and used for both the Sensedia id and the authorization value.
        val credentials = SensediaUtils.getCredentials(sharedPref)

        // The built object is not kept here; calling build() is what configures the module. The
        // professional-request toggle uses getFeatureToggle, while the hospital-results and
        // image-alert toggles use the regional variant.
        TelvetraResultados.Builder(
            context = requireContext(),
            env = EnvironmentUtils.getEnv(),
            sensediaId = "${credentials.clientId}",
            userIdEncrypted = LoginUtils.getEncryptedClientId(sharedPref),
            credentials = "${credentials.authorization}",
            userId = LoginUtils.getClientId(sharedPref),
            brandInitials = BuildConfig.BRAND,
            crashlytics = FirebaseCrashlytics.getInstance(),
            isProfessionalHealthRequestEnabled = FeatureToggleUtils.getFeatureToggle(
                sharedPref,
                FeatureToggleUtils.IS_PROFESSIONAL_HEALTH_REQUEST_ENABLED
            ),
            isAllowAccessHospitalResultsEnabled = FeatureToggleUtils.getFeatureToggleRegional(
                sharedPref,
                FeatureToggleUtils.IS_ALLOW_ACCESS_HOSPITAL_RESULTS_ENABLED
            ),
            support = AppSettings.getSupport(sharedPref),
            isImageResultAlertEnabled = FeatureToggleUtils.getFeatureToggleRegional(
                sharedPref,
                FeatureToggleUtils.IS_IMAGE_RESULT_ALERT_ENABLED
            ),
            listener = this,
            regional = LoginUtils.getRegional(sharedPref)?.initials,
            versionName = BuildConfig.VERSION_NAME
        ).build()
    }

    /**
     * LoginListerner interface methods override
     */
    override fun onLoginDataSuccess(identityUser: IdentityUser?) {
        // A null user is ignored. Otherwise the app subscribes to notifications through the shared
        // home view model and then records the user on the list. Only this callback subscribes;
        // onTokenSuccess does not.
        identityUser?.let {

            homeViewModel.subscribeToNotification(sharedPref)

            viewModel.setLoggedInUser(it)
        }
    }

    override fun onTokenSuccess(identityUser: IdentityUser?) {
        identityUser?.let {

            viewModel.setLoggedInUser(it)
        }
    }

    /**
     * Configures the login module for token login on behalf of the chosen user. It enables
     * customer lookup, turns off the update-data flow and registers this fragment as the listener,
     * whose callbacks feed the user back to the list.
     */
    private fun requestTokenLogin(userName: String, user: IdentityUser) {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraLogin.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = "${credentials.clientId}",
            credentials = "${credentials.authorization}",
            crashlytics = FirebaseCrashlytics.getInstance()
        ).setCustomerId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .isLoginTokenEmailEnabled(
                FeatureToggleUtils.getFeatureToggle(
                    sharedPref,
                    FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED
                )
            )
            .enableGetCustomers()
            .setLoggedUser(userName, user)
            .isUpdateDataFlowEnabled(false)
            .setListener(this)
            .setLoginHomeOption(
                LoginHomeOption.TOKEN
            )
            .build()

        // Navigation happens after build(), so the login screens open with the settings configured
        // just above.
        findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
    }

    /**
     * Called by the results module, since buildTelvetra registers this fragment as its listener. It
     * records the view for the review prompt logic.
     */
    override fun onResultsView() {
        // Both the view record and the RESULTS feature mark are stored in the same preferences.
        ReviewUtils.saveResultsView(sharedPref)
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.RESULTS)
    }

    override fun onPrivacyPolicyClicked() {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        // Builds the LGPD module with the client id, brand and the regional state initials, which
        // may be null, and then opens its PDF graph.
        TelvetraLgpd.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = "${credentials.clientId}",
            credentials = "${credentials.authorization}",
            crashlytics = FirebaseCrashlytics.getInstance()
        )
            .setUserId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
            .build()

        findNavController().navigate(R.id.action_to_lgpd_pdf_nav_graph)

    }

}
