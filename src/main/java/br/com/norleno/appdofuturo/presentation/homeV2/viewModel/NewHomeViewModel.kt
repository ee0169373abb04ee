/*
 * Backs the new home screen. It loads home sections, client data, notification status, the chat
 * URL and the profile picture through RetrofitRepository flows, and reads schedule menus, actions,
 * contacts, news and a login shutdown notice from FirebaseRepository. Every outcome ends up in
 * LiveData fields that the screen observes. Many results go to collector classes that receive this
 * view model and write its internal LiveData. Push topics are built from customer id, upper-cased
 * brand and optional state initials, then passed through encryptList before the collectors act on
 * them. The selected regional brand is kept in memory and steers both topic subscriptions and the
 * check-in feature toggle.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.Log

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventParam
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase
import br.com.norleno.appdofuturo.domain.CustomerTopics
import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.domain.DeadSystem
import br.com.norleno.appdofuturo.domain.HomeHeader
import br.com.norleno.appdofuturo.domain.HomeItem
import br.com.norleno.appdofuturo.domain.HomeResponse
import br.com.norleno.appdofuturo.domain.HomeSection
import br.com.norleno.appdofuturo.domain.InternalReview
import br.com.norleno.appdofuturo.domain.ItemMetadata
import br.com.norleno.appdofuturo.domain.News
import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.appdofuturo.domain.NotificationType
import br.com.norleno.appdofuturo.domain.OperationSystem
import br.com.norleno.appdofuturo.domain.SectionTypeEnum
import br.com.norleno.appdofuturo.presentation.homeV2.states.OpenChatUrlState
import br.com.norleno.appdofuturo.pushNotifications.PushData
import br.com.norleno.appdofuturo.utils.AttendanceConfirmationNotificationEvent
import br.com.norleno.appdofuturo.utils.ChangeProfileNotificationEvent
import br.com.norleno.appdofuturo.utils.CheckInNotificationEvent
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.HealthCareScreenNotificationEvent
import br.com.norleno.appdofuturo.utils.HealthInsuranceRestrictionNotificationEvent
import br.com.norleno.appdofuturo.utils.HomeFallbackUtils
import br.com.norleno.appdofuturo.utils.LoginStorage
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.PreparationInstructionsNotificationEvent
import br.com.norleno.appdofuturo.utils.ResultsConfirmationNotificationEvent
import br.com.norleno.appdofuturo.utils.filterContatcts
import br.com.norleno.appdofuturo.utils.toVersionNumber
import br.com.norleno.core.model.BrazilianStates
import br.com.norleno.core.model.FileTypeEnum
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.core.utils.DateUtils
import br.com.norleno.core.utils.LocaleUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.toDate
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.minhaagenda.domain.ScheduleAction

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Built by Hilt constructor injection. context, firebaseRepository and sharedPref are internal
 * rather than private, so other code in the same module can read them through this instance.
 */
class NewHomeViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val firebaseRepository: FirebaseRepository,
    private val remoteConfig: FirebaseRemoteConfig,
    private val db: AppDatabase,
    private val retrofitRepository: RetrofitRepository,
    private val analytics: AppAnalytics,
    internal val sharedPref: SharedPref
) : ViewModel() {

    companion object {
        /**
         * State initials used as a fallback in two places. getInitialsFromState returns it when a
         * geocoded state name is not recognised. getRegionalBrandDefault prefers the brand entry
         * with these initials.
         */
        const val REGIONAL_SP = "SP"
    }
    /**
     * Posted true when fetchAllData, getCharUrl, getScheduleToken and getUserContacts start.
     * Posted false in the finally block of fetchAllData, at the end of fetchHomeComponents and
     * when the getUserContacts flow completes.
     */
    val showLoading= MutableLiveData<Boolean>()

    /**
     * Each of these section fields holds the latest home section of one type, written by
     * configureHomeComponents. They are set with setValue, so that method must run on the main
     * thread.
     */
    val cardIconObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val cardHighlightObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val cardTotemObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val cardImageBgObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val cardImageHeightObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val headerObservable = MutableLiveData<HomeHeader>()
    val carouselDescriptionObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val menuListObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val verticalMenuListObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val carouselImagebgObservable: MutableLiveData<HomeSection> = MutableLiveData()
    /**
     * Written only by configureTicketSchedule through setValue, so it needs the main thread.
     */
    val ticketButtonObservable: MutableLiveData<Int> = MutableLiveData()
    val chatbotObservable: MutableLiveData<HomeSection> = MutableLiveData()
    val successNewsObservable = MutableLiveData<News>()
    /**
     * Posted by getNewsById when the news lookup fails, with a null value.
     */
    val homeError: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Posted with an IOException in three cases: a home response arrives without sections,
     * configuring it throws JsonSyntaxException, or the fallback JSON is missing or cannot be
     * turned into home items.
     */
    val parseError: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Receives the throwable of a failed home request in homeComponentsCollector.
     */
    val homeConnectionError: MutableLiveData<Throwable> = MutableLiveData()
    val scheduleMenusObservable = MutableLiveData<List<FirebaseScheduleExam>>()
    val scheduleActionObservable = MutableLiveData<ScheduleAction>()
    val openWebViewUrlObservable = MutableLiveData<String>()
    val openBrowserUrlObservable: MutableLiveData<String> = MutableLiveData()
    val customerContactsObservable: MutableLiveData<Map<String, IdentityUser>> = MutableLiveData()
    val fraudConsentObservable: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as false and changes only through setFraudConsentViewed.
     */
    val fraudConsentViewed: MutableLiveData<Boolean> = MutableLiveData(false)
    val customerContactsErrorObservable: MutableLiveData<Unit> = MutableLiveData()
    val callOnboarding = MutableLiveData<Boolean>()
    var homeSection: HomeItem? = null
    val expiredToken = MutableLiveData<Boolean>()
    val deadFeatureLoginObservable: MutableLiveData<DeadSystem> = MutableLiveData()
    val notificationBadgeObservable = MutableLiveData<Int>()
    val hasNotificationObservable = MutableLiveData<Int>()
    /**
     * Null until setRegionalBrand runs. toggleCheckInAc uses its state initials as a prefix for
     * the feature-toggle key.
     */
    private var selectedRegionalBrand: RegionalBrands? = null
    /**
     * Set to true each time fetchHomeComponents starts a request.
     */
    var isRunning = false

    /**
     * Each notification event below uses an internal mutable field that code in the module can
     * post to. A public read-only LiveData getter exposes the same object to the screen.
     */
    internal val _resultsNotificationObservable =
        MutableLiveData<ResultsConfirmationNotificationEvent>()

    val resultsNotificationObservable: LiveData<ResultsConfirmationNotificationEvent>
        get() = _resultsNotificationObservable

    internal val _attendanceConfirmationNotificationObservable =
        MutableLiveData<AttendanceConfirmationNotificationEvent>()

    val attendanceConfirmationNotificationObservable: LiveData<AttendanceConfirmationNotificationEvent>
        get() = _attendanceConfirmationNotificationObservable

    internal val _checkInNotificationObservable = MutableLiveData<CheckInNotificationEvent>()

    val checkInNotificationObservable: LiveData<CheckInNotificationEvent>
        get() = _checkInNotificationObservable

    internal val _openPreparationInstructions =
        MutableLiveData<PreparationInstructionsNotificationEvent>()

    val openPreparationInstructions: LiveData<PreparationInstructionsNotificationEvent>
        get() = _openPreparationInstructions

    internal val _changeProfileObservable = MutableLiveData<ChangeProfileNotificationEvent>()
    val changeProfileObservable: LiveData<ChangeProfileNotificationEvent>
        get() = _changeProfileObservable

    internal val _healthInsuranceRestrictionNotificationObservable =
        MutableLiveData<HealthInsuranceRestrictionNotificationEvent>()

    val healthInsuranceRestrictionNotificationObservable: LiveData<HealthInsuranceRestrictionNotificationEvent>
        get() = _healthInsuranceRestrictionNotificationObservable

    internal val _healthCareScreenNotificationObservable =
        MutableLiveData<HealthCareScreenNotificationEvent>()
    val healthCareScreenNotificationObservable: LiveData<HealthCareScreenNotificationEvent>
        get() = _healthCareScreenNotificationObservable

    /**
     * Private. Only getInsuranceAuthWhatsAppCapsUrl writes it, and the value is never null because
     * null results are turned into an empty string.
     */
    private val _insuranceAuthWhatsAppCapsUrl = MutableLiveData<String>()
    val insuranceAuthWhatsAppCapsUrl: LiveData<String> get() = _insuranceAuthWhatsAppCapsUrl

    internal val _chatBotUrl = MutableLiveData<OpenChatUrlState>()
    val chatBotUrl: LiveData<OpenChatUrlState> get() = _chatBotUrl

    /**
     * Carries no data; posting Unit only signals that the profile image changed.
     */
    internal val _imageProfileUrl = MutableLiveData<Unit>()
    val imageProfileUrl: LiveData<Unit> get() = _imageProfileUrl

    /**
     * Runs the home start-up loads at the same time: client data, home components, notification
     * status, chat URL and, when needed, the profile picture. Each one is an async child of one
     * viewModelScope coroutine, and awaitAll suspends until every child finishes. If one child
     * throws, awaitAll rethrows and the scope cancels the others. The finally block still hides
     * the loading indicator in that case.
     */
    fun fetchAllData(deviceId: String? = null, isMore: Boolean = false){
      viewModelScope.launch{
          showLoading.postValue(true)
          val customerId = LoginUtils.getClientId(sharedPref)
          val regional = LoginUtils.getRegional(sharedPref)
          val code = regional?.state?.initials

          // The local image is read before any request starts, so the decision to download the
          // picture is fixed at launch time.
          var result = getProfileImageFromLocal()
          try{
              val clientDeferred = async{ fetchClientData() }
              val homeDeferred = async{ fetchHomeComponents(sharedPref, isMore, deviceId) }
              val notificationDeferred = async{ fetchNotificationStatus(customerId, code, BuildConfig.BRAND) }
              val charDeferred = async{
                  val accessToken = sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString()
                  retrofitRepository.getChatUrl(customerId, accessToken).collect(charUrlCollector())
              }
              // the profile picture is only downloaded when there is no local copy
              val imageDeferred = if(result.isEmpty()) async{ getProfilePicture(customerId) } else null

              // listOfNotNull drops imageDeferred when it is null, so awaitAll only waits on loads
              // that were actually started.
              listOfNotNull(clientDeferred,homeDeferred,notificationDeferred,charDeferred,imageDeferred).awaitAll()
          }finally {
            showLoading.postValue(false)
          }
      }
    }
    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setFraudConsentViewed(viewed: Boolean) {
        fraudConsentViewed.value = viewed
    }

    /**
     * Reads the id and token when called. collect suspends until the repository flow completes,
     * which is what lets fetchAllData await it.
     */
    internal suspend fun fetchClientData(){
        val customerId = LoginUtils.getClientId(sharedPref)
        val token = sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString()
        retrofitRepository.getClientData(customerId,token).collect(clientDataCollector())
    }

    /**
     * Only failures are handled here, by logging; a successful result is dropped.
     */
    private fun clientDataCollector() = FlowCollector<Result<Any?>> { result ->
        result.onFailure {
            Timber.e(it, "Failed to client data")
        }
    }

    /**
     * Shows loading before the coroutine is launched. It then sends the result to the same
     * ChatUrlCollector type that fetchAllData uses.
     */
    fun getCharUrl(){
        showLoading.postValue(true)
        viewModelScope.launch {
            val customerId = LoginUtils.getClientId(sharedPref)
            val accessToken = sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString()
            retrofitRepository.getChatUrl(customerId,accessToken).collect(charUrlCollector())
        }

    }

    /**
     * A new collector bound to this view model is made for each request.
     */
    private fun charUrlCollector() = ChatUrlCollector(this)

     /**
      * Requests the home components for the stored customer, the build brand and the regional
      * state. Results go to FetchHomeComponentsCollector. Loading is hidden only after the flow
      * has finished collecting.
      */
     internal suspend fun fetchHomeComponents(
        sharedPref: SharedPref,
        isMore: Boolean,
        deviceId: String?
    ) {
        // An empty stored client id is sent as null. For example, "" becomes null, while "42"
        // stays "42".
        val customerId = LoginUtils.getClientId(sharedPref).ifEmpty { null }
        val regional = LoginUtils.getRegional(sharedPref)
        val code = regional?.state?.initials

        isRunning = true
        retrofitRepository.getCosmicComponents(
            customerId,
            BuildConfig.BRAND,
            code,
            isMore,
            deviceId
        ).collect(FetchHomeComponentsCollector(this))
        showLoading.postValue(false)
    }

    /**
     * Splits a home result. With sections present, it configures topics, then the header, then the
     * sections, in that order. A response with no sections still applies its topics before
     * reporting parseError. A JsonSyntaxException thrown while configuring becomes parseError, and
     * a failed request goes to homeConnectionError. configureHomeComponents uses setValue, so this
     * collector must run on the main thread.
     */
    private fun homeComponentsCollector() = FlowCollector<Result<HomeResponse?>> { result ->
        result.fold({ response ->
            val sections: List<HomeSection>? = response?.sections
            try {
                if (sections != null) {
                    configureTopics(response.customerTopics)
                    configureHeader(response.header)
                    configureHomeComponents(sections)
                } else {
                    configureTopics(response?.customerTopics)
                    parseError.postValue(IOException())
                }
            } catch (e: JsonSyntaxException) {
                parseError.postValue(IOException())
            }
        }, {
            homeConnectionError.postValue(it)
        })
    }
    /**
     * Sends each section to the field matching its parsed type and skips unknown types. Example:
     * sections [CARD_ICON a, LIST_MENU m, CARD_ICON b] set cardIconObservable to a and then to b,
     * with b left as the value, and set menuListObservable to m. callOnboarding is posted whenever
     * the list is non-null, even when it is empty.
     */
    internal fun configureHomeComponents(homeSections: List<HomeSection>?) {
        homeSections?.forEach {
            when (SectionTypeEnum.parseFrom(it.type)) {
                SectionTypeEnum.CARD_ICON -> cardIconObservable.value = it
                SectionTypeEnum.CARD_HIGHLIGHT -> cardHighlightObservable.value = it
                SectionTypeEnum.CARD_IMAGE_BG -> cardImageBgObservable.value = it
                SectionTypeEnum.CARD_HEIGHT -> cardImageHeightObservable.value = it
                SectionTypeEnum.CAROUSEL_DESCRIPTION -> carouselDescriptionObservable.value = it
                SectionTypeEnum.LIST_MENU -> menuListObservable.value = it
                SectionTypeEnum.LIST_VERTICAL_MENU -> verticalMenuListObservable.value = it
                SectionTypeEnum.CAROUSEL_IMAGE_BG -> carouselImagebgObservable.value = it
                SectionTypeEnum.CARD_CHAT -> chatbotObservable.value = it
                SectionTypeEnum.CARD_TOTEM -> cardTotemObservable.value = it
                else -> {}
            }
        }
        if (homeSections != null) callOnboarding.postValue(true)
    }
    internal fun configureTicketSchedule(ticketButton: Int?) {
        ticketButtonObservable.value = ticketButton
    }

    /**
     * Uses postValue, so it can be called from any thread. A null header leaves the current value
     * unchanged.
     */
    internal fun configureHeader(customerHeader: HomeHeader?) {
        customerHeader?.let {
            headerObservable.postValue(it)
        }
    }

    /**
     * Subscribe requests are issued before unsubscribe requests. A topic present in both lists
     * therefore gets its unsubscribe request last. A null CustomerTopics, or a null list inside
     * it, is skipped.
     */
    internal fun configureTopics(customerTopics: CustomerTopics?) {
        customerTopics?.subscribe?.forEach { firebaseRepository.subscribeToTopic(it) }
        customerTopics?.unsubscribe?.forEach { firebaseRepository.unsubscribeFromTopic(it) }
    }


    /**
     * Fills the screen from a locally supplied home JSON. It reuses the same topics, header and
     * sections steps as a live response. A null string, or one that HomeFallbackUtils cannot turn
     * into home items, posts parseError instead. Because configureHomeComponents uses setValue,
     * this must be called on the main thread.
     */
    fun configureHomeFallback(fallbackHomeJson: String?) {
        fallbackHomeJson?.let {
            val response = HomeFallbackUtils.getHomeFallback(it)
            response?.let { homeItems ->
                configureTopics(homeItems.customerTopics)
                configureHeader(homeItems.header)
                configureHomeComponents(homeItems.sections)
            } ?: parseError.postValue(IOException())
        } ?: parseError.postValue(IOException())
    }

    /**
     * Wraps fetchNotificationStatus in its own coroutine for callers outside fetchAllData.
     */
    fun getNotificationStatus(customerId: String, regional: String?, brandInitials: String) {
        viewModelScope.launch{
            fetchNotificationStatus(customerId, regional, brandInitials)
        }
    }

    /**
     * The result goes to a NotificationStatusCollector bound to this view model. collect suspends
     * until the flow ends.
     */
    internal suspend fun fetchNotificationStatus(customerId: String, regional: String?, brandInitials: String) {
        retrofitRepository.getNotificationStatus(customerId, regional, brandInitials)
            .collect(notificationStatusCollector())
    }

    private fun notificationStatusCollector() = NotificationStatusCollector(this)

    /**
     * Runs CheckResultsNotificationTask, invoked as a function, inside viewModelScope with this
     * view model and the optional push data.
     */
    fun checkResultsNotification(sharedPref: SharedPref, isMore: Boolean = false, pushData: PushData? = null, deviceId: String?){
        viewModelScope.launch{
            CheckResultsNotificationTask(pushData, sharedPref, this@NewHomeViewModel, isMore, deviceId)()
        }
    }

    /**
     * Reads a Remote Config value that may be a JSON map from state initials to URL. The stored
     * state's entry wins; otherwise the "default" entry is used. Example:
     * {"RJ":"u1","default":"u2"} gives "u1" for RJ and "u2" for SP, or when no regional is stored.
     * A value that does not parse as a map is used as the URL unchanged. A failed fetch yields "".
     */
    fun getInsuranceAuthWhatsAppCapsUrl() {
        val regional = LoginUtils.getRegional(sharedPref)
        val code = regional?.state?.initials

        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val url = if (task.isSuccessful) {
                val capsUrlJson = remoteConfig.getString("insuranceAuthWhatsAppCapsUrl")
                try {
                    Gson().fromJson<Map<String, String>>(capsUrlJson, object : TypeToken<Map<String, String>>() {}.type)
                        .let { it[code] ?: it["default"] }
                } catch (e: Exception) {
                    // a value that is not a JSON map is used as the url itself
                    capsUrlJson
                }
            } else {
                ""
            }

            // The completion listener of a Play services Task added without an executor runs on
            // the main thread, which is why setValue is used here.
            _insuranceAuthWhatsAppCapsUrl.value = url ?: ""
        }
    }

    /**
     * Loads the customer's notifications to compute the unread badge.
     */
    fun fetchNotificationList(
        sharedPref: SharedPref,
        notificationId: String,
        notificationTitle: String,
        notificationDescription: String
    ) {
        viewModelScope.launch {
            retrofitRepository.getNotification(LoginUtils.getClientId(sharedPref)).collect(
                notificationListCollector(
                    sharedPref,
                    notificationId,
                    notificationTitle,
                    notificationDescription

                )
            )
        }
    }
    /**
     * A null list sets the badge to 0. A non-null list is filtered and counted by
     * filterNotification. Failures are only logged.
     */
    private fun notificationListCollector(
        sharedPref: SharedPref,
        notificationId: String,
        notificationTitle: String,
        notificationDescription: String
    ) = FlowCollector<Result<List<Notification>?>> { result ->
        result.fold({ notifications ->
            notifications?.let {
                filterNotification(it, sharedPref)
            } ?: notificationBadgeObservable.postValue(0)

        }, {
            Timber.e(it)
        })
    }

    /**
     * Room queries are run on a new background thread. It removes notifications the current
     * customer has viewed or deleted, matching records by customerId against the stored client id.
     * Check-in alerts are dropped unless the check-in toggle is on. Example: 5 notifications, 2
     * viewed, 1 deleted, 1 check-in alert and toggle off give a badge of 1, assuming those ids are
     * distinct.
     */
    internal fun filterNotification(notificationList: List<Notification>, sharedPref: SharedPref) {
        // A var captured by the thread below. It is replaced by each filtering step rather than
        // modified in place.
        var filteredList: List<Notification> = notificationList

        Thread {
            val viewList = db.notificationDao().getAllViewed()
            val deletedList = db.notificationDao().getAllDeleted()

            viewList.forEach {
                // Records of other customers stored on the device are ignored. A record with a
                // null notificationId removes nothing.
                if (it.customerId == LoginUtils.getClientId(sharedPref)) {
                    it.notificationId?.let { notificationId ->
                        filteredList =
                            filteredList.filterNot { notification -> notification.notificationId == notificationId }
                    }
                }
            }
            deletedList.forEach {
                if (it.customerId == LoginUtils.getClientId(sharedPref)) {
                    it.notificationId?.let { notificationId ->
                        filteredList =
                            filteredList.filterNot { notification -> notification.notificationId == notificationId }
                    }
                }
            }

            // The toggle is evaluated once per notification, using selectedRegionalBrand as it is
            // at that moment.
            filteredList = filteredList.filter { notification ->
                if (toggleCheckInAc(sharedPref)) {
                    true
                } else {
                    notification.type != NotificationType.COSMIC_ALERT_CHECKIN_AC
                }
            }
            // postValue is required because this runs off the main thread.
            notificationBadgeObservable.postValue(filteredList.size)
        }.start()
    }

    /**
     * Builds one topic token per distinct saved profile and sends all of them in one encryptList
     * call. SubscribeAllProfilesCollector receives the result. The state suffix comes from the
     * currently stored regional, so every profile gets the same suffix. Example: profiles with ids
     * 10, 10 and 20, brand "xy" and regional "RJ" give ["10-XY-RJ", "20-XY-RJ"]. Nothing is sent
     * when there are no profiles.
     */
    fun subscribeAllProfilesToNotification(
        loginDataStore: LoginStorage,
        sharedPref: SharedPref
    ) {
        val profiles = loginDataStore.getAll(sharedPref)
        profiles?.let {
            val identityUsersFiltered = it.distinctBy { user -> user.id }

            val notificationToken = identityUsersFiltered.map { identityUser ->
                val regional = LoginUtils.getRegional(sharedPref)
                val code = regional?.state?.initials

                val topic = BuildConfig.BRAND.uppercase(Locale.ROOT)
                if (code.isNullOrEmpty())
                    "${identityUser.id}-$topic"
                else
                    "${identityUser.id}-$topic-${code}"
            }

            if (notificationToken.isNotEmpty()) {
                viewModelScope.launch {
                    retrofitRepository.encryptList(notificationToken.toTypedArray())
                        .collect(subscribeAllProfilesCollector())
                }
            }
        }

    }

    private fun subscribeAllProfilesCollector() = SubscribeAllProfilesCollector<Result<Map<String, String>>>(this)

    /**
     * Same token format as subscribeAllProfilesToNotification, for the current customer only.
     * Example: id 42, brand "xy", no stored regional gives "42-XY"; with "RJ" stored it gives
     * "42-XY-RJ".
     */
    fun subscribeToNotification(sharedPref: SharedPref) {
        val customerId = LoginUtils.getClientId(sharedPref)
        val regional = LoginUtils.getRegional(sharedPref)
        val code = regional?.state?.initials

        val topic = BuildConfig.BRAND.uppercase(Locale.ROOT)
        val notificationToken: String = if (code.isNullOrEmpty()) {
            "${customerId}-$topic"
        } else {
            "${customerId}-$topic-$code"
        }

        viewModelScope.launch {
            retrofitRepository.encryptList(arrayOf(notificationToken))
                .collect(subscribeToNotificationCollector())
        }
    }

    private fun subscribeToNotificationCollector() = SubscribeToNotificationCollector<Result<Map<String, String>>>(this)

    /**
     * The picture is kept under "<customerId>-USER_PROFILE_PICTURE". A missing value becomes "",
     * which fetchAllData reads as "download it".
     */
    fun getProfileImageFromLocal(): String {
        val customerId = LoginUtils.getClientId(sharedPref)
        return sharedPref.getString("${customerId}-USER_PROFILE_PICTURE") ?: ""
    }

    /**
     * Requests the file of the profile-picture type. ProfilePictureCollector receives the result
     * together with the customer id.
     */
    suspend fun getProfilePicture(customerId: String) {
        val expectedType = FileTypeEnum.PROFILE_PICTURE.type
        retrofitRepository.getImageProfile(customerId, expectedType)
            .collect(profilePictureCollector(customerId))
    }


    private fun profilePictureCollector(customerId: String) = ProfilePictureCollector(this, customerId)

    /**
     * Unlike the subscription methods, the tokens here are the bare customer ids of the distinct
     * saved profiles, with no brand or state. Example: ids 10, 10 and 20 give ["10", "20"].
     * UnsubscribeOldProfilesCollector also receives sharedPref.
     */
    fun processUnsubscribeOldProfiles(
        loginDataStore: LoginStorage,
        sharedPref: SharedPref
    ) {
        val profiles = loginDataStore.getAll(sharedPref)
        profiles?.let {
            val identityUsersFiltered = it.distinctBy { user -> user.id }

            val notificationToken = identityUsersFiltered.map { identityUser -> identityUser.id }
                .map { customerId -> customerId.toString() }.toTypedArray()

            if (notificationToken.isNotEmpty()) {
                viewModelScope.launch {
                    retrofitRepository.encryptList(notificationToken)
                        .collect(processUnsubscribeOldProfilesCollector(sharedPref))
                }
            }
        }

    }

    private fun processUnsubscribeOldProfilesCollector(sharedPref: SharedPref) =
        UnsubscribeOldProfilesCollector<Result<Map<String, String>>>(sharedPref, this)

    /**
     * The regional comes from the caller instead of the stored regional. Null or "" gives the
     * two-part token "<id>-<BRAND>".
     */
    fun unsubscribeNotifications(sharedPref: SharedPref, regional: String?) {
        val customerId = LoginUtils.getClientId(sharedPref)

        val topic = BuildConfig.BRAND.uppercase(Locale.ROOT)
        val notificationToken: String = if (regional.orEmpty().isEmpty()) {
            "${customerId}-$topic"
        } else {
            "${customerId}-$topic-$regional"
        }

        viewModelScope.launch {
            retrofitRepository.encryptList(arrayOf(notificationToken))
                .collect(unsubscribeNotificationsCollector())
        }
    }

    private fun unsubscribeNotificationsCollector() = UnsubscribeNotificationsCollector<Result<Map<String, String>>>(this)



    /**
     * Returns the RegionalBrands entries whose initials equal brandInitials, sorted by state name
     * when there is more than one. An unknown brand gives an empty list.
     */
    fun getBrandRegionalBrands(brandInitials: String): List<RegionalBrands> =
        RegionalBrands.values().filter { it.initials == brandInitials }.toMutableList().apply {
            if (size > 1) sortWith(compareBy<RegionalBrands> { it.state.stateName })
        }

    /**
     * When several entries match the state, lastOrNull picks the last one in the list. No match
     * falls back to getRegionalBrandDefault.
     */
    fun getRegionalBrandByState(
        regionalBrands: List<RegionalBrands>,
        stateInitials: String
    ) = regionalBrands.lastOrNull { regionalBrand ->
        regionalBrand.state.initials == stateInitials
    } ?: getRegionalBrandDefault(regionalBrands)

    /**
     * Prefers the entry whose state initials are REGIONAL_SP, otherwise the first entry. Returns
     * null for an empty list.
     */
    fun getRegionalBrandDefault(regionalBrands: List<RegionalBrands>) =
        (regionalBrands.lastOrNull { regionalBrand ->
            regionalBrand.state.initials == REGIONAL_SP
        } ?: regionalBrands.firstOrNull())


    fun getRegionalBrand() = selectedRegionalBrand

    /**
     * For every regional brand of the build brand, it subscribes to the topic "<BRAND>-<STATE>" of
     * the chosen one and unsubscribes from all the others. Passing null unsubscribes every
     * regional topic. The choice is stored only after the topic calls.
     */
    fun setRegionalBrand(regionalBrand: RegionalBrands?) {
        val brands = getBrandRegionalBrands(BuildConfig.BRAND)
        brands.forEach { brand ->
            val topic = "${BuildConfig.BRAND.uppercase(Locale.ROOT)}-${brand.state.initials.uppercase(Locale.ROOT)}"
            if (brand.state.initials == regionalBrand?.state?.initials) {
                firebaseRepository.subscribeToTopic(topic)
            } else {
                firebaseRepository.unsubscribeFromTopic(topic)
            }
        }
        selectedRegionalBrand = regionalBrand
    }

    /**
     * Geocoder.getFromLocation blocks the calling thread while it resolves one address. Its admin
     * area, the state name, is turned into initials. A null or missing admin area returns null. An
     * empty address list makes get(0) throw, which is caught and logged, and the method returns
     * null.
     */
    fun getStateInitialsByLocation(
        context: Context,
        location: Location
    ): String? {
        try {
            val addresses = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
            addresses?.get(0)?.adminArea?.let { adminArea ->
                return getInitialsFromState(adminArea)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Compares the state name case-insensitively against every BrazilianStates name. The first
     * match returns its initials. No match, or a match with null initials, returns REGIONAL_SP.
     */
    private fun getInitialsFromState(state: String): String {
        BrazilianStates.values().forEach {
            if (it.stateName.equals(state, ignoreCase = true)) {
                return it.initials ?: REGIONAL_SP
            }
        }
        return REGIONAL_SP
    }

    /**
     * Posts the login shutdown notice only when four conditions hold: it is enabled, the
     * comparison of "3.12.0" with its androidVersion passes, both dates parse, and today is not
     * after its limit date. Every other outcome, including a missing feature or a failed request,
     * posts null, so observers always get an answer.
     */
    fun checkDeadFeatureLogin() {
        firebaseRepository.getDeadFeature(
            feature = DeadFeatureOption.LOGIN,
            onSuccess = { response ->
                val deadFeature = response?.feature
                if (deadFeature != null) {
                    // Today is formatted and then parsed back, which drops the time of day. A
                    // limit on today's day therefore still counts as "not after", and the notice
                    // is shown on that day.
                    val dateFormat = SimpleDateFormat("dd/MM/yyyy", LocaleUtils.PT_BR)
                    val currentDateString = DateUtils.getCurrentDate("dd/MM/yyyy", LocaleUtils.PT_BR)
                    val date = dateFormat.parse(currentDateString)
                    val limitDate = toDate(deadFeature.limitDate, "dd/MM/yyyy")
                    if ("3.12.0".toVersionNumber() <= deadFeature.androidVersion.toVersionNumber() &&
                        deadFeature.enabled && limitDate != null && date != null
                    ) {
                        if (date <= limitDate) deadFeatureLoginObservable.postValue(deadFeature)
                        else deadFeatureLoginObservable.postValue(null)
                    } else deadFeatureLoginObservable.postValue(null)
                } else deadFeatureLoginObservable.postValue(null)
            },
            onFailure = { deadFeatureLoginObservable.postValue(null) }
        )
    }

    /**
     * The stored state initials scope the lookup. Success posts the news item; failure posts null
     * to homeError.
     */
    fun getNewsById(newsId: String, sharedPref: SharedPref) {
        val regional = LoginUtils.getRegional(sharedPref)
        val code = regional?.state?.initials

        firebaseRepository.getNewsById(
            newsId,
            code,
            onSuccess = {
                successNewsObservable.postValue(it)
            },
            onFailure = {
                homeError.postValue(null)
            }
        )
    }

    /**
     * Wraps the user's feedback into an InternalReview. publishedRating is always false, and the
     * app version and Android system name are added before sending.
     */
    fun sendInternalReview(
        clientId: String?,
        brand: String?,
        feature: String?,
        comment: String?,
        score: Int?
    ) {
        val body = InternalReview(
            customerId = clientId,
            rating = score,
            publishedRating = false,
            feature = feature,
            comment = comment,
            brand = brand,
            appVersion = BuildConfig.VERSION_NAME,
            operationalSystem = OperationSystem.ANDROID.system
        )
        sendInternalReviewRequest(body)
    }

    private fun sendInternalReviewRequest(body: InternalReview) {
        viewModelScope.launch {
            retrofitRepository.sendInternalReview(body).collect(sendInternalReviewCollector)
        }
    }

    /**
     * Refers to InternalReviewRequestCollector directly rather than building a new collector per
     * call, so every review request shares it.
     */
    private val sendInternalReviewCollector = InternalReviewRequestCollector

    /**
     * Failures are ignored, so scheduleMenusObservable keeps its previous value.
     */
    fun getMenus(regional: String?) {
        firebaseRepository.getScheduleMenus(
            regional, { scheduleMenusObservable.postValue(it) }, {}
        )
    }

    /**
     * The contacts lookup runs after both a successful and a failed action lookup. On success, the
     * action is posted first.
     */
    fun getScheduleActions(regional: String?, sharedPref: SharedPref) {
        firebaseRepository.getScheduleAction(regional, { scheduleAction ->
            scheduleActionObservable.postValue(scheduleAction)
            getContactsPhone(regional,sharedPref)
        }, { getContactsPhone(regional,sharedPref) })

    }

    /**
     * Stores the phones filtered for the given regional and also the full contact list. A null
     * result or a failure stores nothing.
     */
    private fun getContactsPhone(regional: String?, sharedPref: SharedPref) {
        firebaseRepository.getContactsByRegional(
            BuildConfig.BRAND, { contacts ->
                contacts?.let {
                    val brandPhones = it.filterContatcts(regional)
                 LoginUtils.storeContacts(sharedPref, brandPhones)
                 LoginUtils.storeContactsList(sharedPref, it)
                }
            }, {}
        )
    }


    /**
     * Shows loading and requests a digital schedule token. The target url and isFromBrowser go to
     * ScheduleTokenCollector.
     */
    fun getScheduleToken(customerId: String?, url: String, isFromBrowser: Boolean = false) {
        viewModelScope.launch {
            showLoading.postValue(true)
            retrofitRepository.getDigitalScheduleToken(customerId.toString())
                .collect(scheduleTokenCollector(isFromBrowser, url))
        }
    }

    private fun scheduleTokenCollector(isFromBrowser: Boolean, url: String) =
        ScheduleTokenCollector(this, isFromBrowser, url)

    /**
     * Logs in with the profile's CPF and birthday to read its contacts. onStart shows loading and
     * onCompletion hides it, and onCompletion also runs on error or cancellation.
     * flowOn(Dispatchers.Main) applies only to the upstream flow, not to this collector.
     */
    fun getUserContacts(customer: IdentityUser) {
        viewModelScope.launch {
            retrofitRepository.doLoginByCpf(customer.cpf, customer.birthday)
                .flowOn(Dispatchers.Main)
                .onStart { showLoading.postValue(true) }
                .onCompletion { showLoading.postValue(false) }
                .collect(userContactsCollector(customer))
        }
    }

    private fun userContactsCollector(customer: IdentityUser) = UserContactsCollector(customer, this)

    fun postConsentFraud(customerId: String) {
        viewModelScope.launch {
            retrofitRepository.postConsentFraud(customerId).collect(postConsentFraudCollector())
        }
    }

    /**
     * Posts true for a successful request and false for a failed one.
     */
    private fun postConsentFraudCollector() = FlowCollector<Result<Any?>> { result ->
        fraudConsentObservable.postValue(result.isSuccess)
    }

    /**
     * Builds the toggle key with the selected state initials, lower-cased, as a prefix. Example:
     * RJ selected gives "rj-checkinAcServiceCard"; no selection gives "checkinAcServiceCard".
     */
    private fun toggleCheckInAc(sharedPref: SharedPref): Boolean {
        val regionalName = selectedRegionalBrand?.state?.initials?.lowercase(Locale.ROOT)?.plus("-").orEmpty()
        return FeatureToggleUtils.getFeatureToggle(sharedPref, "${regionalName}checkinAcServiceCard")
    }

    /**
     * Each metadata field that is missing, or null metadata itself, is sent as "".
     */
    fun sendMetadata(metadata: ItemMetadata?, event: String) {
        analytics.addEvent(event)
            .track(bundleOf(
                "scheduleId" to (metadata?.scheduleId ?: ""),
                "medicalRecordId" to (metadata?.medicalRecordId ?: ""),
                "openDate" to (metadata?.openDate ?: ""),
                "newsId" to (metadata?.newsId ?: "")
            ))
    }

    /**
     * This and the similar methods below each log one fixed analytics event with no parameters,
     * unless they build a bundle.
     */
    fun sendTotemClickTag() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_CLICK).track()
    }

    fun sendTagShowTotemOtherPasswordAlert() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_SHOW_TOTEM_OTHER_PASSWORD_ALERT).track()
    }

    fun sendTagOtherPasswordAlertClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_OTHER_PASSWORD_ALERT_CLICK).track()
    }

    fun sendTotemAllowLocationClick() {
        analytics.addEvent(AppAnalyticsEventName.TOTEM_ALLOW_LOCATION_CLICK).track()
    }

    /**
     * Sends the service name under AppAnalyticsEventParam.SERVICE_NAME so the event can be split
     * by feature.
     */
    fun sendTagCriticalServiceSidewayClick(feature: String) {
        val bundle = bundleOf(AppAnalyticsEventParam.SERVICE_NAME to feature)
        analytics.addEvent(AppAnalyticsEventName.CRITICALSERVICE_SIDEWAY_CLICK).track(bundle)
    }

    fun sendTagCriticalServiceCloseClick(feature: String) {
        val bundle = bundleOf(AppAnalyticsEventParam.SERVICE_NAME to feature)
        analytics.addEvent(AppAnalyticsEventName.CRITICALSERVICE_CLOSE_CLICK).track(bundle)
    }

    fun sendTagRegionalButtonClick() {
        analytics.addEvent(AppAnalyticsEventName.HOME_SELECT_REGIONAL).track()
    }

    /**
     * The chosen regional goes under the "selected_regional" key.
     */
    fun sendTagSelectedRegionalClick(regional: String) {
        val bundle = bundleOf("selected_regional" to regional)
        analytics.addEvent(AppAnalyticsEventName.BOTTOMSHEET_SELECT_REGIONAL).track(bundle)
    }

    fun sendTagLocationPermissionTrueClick() {
        analytics.addEvent(AppAnalyticsEventName.GEOLOCATION_PERMISSION_TRUE).track()
    }

    fun sendTagLocationPermissionFalseClick() {
        analytics.addEvent(AppAnalyticsEventName.GEOLOCATION_PERMISSION_FALSE).track()
    }

    /**
     * Logs an event whose name the caller supplies; sendCustomTag behaves the same.
     */
    fun sendHomeTag(event: String) {
        analytics.addEvent(event).track()
    }

    fun sendTagTabNotificationClick() {
        analytics.addEvent(AppAnalyticsEventName.TAB_NOTIFICATION_CLICK).track()
    }

    fun sendTagProfileButtonClick() {
        analytics.addEvent(AppAnalyticsEventName.PROFILE_BUTTON_CLICK).track()
    }

    fun sendTagCloseReviewClick() {
        analytics.addEvent(AppAnalyticsEventName.EVALUATION_CLOSE_CLICK).track()
    }

    fun sendTagCloseDislikeClick() {
        analytics.addEvent(AppAnalyticsEventName.EVALUATION_CLOSE_COMMENTS_CLICK).track()
    }

    fun sendTagReviewLikeClick() {
        analytics.addEvent(AppAnalyticsEventName.EVALUATION_ENJOYING_CLICK).track()
    }

    fun sendTagReviewDislikeClick() {
        analytics.addEvent(AppAnalyticsEventName.EVALUATION_NOTENJOYING_CLICK).track()
    }

    fun sendTagSendCommentClick() {
        analytics.addEvent(AppAnalyticsEventName.EVALUATION_SEND_COMMENT_CLICK).track()
    }

    fun sendTagAddNewAccountClick() {
        analytics.addEvent(AppAnalyticsEventName.USER_ADD_NEW_ACCOUNT_CLICK).track()
    }

    fun sendTagOpenUsersListClick() {
        analytics.addEvent(AppAnalyticsEventName.USER_OPEN_LIST_CLICK).track()
    }

    fun sendTagEditProfileClick() {
        analytics.addEvent(AppAnalyticsEventName.USER_EDIT_ACCOUNT_CLICK).track()
    }

    fun sendTagUserViewListClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_VIEW_LIST_CLICK).track()
    }

    fun sendTagUserLogoffClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_LOGOFF_CLICK).track()
    }

    fun sendTagUserRemoveClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_REMOVE_CLICK).track()
    }

    fun sendTagUserConfirmClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_REMOVE_CONFIRM_CLICK).track()
    }

    fun sendTagUserReturnClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_REMOVE_RETURN_CLICK).track()
    }

    fun sendTagUserCloseClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_REMOVE_CLOSE_CLICK).track()
    }

    fun sendTagUsersLoginClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_LOGIN_CLICK).track()
    }

    fun sendTagUsersOptionsClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_OPTIONS_CLICK).track()
    }

    fun sendTagUsersAddNewClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_ADD_NEW_CLICK).track()
    }

    fun sendTagUsersEditClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_EDIT_CLICK).track()
    }

    fun sendTagUsersSwitchClick() {
        analytics.addEvent(AppAnalyticsEventName.USERS_SWITCH_CLICK).track()
    }

    fun sendTagShowFraudAlert() {
        analytics.addEvent(AppAnalyticsEventName.SHOW_FRAUD_ALERT).track()
    }

    fun sendTagFraudAlertAgreeClick() {
        analytics.addEvent(AppAnalyticsEventName.FRAUD_ALERT_AGREE_CLICK).track()
    }

    fun sendTagFraudAlertCloseClick() {
        analytics.addEvent(AppAnalyticsEventName.FRAUD_ALERT_CLOSE_CLICK).track()
    }

    fun sendTagFraudAlertError() {
        analytics.addEvent(AppAnalyticsEventName.FRAUD_ALERT_ERROR).track()
    }

    fun sendTagVirtualAssistantRedirectClick() {
        analytics.addEvent(AppAnalyticsEventName.VIRTUAL_ASSISTANT_REDIRECT_CLICK).track()
    }

    fun sendTagVirtualAssistantSearchClick() {
        analytics.addEvent(AppAnalyticsEventName.VIRTUAL_ASSISTANT_SEARCH_CLICK).track()
    }

    fun sendCustomTag(event: String) {
        analytics.addEvent(event).track()
    }

    fun sendTagShowNotificationsOnboarding() {
        analytics.addEvent(AppAnalyticsEventName.SHOW_NOTIFICATIONS_ONBOARDING).track()
    }

    fun sendTagRestrictionWppClick() {
        analytics.addEvent(AppAnalyticsEventName.RESTRICTION_AUTHORIZATION_WPP_CLICK).track()
    }

    fun sendTagRestrictionPhoneClick() {
        analytics.addEvent(AppAnalyticsEventName.RESTRICTION_AUTHORIZATION_PHONE_CLICK).track()
    }

    /**
     * Writes a debug log line before tracking; sendTagNotificationsClick does the same.
     */
    fun sendTagNotificationsPendingClick() {
        Log.d("JOHNDOE: ", "sendTagNotificationsPendingClick notifications_pending_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_PENDING_CLICK).track()
    }

    fun sendTagNotificationsClick() {
        Log.d("JOHNDOE: ", "sendTagNotificationsClick notifications_click")
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATIONS_CLICK).track()
    }

}
