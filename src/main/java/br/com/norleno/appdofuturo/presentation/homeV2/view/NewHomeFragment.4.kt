package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNewHomeBinding
import br.com.norleno.appdofuturo.domain.ItemMetadata
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateListener
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.CarouselImageBgAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.adapter.ListMenuAdapter
import br.com.norleno.appdofuturo.presentation.homeV2.states.OpenChatUrlState
import br.com.norleno.appdofuturo.presentation.news.carouselDescription.NewsListAdapterV2
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailFragment
import br.com.norleno.appdofuturo.presentation.review.DislikeReviewBottomSheet
import br.com.norleno.appdofuturo.presentation.review.ReviewBottomSheet
import br.com.norleno.appdofuturo.pushNotifications.PushData
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.HomeFallbackUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.comunicacao.ComunicationListener
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetHelper
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.LoginListerner
import br.com.norleno.minhaagenda.domain.model.ModalFromPushData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewHomeFragment : Hilt_NewHomeFragment(),
    SelectStateListener,
    LoginListerner,
    ComunicationListener,
    DialogUtils.DialogListener,
    NewsListAdapterV2.NewsCardClickListener,
    ListMenuAdapter.MenuListListener,
    CarouselImageBgAdapter.CarouselImageBgListener,
    ReviewBottomSheet.ReviewBottomSheetListener,
    DislikeReviewBottomSheet.DislikeReviewBottomSheetListener {

    companion object {
        /**
         * Held in the companion object, so the value is shared by every instance and outlives the
         * fragment's view. When true, the fraud consent screen is skipped.
         */
        var fraudConsent: Boolean = false

        fun setData(dataUri: String) {
            uri = dataUri
        }
    }

    private lateinit var binding: FragmentNewHomeBinding

    /**
     * Set only after the consent step is passed; it gates the health care screen notification.
     */
    private var fraudConsentSelected: Boolean = false

    private var isActive: Boolean = false

    private var lastPush: PushData? = null

    /**
     * Empty until a successful chat URL state arrives.
     */
    private var chatBotUrl = ""

    private var metaData: ItemMetadata? = null

    @Inject
    lateinit var sharedPref: SharedPref

    private var showFraudConsent: Boolean = false

    // Routes every value from the view model and remote config LiveData to its handler.
    private fun configureObservables() {
        remoteConfigViewModel.togglesChat.observe(viewLifecycleOwner, Observer {
            // LiveData delivers once the view is STARTED, but this guard acts only in RESUMED. A
            // value that arrives while started but not resumed is dropped, and LiveData does not
            // deliver the same value again on resume. The same guard repeats in most observers
            // below.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it) {
                    setupSearchChatBot()
                }
            }
        })

        viewModel.imageProfileUrl.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    (updateToolbarHeader())
                }
            }
        )

        viewModel.chatBotUrl.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    when (it) {
                        is OpenChatUrlState.OpenChatUrlSuccess -> {
                            chatBotUrl = it.urlChat
                            // The chat URL is also handed to NewScheduleBottomSheetHelper, so the
                            // schedule bottom sheet uses the same URL as this screen.
                            NewScheduleBottomSheetHelper.setChatBotUrl(it.urlChat)
                            setupVisibilitySearch()
                        }
                        is OpenChatUrlState.OpenChatUrlNoInternet -> {
                            // Without internet a modal is shown; its retry button calls
                            // chatBotRetry.
                            requireContext().let { context ->
                                DialogUtils.showCustomModalDialog(
                                    context,
                                    R.drawable.ic_error_modal_notification,
                                    rightButtonTitle = this.getString(R.string.something_went_wrong),
                                    leftButtonText = this.getString(R.string.btn_close),
                                    rightButtonText = this.getString(R.string.try_again),
                                    showButtons = true,
                                    rightAction = { chatBotRetry(this) }
                                )
                            }
                        }
                        else -> { }
                    }
                }
            }
        )

        viewModel.showLoading.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                        // The review bottom sheet is offered each time loading ends.
                        showReviewBottomSheet(this, sharedPref)
                    }
                }
            }
        )

        viewModel.callOnboarding.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (it) { shouldShowOnboardingNotification() }
                }
            }
        )

        remoteConfigViewModel.showFraudConsentFlag.observe(
            requireActivity(),
            {
                showFraudConsent = it
                val hasConsent = getConsentForUser(LoginUtils.getClientId(sharedPref))
                // The flag is bypassed when the shared fraudConsent is set, this client already
                // stored consent, the remote flag is off, or fraudConsentViewed is not exactly
                // false. `!= false` counts null as viewed, so the consent screen is only forced
                // when the flag is on, nothing is stored and fraudConsentViewed is false.
                val isFlagBypassed =
                    fraudConsent || hasConsent || !it || viewModel.fraudConsentViewed.value != false
                // With no client id the consent step is skipped and location permission is
                // requested at once.
                if (LoginUtils.getClientId(sharedPref).isEmpty()) {
                    requestLocationPermission()
                } else if (!isFlagBypassed) {
                    // This observer is registered on the activity, so it can fire while another
                    // destination is shown. Navigating only from the home destination keeps the
                    // action id valid.
                    val isHomeDestination = findNavController().currentDestination?.id == R.id.newHomeFragment
                    if (isHomeDestination) {
                        navigateSafe(R.id.action_newHomeFragment_to_fraudConsentFragment)
                    }
                } else {
                    // Marks the consent step as passed for this instance, which lets health care
                    // screen notifications navigate.
                    fraudConsentSelected = true
                    requestLocationPermission()
                }
            }
        )

        viewModel.headerObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    setCustomHeader(it)
                    // Any section that loads successfully hides the connection error view. The
                    // same holds for each section below.
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardIconObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardIconComponent(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardHighlightObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardHighlightComponent(it)
                    // Keeps the metadata of the first highlight item. A null or empty item list
                    // leaves the previous metadata in place.
                    it.items?.firstOrNull()?.let { item ->
                        metaData = item.metadata
                    }
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardTotemObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardButton(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardImageBgObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardImageBgComponent(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.cardImageHeightObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardImageHeightComponent(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.carouselDescriptionObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadNewsCarousel(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.menuListObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadListMenu(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
                // The deep link redirect runs outside the RESUMED guard, so it runs for every menu
                // list delivered, even when the list itself is not drawn.
                redirectDeepLink(it)
            }
        )

        viewModel.verticalMenuListObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadListVerticalMenu(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.carouselImagebgObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCarouselImageBg(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.chatbotObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    loadCardButton(it)
                    binding.connectionErrorView.visibility = View.GONE
                }
            }
        )

        viewModel.successNewsObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    navigateSafe(
                        R.id.action_newHomeFragment_to_newsDetailFragment,
                        NewsDetailFragment.createArguments(
                            it,
                            it.title ?: "nameless",
                            it.thumbnail?.originalUrl ?: ""
                        ),
                        null,
                        FragmentNavigatorExtras()
                    )
                }
            }
        )

        // True stores consent for the current client id. False sends the error tag and reports in
        // a coroutine on the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed.
        viewModel.fraudConsentObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                    val clientIdLocal = LoginUtils.getClientId(sharedPref)
                    if (it) {
                        saveConsentForUser(clientIdLocal)
                    } else {
                        viewModel.sendTagFraudAlertError()
                        lifecycleScope.launch {
                            reportFraudConsentError(this@NewHomeFragment, clientIdLocal)
                        }
                    }
                }
            }
        )

        viewModel.fraudConsentObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                    val clientIdLocal = LoginUtils.getClientId(sharedPref)
                    if (it) {
                        saveConsentForUser(clientIdLocal)
                    } else {
                        viewModel.sendTagFraudAlertError()
                        lifecycleScope.launch {
                            reportFraudConsentErrorAgain(this@NewHomeFragment, clientIdLocal)
                        }
                    }
                }
            }
        )

        viewModel.deadFeatureLoginObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A non-null feature means it is offline and its actions are shown in a
                    // dialog. A null value opens the login module instead.
                    it?.let { feature ->
                        requireContext().let { context ->
                            DialogUtils.showDialogFeatureOffline(
                                context,
                                feature.actions,
                                offlineDialogListener(this)
                            )
                        }
                    } ?: openLoginModule(sharedPref, this)
                }
            }
        )

        viewModel.homeError.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A general home error shows the error view only when isMore() is true;
                    // otherwise fallback home data is loaded.
                    if (isMore()) {
                        showError()
                    } else {
                        viewModel.configureHomeFallback(HomeFallbackUtils.getFallbackData(requireContext()))
                    }
                }
            }
        )

        viewModel.homeConnectionError.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A connection error always shows its view and sets isActive. Fallback data is
                    // added only when isMore() is false, the same condition homeError uses.
                    isActive = true
                    showConnectionError()
                    if (!isMore()) {
                        viewModel.configureHomeFallback(HomeFallbackUtils.getFallbackData(requireContext()))
                    }
                }
            }
        )

        viewModel.parseError.observe(
            viewLifecycleOwner,
            Observer {
                // Unlike the other errors, a parse error has no lifecycle guard and shows the
                // error view in any active state.
                showError()
            }
        )

        viewModel.resultsNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                // contentIfNotHandled lets each results push be acted on once. The results screen
                // gets only the record id and open date from the push.
                it?.contentIfNotHandled?.let { result ->
                    result.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    openResults(true, ItemMetadata(
                        medicalRecordId = result.medicalRecordId,
                        openDate = result.openDate
                    ), sharedPref)
                }
            }
        )

        viewModel.changeProfileObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    it?.contentIfNotHandled?.let { push ->
                        lastPush = push
                        loginDataStore.getAll(sharedPref)?.let { list ->
                            val userList = list.distinctBy { user -> user.id }
                            val customerIdStr = push.customerId
                            if (!customerIdStr.isNullOrBlank()) {
                                val customerId = customerIdStr.toIntOrNull()
                                if (customerId != null) {
                                    userList.find { user -> user.id == customerId }?.let { selectedUser ->
                                        selectedByNotificationAccount(selectedUser, push)
                                    }
                                } else {
                                    Log.e("NewHomeFragment:", "Invalid customerId: $customerIdStr")
                                }
                            }
                        }
                    }
                }
            }
        )

        viewModel.attendanceConfirmationNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                it?.contentIfNotHandled?.let { confirmationAppointment ->
                    confirmationAppointment.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    // Attendance confirmation pushes open the schedule list with no request id.
                    navigateToSchedules(
                        sharedPref = sharedPref
                    )
                }
            }
        )

        viewModel.checkInNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                it?.contentIfNotHandled?.let { checkInNotification ->
                    checkInNotification.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    navigateToSchedules(
                        sharedPref = sharedPref,
                        requestId = checkInNotification.requestId!!
                    )
                }
            }
        )

        viewModel.healthInsuranceRestrictionNotificationObservable.observe(
            viewLifecycleOwner,
            Observer {
                it?.contentIfNotHandled?.let { hiPushNotification ->
                    hiPushNotification.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    // The modal shown on the schedules screen carries the logged-in user's name
                    // and the date from the push.
                    val modalFromPushData = ModalFromPushData(
                        name = LoginUtils.getName(sharedPref),
                        scheduleDate = hiPushNotification.scheduleDate.toString()
                    )
                    navigateToSchedules(
                        sharedPref = sharedPref,
                        freeDemand = hiPushNotification.isFreeDemand.toBoolean(),
                        modal = modalFromPushData
                    )
                }
            }
        )

        viewModel.healthCareScreenNotificationObservable.observe(viewLifecycleOwner,
            Observer {
                // contentIfNotHandled is only read once consent was passed here or is stored for
                // the client. Until then the notification is not consumed by this observer.
                if ((fraudConsentSelected || getConsentForUser(LoginUtils.getClientId(sharedPref))) && it != null) {
                    it.contentIfNotHandled?.let { healthCareScreenNotification ->
                        healthCareScreenNotification.tagAnalytics?.let { tamID ->
                            viewModel.sendCustomTag(tamID)
                        }
                        val bundle = Bundle().apply {
                            // Missing fields are passed as empty strings, so the destination
                            // always receives every key.
                            putString("customerId", healthCareScreenNotification.customerId ?: "")
                            putString("titleScreen", healthCareScreenNotification.titleScreen ?: "")
                            putString("messageScreen", healthCareScreenNotification.messageScreen ?: "")
                            putString("buttonName", healthCareScreenNotification.buttonName ?: "")
                            putString("buttonAction", healthCareScreenNotification.buttonAction ?: "")
                            putString("url", healthCareScreenNotification.url ?: "")
                            putString("analyticsLabel", healthCareScreenNotification.analyticsLabel ?: "")
                        }
                        findNavController().navigate(R.id.action_newHomeFragment_to_healthCareScreen, bundle)
                    }
                }
            }
        )

        viewModel.insuranceAuthWhatsAppCapsUrl.observe(
            viewLifecycleOwner,
            Observer {
                openRestrictionModal(it)
            }
        )

        viewModel.openPreparationInstructions.observe(viewLifecycleOwner,
            Observer {
                it?.contentIfNotHandled?.let { content ->
                    content.tagAnalytics?.let { tamID ->
                        viewModel.sendCustomTag(tamID)
                    }
                    navigateToPreparationInstruction(
                        requestId = content.requestId,
                        sharedPref = sharedPref
                    )
                }
            }
        )

        // Schedule menus and actions are written to preferences in any active state, with no
        // RESUMED guard, so other screens read the latest value from there.
        viewModel.scheduleMenusObservable.observe(viewLifecycleOwner) {
            LoginUtils.storeScheduleMenus(sharedPref, it)
        }
        viewModel.scheduleActionObservable.observe(viewLifecycleOwner) {
            LoginUtils.storeScheduleAction(sharedPref, it)
        }
        viewModel.openWebViewUrlObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it?.let { url ->
                    openDigitalScheduleWebView(url)
                    // Resets to null after opening so a recreated view does not reopen the same
                    // URL; the null is then skipped by `it?.let`.
                    viewModel.openWebViewUrlObservable.postValue(null)
                }
            }
        })
        viewModel.openBrowserUrlObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it?.let { url ->
                    openBrowser(url, isInAppBrowser(sharedPref))
                    // Reset to null for the same reason as the web view URL above.
                    viewModel.openBrowserUrlObservable.postValue(null)
                }
            }
        })

        viewModel.customerContactsObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // map is used only for its side effects. Each account with contactsV2 needs a
                // token login; any other account is selected directly and the toolbar header is
                // refreshed.
                it?.map { user ->
                    if (user.value.contactsV2 != null) {
                        requestTokenLogin(sharedPref, user.key, user.value, this)
                    } else {
                        loginDataStore.selectedUser(user.value, sharedPref)
                        updateToolbarHeader()
                    }
                }
            }
        })

        viewModel.customerContactsErrorObservable.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                DialogUtils.showGetContactsError(
                    requireContext(),
                    this
                )
            }
        })

        viewModel.ticketButtonObservable.observe(
            viewLifecycleOwner,
            Observer {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    it?.let { ticket ->
                        binding.apply {
                            // Listeners and text are set again for every ticket delivered, so the
                            // latest ticket value is the one shown and passed on.
                            clFloatingButtonContent.setOnClickListener { toggleButton() }
                            tvFloatingButtonTicket.setOnClickListener { }
                            tvFloatingButtonTicket.text = ticket.toString()
                            // Opens the ticket screen with the ticket as a string under the
                            // "ticket" key.
                            tvFloatingButtonTicket.setOnClickListener {
                                findNavController().navigate(R.id.action_newHomeFragment_to_scheduleTicketFragment,
                                    Bundle().apply {
                                        putString("ticket", ticket.toString()) })
                            }
                            // The floating button appears only after a non-null ticket arrives; a
                            // null value leaves it as it was.
                            floatingButton.visibility = View.VISIBLE
                        }
                    }
                }
            }
        )

        // An expired token sends the user to login in any active state, with no RESUMED guard.
        viewModel.expiredToken.observe(viewLifecycleOwner, Observer {
            if (it) {
                navigateToLogin()
            }
        })
    }

}
