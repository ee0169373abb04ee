/*
 * Shows the signed-in user's notifications and lets them mark items read or unread and act on a
 * notification's payload. A load is requested as soon as the view is inflated, and one observer on
 * the view model's notificationsState then drives a loading, error, empty or populated layout.
 * Tapping a row opens a bottom sheet: dismissing it marks the item read, and its button dispatches
 * on the push action type. Results, schedules and the LGPD policy are reached by first building an
 * external module's Builder from SharedPref session data and feature toggles, then navigating to
 * its graph. The toolbar listener and the observer are registered per view and removed in
 * onDestroyView.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.ui

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.resultados.TelvetraResultados
import br.com.telvetra.resultados.ResultsListener
import br.com.telvetra.resultados.presentation.results.itemList.ItemListFragment
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.MainNavGraphDirections
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentNotificationListBinding
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.domain.ItemMetadata
import br.com.norleno.appdofuturo.domain.NotificationResponse
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeature
import br.com.norleno.appdofuturo.presentation.notification.list.state.ErrorNotificationState
import br.com.norleno.appdofuturo.presentation.notification.list.ui.bottomsheet.NotificationBottomSheet
import br.com.norleno.appdofuturo.presentation.notification.list.ui.bottomsheet.NotificationListFragmentListener
import br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel
import br.com.norleno.appdofuturo.pushNotifications.PushTypeEnum
import br.com.norleno.appdofuturo.utils.AppSettings
import br.com.norleno.appdofuturo.utils.Brands
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.ui.components.swipe.SwipeHelper
import br.com.norleno.core.ui.components.swipe.UnderlayButton
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.minhaagenda.TelvetraMinhaAgenda
import br.com.norleno.minhaagenda.domain.DataClient
import br.com.norleno.minhaagenda.domain.model.ModalFromPushData
import br.com.norleno.minhaagenda.ip.PreparationInstructionActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment(), NotificationListFragmentListener, ResultsListener {

    /**
     * Only the populated-list branch of the observer updates this flag, so an error or empty state
     * keeps the last value. The "more options" sheet reads it to enable its mark-all button.
     */
    private var hasNotificationUnread = false
    /**
     * Stored on the fragment rather than the view, so the list-shown analytics tag is sent once
     * per fragment instance, even if the view is recreated.
     */
    private var isOpenedScreen: Boolean = false

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Created in bindListAndAdapter. The swipe helper indexes into its currentList, and the
     * observer submits sorted lists to it.
     */
    internal lateinit var adapter: NotificationAdapter

    /**
     * Built in bindSwipe. The observer clears its button buffer after every list submission.
     */
    private lateinit var swipeHelper: SwipeHelper
    private lateinit var binding: FragmentNotificationListBinding
    /**
     * Assigned in initToolbar. onDestroyView and the error view's close button both use it, so
     * they depend on initToolbar having run for the current view.
     */
    lateinit var navController: NavController
    internal val viewModel: NotificationListViewModel by viewModels()

    /**
     * Fires on every destination change and forces the toolbar icon to the back arrow. It is
     * registered after NavigationUI's own listener, so its icon replaces the one NavigationUI
     * sets. The context check skips the update while the fragment is detached.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, _, _ ->
        context?.let {
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
        }
    }

    /**
     * Inflates the binding and starts the load before onViewCreated attaches the observer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentNotificationListBinding.inflate(inflater, container, false)
        // The request goes out before setObservers runs. LiveData hands its latest value to an
        // observer when it attaches, so a result that arrives early is still rendered. Every view
        // recreation triggers a fresh load.
        getNotificationList()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initToolbar must come first because it assigns navController, which the error view's
        // close button and onDestroyView rely on.
        initToolbar()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The observers and the destination listener are removed here, so a later state or
        // navigation event does not touch the binding of a destroyed view.
        viewModel.notificationsState.removeObservers(viewLifecycleOwner)
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    /**
     * Reads the client id and the stored regional's state from SharedPref. When no regional is
     * stored, the initials are passed as null. This also serves as the retry action of the
     * list-load error view.
     */
    internal fun getNotificationList() {
        val clientId = LoginUtils.getClientId(sharedPref)
        val state = LoginUtils.getRegional(sharedPref)?.state

        viewModel.getNotificationList(clientId, state?.initials, BuildConfig.BRAND)
    }

    /**
     * Takes the same inputs as getNotificationList, but the view model call receives brand before
     * state initials, the reverse of the list call.
     */
    internal fun allReadNotification() {
        val clientId = LoginUtils.getClientId(sharedPref)
        val state = LoginUtils.getRegional(sharedPref)?.state

        viewModel.allReadNotification(clientId, BuildConfig.BRAND, state?.initials)
    }

    private fun initToolbar() {
        navController = NavHostFragment.findNavController(this)

        // NavigationUI manages the toolbar title and up button from the NavController. The
        // listener added next runs after NavigationUI's listener, so it overrides the icon.
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    private fun initView() {
        context?.let { context -> setStatusBarDefaultColor(context) }

        setToolbarShadowWhileScrolling(
            binding.scrollParentView,
            binding.toolbar
        )

        // The order matters: the adapter must exist before bindSwipe, whose buttons read
        // adapter.currentList. Both must exist before setObservers, which submits lists and clears
        // the swipe buffer.
        bindListAndAdapter()
        bindSwipe()
        setListeners()
        setObservers()
    }

    private fun bindListAndAdapter() {
        // Passes this fragment, which implements NotificationListFragmentListener (including
        // selectNotification), to the adapter.
        adapter = NotificationAdapter(this)

        binding.rvNotifications.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNotifications.adapter = adapter
    }

    private fun bindSwipe() {
        // An anonymous SwipeHelper builds one underlay button for each swiped row. The icon, label
        // and action all depend on that row's current read flag.
        swipeHelper = object : SwipeHelper(
            requireActivity().applicationContext,
            binding.rvNotifications,
            100
        ) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {

                // NO_POSITION means the holder is not bound to an item, for example during
                // removal. Skipping it avoids indexing currentList with -1.
                viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val notification: NotificationResponse =
                        adapter.currentList[viewHolder.adapterPosition]

                    // Masking uiMode isolates the night bits. UI_MODE_NIGHT_YES picks the dark
                    // icons, while NIGHT_NO or undefined fall to the light ones.
                    val iconDrawable: Int =
                        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES -> {
                                // The icon shows the action the button will perform, not the
                                // current state. A read item gets the "unread" icon, and read ==
                                // false or null gets the "read" icon.
                                if (notification.read == true) {
                                    R.drawable.ic_notification_unread_dark
                                } else {
                                    R.drawable.ic_notification_read_dark
                                }
                            }

                            else -> {
                                if (notification.read == true) {
                                    R.drawable.ic_notification_unread_light
                                } else {
                                    R.drawable.ic_notification_read_light
                                }
                            }
                        }

                    // Follows the same rule as the icon: a null read flag is labelled "mark as
                    // read".
                    val title = if (notification.read == true) {
                        getString(R.string.mark_as_unread)
                    } else {
                        getString(R.string.mark_as_read)
                    }

                    underlayButtons.add(
                        UnderlayButton(
                            title,
                            iconDrawable,
                            ContextCompat.getColor(
                                requireActivity().applicationContext,
                                R.color.notificationBackgroundColor
                            ),
                            textColor = ContextCompat.getColor(
                                requireActivity().applicationContext,
                                R.color.notificationTextColor
                            ),
                            textSize = 14f,
                            typeface = Typeface.BOLD,
                            horizontalPadding = 16f,
                            verticalPadding = 8f,
                        ) {
                            // With a null read flag the button is drawn but its action does
                            // nothing, with no analytics and no update. Otherwise the tag is
                            // chosen by the state before toggling.
                            notification.read?.let { read ->
                                if (read) {
                                    viewModel.sendTagNotificationsListItemUnReadClick()
                                } else {
                                    viewModel.sendTagNotificationsListItemReadClick()
                                }

                                // Updates the local copy first, so the list can re-render
                                // immediately, then sends the same negated value to the server.
                                // For example, read = true leads to both calls receiving false.
                                viewModel.setNotificationRead(notification, !read)
                                viewModel.readNotification(
                                    notification.id,
                                    LoginUtils.getClientId(sharedPref),
                                    !read
                                )
                            }

                        }
                    )
                }
            }
        }
    }

    private fun setListeners() {
        // Sends the info analytics tag, then shows a static help modal with no close icon, only
        // the acknowledge button.
        binding.ivHelp.setOnClickListener {
            viewModel.sendTagNotificationsListInfoClick()
            DialogUtils.showCustomModalDialog(
                requireContext(),
                R.drawable.ic_help_circle_modal,
                getString(R.string.how_it_works),
                getString(R.string.info_notifications),
                button = getString(R.string.ok_i_understand),
                showBtnClose = false
            )
        }

        binding.ivMenu.setOnClickListener {
            viewModel.sendTagNotificationsListMoreClick()
            // The message is empty and the button's enabled state is captured at click time from
            // hasNotificationUnread. Tapping the button tags the action and calls
            // allReadNotification.
            val bottomSheet = NotificationBottomSheet(
                title = getString(R.string.more_options),
                message = "",
                titleButton = getString(R.string.mark_all_as_read),
                action = {
                    viewModel.sendTagNotificationsListAllReadClick()
                    allReadNotification()
                },
                buttonEnabled = hasNotificationUnread
            )
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }

    /**
     * The when order sets priority. A list-load error wins over a mark-all error, which wins over
     * content, which wins over an empty list. If notifications is null with no error, only
     * hideLoading runs and the previous layout stays.
     */
    private fun setObservers() = with(binding) {
        viewModel.notificationsState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                showLoading()
            } else {
                hideLoading()

                when {
                    // When the initial load fails, the full-screen error is shown and its retry
                    // reloads the list. Menu and help are both hidden because there is nothing to
                    // act on.
                    state.notificationsError != null -> {
                        viewModel.sendTagShowNotificationsListError()

                        bindError {
                            getNotificationList()
                        }

                        ivMenu.isVisible = false
                        ivHelp.isVisible = false
                    }

                    // A mark-all failure is handled by type. ErrorWithRetry shows a modal over the
                    // current list, while Error replaces the list with the full error view, whose
                    // retry reruns mark-all.
                    state.allReadNotificationsError != null -> {
                            when (state.allReadNotificationsError) {
                                is ErrorNotificationState.ErrorWithRetry -> {
                                    bindErrorRetry(buttonAction = { allReadNotification() })
                                }
                                is ErrorNotificationState.Error -> {
                                    bindError(buttonAction = {
                                        allReadNotification()
                                    })
                                    // Only the menu is hidden here; unlike the load-error branch,
                                    // the help icon stays visible.
                                    ivMenu.isVisible = false
                                }
                            }
                    }

                    !state.notifications.isNullOrEmpty() -> {
                        // The flag makes sure the list-shown tag is sent only on the first
                        // populated state, not on every later update such as a read toggle.
                        if (!isOpenedScreen) {
                            viewModel.sendTagShowNotificationsList()
                            isOpenedScreen = true
                        }

                        ivMenu.isVisible = true
                        ivHelp.isVisible = true
                        // Exactly one of the error view, the no-content view or the content
                        // container is shown. bindError and bindEmptyList apply the matching
                        // pattern for their own state.
                        fetchListNotificationError.fetchListNotificationError.isVisible = false
                        fetchListNoContent.llSearchNoContent.isVisible = false
                        fetchListContent.isVisible = true
                        rvNotifications.isVisible = true

                        // Only an explicit false counts as unread. For example, [read=true,
                        // read=null] yields false, so the mark-all button is disabled.
                        hasNotificationUnread = state.notifications?.any { it.read == false } == true

                        // Newest first by createdAt. sortedByDescending is stable, so items with
                        // equal createdAt keep their incoming order.
                        adapter.submitList(
                            state.notifications?.sortedByDescending { it.createdAt }
                        )
                        // Called after each submission so swipe buttons whose title and icon came
                        // from the previous list's read flags are not kept for the new list.
                        swipeHelper.clearButtonsBuffer()

                    }

                    // An empty but non-null list counts as the no-content state. Menu is hidden
                    // because there is nothing to mark, while help stays visible.
                    state.notifications?.isEmpty() == true -> {
                        viewModel.sendTagShowNotificationsEmptyList()
                        ivMenu.isVisible = false
                        bindEmptyList()
                    }
                }
            }
        }
    }

    /**
     * Shows a modal with close and try-again buttons on top of whatever layout is current. It also
     * hides the menu, and the default action is a no-op.
     */
    private fun bindErrorRetry(buttonAction: () -> Unit = {}) = with(binding) {
        ivMenu.isVisible = false

        DialogUtils.showCustomModalDialog(
            context = requireContext(),
            icon = R.drawable.ic_error_modal_notification,
            title = getString(R.string.something_went_wrong),
            button = getString(R.string.btn_close),
            buttonActionString = getString(R.string.try_again),
            showBtnClose = false,
            buttonAction = {
                buttonAction()
            })
    }

    /**
     * Fills the shared error layout and hides everything else. It serves both list-load and
     * mark-all failures, and only the retry action differs between them.
     */
    private fun bindError(buttonAction: () -> Unit = {}) = with(binding) {
        fetchListNotificationError.ivSearchNotificationError.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_error_notification
                )
            })

        fetchListNotificationError.setErrorMessage(getString(R.string.notification_error_msg))

        fetchListNotificationError.setTitleButton(getString(R.string.try_again))
        // Each call replaces the click listener, so only the most recent retry action is active.
        // The tap sends the retry tag before running it.
        fetchListNotificationError.btnAction.setOnClickListener {
            viewModel.sendTagNotificationsListErrorTryClick()
            buttonAction()
        }

        fetchListNotificationError.setBtnSecondaryTitle(getString(R.string.btn_close))

        fetchListNotificationError.btnSecondary.setOnClickListener {
            viewModel.sendTagNotificationsListErrorCloseClick()
            // Close leaves the screen by popping this destination, rather than retrying.
            navController.popBackStack()
        }

        fetchListNotificationError.fetchListNotificationError.isVisible = true
        fetchListNoContent.llSearchNoContent.isVisible = false
        fetchListContent.isVisible = false
        rvNotifications.isVisible = false
    }

    /**
     * Shows the no-content illustration and message and hides the error, content and list views.
     */
    private fun bindEmptyList() = with(binding) {
        fetchListNoContent.ivSearchNoContent.setImageDrawable(context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_no_notification
            )
        })

        fetchListNoContent.setErrorMessage(getString(R.string.notification_no_content_msg))

        fetchListNotificationError.fetchListNotificationError.isVisible = false
        fetchListNoContent.llSearchNoContent.isVisible = true
        fetchListContent.isVisible = false
        rvNotifications.isVisible = false
    }

    /**
     * Opens a detail sheet with the notification's title and message. The button label comes from
     * the payload's buttonName and may be null when there is no payload.
     */
    override fun selectNotification(notification: NotificationResponse) {
        viewModel.sendTagNotificationsListItemClick()
        val bottomSheet = NotificationBottomSheet(
            notification.title,
            notification.message,
            notification.actionPayload?.buttonName,
            action = {
                setupAction(notification)
            },
            buttonEnabled = true,
            onDismiss = {
                notification.read.let {
                    // This uses .let rather than ?.let on read, so the block runs for every
                    // dismissal. The item is marked read locally and on the server even if it was
                    // already read or its flag was null.
                    viewModel.setNotificationRead(notification, true)
                    viewModel.readNotification(
                        notification.id,
                        LoginUtils.getClientId(sharedPref),
                        true
                    )
                }
            },
            sendTag = {
                if (notification.tag.isNullOrEmpty()) {
                    // A notification with its own tag sends that custom tag. Otherwise the generic
                    // alert-click tag is sent.
                    viewModel.sendTagNotificationsListItemAlertClick()
                } else {
                    viewModel.sendCustomTag(notification.tag)
                }
            }
        )
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    /**
     * Sends the CTA tag, or the notification's custom tag, then routes by the parsed action type.
     * Any action type not listed only sends the tag.
     */
    private fun setupAction(notification: NotificationResponse) {
        if (notification.tag.isNullOrEmpty()) {
            viewModel.sendTagNotificationsListItemCtaClick()
        } else {
            viewModel.sendCustomTag(notification.tag)
        }

        when (PushTypeEnum.parse(notification.action)) {
            // A missing payload yields an ItemMetadata with null fields. openResults turns those
            // into empty strings for the item list arguments.
            PushTypeEnum.RESULTS -> {
                openResults(
                    ItemMetadata(
                        medicalRecordId = notification.actionPayload?.medicalRecordId,
                        openDate = notification.actionPayload?.openDate
                    ), sharedPref
                )
            }

            PushTypeEnum.PREPARATION_INSTRUCTIONS -> {
                // Passes requestId through unchanged. When it is null,
                // navigateToPreparationInstruction opens nothing.
                navigateToPreparationInstruction(notification.actionPayload?.requestId, sharedPref)
            }

            PushTypeEnum.CHECKIN -> {
                // CHECKIN uses the `requestId` from the payload; if the payload or the id is null,
                // the schedules flow opens without a check-in id.
                navigateToSchedules(sharedPref, notification.actionPayload?.requestId ?: "")
            }

            // Both spellings of the enum constant get the same handling: the schedules flow with
            // no check-in id.
            PushTypeEnum.ATTENDENCE_CONFIRMATION,
            PushTypeEnum.ATTENDANCE_CONFIRMATION -> {
                navigateToSchedules(sharedPref)
            }

            PushTypeEnum.HEALTH_INSURANCE_RESTRICTION -> {
                // Routed exactly like attendance confirmation, using default arguments only.
                navigateToSchedules(sharedPref)
            }
            PushTypeEnum.HEALTH_CARE_SCREEN -> {
                // Every missing payload field becomes an empty string. The destination therefore
                // always receives all seven keys as non-null strings, and a null payload yields
                // seven empty values.
                val actionPayload = notification.actionPayload
                val bundle = Bundle()
                bundle.putString("customerId", actionPayload?.customerId ?: "")
                bundle.putString("titleScreen", actionPayload?.titleScreen ?: "")
                bundle.putString("messageScreen", actionPayload?.messageScreen ?: "")
                bundle.putString("buttonName", actionPayload?.buttonName ?: "")
                bundle.putString("buttonAction", actionPayload?.buttonAction ?: "")
                bundle.putString("url", actionPayload?.url ?: "")
                bundle.putString("analyticsLabel", actionPayload?.analyticsLabel ?: "")

                // Uses a direct navigate with the action id, unlike the navigateSafe calls used
                // for results and LGPD.
                findNavController().navigate(
                    R.id.action_NotificationListFragment_to_healthCareScreen,
                    bundle
                )
            }

            else -> {}
        }
    }

    /**
     * Only requestId is ever passed by this fragment's callers. pushData, isFreeDemand and
     * scheduleId always keep their defaults here, so the builder gets null, false and "".
     */
    private fun navigateToSchedules(
        sharedPref: SharedPref,
        requestId: String = "",
        pushData: ModalFromPushData? = null,
        isFreeDemand: Boolean = false,
        scheduleId: String = ""
    ) {
        val clientId = LoginUtils.getClientId(sharedPref)

        // An empty client id means no stored login. The user is sent to the logged-feature route
        // with SCHEDULING instead, and the module is not configured.
        if (clientId.isEmpty()) {
            findNavController().navigate(
                MainNavGraphDirections.actionToLoggedFeature(
                    LoggedFeature.SCHEDULING
                )
            )
        } else {
            val sensediaData = SensediaUtils.getCredentials(sharedPref)

            // Configures the schedules module from session data, credentials and mostly regional
            // feature toggles. isInAppBrowser is the one toggle read with the non-regional
            // getFeatureToggle. build() runs before the navigation below.
            TelvetraMinhaAgenda
                .Builder(
                    requireActivity(),
                    EnvironmentUtils.getEnv(),
                    sensediaData.clientId.toString(),
                    sensediaData.authorization.toString(),
                    FirebaseCrashlytics.getInstance()
                )
                .setClientId(clientId)
                .setCheckInId(requestId)
                .setOpenModalFromPush(pushData)
                .isFreeDemand(isFreeDemand)
                .setSchedulePrepId(scheduleId)
                .setAuthorization(LoginUtils.getAccessToken(sharedPref))
                .setBrandId(Brands.getId().toString())
                .setBrandInitials(BuildConfig.BRAND)
                .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
                .isPhysicalSchedule(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SHOW_ONLY_UNITS_CHEDULES
                    )
                )
                .isCancelledEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_CANCELED_SEGMENT
                    )
                )
                .isRescheduleEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_RESCHEDULE
                    )
                )
                .isScheduleCancelEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_CANCEL
                    )
                )
                .isExamInstructionsEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_SHOW_EXAM_INSTRUCTIONS
                    )
                )
                .isPointOfCareBannerEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_POINT_OF_CARE_BANNER_ENABLED
                    )
                )
                .isAutoCancellationEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.SCHEDULES_AUTO_CANCELLATION_ENABLED
                    )
                )
                .isSchedulesMenuEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_SCHEDULES_MENU_ENABLED
                    )
                )
                .setSchedulesMenus(LoginUtils.getScheduleMenus(sharedPref))
                .isCheckInEnabled(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.ATTENDANCE_CONFIRMATION_ENABLED
                    )
                )
                .setScheduleAction(LoginUtils.getScheduleAction(sharedPref))
                .setDataClient(
                    DataClient(
                        getFirstName(LoginUtils.getName(sharedPref))
                            .lowercase(Locale.getDefault())
                            .replaceFirstChar {
                                // The first name is lowercased and its first character
                                // title-cased. For example, if getFirstName returns "ABC", the
                                // result is "abc" and then "Abc", while an empty name stays empty.
                                if (it.isLowerCase()) {
                                    it.titlecase(Locale.getDefault())
                                } else {
                                    it.toString()
                                }
                            }
                    )
                )
                .isPreparationInstructionV2(true)
                .isNewBottomSheetSchedule(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_SCHEDULE_BOTTOMSHEET_ENABLED
                    )
                )
                .isDigitalScheduleWebView(
                    FeatureToggleUtils.getFeatureToggleRegional(
                        sharedPref,
                        FeatureToggleUtils.IS_DIGITAL_SCHEDULE_WEBVIEW
                    )
                )
                .isInAppBrowser(
                    FeatureToggleUtils.getFeatureToggle(
                        sharedPref,
                        FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED
                    )
                )
                .setScheduleData(
                    AppSettings.getScheduleData(
                        sharedPref = sharedPref,
                        hasToken = true,
                        url = null
                    )
                )
                .setVersionName(BuildConfig.VERSION_NAME)
                .startScheduleFlow()
                .build()

            // Navigates to the schedules destination only after the module has been built above.
            findNavController().navigate(
                R.id.action_to_my_schedules,
            )
        }
    }

    /**
     * Does nothing when requestId is null. Unlike the schedules and results paths, the stored
     * client id is passed as read, with no empty check.
     */
    private fun navigateToPreparationInstruction(requestId: String?, sharedPref: SharedPref) {
        if (requestId != null) {
            val clientId = LoginUtils.getClientId(sharedPref)
            val sensediaData = SensediaUtils.getCredentials(sharedPref)

            // Builds a smaller configuration than navigateToSchedules: session, brand, regional,
            // version and the V2 preparation flag, with no feature toggles.
            TelvetraMinhaAgenda
                .Builder(
                    requireActivity(),
                    EnvironmentUtils.getEnv(),
                    sensediaData.clientId.toString(),
                    sensediaData.authorization.toString(),
                    FirebaseCrashlytics.getInstance()
                )
                .setClientId(clientId)
                .setAuthorization(LoginUtils.getAccessToken(sharedPref))
                .setBrandId(Brands.getId().toString())
                .setBrandInitials(BuildConfig.BRAND)
                .setRegional(LoginUtils.getRegional(sharedPref)?.state?.initials)
                .setVersionName(BuildConfig.VERSION_NAME)
                .isPreparationInstructionV2(true)
                .build()

            // Starts a separate Activity rather than a navigation destination, passing the
            // payload's requestId.
            PreparationInstructionActivity.startActivity(
                requireContext(),
                requestId,
                ""
            )
        }
    }

    /**
     * Gated on login like the schedules path. An empty client id routes to the logged-feature
     * screen with RESULTS.
     */
    private fun openResults(itemMetadata: ItemMetadata?, sharedPref: SharedPref) {
        val clientId = LoginUtils.getClientId(sharedPref)

        if (clientId.isEmpty()) {
            val loggedFeature = MainNavGraphDirections.actionToLoggedFeature(LoggedFeature.RESULTS)
            findNavController().navigate(loggedFeature)
        } else {
            val sensediaData = SensediaUtils.getCredentials(sharedPref)

            // Passing listener = this is what makes onResultsView and onPrivacyPolicyClicked below
            // receive callbacks from the results module. Note that regional here reads the
            // regional's own initials, whereas the other builders use its state's initials.
            TelvetraResultados
                .Builder(
                    requireContext(),
                    EnvironmentUtils.getEnv(),
                    sensediaData.clientId.toString(),
                    LoginUtils.getEncryptedClientId(sharedPref),
                    sensediaData.authorization.toString(),
                    LoginUtils.getClientId(sharedPref),
                    BuildConfig.BRAND,
                    FirebaseCrashlytics.getInstance(),
                    FeatureToggleUtils.getFeatureToggle(
                        sharedPref,
                        FeatureToggleUtils.IS_PROFESSIONAL_HEALTH_REQUEST_ENABLED
                    ),
                    FeatureToggleUtils.getFeatureToggleRegional(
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
                    versionName = BuildConfig.VERSION_NAME,
                )
                .build()

            // Missing record id or open date become empty strings in the item list arguments.
            navigateSafe(
                R.id.action_to_result_itens_nav_graph,
                ItemListFragment.createArguments(
                    itemMetadata?.medicalRecordId ?: "",
                    itemMetadata?.openDate ?: ""
                )
            )
        }
    }

    /**
     * A ResultsListener callback: through ReviewUtils and SharedPref, it records a results view
     * and the RESULTS feature.
     */
    override fun onResultsView() {
        //Get For review
        ReviewUtils.saveResultsView(sharedPref)
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.RESULTS)
    }

    /**
     * A ResultsListener callback: builds the LGPD module with the stored credentials and client
     * id, then navigates to its PDF graph.
     */
    override fun onPrivacyPolicyClicked() {
        val sensediaData = SensediaUtils.getCredentials(sharedPref)

        TelvetraLgpd.Builder(
            environment = EnvironmentUtils.getEnv(),
            clientId = sensediaData.clientId.toString(),
            credentials = sensediaData.authorization.toString(),
            crashlytics = FirebaseCrashlytics.getInstance(),
        ).setUserId(LoginUtils.getClientId(sharedPref))
            .setBrandInitials(BuildConfig.BRAND)
            .build()

        navigateSafe(R.id.action_to_lgpd_pdf_nav_graph)
    }

}
