/*
 * Gives screens a shared base: wiring for a loading indicator, status bar and toolbar styling,
 * keyboard helpers, and bottom sheets for weight, height, reviews and scheduling. It also launches
 * the store, maps, login flows and permission prompts. Review handling starts in
 * showReviewBottomSheet. When the stored view count or the in-app toggle blocks the sheet, it
 * falls back to checkReview, which maps the stored FeatureEnum to a title and a toggle and hands
 * them to displayReview. Scheduling reads remote config through a fragment-scoped
 * RemoteConfigViewModel, while token requests go to the activity-scoped NewHomeViewModel shared
 * with sibling screens. Most helpers call requireContext or requireActivity, so they must run
 * while the fragment is attached.
 */
package br.com.norleno.appdofuturo.presentation.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.HeightBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.WeightBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.SuccessReviewBottomSheet
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.appdofuturo.utils.checkCallPhonePermission
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.appdofuturo.utils.openWhatsAppUrl
import br.com.norleno.appdofuturo.utils.showWhenStarted
import br.com.norleno.core.ui.rescheduleBottomSheet.NewScheduleExamBottomSheet
import br.com.norleno.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetHelper
import br.com.norleno.core.ui.rescheduleBottomSheet.interfaces.NewScheduleExamBottomSheetImpl
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.TelvetraLogin
import br.com.norleno.login.LoginListerner
import br.com.norleno.login.domain.CustomerEdit
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.CompleteRegisterFlow
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.minhaagenda.webview.CustomWebViewActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Abstract so each screen subclasses it; the open members let a subclass replace review, sheet,
 * store and login behaviour while keeping the shared fields.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Filled only in onViewCreated. If the layout lacks a LinearLayout with id progress, the
     * lookup throws, the error is swallowed and this stays uninitialized, so showLoading and
     * hideLoading then need setProgressView first or they throw.
     */
    private lateinit var progress: LinearLayout
    /**
     * When set, it takes precedence over progress in showLoading and hideLoading.
     */
    private var progressView: View? = null
    /**
     * Holds the sheet from the latest showWeightBottomSheet call so subclasses can reach it later;
     * each call replaces it, as heightBottomDialog is replaced by showHeightBottomSheet.
     */
    var weightBottomDialog: WeightBottomSheet? = null
    var heightBottomDialog: HeightBottomSheet? = null
    /**
     * Not read in this class; subclasses set and read it.
     */
    var isEditFlow: Boolean = false
    /**
     * Activity-scoped, so the same instance is shared with the host activity and any sibling
     * fragment using activityViewModels; custom tags and schedule-token requests sent from here
     * reach that shared state.
     */
    private val viewModel: NewHomeViewModel by activityViewModels()
    /**
     * Set by checkReview from stored preferences; when it is null or has no matching branch,
     * reviewTitle is left unchanged.
     */
    var reviewFeature: FeatureEnum? = null
    /**
     * Written only by displayReview when a client id exists and the feature is enabled; otherwise
     * it keeps its previous value.
     */
    var reviewTitle: String = ""

    /**
     * Fragment-scoped, so its remote config LiveData lives only as long as this fragment, unlike
     * viewModel.
     */
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    /**
     * Only the enter and pop-exit animations are set; exit and pop-enter keep the navigation
     * defaults.
     */
    val options = NavOptions.Builder()
        .setEnterAnim(R.anim.right_in)
        .setPopExitAnim(R.anim.right_out)
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            progress = view.findViewById(R.id.progress)
        } catch (_: Exception) {
        }
    }

    /**
     * Both conditions must hold: a non-empty stored client id and isEnabled. Otherwise the pending
     * review feature is cleared from preferences and reviewTitle stays as it was. It is open so
     * subclasses can act on the chosen title.
     */
    open fun displayReview(sharedPref: SharedPref, reviewTitle: String, isEnabled: Boolean) {
        if (LoginUtils.getClientId(sharedPref).isNotEmpty() && isEnabled) {
            this.reviewTitle = reviewTitle
        } else ReviewUtils.clearReviewFeature(sharedPref)
    }

    /**
     * Reports the current grant only and does not request the permission; requireContext throws if
     * the fragment is detached.
     */
    fun checkCameraPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Maps the feature stored in preferences to a title string and its review toggle, then
     * delegates to displayReview. SOCIAL_NAME skips the toggle and formats the app name into its
     * title. A null or unlisted value does nothing, not even clearing the stored feature.
     */
    open fun checkReview(sharedPref: SharedPref) {

        reviewFeature = ReviewUtils.getCurrentFeature(sharedPref)

        when (reviewFeature) {
            FeatureEnum.POINT_OF_CARE -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_point_of_care),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_POINT_OF_CARE_ENABLED)
                )
            }

            FeatureEnum.EXAM_MANUAL -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_exam_manual),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_EXAM_MANUAL_ENABLED)
                )
            }

            FeatureEnum.NEWS -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_news),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_NEWS_ENABLED)
                )
            }

            FeatureEnum.UPDATE_EMAIL -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_update_email),
                    isEnabled =isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_UPDATE_EMAIL_ENABLED)
                )
            }

            FeatureEnum.UPDATE_PHONE -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_update_phone),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_UPDATE_PHONE_ENABLED)
                )
            }

            FeatureEnum.UPDATE_ADDRESS -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_update_address),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_UPDATE_ADDRESS_ENABLED)
                )
            }

            FeatureEnum.RESULTS -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_results),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_RESULTS_ENABLED)
                )
            }

            FeatureEnum.CONSENTS -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_consents),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_CONSENTS_ENABLED)
                )
            }

            FeatureEnum.MEDICINE_CONTROL -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_medicine),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_MEDICINE_CONTROL_ENABLED)
                )
            }

            FeatureEnum.SCHEDULE -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_schedule),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_MY_SCHEDULE_ENABLED)
                )
            }

            FeatureEnum.CHECK_IN -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_checkin),
                    isEnabled = isFeatureEnabled(sharedPref,FeatureToggleUtils.REVIEW_CHECK_IN_ENABLED)
                )
            }

            FeatureEnum.SOCIAL_NAME -> {
                displayReview(
                    sharedPref = sharedPref,
                    reviewTitle = getString(R.string.feature_review_social_name, getString(R.string.app_name)),
                    isEnabled = true
                )
            }

            else -> {}
        }
    }

    /**
     * Lets every branch above read its toggle key the same way.
     */
    private fun isFeatureEnabled(sharedPref: SharedPref, key: String) =
        FeatureToggleUtils.getFeatureToggle(sharedPref, key)

    /**
     * Inflates the shared element transition resource; it takes effect only if set before the
     * fragment's enter transition runs.
     */
    fun setSharedElementTransitionOnEnter() {
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            R.transition.shared_element_transition
        )
    }

    fun setTransitionOnEnter() {
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            R.transition.shared_element_transition
        )
    }

    /**
     * Lets a screen whose layout has no progress view, or uses a different one, route showLoading
     * and hideLoading to its own view; it stays set for the fragment's lifetime.
     */
    fun setProgressView(view: View) {
        progressView = view
    }

    /**
     * Prefers progressView and falls back to progress, which throws
     * UninitializedPropertyAccessException if the lookup in onViewCreated failed.
     */
    fun showLoading() {
        if (progressView != null) {
            progressView?.visibility = View.VISIBLE
        } else {
            progress.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors showLoading but uses GONE, so the hidden indicator takes no layout space.
     */
    fun hideLoading() {
        if (progressView != null) {
            progressView?.visibility = View.GONE
        } else {
            progress.visibility = View.GONE
        }
    }

    /**
     * Uses the EditText's window token and does nothing when the fragment has no context; flags 0
     * hides the keyboard whether it was shown implicitly or explicitly.
     */
    fun hideKeyboard(editText: EditText) {
        val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun showKeyboard(editText: EditText) {
        // Focus comes first because the input method attaches to the focused view; SHOW_IMPLICIT
        // makes this a soft request that the system may decline.
        editText.requestFocus()
        val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Makes the status bar transparent with dark icons. System bar backgrounds must be drawn and
     * translucent status cleared for statusBarColor to apply. Assigning systemUiVisibility
     * replaces any other UI visibility flags already on the decor view. Nothing happens when there
     * is no activity.
     */
    fun setStatusBarColor() {
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Prepares the window the same way as setStatusBarColor but uses the app status bar color
     * resource. It leaves systemUiVisibility untouched, so a light-icon mode set earlier remains.
     */
    fun setStatusBarDefaultColor(context: Context) {
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = ContextCompat.getColor(context, R.color.app_status_bar_background)
    }

    /**
     * color is a resolved ARGB value, not a resource id, because it is assigned straight to
     * statusBarColor; when it is null, primaryPure is resolved through context.
     */
    fun setStatusBarColorPrimary(context: Context, color: Int? = null) {
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (color != null) {
            window?.statusBarColor = color
        } else {
            window?.statusBarColor = ContextCompat.getColor(context, R.color.primaryPure)
        }

    }

    /**
     * Adds a listener without removing earlier ones, so calling this twice on one list stacks
     * listeners. canScrollVertically(-1) is false only at the top: there elevation is 0, and after
     * scrolling down it is 16 pixels. Elevation changes only on scroll events.
     */
    fun setToolbarShadowWhileScrolling(recyclerView: RecyclerView, toolbar: Toolbar) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(-1)) {
                    toolbar.elevation = 0f
                } else {
                    toolbar.elevation = 16f
                }
            }
        })
    }

    /**
     * Builds a new sheet on each call and shows it on the activity's fragment manager rather than
     * the child one, so it is not tied to this fragment's view. It returns what show returns.
     */
    open fun showWeightBottomSheet(
        currentWeight: Float? = null,
        minValue: Int,
        maxValue: Int,
        listener: WeightBottomSheet.WeightBottomSheetListener
    ): Unit? {
        weightBottomDialog = WeightBottomSheet.newInstance(currentWeight, minValue, maxValue, listener)
        return weightBottomDialog?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Follows the same pattern as showWeightBottomSheet, with the current height as an Int.
     */
    open fun showHeightBottomSheet(
        currentHeight: Int? = null,
        minValue: Int,
        maxValue: Int,
        listener: HeightBottomSheet.HeightBottomSheetListener
    ): Unit? {
        heightBottomDialog = HeightBottomSheet.newInstance(currentHeight, minValue, maxValue, listener)
        return heightBottomDialog?.show(requireActivity().supportFragmentManager, null)
    }

    /** The receiver forms the screens call, for the two functions below and above. */
    @JvmName("setToolbarShadowWhileScrollingOf")
    infix fun NestedScrollView.setToolbarShadowWhileScrolling(toolbar: Toolbar) =
        setToolbarShadowWhileScrolling(this, toolbar)

    /**
     * Both extension forms need their own JVM name because an extension compiles with its receiver
     * as the first parameter, which would give it the same JVM signature as the member overload it
     * calls.
     */
    @JvmName("setToolbarShadowWhileScrollingOf")
    fun RecyclerView.setToolbarShadowWhileScrolling(toolbar: Toolbar) =
        setToolbarShadowWhileScrolling(this, toolbar)

    /**
     * The JvmName avoids a clash with setStatusBarDefaultColor(Context), which has the same JVM
     * signature.
     */
    @JvmName("setStatusBarDefaultColorOf")
    fun Context.setStatusBarDefaultColor() = setStatusBarDefaultColor(this)

    /**
     * The JvmName avoids a clash with setStatusBarColorPrimary(Context, Int?), which has the same
     * JVM signature.
     */
    @JvmName("setStatusBarColorPrimaryOf")
    fun Context.setStatusBarColorPrimary(color: Int? = null) = setStatusBarColorPrimary(this, color)

    /**
     * NestedScrollView holds a single scroll-change listener, so this replaces any listener set
     * earlier; elevation follows the same top-or-not rule as the RecyclerView version.
     */
    fun setToolbarShadowWhileScrolling(scrollView: NestedScrollView, toolbar: Toolbar) {
        scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            if (!scrollView.canScrollVertically(-1)) {
                toolbar.elevation = 0f
            } else {
                toolbar.elevation = 16f
            }
        }
    }

    /**
     * A null score is shown as 0; this always returns Unit, so a caller can treat a non-null
     * result as shown.
     */
    open fun showSuccessReviewBottomSheet(score: Int?): Unit? {
        SuccessReviewBottomSheet.newInstance(score ?: 0).show(requireActivity().supportFragmentManager, null)
        return Unit
    }

    /**
     * Shows the sheet only when the stored results-view count has reached the configured minimum
     * and the in-app review toggle is on, saving the last view date first. For example, 3 views
     * with a minimum of 5 skips the sheet, runs checkReview and returns null; 5 views with the
     * toggle on shows it and returns Unit.
     */
    open fun showReviewBottomSheet(
        listener: ReviewBottomSheet.ReviewBottomSheetListener? = null,
        sharedPref: SharedPref
    ): Unit? {
        val configurations = ReviewUtils.getConfigurations(sharedPref)
        val resultsView = ReviewUtils.getResultsView(sharedPref)
        val isReviewInAppEnabled = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.REVIEW_IN_APP_ENABLED)

        if (resultsView >= configurations.minResultsView && isReviewInAppEnabled) {
            ReviewUtils.saveLastDateView(sharedPref)
            ReviewBottomSheet.newInstance(listener).show(requireActivity().supportFragmentManager, null)
            return Unit
        } else {
            checkReview(sharedPref)
            return null
        }
    }

    /**
     * Always shows the sheet and returns Unit, matching the Unit? result of the other review
     * sheets.
     */
    open fun showDislikeReviewBottomSheet(
        listener: DislikeReviewBottomSheet.DislikeReviewBottomSheetListener? = null
    ): Unit? {
        DislikeReviewBottomSheet.newInstance(listener).show(requireActivity().supportFragmentManager, null)
        return Unit
    }

    /**
     * Tries the store app's market scheme first. When no app handles it, ActivityNotFoundException
     * sends the user to the web page of the same listing. An exception from that second
     * startActivity is not caught here.
     */
    open fun openGooglePlayStore() {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=br.com.norleno.felippemattoso"))
            )
        } catch (ex: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=br.com.norleno.felippemattoso")
                )
            )
        }
    }

    /**
     * Asks the Play review library for a ReviewInfo, then launches the in-app flow with it. Both
     * callbacks run asynchronously, so isAdded is checked before requireActivity or the store
     * fallback, since both would throw once the fragment is detached. A failed request or a failed
     * launch opens the store listing instead.
     */
    open fun openInAppReview() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (!isAdded) return@addOnCompleteListener
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnSuccessListener {
                    // The review flow has finished; nothing else is needed here.
                }
                flow.addOnFailureListener {
                    if (isAdded) openGooglePlayStore()
                }
            } else {
                openGooglePlayStore()
            }
        }
    }

    /**
     * Configures the login library builder with stored credentials, the signed-in customer's id,
     * the optional customerEdit, the register flow and privacy data. It then navigates to the
     * complete-register graph; build runs before navigate in the same call.
     */
    open fun openEditHeightAndWeight(
        sharedPref: SharedPref,
        listener: LoginListerner,
        flow: CompleteRegisterFlow,
        customerEdit: CustomerEdit? = null
    ) {
        val clientId = LoginUtils.getClientId(sharedPref)
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraLogin.Builder(
            EnvironmentUtils.getEnv(),
            credentials.clientId.toString(),
            credentials.authorization.toString(),
            FirebaseCrashlytics.getInstance()
        )
            .setBrandInitials(BuildConfig.BRAND)
            .setListener(listener)
            .setCompleteRegisterFlow(flow)
            .setCustomerId(clientId)
            .setCustomerData(customerEdit)
            .setLoggedUser()
            .setPrivacyData(AppSettings.privacyData)
            .build()

        findNavController().navigate(R.id.action_to_complete_register_nav_graph)
    }

    /**
     * Uses the same builder setup aimed at the token login option: the email token toggle comes
     * from preferences, the update-data flow is disabled and the logged user comes from userName
     * and user. It navigates to the CPF login graph after build.
     */
    protected open fun requestTokenLogin(
        sharedPref: SharedPref,
        userName: String?,
        user: IdentityUser,
        listener: LoginListerner
    ) {
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraLogin.Builder(
            EnvironmentUtils.getEnv(),
            credentials.clientId.toString(),
            credentials.authorization.toString(),
            FirebaseCrashlytics.getInstance()
        ).setCustomerId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .isLoginTokenEmailEnabled(FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.LOGIN_TOKEN_EMAIL_ENABLED))
            .enableGetCustomers()
            .setLoggedUser(userName, user)
            .isUpdateDataFlowEnabled(false)
            .setListener(listener)
            .setLoginHomeOption(LoginHomeOption.TOKEN)
            .build()

        findNavController().navigate(R.id.action_to_login_cpf_nav_graph)
    }

    /**
     * Checks only coarse location. If it is granted, startLocationUpdate runs at once. If not, a
     * dialog is shown and the actual request is left to the caller's lambdas: the left button runs
     * revokePermission and the right runs requestPermission, and neither runs until a button is
     * pressed.
     */
    open fun requestLocationPermission(
        startLocationUpdate: () -> Unit,
        requestPermission: () -> Unit,
        revokePermission: () -> Unit
    ) {
        if (checkLocationPermissions()) {
            startLocationUpdate()
        } else {
            DialogUtils.showLocationPermission(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnLeftClick() {
                    revokePermission()
                }

                override fun onBtnRightClick() {
                    requestPermission()
                }
            })
        }
    }

    private fun checkLocationPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds a geo query from the encoded name; for example "Rua A, 10" becomes
     * geo:0,0?q=Rua%20A%2C%2010. The generic map intent is checked first and shown through a
     * chooser, and the two package-pinned navigation intents are tried only if nothing handles it.
     * If none resolves, the chooser is still started and a toast covers the failure.
     */
    fun openDirections(destinationName: String) {
        // Definindo a URI do intent genérico para abrir o endereço
        val encodedDestination = Uri.encode(destinationName)
        val mapUri = Uri.parse("geo:0,0?q=$encodedDestination")

        // Criando o intent genérico
        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)

        // Permitindo que o usuário escolha o aplicativo de navegação
        val chooser = Intent.createChooser(mapIntent, "Escolha um aplicativo de navegação")

        // Tentando o intent para Waze
        val wazeIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("waze://?q=$encodedDestination")
        )
        wazeIntent.setPackage("com.waze")

        // Tentando o intent para Google Maps
        val googleMapsIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("google.navigation:q=$encodedDestination")
        )
        googleMapsIntent.setPackage("com.google.android.apps.maps")

        // Verificando se o dispositivo tem um aplicativo de navegação adequado
        val packageManager = requireContext().packageManager

        when {
            mapIntent.resolveActivity(packageManager) != null -> startActivity(chooser)
            wazeIntent.resolveActivity(packageManager) != null -> startActivity(wazeIntent)
            googleMapsIntent.resolveActivity(packageManager) != null -> startActivity(googleMapsIntent)
            else -> {
                try {
                    startActivity(chooser)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Nenhum aplicativo de navegação encontrado.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Requests schedule sheet config for the login state, filters it by the build brand and the
     * stored regional state initials, and lets the first matching item decide. If its
     * showBottomsheet flag is set, the whole filtered list goes into the sheet; if not, the
     * default actions run directly without a sheet. An empty filtered list does nothing.
     */
    fun openSchedulerBottomSheet(
        sharedPref: SharedPref,
        hasTokenAd: Boolean,
        urlSchedule: String,
        navigateChat: (url: String) -> Unit
    ) {

        // Each call replaces the previous observer on viewLifecycleOwner. isOpenBottomSheet is local, so
        // each call shows the sheet at most once even if scheduleBottomSheetInfo emits again.
        remoteConfigViewModel.scheduleBottomSheetInfo.removeObservers(viewLifecycleOwner)
        remoteConfigViewModel.getScheduleBottomSheetInfo(LoginUtils.hasLoginRegistered(sharedPref))
        var isOpenBottomSheet = true
        // Observing on viewLifecycleOwner means this must be called between onViewCreated and
        // onDestroyView; the observer stops when the view is destroyed.
        remoteConfigViewModel.scheduleBottomSheetInfo.observe(viewLifecycleOwner) {
            val filteredList =
                NewScheduleBottomSheetHelper.filterListByBrandRegional(
                    list = it,
                    brandInitials = BuildConfig.BRAND,
                    regional = LoginUtils.getRegional(sharedPref)?.state?.initials.orEmpty(),
                )
            filteredList.firstOrNull()?.let { sheetInfo ->
                if (sheetInfo.showBottomsheet) {
                    if (isOpenBottomSheet) {
                        isOpenBottomSheet = false

                        val scheduleBottomSheetImpl = buildScheduleBottomSheetImpl(
                            hasTokenAd = hasTokenAd,
                            sharedPref = sharedPref,
                            navigateChat = navigateChat
                        )

                        // hasTokenByData is false when no schedule data is stored. The sheet is
                        // shown on childFragmentManager, so it belongs to this fragment, unlike
                        // the review and measurement sheets.
                        NewScheduleExamBottomSheet.newInstance(
                            listener = scheduleBottomSheetImpl,
                            list = filteredList,
                            hasTokenByData = AppSettings.getScheduleData(
                                sharedPref,
                                hasTokenAd,
                                urlSchedule
                            )?.hasToken == true,
                            sendCustomTag = { currentPage ->
                                viewModel.sendCustomTag(currentPage)
                            }
                        ).showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
                    }
                } else if (isOpenBottomSheet) {
                    isOpenBottomSheet = false
                    // Runs the helper's default actions: phone calls go through the call
                    // permission check, a digital schedule opens the web view, and anything else
                    // goes to the browser, in-app or not as the helper reports.
                    NewScheduleBottomSheetHelper.buildDefaultOptions(
                        item = sheetInfo,
                        openPhoneCall = { phoneNumber -> checkCallPhonePermission(phoneNumber) },
                    ) { isDigitalSchedule, isInAppBrowser ->
                        if (isDigitalSchedule) {
                            // A null default URL skips the web view, while the browser branch
                            // passes the URL on as it is.
                            sheetInfo.defaultActions.url?.let { url ->
                                openDigitalScheduleWebView(url)
                            }
                        } else {
                            openBrowser(url = sheetInfo.defaultActions.url, isInAppBrowser = isInAppBrowser)
                        }
                    }
                }
            }
        }
    }

    /**
     * Bundles the callbacks for the schedule sheet. Chat navigates only when the helper holds a
     * non-empty chatbot URL. For schedule clicks with hasTokenAd, the activity-scoped view model
     * is asked for a token with the client id, URL and digital flag, and the type argument is
     * unused. Without hasTokenAd, digital schedules open the web view and others open the in-app
     * browser.
     */
    fun buildScheduleBottomSheetImpl(
        hasTokenAd: Boolean,
        sharedPref: SharedPref,
        navigateChat: (url: String) -> Unit
    ) = NewScheduleExamBottomSheetImpl(
        openPhone = { phoneNumber -> checkCallPhonePermission(phoneNumber) },
        openWhatsApp = { phoneNumber -> openWhatsAppUrl(phoneNumber) },
        openChat = {
            if (NewScheduleBottomSheetHelper.chatBotUrl.isNotEmpty()) {
                navigateChat(NewScheduleBottomSheetHelper.chatBotUrl)
            }
        },
        openBrowser = { url, isDigitalSchedule, inAppBrowser ->
            if (isDigitalSchedule) {
                openDigitalScheduleWebView(url)
            } else {
                openBrowser(url = url, isInAppBrowser = inAppBrowser)
            }
        },
        onDigitalScheduleClicked = { type, url, isDigitalSchedule ->
            if (hasTokenAd) {
                viewModel.getScheduleToken(LoginUtils.getClientId(sharedPref), url, isDigitalSchedule)
            } else {
                if (isDigitalSchedule) {
                    openDigitalScheduleWebView(url)
                } else {
                    openBrowser(url, true)
                }
            }
        }
    )

    private fun openDigitalScheduleWebView(url: String) {
        CustomWebViewActivity.newIntent(requireContext(), url)
    }

    /**
     * Reads the in-app browser toggle from stored preferences for subclasses.
     */
    protected fun isInAppBrowserFragment(sharedPref: SharedPref) =
        FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED)
}
