/*
 * Shows the user's schedules in two tabs: confirmed appointments and free-demand arrival orders.
 * Each tab swaps in a child fragment by tag and moves a divider under itself. Each onResume asks
 * MySchedulesViewModel for schedules, and the LiveData results reach observers registered in
 * onViewCreated. Those observers act only while the view is RESUMED and reset single-shot values
 * to null afterwards. The active tab is held in the companion flags and in the global
 * MySchedulesSettings, so it outlives any one instance. New-schedule buttons open a remote-config
 * bottom sheet whose actions lead to the phone, chat, web view and browser helpers below.
 */
package br.com.norleno.minhaagenda.tabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.extensions.openInAppBrowser
import br.com.norleno.core.listeners.TokenExpiredListener
import br.com.norleno.core.ui.SafeAreaLayout
import br.com.norleno.core.ui.chatBot.OpenChatFragment
import br.com.norleno.core.ui.rescheduleBottomSheet.NewScheduleExamBottomSheet
import br.com.norleno.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetHelper
import br.com.norleno.core.ui.rescheduleBottomSheet.interfaces.NewScheduleExamBottomSheetImpl
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.core.utils.getSpannableDescription
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.common.ConnectionListener
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.common.MenuScheduleAdapter
import br.com.norleno.minhaagenda.common.remoteConfig.RemoteConfigViewModel
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.confirmed.ConfirmedFragment
import br.com.norleno.minhaagenda.confirmed.ScheduleListener
import br.com.norleno.minhaagenda.databinding.FragmentMySchedulesBinding
import br.com.norleno.minhaagenda.demand.OrderDemandFragment
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemandWrapper
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.extensions.closeKeyboard
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.removeFragment
import br.com.norleno.minhaagenda.extensions.replaceFragmentTag
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.minhaagenda.webview.CustomWebViewActivity

/**
 * Passed as the listener to ConfirmedFragment, OrderDemandFragment and the generic error screen,
 * so callbacks from those screens land in the overrides below.
 */
