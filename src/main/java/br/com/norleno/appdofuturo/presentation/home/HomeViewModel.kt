/*
 * Backs a home screen and publishes everything through LiveData. It loads news cards, their
 * thumbnails and quick links from the Firebase repository. It builds one notification card by
 * merging the remote list with an optional update notice, dropping entries recorded in Room, then
 * picking one by Firebase-supplied type weights. It manages topic subscriptions for the customer
 * and the chosen regional, maps a device location to a state, checks a dead-feature flag for
 * login, and forwards UI events to analytics. Results arrive from callbacks or a background
 * thread, so they go out with postValue, and checkinAcToggle must be set before notifications are
 * filtered.
 */
package br.com.norleno.appdofuturo.presentation.home

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventParam
import br.com.norleno.core.model.BrazilianStates
import br.com.norleno.core.model.RegionalBrands
import br.com.telvetra.core.utils.DateUtils
import br.com.norleno.core.utils.LocaleUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.toDate
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase
import br.com.norleno.appdofuturo.data.notificationRoom.NotificationViewedEntity
import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.domain.DeadSystem
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.News
import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.appdofuturo.domain.NotificationType
import br.com.norleno.appdofuturo.domain.QuickLink
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.toVersionNumber

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.launch

import timber.log.Timber

class HomeViewModel(
    private val firebaseRepository: FirebaseRepository,
    private val db: AppDatabase,
    private val retrofitRepository: RetrofitRepository,
    private val analytics: AppAnalytics
) : ViewModel() {

    /**
     * Read by filterNotification on its worker thread; while false, COSMIC_ALERT_CHECKIN_AC
     * notifications are dropped from both the badge count and the card choice.
     */
    var checkinAcToggle = false
    /**
     * Written only by setRegionalBrand and read back through getRegionalBrand; it stays null until
     * a regional is set.
     */
    private var selectedRegionalBrand: RegionalBrands? = null

    val newsCardsObservable = MutableLiveData<List<News>>()
    /**
     * Reposted with the same growing list each time a thumbnail URL arrives, so observers see
     * partial lists as downloads finish.
     */
    val newsCardsImagesObservable =
        MutableLiveData<List<DownloadingThumbnail>>()
    val quickLinksObservable = MutableLiveData<List<QuickLink>>()
    val showNewsCardsObservable = MutableLiveData<Boolean>()
    val showQuickLinksObservable = MutableLiveData<Boolean>()

    val notificationObservable = MutableLiveData<Notification>()
    val notificationBadgeObservable = MutableLiveData<Int>()
    val deadFeatureLoginObservable = MutableLiveData<DeadSystem?>()


    /**
     * Posts visibility first and then at most MAX_NEWS_CARDS cards, so with 8 cards returned only
     * the first 5 are shown and have thumbnails fetched; a failure or an empty result just hides
     * the section.
     */
    fun getRecentNewsCards(state: String? = null) {
        firebaseRepository.getNewsCards(null, state, onSuccess = { newsCards, documentSnapshots ->
            if (newsCards.isNotEmpty()) {
                showNewsCardsObservable.postValue(true)
                newsCards.take(MAX_NEWS_CARDS).apply {
                    this@HomeViewModel.newsCardsObservable.postValue(this)
                    getNewsCardsImages(this)
                }

            } else {
                showNewsCardsObservable.postValue(false)
            }
        }, onFailure = { showNewsCardsObservable.postValue(false) })
    }

    /**
     * Skips cards without a thumbnail imagePath and appends each resolved URL in the order the
     * photo callbacks fire, which may differ from card order, so the title travels with each URI.
     */
    private fun getNewsCardsImages(newsCards: List<News>) {
        val listImages = arrayListOf<DownloadingThumbnail>()
        newsCards.forEach { newsCard ->
            newsCard.thumbnail?.imagePath?.let { imagePath ->
                firebaseRepository.getPhoto(imagePath) { uri ->
                    listImages.add(
                        DownloadingThumbnail(
                            thumbnail = uri, title = newsCard.title
                        )
                    )
                    this@HomeViewModel.newsCardsImagesObservable.postValue(listImages)
                }
            }
        }
    }

    /**
     * Orders links by title length, longest first; links with a null title compare as smallest and
     * so end up last.
     */
    fun getQuickLinks(state: String? = null) {
        firebaseRepository.getQuickLinks(state, onSuccess = { list ->
            if (list.isNotEmpty()) {
                showQuickLinksObservable.postValue(true)
                quickLinksObservable.postValue(list.sortedByDescending { it.title?.length })
            } else {
                showQuickLinksObservable.postValue(false)
            }
        }, onFailure = { showQuickLinksObservable.postValue(false) })
    }

    /**
     * Stores a viewed record keyed by a random UUID, the notification id and the current client
     * id; filterNotification later hides any notification whose id matches a record for the same
     * client.
     */
    fun markAsViewed(notification: Notification, sharedPref: SharedPref) {
        db.notificationDao().insertAllViewed(
            NotificationViewedEntity(
                UUID.randomUUID().toString(),
                notification.notificationId,
                LoginUtils.getClientId(sharedPref)
            )
        )
    }

    /**
     * Builds one topic from the client id and upper-cased build brand, plus state initials when a
     * regional with a state is stored, e.g. "123-XY" or "123-XY-RJ". The topic is encrypted
     * remotely and each returned value is what actually gets subscribed.
     */
    fun subscribeToNotification(sharedPref: SharedPref) {
        val customerId = LoginUtils.getClientId(sharedPref)
        val stateInitials = LoginUtils.getRegional(sharedPref)?.state?.initials

        val topicInitials = if (stateInitials.isNullOrEmpty())
            "$customerId-${BuildConfig.BRAND.uppercase()}"
        else
            "$customerId-${BuildConfig.BRAND.uppercase()}-$stateInitials"

        viewModelScope.launch {
            val topicsListEncrypt = retrofitRepository.encryptList(arrayOf(topicInitials))
            topicsListEncrypt.collect { encryptList ->
                encryptList.onSuccess { encryptedTopics ->
                    encryptedTopics.forEach {
                        val keyTopic = it.value
                        firebaseRepository.subscribeToTopic(keyTopic)
                    }
                }
                // A failed encryption subscribes to nothing; the error is only printed.
                encryptList.onFailure { exception ->
                    print(exception)
                }
            }

        }
    }

    /**
     * The title and description passed in are used only for the synthetic update notice, and
     * notificationId is its id prefix.
     */
    fun fetchNotificationList(
        sharedPref: SharedPref,
        notificationId: String,
        notificationTitle: String,
        notificationDescription: String
    ) {
        viewModelScope.launch {
            val customerId = LoginUtils.getClientId(sharedPref)
            val notificationList = retrofitRepository.getNotification(customerId)
            notificationList.collect { notif ->
                notif.onSuccess { notificationList ->
                    val initialNotificationList = ArrayList(notificationList)

                    // The version lookup is nested inside the success branch so the update notice
                    // is appended before filtering. On failure the fetched list is filtered
                    // unchanged, so the card still appears without the notice.
                    firebaseRepository.getAppCorrentVersion(onSuccess = { ver ->
                        val androidVersion =
                            ver.find { it.keys.first() == "android" }?.values?.first()
                        if (androidVersion != null) {
                            // versão do app instalado
                            if ("3.9.0".toVersionNumber() < androidVersion.toVersionNumber())
                                // Appended only when the remote "android" entry is newer than
                                // "3.9.0". Its id is the prefix plus that version, so marking it
                                // viewed hides it only until a different version is published.
                                initialNotificationList.add(
                                    Notification(
                                        "$notificationId$androidVersion",
                                        System.currentTimeMillis(),
                                        NotificationType.NEW_VERSION_UPDATE,
                                        "<b>$notificationTitle</b><br/> $notificationDescription",
                                        null
                                    )
                                )
                        }
                        filterNotification(initialNotificationList.toList(), sharedPref)
                    },
                        onFailure = {
                            filterNotification(initialNotificationList.toList(), sharedPref)
                        }
                    )
                }
                // When the notification request fails, nothing is posted, and the badge and card
                // keep their previous values.
                notif.onFailure { exception ->
                    print(exception)
                }
            }
        }
    }

    /**
     * Runs on a plain Thread because it makes Room DAO calls that block. Every result is delivered
     * with postValue for the same reason, and the weight lookup starts from this thread too.
     */
    private fun filterNotification(notifications: List<Notification>, sharedPref: SharedPref) {
        Thread {
            var filteredNotifications = notifications
            val viewed = db.notificationDao().getAllViewed()
            val deleted = db.notificationDao().getAllDeleted()
            // Viewed and deleted records are matched against the current client id, so records
            // saved under another login on the same device do not hide anything.
            viewed.forEach {
                if (it.customerId == LoginUtils.getClientId(sharedPref)) {
                    it.notificationId?.let { notificationId ->
                        filteredNotifications =
                            filteredNotifications.filter { it.notificationId != notificationId }
                    }
                }
            }
            deleted.forEach {
                if (it.customerId == LoginUtils.getClientId(sharedPref)) {
                    it.notificationId?.let { notificationId ->
                        filteredNotifications =
                            filteredNotifications.filter { it.notificationId != notificationId }
                    }
                }
            }
            // The filter applies before the badge is posted, so the count always matches the
            // notifications that can be picked below.
            filteredNotifications = filteredNotifications.filter {
                checkinAcToggle || it.type != NotificationType.COSMIC_ALERT_CHECKIN_AC
            }
            notificationBadgeObservable.postValue(filteredNotifications.size)

            // Weights are sorted highest first and the first notification whose type value equals
            // a weight name wins. With weights A=10, B=5 and notifications [B1, A1], A1 is chosen.
            // If no type matches, or the lookup fails, the first filtered notification is posted,
            // or null when none remain.
            firebaseRepository.getNotificationWeight(onSuccess = { list ->
                var notification: Notification? = null
                if (list.isNotEmpty()) {
                    val notificationWeightList = list.sortedByDescending { it.weight }
                    notificationWeightList.forEach { notificationWeight ->
                        if (notification == null)
                            filteredNotifications.forEach { notificationFromList ->
                                if (notificationFromList.type?.value == notificationWeight.name && notification == null)
                                    notification = notificationFromList
                            }
                    }
                }
                if (notification != null)
                    notificationObservable.postValue(notification)
                else
                    notificationObservable.postValue(filteredNotifications.firstOrNull())
            }, onFailure = {
                notificationObservable.postValue(filteredNotifications.firstOrNull())
            })
        }.start()
    }

    fun toggleCheckinAc(toggle: Boolean) {
        checkinAcToggle = toggle
    }

    /**
     * Asks the platform Geocoder for one address and maps its adminArea to state initials. No
     * geocoder result, an unknown state name or any exception all yield null. An empty address
     * list throws on get(0) and lands in the catch.
     */
    fun getStateInitialsByLocation(context: Context, location: Location): String? {
        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            val state = addresses?.get(0)?.adminArea
            state?.let { getInitialsFromState(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Matches the full state name case-insensitively against BrazilianStates and returns the first
     * match's initials, or null.
     */
    private fun getInitialsFromState(state: String): String? {
        BrazilianStates.values().forEach { br ->
            if (br.stateName.equals(
                    state, ignoreCase = true
                )
            ) {
                return br.initials
            }
        }
        return null
    }

    /**
     * Collects every RegionalBrands entry with the given brand initials; when there is more than
     * one, they are ordered by state name for display.
     */
    fun getBrandRegionalBrands(brandInitials: String): List<RegionalBrands> {
        val regionalBrands = arrayListOf<RegionalBrands>()
        RegionalBrands.values().forEach { br ->
            if (br.initials == brandInitials) regionalBrands.add(br)
        }
        if (regionalBrands.size > 1) {
            regionalBrands.sortBy { it.state.stateName }
        }
        return regionalBrands
    }

    //Localizou um estado/Regional que tem no list passado
    fun getRegionalBrandByState(
        regionalBrands: List<RegionalBrands>, stateInitials: String
    ): RegionalBrands? {
        var regionalBrandFound: RegionalBrands? = null
        regionalBrands.forEach { br ->
            if (br.state.initials == stateInitials) {
                regionalBrandFound = br
            }
        }
        return if (regionalBrandFound != null) regionalBrandFound
        else getRegionalBrandDefault(regionalBrands)
    }

    //seta padrão de regional: SP ou a primeira da lista
    fun getRegionalBrandDefault(regionalBrands: List<RegionalBrands>): RegionalBrands? {
        var regionalBrandFound: RegionalBrands? = null
        regionalBrands.forEach { br ->
            if (br.state.initials == REGIONAL_SP) {
                regionalBrandFound = br
            }
        }
        return if (regionalBrandFound != null) regionalBrandFound else regionalBrands.firstOrNull()
    }

    /**
     * A null argument unsubscribes from every regional topic of the build brand. Topics look like
     * "XY-RJ": brand and state initials, both upper-cased. The selection is stored only after the
     * topic calls have been issued.
     */
    fun setRegionalBrand(regionalBrand: RegionalBrands?) {
        //inscreve no tópico da regional escolhida e remove dos demais
        getBrandRegionalBrands(BuildConfig.BRAND).forEach { brand ->
            val initialsTopic = "${BuildConfig.BRAND.uppercase()}-" + brand.state.initials.uppercase()
            if (brand.state.initials == regionalBrand?.state?.initials)
                firebaseRepository.subscribeToTopic(initialsTopic)
            else firebaseRepository.unsubscribeFromTopic(initialsTopic)
        }
        selectedRegionalBrand = regionalBrand
    }

    fun getRegionalBrand(): RegionalBrands? = selectedRegionalBrand

    /**
     * Posts the login dead-feature only when it is enabled, its androidVersion is at least
     * "3.9.0", its limitDate parses, and today is not after that date. Every other path, including
     * a fetch failure, posts null so observers can clear any shown state.
     */
    fun checkDeadFeatureLogin() {
        firebaseRepository.getDeadFeature(
            DeadFeatureOption.LOGIN,
            onSuccess = { deadSystem ->
                if (deadSystem?.feature == null) deadFeatureLoginObservable.postValue(null)
                else {
                    val feature = deadSystem.feature
                    val dtFormat = SimpleDateFormat("dd/MM/yyyy", LocaleUtils.PT_BR)
                    // Formatting and reparsing the current date with the day-only pattern drops
                    // the time of day, so the limit comparison works on calendar days.
                    val now = dtFormat.parse(DateUtils.getCurrentDate("dd/MM/yyyy", LocaleUtils.PT_BR))
                    val limitDate = feature?.limitDate?.toDate("dd/MM/yyyy")
                    if (deadSystem.feature != null && feature?.limitDate != null &&
                        ("3.9.0".toVersionNumber() <= feature.androidVersion.toVersionNumber() && feature.enabled) &&
                        (limitDate != null && now != null)
                    ) {
                        if (now <= limitDate) deadFeatureLoginObservable.postValue(deadSystem.feature)
                        else deadFeatureLoginObservable.postValue(null)
                    } else deadFeatureLoginObservable.postValue(null)
                }
            },
            onFailure = { deadFeatureLoginObservable.postValue(null) }
        )
    }
    

    /**
     * Each sendTag method records one fixed analytics event. The ones taking arguments attach them
     * as string extras in a Bundle, and a null title or url is stored as a null string under its
     * key.
     */
    fun sendTagProfileButtonClick() {
        analytics.addEvent(AppAnalyticsEventName.PROFILE_BUTTON_CLICK).track()
    }

    fun sendTagRegionalButtonClick() {
        analytics.addEvent(AppAnalyticsEventName.HOME_SELECT_REGIONAL).track()
    }

    fun sendTagSelectedRegionalClick(regional: String) {
        val params = Bundle().apply { putString("selected_regional", regional) }
        analytics.addEvent(AppAnalyticsEventName.BOTTOMSHEET_SELECT_REGIONAL).track(params)
    }

    fun sendTagServiceCardManualHomeClick() {
        analytics.addEvent(AppAnalyticsEventName.SERVICE_CARD_MANUAL_HOME_CLICK).track()
    }

    fun sendTagServiceCardPointHomeClick() {
        analytics.addEvent(AppAnalyticsEventName.SERVICE_CARD_POINT_HOME_CLICK).track()
    }

    fun sendTagServiceCardCheckinAcClick() {
        analytics.addEvent(AppAnalyticsEventName.SERVICE_CARD_CHECKIN_AC_CLICK).track()
    }

    fun sendTagServiceCardMedicineClick() {
        analytics.addEvent(AppAnalyticsEventName.SERVICE_CARD_MEDICINE_CLICK).track()
    }

    fun sendTagNewsSeeAllHomeClick() {
        analytics.addEvent(AppAnalyticsEventName.NEWS_SEE_ALL_HOME_CLICK).track()
    }

    fun sendTagNewsCardHomeClick(newsTitle: String?) {
        val params = Bundle().apply { putString("news_title", newsTitle) }
        analytics.addEvent(AppAnalyticsEventName.NEWS_CARD_HOME_CLICK).track(params)
    }

    fun sendTagShortcutLinkClick(title: String?, url: String?) {
        val params = Bundle().apply {
            putString("shortcut_title", title)
            putString("shortcut_url", url)
        }
        analytics.addEvent(AppAnalyticsEventName.SHORTCUT_LINK_CLICK).track(params)
    }

    fun sendTagNotificationCardClick() {
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_MKT_CARD_HOME_CLICK).track()
    }

    fun sendTagNotificationCardUpdateClick() {
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_CARD_UPDATE_CLICK).track()
    }

    fun sendTagNotificationResultCardClick() {
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_RESULT_CARD_HOME_CLICK).track()
    }

    fun sendTagNotificationTermsCardClick() {
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_TERMS_CARD_HOME_CLICK).track()
    }

    fun sendTagNotificationCardCheckinAcClick() {
        analytics.addEvent(AppAnalyticsEventName.NOTIFICATION_CARD_CHECKIN_AC_CLICK).track()
    }

    fun sendTagLocationPermissionTrueClick() {
        analytics.addEvent(AppAnalyticsEventName.GEOLOCATION_PERMISSION_TRUE).track()
    }

    fun sendTagLocationPermissionFalseClick() {
        analytics.addEvent(AppAnalyticsEventName.GEOLOCATION_PERMISSION_FALSE).track()
    }

    fun sendTagCriticalServiceSidewayClick(feature: String) {
        val params = Bundle().apply { putString(AppAnalyticsEventParam.SERVICE_NAME, feature) }
        analytics.addEvent(AppAnalyticsEventName.CRITICALSERVICE_SIDEWAY_CLICK).track(params)
    }

    fun sendTagCriticalServiceCloseClick(feature: String) {
        val params = Bundle().apply { putString(AppAnalyticsEventParam.SERVICE_NAME, feature) }
        analytics.addEvent(AppAnalyticsEventName.CRITICALSERVICE_CLOSE_CLICK).track(params)
    }

    /**
     * REGIONAL_SP is the preferred fallback state in getRegionalBrandDefault, and MAX_NEWS_CARDS
     * caps how many news cards are posted and get thumbnails.
     */
    companion object {
        const val REGIONAL_SP = "SP"
        const val MAX_NEWS_CARDS = 5
    }
}
