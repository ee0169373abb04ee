/*
 * Shows the detail screen for one exam manual received through navigation arguments: synonyms,
 * collapsible instructions with their point-of-care units, redirect buttons and a review banner.
 * onViewCreated hands the argument to the view model, then sets up the toolbar, observers, views
 * and listeners, and finally asks once for coarse location. The permission and location outcomes
 * lead to fetchDetails, which asks the view model for data with or without coordinates. Results
 * come back through LiveData observers, which fill the instructions list shared with its adapter,
 * build the redirect buttons, open URLs and navigate to a unit's detail. A redirect click opens a
 * bottom sheet, a web view or a browser, or first requests a schedule token whose URL comes back
 * through openUrlObservable.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentExamManualDetailBinding
import br.com.norleno.appdofuturo.domain.ComponentContent
import br.com.norleno.appdofuturo.domain.ExamInstructions
import br.com.norleno.appdofuturo.domain.ExamUnit
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.RedirectActionEnum
import br.com.norleno.appdofuturo.domain.RedirectComponent
import br.com.norleno.appdofuturo.domain.RedirectTypeEnum
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentFragment
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.CustomExamBottomSheet
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.CustomExamListener
import br.com.norleno.appdofuturo.presentation.commons.collapseString.CollapseStringAdapter
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailFragment
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.checkCallPhonePermission
import br.com.norleno.appdofuturo.utils.formatSynonymy
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.appdofuturo.utils.openWhatsAppUrl
import br.com.norleno.appdofuturo.utils.showWhenStarted
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.util.ColorBrandUtil
import br.com.norleno.minhaagenda.webview.CustomWebViewActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class ExamManualDetailFragment : Hilt_ExamManualDetailFragment(), InstructionListener, RedirectListener,
    CustomExamListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentExamManualDetailBinding
    private var adapter: CollapseStringAdapter? = null
    private var adapterInstructions: ExamDetailInstructionsAdapter? = null
    private val viewModel: ExamManualDetailViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    private val args: ExamManualDetailFragmentArgs by navArgs()
    private val synonymiesList: ArrayList<String> = arrayListOf()
    /**
     * The instructions adapter holds this same list, so the observer changes its contents in place
     * and never swaps the instance.
     */
    private val instructionsList: ArrayList<ExamInstructions> = arrayListOf()
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Stays null when permission is denied or no last fix exists, and fetchData then receives null
     * latitude and longitude.
     */
    private var location: Location? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * A fragment field, not view state, so it outlives view recreation and the permission prompt
     * runs once per fragment instance.
     */
    private var isRequestShowed = false
    /**
     * Registered as a property so the launcher exists before the fragment is created, which the
     * Activity Result API requires. A grant reads the last location, and a denial fetches details
     * without coordinates.
     */
    private val requestLocationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        if (result) {
            startLocationUpdates()
        } else {
            fetchDetails()
        }
    }

    @Inject
    lateinit var analytics: AppAnalytics
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exam_manual_detail, container, false
        )
        // Created per view and used only by startLocationUpdates.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val examManual = args.examManual
        viewModel.init(examManual)
        initToolbar()
        setObservers()
        initView()
        setListeners()
        // Returning to this fragment recreates the view, but the flag keeps the location request
        // and the fetch it triggers from running again.
        if(!isRequestShowed) requestLocationPermission()
    }

    private fun setListeners() {
        binding.reviewBanner.setOnClickListener {
            // Records that the exam manual feature was reviewed before opening the assessment for
            // the logged-in client.
            ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.EXAM_MANUAL)
            val bundle = AssessmentFragment.newInstance(LoginUtils.getClientId(sharedPref), true)
            findNavController().navigate(R.id.action_examManualDetailFragment_to_assessmentFragment, bundle)
        }
        binding.reviewBanner.apply {
            setOnCloseClickListener {
                dismissWithSlideDownAnimation()
                // Persists the dismissal, so the banner observer keeps it hidden later.
                remoteConfigViewModel.setHideBannerReviewExams()
            }
        }
    }

    private fun requestLocationPermission() {
        isRequestShowed = true
        // The three callbacks cover a permission already granted, one that must be asked for, and
        // one that was refused; the last fetches without location.
        requestLocationPermission(
            startLocationUpdate = {
                startLocationUpdates()
            },
            requestPermission = {
                requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            },
            revokePermission = {
                fetchDetails()
            }
        )
    }

    private fun fetchDetails() {
        // hasScheduling of false or null both mean no appointment is needed; only true hides the
        // message.
        binding.noAppointmentNeeded = args.examManual.hasScheduling != true
        // Fetches only when both lists are still empty, so a recreated view whose view model
        // already holds data does not request it again.
        if((viewModel.currentSynonymiesObservable.value.isNullOrEmpty()) && (viewModel.examInstructionsObservable.value.isNullOrEmpty())) {
            // The state initials are null when no regional is stored, and the coordinates are null
            // when no location was obtained.
            viewModel.fetchData(LoginUtils.getRegional(sharedPref)?.state?.initials?.uppercase(), location?.latitude, location?.longitude)
        }
    }

    /**
     * Reached only after the permission grant or through the helper's already-granted callback.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The last location may be null even on success; in that case the location stays as it was
        // and details are fetched without it.
        fusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val lastLocation = task.result
                lastLocation?.let { location = it }
                fetchDetails()
            }
        }
        // Covers the failed task, which the completion listener above skips because it checks
        // isSuccessful.
        fusedLocationClient?.lastLocation?.addOnFailureListener { fetchDetails() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initToolbar, so the nav controller no longer calls back
        // into this view's binding after it is gone.
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        viewModel.apply {
            currentSynonymiesObservable.removeObservers(viewLifecycleOwner)
            examInstructionsObservable.removeObservers(viewLifecycleOwner)
            showProgress.removeObservers(viewLifecycleOwner)
        }
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and sets the navigation icon to ic_arrow_back,
        // replacing whatever icon the toolbar setup chose.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Empty or null emissions leave the section as the layout declares it; only a non-empty
        // list makes it visible.
        viewModel.currentSynonymiesObservable.observe(viewLifecycleOwner) {
            if(!it.isNullOrEmpty()) {
                binding.llcSynonymies.visibility = View.VISIBLE
                binding.tvSynonymyTitle.text = getString(R.string.synonymy_title)
                binding.synonymies = it.formatSynonymy()
            }
        }
        viewModel.examInstructionsObservable.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Replacing the contents of the shared list, then notifying, is how the adapter
                // sees the new instructions.
                instructionsList.apply {
                    clear()
                    addAll(it)
                }
                adapterInstructions?.notifyDataSetChanged()
            }
        }
        viewModel.examComponentsObservable.observe(viewLifecycleOwner) {
            configureRedirectButtons(it)
        }
        viewModel.openUrlObservable.observe(viewLifecycleOwner) {
            // Each map key chooses the target: true opens the in-app web view and false opens the
            // browser, so each URL is opened once per emission.
            it.forEach { entry ->
                if (entry.key) {
                    openWebView(entry.value)
                } else {
                    openBrowser(entry.value, isInAppBrowser())
                }
            }
        }
        viewModel.unitDetailObservable.observe(viewLifecycleOwner) { pointOfCare ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val navArgs = PointOfCareDetailFragment.arguments(pointOfCare)
                navigateSafe(
                    R.id.action_examManualDetailFragment_to_pointOfCareDetailFragment, navArgs
                )
            }
        }
        viewModel.unitDetailError.observe(viewLifecycleOwner) {
            // Same RESUMED guard as above, so a stale error does not show the toast again when the
            // view is recreated.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                Toast.makeText(
                    requireContext(),
                    "Não encontramos detalhes dessa unidade",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        remoteConfigViewModel.scheduleReviewFlag.observe(viewLifecycleOwner) {
            // The banner needs both the remote flag and the locally stored preference; for
            // example, flag true with a dismissed banner still gives GONE.
            val showBanner = remoteConfigViewModel.getShowBannerReviewExams()
            if(it && showBanner) {
                binding.reviewBanner.visibility = View.VISIBLE
            } else {
                binding.reviewBanner.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        // Its result arrives through scheduleReviewFlag, whose observer is already registered by
        // setObservers.
        remoteConfigViewModel.getInternalReview(RemoteConfigViewModel.EXAM_REVIEW)
        binding.apply {
            reviewBanner.setCardBackgroundColor(
                ColorBrandUtil.getPrimaryPureLightWithoutOpacity(BuildConfig.BRAND)
            )
            val examManual = viewModel.examManual
            titleExamManual = examManual?.productName
            context?.let {
                setStatusBarDefaultColor(it)
                adapter = CollapseStringAdapter(synonymiesList, it)
            }
            // Without an attached context the adapter stays null, and the RecyclerView below gets
            // no adapter.
            context?.let {
                adapterInstructions = ExamDetailInstructionsAdapter(instructionsList, it, this@ExamManualDetailFragment)
            }
            rvInstructions.adapter = adapterInstructions
            rvInstructions.layoutManager = LinearLayoutManager(context)
            scrollParentView.setToolbarShadowWhileScrolling(toolbar)
        }
    }

    override fun onInstructionClicked(examInstructions: ExamInstructions, position: Int) {
        // The item is the same object held in instructionsList, so the toggled state persists and
        // only that row is rebound.
        examInstructions.isCollapsed = !examInstructions.isCollapsed
        adapterInstructions?.notifyItemChanged(position)
    }

    override fun onSeeAllUnitsClicked(units: List<ExamUnit>) {
        viewModel.sendTagEvent(AppAnalyticsEventName.EXAMS_POINT_OF_CARE_SHOW_ALL)
        openAllPointOfCares(units)
    }

    override fun onSeeUnitDetailClicked(unitId: Int?) {
        viewModel.sendTagEvent(AppAnalyticsEventName.EXAMS_POINT_OF_CARE_DETAILS)
        // The id may be null; the outcome arrives through unitDetailObservable or unitDetailError.
        viewModel.getUnitDetailById(unitId)
    }

    override fun onUnitMapClicked(lat: Double, lng: Double, unitName: String) {
        viewModel.sendTagEvent(AppAnalyticsEventName.EXAMS_POINT_OF_CARE_ARRIVE)
        openDirections(unitName)
    }

    private fun configureRedirectButtons(redirectComponents: List<RedirectComponent>?) {
        redirectComponents?.let {
            // Mobile scheduling buttons are only shown when the regional toggle allows them
            val items =
                if (FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.EXAM_MANUAL_SHOW_HOME_CARE)) {
                    redirectComponents
                } else {
                    // With the toggle off, components [MOBILE_SCHEDULE, other] become [other].
                    redirectComponents.filterNot { component ->
                        RedirectTypeEnum.parseFrom(component.type) == RedirectTypeEnum.MOBILE_SCHEDULE
                    }
                }
            // A new adapter is built on every emission rather than updating the old one.
            binding.rvButtons.adapter = RedirectAdapter(items, this)
            binding.rvButtons.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onButtonClicked(redirectComponent: RedirectComponent) {
        // Actions that parse to none of these branches do nothing, but their analytics event is
        // still tracked below.
        when (RedirectActionEnum.parseFrom(redirectComponent.action)) {
            RedirectActionEnum.OPEN_MODAL ->
                openRedirectModal(redirectComponent.type, redirectComponent.content)
            RedirectActionEnum.OPEN_WEB_VIEW -> {
                with(redirectComponent.content) {
                    // With requestToken the URL is not opened here; the third argument carries the
                    // web view choice, matching the flag order in openUrl.
                    if (this?.requestToken == true) {
                        viewModel.getScheduleToken(
                            LoginUtils.getClientId(sharedPref),
                            this.url,
                            true
                        )
                    } else {
                        openWebView(this?.url)
                    }
                }
            }
            RedirectActionEnum.OPEN_URL -> {
                with(redirectComponent.content) {
                    if (this?.requestToken == true) {
                        // Same token path as above, but false selects the browser once the URL
                        // returns.
                        viewModel.getScheduleToken(
                            LoginUtils.getClientId(sharedPref),
                            this.url,
                            false
                        )
                    } else {
                        openBrowser(this?.url, isInAppBrowser())
                    }
                }
            }
            else -> Unit
        }

        // Tracked for every click that has an event name, whatever the action did.
        redirectComponent.eventName?.let {
            analytics.addEvent(it).track()
        }
    }

    private fun openRedirectModal(type: String?, content: ComponentContent?) {
        // Null content shows no bottom sheet.
        content?.let {
            val bottomSheet = CustomExamBottomSheet.newInstance(
                content = content,
                listener = this,
                type = RedirectTypeEnum.parseFrom(type)
            )
            bottomSheet.showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
        }
    }

    private fun openWebView(url: String?) {
        url?.let {
            CustomWebViewActivity.newIntent(requireContext(), url)
        }
    }

    /**
     * Called back from the bottom sheet; with requestToken the URL goes through the view model
     * first, otherwise it opens at once.
     */
    override fun openUrl(url: String?, openWebView: Boolean, requestToken: Boolean) {
        if (requestToken) {
            viewModel.getScheduleToken(
                LoginUtils.getClientId(sharedPref),
                url,
                openWebView
            )
        } else {
            if (openWebView) {
                openWebView(url)
            } else {
                openBrowser(url, isInAppBrowser())
            }
        }
    }

    /**
     * Read on each call, so a changed toggle applies to the next URL opened.
     */
    private fun isInAppBrowser(): Boolean {
        return FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED)
    }

    override fun openCall(number: String?) {
        checkCallPhonePermission(number)
    }

    override fun openWhatsApp(url: String?) {
        openWhatsAppUrl(url)
    }

    override fun openPointsOfCare() {
        navigateSafe(R.id.action_examManualDetailFragment_to_pointsOfCareFragment)
    }

    private fun openAllPointOfCares(units: List<ExamUnit>) {
        // Passes the full unit list of the clicked instruction to the list screen.
        val navArgs = AllPointOfCareFragment.arguments(units)
        navigateSafe(
            R.id.action_examManualDetailFragment_to_allPointOfCareFragment, navArgs, options
        )
    }
}