class MySchedulesFragment :
    BaseFragment(),
    ConnectionListener,
    ScheduleListener,
    MenuScheduleAdapter.MenuListListener {

    /**
     * Assigned in initViewModel during onViewCreated. Every use goes through ?., so calls made
     * before that are skipped.
     */
    var viewModel: MySchedulesViewModel? = null
    /**
     * Holds the host activity only between onAttach and onDetach, so a detached activity is not
     * kept.
     */
    private var tokenExpiredListener: TokenExpiredListener? = null

    /**
     * Confirmed schedules after locally removed ones are filtered out. It is replaced only when
     * the view model's list is non-null, and a copy is handed to ConfirmedFragment.
     */
    private var schedules: List<ScheduleWrapper> = mutableListOf()

    private lateinit var binding: FragmentMySchedulesBinding

    /**
     * Scoped to this fragment by viewModels(), so it is separate from any remote-config model that
     * the activity holds.
     */
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    /**
     * Free-demand orders from the latest non-null response. While it is empty, the order tab shows
     * its empty container instead of a child fragment.
     */
    private var scheduleFreeDemand: List<ScheduleFreeDemandWrapper> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time with a RuntimeException, so a host that cannot handle expired
        // tokens is rejected before setupOrderArrival needs it.
        if (context !is TokenExpiredListener) {
            throw RuntimeException("A Activity deve implementar TokenExpiredListener")
        }
        tokenExpiredListener = context
    }

    override fun onDetach() {
        super.onDetach()
        tokenExpiredListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SafeAreaLayout {
        // Every setup step in onViewCreated uses the binding, so it must be inflated here first.
        // The root is returned as the SafeAreaLayout the signature declares.
        binding = FragmentMySchedulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeKeyboard()

        initToolbar()
        // Must run before setupObservables and setupListeners, which reach the view model through
        // viewModel?. and would otherwise do nothing.
        initViewModel(getViewModel(MySchedulesViewModel::class.java))

        setupRemoteConfig()
        getContactsPhone()
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and added
        // again each time the view is created.
        setupObservables()
        setupListeners()
        setupViews()
        checkForAnyRestriction()
    }

    private fun setupViews() {
        // Chooses the order tab if it was the last one opened (static schedulesStarted) or if the
        // global free-demand flag is exactly true. Null or false leads to the confirmed tab.
        if (schedulesStarted || MySchedulesSettings.isFreeDemand == true) {
            setupOrderArrival()
        } else {
            setupScheduledTime()
        }
    }

    private fun setupListeners() {
        binding.run {
            txtScheduledTime.setOnClickListener {
                // When leaving the order tab, its child fragment is removed from the activity's
                // fragment manager by tag before the confirmed list is shown.
                if (schedulesStarted) {
                    val orderFragment = requireActivity().supportFragmentManager.findFragmentByTag(
                        ORDER_FRAGMENT_TAG
                    )

                    orderFragment?.let {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .remove(it).commit()
                    }
                }

                // Cleared before setupScheduledTime, so its pop-and-refetch branch, which runs
                // only while schedulesStarted is true, is skipped on a user tap. Setting
                // isFreeDemand to false also keeps setupViews on this tab later.
                schedulesStarted = false

                setupScheduledTime()
                MySchedulesSettings.isFreeDemand = false
                viewModel?.sendCustomTag(AppAnalyticsEventName.SECTION_SCHEDULED_CLICK)
            }

            txtScheduleOrder.setOnClickListener {
                viewModel?.sendCustomTag(AppAnalyticsEventName.SECTION_FREE_CLICK)
                setupOrderArrival()
            }

            // Both empty-state buttons lead to the same bottom-sheet flow and differ only in the
            // analytics event they send.
            emptyOrderArrival.btExamUnit.setOnClickListener {
                viewModel?.sendCustomTag(AppAnalyticsEventName.FREE_SCHEDULE_UNIT_CLICK)
                configureScheduleButtonClicked()
            }

            emptyOrderArrival.btHomeProcedures.setOnClickListener {
                viewModel?.sendCustomTag(AppAnalyticsEventName.FREE_SCHEDULE_ATHOME_CLICK)
                configureScheduleButtonClicked()
            }
        }
    }

    /**
     * On the confirmed tab the left divider is shown and the right one is made invisible, so it
     * still takes space. The order-arrival empty view is hidden.
     */
    private fun setupScheduledTime() {
        binding.run {
            divisorLeft.isVisible = true
            divisorRight.isInvisible = true

            emptyOrderArrival.emptyContainerOrderArrival.visibility = View.GONE

            // A ConfirmedFragment is shown only when there is data and no pending empty or error
            // state. It receives a copy of schedules, so a later reassignment here does not change
            // its list.
            if (schedules.isNotEmpty() && !emptyError) {
                replaceFragmentTag(
                    ConfirmedFragment.newInstance(schedules.toMutableList(), this@MySchedulesFragment),
                    CONFIRMED_FRAGMENT_TAG
                )
            } else {
                // This branch is reached with schedulesStarted true only through
                // configureConfirmedSchedules, because the tab click clears the flag first. It
                // pops the activity back stack and fetches schedules again.
                if (schedulesStarted) {
                    requireActivity().supportFragmentManager.popBackStack()
                    onTryAgainClicked()
                }
            }
        }
    }

    private fun setupOrderArrival() {
        binding.run {
            // An expired token is reported to the host once. The flag is then reset so later calls
            // do not report it again.
            if (viewModel?.expiredToken?.value == true) {
                tokenExpiredListener?.onTokenExpired()
                viewModel?.expiredToken?.value = false
            }

            // Marks the order tab as active in the static flag that setupViews and the tab click
            // handler read.
            schedulesStarted = true

            divisorLeft.isInvisible = true
            divisorRight.isVisible = true

            // True only for an exact true value; null counts as false.
            val isFreeDemandConfirmedScheduleEnabled =
                MySchedulesSettings.isFreeDemand == true

            // With no orders, the empty container is shown and no child fragment is replaced.
            if (scheduleFreeDemand.isEmpty()) {
                emptyOrderArrival.emptyContainerOrderArrival.visibility = View.VISIBLE
            } else {
                replaceFragmentTag(
                    OrderDemandFragment.newInstance(
                        scheduleFreeDemand,
                        isFreeDemandConfirmedScheduleEnabled,
                        this@MySchedulesFragment
                    ),
                    ORDER_FRAGMENT_TAG
                )

                emptyOrderArrival.emptyContainerOrderArrival.visibility = View.GONE
            }
        }
    }

    private fun setupRemoteConfig() {
        remoteConfigViewModel.getExamsVaccineEnable()
    }

    /**
     * Single-shot values are cleared with postValue(null) after delivery. The null then re-enters
     * the observer and is ignored by the null checks, so the value is not replayed when the
     * observer is added again. A result that arrives while the view is not RESUMED is also
     * cleared, so it is dropped.
     */
    private fun setupObservables() {
        viewModel?.run {
            scheduleSuccessReponse?.observe(viewLifecycleOwner) {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    it?.let {
                        emptyError = false
                        // configureView refreshes the confirmed list and then runs the tab choice
                        // again.
                        configureView()
                    }
                }
                if (it != null) scheduleSuccessReponse?.postValue(null)
            }

            scheduleFreeDemandSuccessReponse?.observe(viewLifecycleOwner) {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    it?.let {
                        // Stored before setupViews so that setupOrderArrival sees the new orders.
                        scheduleFreeDemand = it
                        setupViews()
                    }
                }
                if (it != null) scheduleFreeDemandSuccessReponse?.postValue(null)
            }

            // The empty flag is set only while RESUMED, but the error screen is shown in any
            // state. This fragment is the retry listener, and its onTryAgainClicked fetches
            // schedules again.
            scheduleErrorResponse?.observe(viewLifecycleOwner) { response ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    emptyError = true
                }

                showGenericError(response.errorCode, this@MySchedulesFragment)
            }

            scheduleEmptyStateResponse?.observe(viewLifecycleOwner) {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // The confirmed list is removed twice, once through the activity manager by
                    // tag and once through removeFragment on getCurrentFragment(), before the empty
                    // view is shown.
                    emptyError = true

                    // Removal happens only when the current fragment is a ConfirmedFragment.
                    // Otherwise only the empty view is shown.
                    val current = getCurrentFragment()
                    if (current is ConfirmedFragment) {
                        val fragment =
                            requireActivity().supportFragmentManager.findFragmentByTag(
                                CONFIRMED_FRAGMENT_TAG
                            )
                        fragment?.let {
                            requireActivity().supportFragmentManager.beginTransaction()
                                .remove(
                                    it
                                ).commit()
                        }
                        removeFragment(current)
                    }

                    showEmptyError()
                }
            }

            // Unlike the other observers, this one is not limited to RESUMED. Both branches run
            // the same removal and show the same empty view, so the outcome does not depend on
            // whether schedules is empty.
            showEmptyStateResponse?.observe(viewLifecycleOwner) {
                if (it) {
                    if (schedules.isEmpty()) {
                        val current = getCurrentFragment()
                        if (current is ConfirmedFragment) {
                            val fragment =
                                requireActivity().supportFragmentManager.findFragmentByTag(
                                    CONFIRMED_FRAGMENT_TAG
                                )
                            fragment?.let {
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .remove(
                                        it
                                    ).commit()
                            }
                            removeFragment(current)
                        }
                        showEmptyError()
                    } else {
                        val current = getCurrentFragment()
                        if (current is ConfirmedFragment) {
                            val fragment =
                                requireActivity().supportFragmentManager.findFragmentByTag(
                                    CONFIRMED_FRAGMENT_TAG
                                )
                            fragment?.let {
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .remove(
                                        it
                                    ).commit()
                            }
                            removeFragment(current)
                        }

                        showEmptyError()
                    }
                }
            }

            // Showing the spinner also hides any generic error. The value is then reset to null so
            // it is applied only once.
            loading?.observe(viewLifecycleOwner) { isLoading ->
                isLoading?.let { visible ->

                    if (visible) {
                        hideGenericError()
                        binding.includeProgress.progress.isVisible = true
                    } else {
                        binding.includeProgress.progress.isVisible = false
                    }

                    loading?.postValue(null)
                }
            }

            // Each entry's key is passed as the web-view flag and its value as the URL, and every
            // entry is opened.
            tokenResponseSuccess?.observe(viewLifecycleOwner) {
                it.map { tokenResponse ->
                    openScheduleMenu(tokenResponse.key, tokenResponse.value)
                }
            }

            // URLs from this stream always open through an ACTION_VIEW intent, with no web view or
            // in-app browser.
            tokenResponseBrowserSuccess?.observe(viewLifecycleOwner) {
                openBrowser(it, false, false)
            }
        }

        // Sets the new-schedule button label from the vaccine flag that setupRemoteConfig
        // requested.
        remoteConfigViewModel.examsVaccineFlag.observe(viewLifecycleOwner) {
            if (it) {
                binding.btNewSchedule.text =
                    getString(R.string.bt_new_schedule_vaccine)
            } else {
                binding.btNewSchedule.text =
                    getString(R.string.bt_new_schedule)
            }
        }
    }

    /**
     * Shows the push-triggered restriction dialog once. It runs only when isFreeDemand is exactly
     * false, and openModalFromPush is cleared right after, so a later call finds nothing. When
     * isFreeDemand is null, the pending modal is kept.
     */
    private fun checkForAnyRestriction() {
        if (MySchedulesSettings.isFreeDemand == false) {
            MySchedulesSettings.openModalFromPush?.let {
                // The same source date is formatted twice, once as day/month and once as a time,
                // to fill the two message placeholders.
                val formattedDate = DateUtil.getFormattedDate(
                    it.date,
                    DateUtil.DATE_SOURCE_FORMAT,
                    DateUtil.DAY_MONTH_FORMAT
                )

                val formattedTime = DateUtil.getFormattedDate(
                    it.date,
                    DateUtil.DATE_SOURCE_FORMAT,
                    DateUtil.DATE_FORMAT_VIEW_TIME
                )

                // The title carries the client's first name, and a null spannable falls back to an
                // empty SpannableString. The contact button dials the first contact number, or an
                // empty string when there is none, through the same path as other phone taps.
                DialogUtils.showCustomRestrictionDialog(
                    context = requireContext(),
                    icon = ContextCompat.getDrawable(
                        requireContext(),
                        br.com.norleno.core.R.drawable.ic_undraw_my_documents_re
                    )!!,
                    title = (getString(
                        R.string.health_insurance_restrictions_modal_title,
                        getFirstName(it.clientName)
                    ).getSpannableDescription()) ?: SpannableString(""),
                    message = (getString(
                        R.string.health_insurance_restrictions_modal_description,
                        formattedDate, formattedTime
                    ).getSpannableDescription()) ?: SpannableString(""),
                    buttonText = "Entrar em contato",
                    buttonCloseCallback = {
                    },
                    buttonCallback = {
                        val phoneNumber =
                            MySchedulesSettings.scheduleData?.contacts?.firstOrNull()?.number
                                ?: ""
                        onPhoneClicked(phoneNumber)
                    }
                )

                MySchedulesSettings.openModalFromPush = null
            }
        }
    }

    private fun initToolbar() {
        NavHostFragment.findNavController(this)
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast throws when the argument is null or of another type.
        this.viewModel = viewModel as MySchedulesViewModel
    }

    /**
     * Order matters here: schedules must be refreshed before setupViews chooses and fills a tab.
     */
    private fun configureView() {
        configureConfirmedSchedules()
        setupViews()
    }

    /**
     * Drops schedules that were removed locally. For example, a view model list [A, B, C] with
     * removedSchedule holding [B] leaves schedules as [A, C]. removeAll changes the view model's
     * own list. When the list is null or ends up empty, removedSchedule is set to null, after
     * which removeSchedule records nothing.
     */
    private fun configureConfirmedSchedules() {
        val scheduleData = viewModel?.confirmedScheduleData

        MySchedulesSettings.removedSchedule?.let {
            scheduleData?.removeAll(it)
        }

        if (scheduleData.isNullOrEmpty()) {
            MySchedulesSettings.removedSchedule = null
        }

        // A null list keeps the previous schedules.
        scheduleData?.let {
            schedules = it
        }

        setupScheduledTime()
    }

    /**
     * A retry from the connection error screen fetches schedules again with this device's id.
     */
    override fun onTryAgainClicked() {
        viewModel?.getSchedules(MySchedulesSettings.getDeviceId(requireContext()))
    }

    /**
     * The empty-schedules analytics tag is sent only once, because isFromStart is cleared after
     * the first send. The button then opens the same bottom-sheet flow as the other new-schedule
     * entry points.
     */
    private fun showEmptyError() {
        if (MySchedulesSettings.isFromStart == true) {
            viewModel?.sendTagEmptySchedules()
            MySchedulesSettings.isFromStart = false
        }

        binding.run {
            emptyContainer.visibility = View.VISIBLE

            btNewSchedule.setOnClickListener {
                configureScheduleButtonClicked()
            }
        }
    }

    override fun onNewScheduleClick() {
        configureScheduleButtonClicked()
    }

    /**
     * Every new-schedule entry point comes through here: the empty-state button, both order
     * empty-state buttons and onNewScheduleClick. Analytics is sent first, then the bottom sheet
     * opens.
     */
    private fun configureScheduleButtonClicked() {
        this.viewModel?.sendTagNewScheduleClick()
        openNewBottomSheetSchedule()
    }

    private fun openNewBottomSheetSchedule() {
        // Each call replaces the previous observer on scheduleBottomSheetInfo, which has its own
        // isOpenBottomSheet flag.
        remoteConfigViewModel.scheduleBottomSheetInfo.removeObservers(viewLifecycleOwner)
        remoteConfigViewModel.getScheduleBottomSheetInfo(true)
        // The bottom sheet is shown only for the first emission of this observer
        var isOpenBottomSheet = true

        return remoteConfigViewModel.scheduleBottomSheetInfo.observe(viewLifecycleOwner) {
            // Entries are filtered by brand initials and region, with an empty region when it is
            // null. Only the first filtered entry decides between the sheet and the default
            // options, but the sheet receives the whole filtered list.
            val scheduleBottomSheetInfo = NewScheduleBottomSheetHelper.filterListByBrandRegional(
                it.orEmpty(),
                MySchedulesSettings.brandInitials,
                MySchedulesSettings.regional ?: ""
            )

            // When no entry matches, nothing happens and the flag stays true, so a later emission
            // can still act.
            val bottomSheet = scheduleBottomSheetInfo.firstOrNull() ?: return@observe

            if (bottomSheet.showBottomsheet) {
                if (isOpenBottomSheet) {
                    isOpenBottomSheet = false

                    val newScheduleListener = buildScheduleBottomSheetImpl()

                    // hasToken defaults to false when there is no schedule data. Analytics tags
                    // raised by the sheet are forwarded to the view model.
                    val fragment =
                        NewScheduleExamBottomSheet
                            .newInstance(
                                newScheduleListener,
                                scheduleBottomSheetInfo,
                                MySchedulesSettings.scheduleData?.hasToken ?: false
                            ) { viewModel?.sendCustomTag(it) }

                    fragment.showWhenStarted(
                        viewLifecycleOwner,
                        childFragmentManager,
                        null
                    )
                }
            } else if (isOpenBottomSheet) {
                isOpenBottomSheet = false
                // When the entry disables the sheet, its default action runs directly: either a
                // phone call or opening defaultActions.url. Opening is skipped when that URL is
                // null.
                NewScheduleBottomSheetHelper.buildDefaultOptions(
                    item = bottomSheet,
                    openPhoneCall = { onPhoneClicked(it) },
                    openBrowser = { isWebView, isInAppBrowser ->
                        bottomSheet.defaultActions.url?.apply {
                            openBrowser(this, isWebView, isInAppBrowser)
                        }
                    }
                )
            }
        }
    }

    /**
     * Connects the bottom sheet's actions to this fragment's handlers. WhatsApp opens nothing
     * directly: it asks the view model for a chat URL, and the chat observer attached in apply
     * handles the result.
     */
    fun buildScheduleBottomSheetImpl() = NewScheduleExamBottomSheetImpl(
        openPhone = { onPhoneClicked(it) },
        openChat = { openBrowser(it, false, false) },
        openWhatsApp = { viewModel?.getChatUrl() },
        openBrowser = { url, isWebView, isInAppBrowser ->
            openBrowser(url, isWebView, isInAppBrowser)
        },
        onDigitalScheduleClicked = { hasToken, url, isLoggedWebView ->
            onDigitalScheduleClicked(
                hasToken, url, isLoggedWebView
            )
        }
    ).apply {
        setupObserverChat()
    }

    /**
     * Existing observers are removed first, so building the sheet several times does not stack
     * handlers.
     */
    private fun setupObserverChat() {
        viewModel?.chatBotUrl?.removeObservers(viewLifecycleOwner)
        viewModel?.chatBotUrl?.observe(viewLifecycleOwner) {
            // Handled only while RESUMED. Any state other than success or no internet is ignored.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    is OpenChatUrlState.OpenChatUrlSuccess -> {
                        // The app version from shared preferences and the chat URL fill the
                        // chatbot_url template before navigating to the chat screen.
                        val version = SharedPref(requireContext()).getString(
                            "VERSION_NAME"
                        )
                        val urlFormatted = getString(R.string.chatbot_url, it.urlChat, version)
                        val arguments = OpenChatFragment.createArguments(urlFormatted)
                        navigateSafe(br.com.norleno.core.R.id.open_chat_bot_nav, arguments)
                    }

                    is OpenChatUrlState.OpenChatUrlNoInternet -> {
                        // Retry asks for the chat URL again, and the result comes back into this
                        // observer. Closing the dialog does nothing.
                        DialogHelper.showNewGenericError(
                            context = requireContext(),
                            listener = object : DialogUtils.DialogListener {
                                override fun onSimpleBtnClick() {
                                    viewModel?.getChatUrl()
                                }
                            },
                            closeListener = object : DialogUtils.DialogListener {
                                override fun onSimpleBtnClick() {}
                            },
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The flag chooses between a web view, where hasToken decides whether a token is fetched
     * first, and the logged browser flow, which always requests a token.
     */
    override fun onDigitalScheduleClicked(
        hasToken: Boolean,
        url: String,
        isDigitalScheduleWebView: Boolean
    ) {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULE_BOTTOMSHEET_AD)
        if (isDigitalScheduleWebView) {
            openWebView(hasToken, url)
        } else {
            openLoggedBrowser(url)
        }
    }

    override fun onWhatsAppClicked(phoneNumber: String) {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULE_BOTTOMSHEET_WHATSAPP)
        openWhatsApp(phoneNumber)
    }

    override fun onPhoneClicked(phoneNumber: String) {
        viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULE_BOTTOMSHEET_PHONE)
        checkCallPhoneStoragePermission(phoneNumber)
    }

    /**
     * A web view takes precedence, then the in-app browser, and otherwise an ACTION_VIEW intent is
     * left for the system to handle. A web view opened from here never requests a token.
     */
    fun openBrowser(url: String, isWebView: Boolean, isInAppBrowser: Boolean) {
        if (isWebView) {
            openWebView(false, url)
        } else if (isInAppBrowser) {
            openInAppBrowser(url)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * In logged mode this only asks the view model for a token for the URL and opens nothing
     * itself.
     */
    private fun openWebView(isLogged: Boolean, url: String) {
        if (isLogged) {
            viewModel?.getDigitalScheduleToken(true, url)
        } else {
            CustomWebViewActivity.newIntent(requireContext(), url = url)
        }
    }

    /**
     * Differs from the logged web-view request only in its third argument, which is true.
     */
    private fun openLoggedBrowser(url: String) {
        viewModel?.getDigitalScheduleToken(true, url, true)
    }

    override fun onRefresh() {
        viewModel?.getSchedules(MySchedulesSettings.getDeviceId(requireContext()))
    }

    /**
     * Schedules are fetched on every resume, which is when the RESUMED-guarded observers can act
     * on the results.
     */
    override fun onResume() {
        super.onResume()

        viewModel?.getSchedules(MySchedulesSettings.getDeviceId(requireContext()))
    }

    /**
     * Does nothing while removedSchedule is null. Recorded entries are filtered out later in
     * configureConfirmedSchedules.
     */
    override fun removeSchedule(schedule: ScheduleWrapper) {
        MySchedulesSettings.removedSchedule?.add(schedule)
    }

    /**
     * Builds the analytics tag from how the link opens. For example, tag "exams" with openWebView
     * null and isInAppBrowser true gives "exams_newbrowser". openWebView true gives
     * "exams_webview" whatever the browser setting.
     */
    override fun onMenuSelected(
        url: String,
        tag: String,
        openWebView: Boolean?,
        hasRequestToken: Boolean?
    ) {
        val trimmedTag = if (openWebView == true) {
            "${tag}_webview"
        } else {
            if (MySchedulesSettings.isInAppBrowser == true) {
                "${tag}_newbrowser"
            } else {
                "${tag}_browser"
            }
        }

        viewModel?.sendTagScheduleMenuClick(trimmedTag)

        // Links that need a token wait for the view model; the others open at once.
        if (hasRequestToken == true) {
            viewModel?.getDigitalScheduleToken(openWebView, url)
        } else {
            openScheduleMenu(openWebView, url)
        }
    }

    private fun openScheduleMenu(openWebView: Boolean?, url: String) {
        // Null is treated as false, so the link goes through openBrowser as an ACTION_VIEW intent.
        if (openWebView == true) {
            CustomWebViewActivity.newIntent(requireContext(), url = url)
        } else {
            openBrowser(url, false, false)
        }
    }

    override fun openCAC(tag: String) {
        // When firebasePhone is not set, nothing happens, not even the analytics tag.
        MySchedulesSettings.firebasePhone?.let {
            viewModel?.sendTagScheduleMenuClick(tag)
            checkCallPhoneStoragePermission(it.cac)
        }
    }

    companion object {
        /**
         * These tags are used to find and remove child fragments through the activity's fragment
         * manager, and are passed to replaceFragmentTag.
         */
        private var ORDER_FRAGMENT_TAG = "OrderDemandFragmentTag"
        private var CONFIRMED_FRAGMENT_TAG = "ConfirmedFragmentTag"

        /**
         * Companion fields are shared by all instances and last as long as the process, so the
         * chosen tab and empty state survive recreating this fragment. emptyError keeps the
         * confirmed list from being shown until a success response clears it.
         */
        private var emptyError = false
        private var schedulesStarted = false
    }
}
