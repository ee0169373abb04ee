/*
 * Shows the exam manuals for the user's stored regional as a list that grows page by page, with a
 * scheduling button, a search shortcut and an error view with retry. onViewCreated sets up the
 * toolbar, observers, adapter and scroll listener before it reads the regional and asks for the
 * first page. Pages from the view model are appended to examManualList, the same list object the
 * adapter holds. The view model's FetchState sets the _isLoading and _isLastPage flags, which the
 * scroll listener reads. Remote config flags set the button's visibility and texts, and home view
 * model URLs are opened only while the view is resumed.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.FragmentExamManualListBinding
import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel
import br.com.norleno.appdofuturo.presentation.webview.OpenChatFragment
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.core.api.Status
import br.com.norleno.core.components.GenericErrorView
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.utils.RecyclerViewUtils
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExamManualFragment : Hilt_ExamManualFragment(), ExamManualFragmentListener {
    /**
     * Set only by the FetchState observer; the scroll listener's isLoading override reads it.
     */
    private var _isLoading = false
    /**
     * Becomes true only on FetchState.FINISHED and false on every other handled state.
     */
    private var _isLastPage = false
    /**
     * Stays null when no regional is stored, and is then passed to getExamManual and nextPage as
     * null.
     */
    private var regionalInitials: String? = null
    private var regionalBrand: RegionalBrands? = null

    /**
     * Stays null if there is no context when initView runs.
     */
    private var adapter: ExamManualAdapter? = null
    /**
     * Kept so onDestroyView can unregister the same listener instance from the NavController.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    val viewModel: ExamManualViewModel by viewModels()
    private val homeViewModel: NewHomeViewModel by activityViewModels()
    /**
     * This is a fragment field, so it outlives the view; each new adapter is built on this same
     * instance, and pages are appended to it in place.
     */
    private var examManualList = ArrayList<ExamManual>()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var sharedPref: SharedPref

    private lateinit var binding: FragmentExamManualListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentExamManualListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setObservers()
        initView()
        // The home section's link URL and token metadata decide what the scheduling sheet opens.
        setupListeners(homeViewModel.homeSection)

        val locRegional = LoginUtils.getRegional(sharedPref)
        regionalBrand = locRegional
        // The state initials are uppercased, so "sp" becomes "SP" before it is sent with each page
        // request.
        locRegional?.let { regionalInitials = it.state.initials.uppercase() }

        setupRemoteConfig()

        // When the view is recreated with pages already held, no fetch is made, so the same first
        // page is not appended a second time.
        if (examManualList.isEmpty()) {
            viewModel.getExamManual(regionalInitials)
        }

        // A true flag only shows the button; a false flag leaves the visibility set by the layout.
        remoteConfigViewModel.myBooleanFlag.observe(viewLifecycleOwner) { myBooleanFlag ->
            if (myBooleanFlag) {
                setSchedulingVisibility()
            }
        }

        remoteConfigViewModel.examsVaccineFlag.observe(viewLifecycleOwner) { hasVaccines ->
            if (hasVaccines) {
                binding.txtExamTitle.text = getString(R.string.exam_vaccines_manuals)
                binding.btScheduleExam.text = getString(R.string.exam_vaccines_manuals_scheduling)
            } else {
                binding.txtExamTitle.text = getString(R.string.exam_manuals)
                binding.btScheduleExam.text = getString(R.string.exam_manuals_scheduling)
            }
        }

        homeViewModel.openWebViewUrlObservable.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                it?.let {
                    openDigitalScheduleWebView(it)
                    // Posting null consumes the URL, so it is not opened again when the observer
                    // receives the value later.
                    homeViewModel.openWebViewUrlObservable.postValue(null)
                }
            }
        }
    }

    private fun openDigitalScheduleWebView(url: String) {
        // Digital scheduling always opens in the external browser, whatever the shared preference
        // says.
        openBrowser(url = url, isInAppBrowser = false)
    }

    private fun setupRemoteConfig() {
        remoteConfigViewModel.getExamsScheduleFreeDemand()
        remoteConfigViewModel.getExamsVaccineEnable()
    }

    private fun setupListeners(item: HomeItem? = null) {
        binding.btScheduleExam.setOnClickListener {
            viewModel.sendTagSchedulingClick()
            // Used only when the home section has no link URL.
            val defaultDigitalSchedule = LoginUtils.getFirebaseUrls(sharedPref).digitalSchedule
            openSchedulerBottomSheet(
                sharedPref,
                item?.metadata?.token == true,
                urlSchedule = item?.link?.url ?: defaultDigitalSchedule
            ) { urlChat: String ->
                openChat(urlChat)
            }
        }
    }

    private fun openChat(urlChat: String) {
        val urlWithVersion: String =
            getString(R.string.chatbot_url, urlChat, BuildConfig.VERSION_NAME)
        val args: Bundle = OpenChatFragment.createArguments(urlWithVersion)
        navigateSafe(R.id.action_examManualFragment_to_webViewChatbot, args)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering here stops the listener from touching the binding of a destroyed view on
        // later navigation.
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null

        viewModel.examManualObservable.removeObservers(viewLifecycleOwner)
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // The listener sets the back arrow again on each destination change, replacing the icon
        // that NavigationUI applies, and does nothing once the fragment has no context.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            if (context != null) {
                binding.toolbar.navigationIcon =
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_arrow_back
                        )
                    }
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)

        binding.btSearch.setOnClickListener { searchExamManual() }
    }

    private fun setSchedulingVisibility() {
        binding.btScheduleExam.visibility = View.VISIBLE
    }

    private fun setObservers() {
        viewModel.examManualObservable.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null value is ignored. Resetting the value to null after appending means a new
                // observer does not append the same page again.
                examManualList.addAll(it)
                // The whole list is redrawn because the appended range is not tracked.
                adapter?.notifyDataSetChanged()
                viewModel.examManualObservable.value = null
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        homeViewModel.showLoading.observe(viewLifecycleOwner) {
            // Loading changes from the shared home view model are applied only while this view is
            // resumed.
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        homeViewModel.openBrowserUrlObservable.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                it?.let {
                    // The shared preference decides whether the URL opens in the in-app browser.
                    openBrowser(it, isInAppBrowser = isInAppBrowserFragment(sharedPref))
                    homeViewModel.openBrowserUrlObservable.postValue(null)
                }
                // This runs whenever the view is resumed, even for a null URL, so any loading
                // started for the redirect is cleared.
                hideLoading()
            }
        }

        // Only these four states change the paging flags; any other state leaves them as they
        // were.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                FetchState.IDLE -> {
                    _isLoading = false
                    _isLastPage = false
                }
                FetchState.ERROR -> {
                    _isLoading = false
                    _isLastPage = false
                    // An error also clears the last-page flag, so scrolling can ask for more pages
                    // again once loading stops.
                    showError()
                }
                FetchState.FINISHED -> {
                    _isLoading = false
                    _isLastPage = true
                }
                FetchState.LOADING -> {
                    _isLoading = true
                    _isLastPage = false
                }
                else -> Unit
            }
        }
    }

    private fun initView() {
        context?.let { c ->
            setStatusBarDefaultColor(c)
            // A regional feature toggle, read from preferences and passed to the adapter.
            val showHomeCare =
                FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.EXAM_MANUAL_SHOW_HOME_CARE)

            adapter =
                ExamManualAdapter(examManualList, c, firebaseRepository, showHomeCare, this)
        }

        val layoutManager = LinearLayoutManager(context)
        binding.rvExamManual.adapter = adapter
        binding.rvExamManual.layoutManager = layoutManager
        // These overrides give the shared scroll helper the paging flags kept by the FetchState
        // observer and the call that fetches the next page.
        binding.rvExamManual.addOnScrollListener(object :
            RecyclerViewUtils.InfiniteScrollListener(layoutManager) {
            override fun loadMore() {
                // Uses the same regional initials as the first request, so every page belongs to
                // one region.
                viewModel.nextPage(regionalInitials)
            }

            override fun isLastPage(): Boolean {
                return _isLastPage
            }

            override fun isLoading(): Boolean {
                return _isLoading
            }
        })

        binding.rvExamManual.setToolbarShadowWhileScrolling(binding.toolbar)
        // Runs on each view creation and records an exam manual use for the review prompt.
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.EXAM_MANUAL)
    }

    override fun selectExamManual(examManual: ExamManual) {
        // The analytics tag sends the product id and name before the whole ExamManual is passed to
        // the detail screen.
        viewModel.sendTagExamManualClick(examManual.productId, examManual.productName)
        navigateSafe(
            ExamManualFragmentDirections
                .actionExamManualFragmentToExamManualDetailFragment(examManual)
        )
    }

    private fun searchExamManual() {
        navigateSafe(ExamManualFragmentDirections.actionExamManualFragmentToExamManualSearchFragment())
    }

    /**
     * Both arguments default to null, and the only call passes neither.
     */
    private fun showError(statusCode: Status? = null, throwable: Throwable? = null) {
        binding.errorView.visibility = View.VISIBLE
        // The description always uses the generic fetch error message.
        binding.errorView.configureByThrowable(
            throwable = throwable,
            status = statusCode,
            message = requireContext().getString(R.string.error_fetch_message)
        )
        binding.errorView.setOnActionButtonClick(object :
            GenericErrorView.ActionListener {
            override fun onActionButtonClicked(action: GenericErrorView.ACTION?) {
                // A retry asks for the first page again with the same regional and hides the error
                // view right away, without waiting for the result.
                viewModel.getExamManual(regionalInitials)
                hideError()
            }
        })
    }

    private fun hideError() {
        binding.errorView.visibility = View.GONE
    }

    companion object {
        private const val CAMP_BRAND = "CA"
        private const val IRN_BRAND = "IR"
    }
}
