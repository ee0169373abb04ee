/*
 * Turns Firestore documents and Cloud Storage paths into app models and plain values, and hands
 * the results to caller callbacks instead of returning them. Most reads build a path from a top
 * collection and the BuildConfig.BRAND document, attach a listener, and on each event do one of
 * two things: convert every document's data map to JSON and back with Gson into the target type,
 * or copy named keys out of a single document. The repository keeps no state of its own, so every
 * call starts a fresh query. Any state lives in variables captured by that call's listener. Topic
 * subscriptions pass straight through to Firebase Messaging.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.domain.AppTexts
import br.com.norleno.appdofuturo.domain.AppUrl
import br.com.norleno.appdofuturo.domain.BrandContact
import br.com.norleno.appdofuturo.domain.CheckinAc
import br.com.norleno.appdofuturo.domain.CheckinOnboard
import br.com.norleno.appdofuturo.domain.Contacts
import br.com.norleno.appdofuturo.domain.DeadFeature
import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.domain.FirebaseConfigurations
import br.com.norleno.appdofuturo.domain.FirebaseScheduleMenu
import br.com.norleno.appdofuturo.domain.FullDeadSystem
import br.com.norleno.appdofuturo.domain.News
import br.com.norleno.appdofuturo.domain.NotificationWeight
import br.com.norleno.appdofuturo.domain.PointOfCare
import br.com.norleno.appdofuturo.domain.PointOfCareFacility
import br.com.norleno.appdofuturo.domain.QuickLink
import br.com.norleno.appdofuturo.domain.Range
import br.com.norleno.appdofuturo.domain.ReviewConfigurations
import br.com.norleno.appdofuturo.domain.SensediaCredentials
import br.com.norleno.appdofuturo.domain.Toggle
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.domain.ScheduleAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

/**
 * Reads app content and configuration from Firestore, mostly under cosmic/FM and
 * configurations/FM. Every read registers a snapshot listener, so a callback can run again each
 * time the watched data changes; the two news reads remove theirs after the first result.
 */
class FirebaseRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    private val storage: FirebaseStorage,
    private val messaging: FirebaseMessaging,
    private val gson: Gson,
    private val sharedPref: SharedPref
) {
    /**
     * Path segments, field names, map keys and page sizes used by the queries below. Despite the
     * COLLECTION_ prefix, sensedia, inAppReview, urls and texts are used as document ids directly
     * under configurations.
     */
    companion object {
        const val COLLECTION_COSMIC = "cosmic"
        const val COLLECTION_NEWS = "news"
        const val COLLECTION_POINT_OF_CARE = "pointsOfCareV2"
        const val COLLECTION_IN_APP_REVIEW = "inAppReview"
        const val COLLECTION_APP_URLS = "urls"
        const val COLLECTION_APP_TEXTS = "texts"
        const val COLLECTION_FACILITIES = "facilities"
        const val COLLECTION_CONTACTS = "contacts"
        const val COLLECTION_ONBOARD_CHECKIN = "onboardCheckin"
        const val COLLECTION_QUICK_LINKS = "quickLinks"
        const val COLLECTION_CHECKIN_AC = "checkinAc"
        const val COLLECTION_NOTIFICATION_WEIGHT = "noticeWeight"
        const val COLLECTION_SENSEDIA = "sensedia"
        const val COLLECTION_PROFILE = "profile"
        const val COLLECTION_DEAD_SYSTEM = "deadSystem"
        const val FIELD_NAME = "name"
        const val FIELD_DATE = "date"
        const val FIELD_REGIONAL = "regional"
        /**
         * Page size for getNewsCards. getNewsById uses the same limit, so it only looks among the
         * 25 newest items that pass the optional regional filter.
         */
        const val NEWS_LIMIT = 25L
        /**
         * Upper bounds for the lists that are not paginated; documents past the 99th are not read.
         */
        const val PHONES_LIMIT = 99L
        const val ONBOARD_LIMIT = 99L
        const val CHECKIN_AC_LIMIT = 99L
        const val QUICK_LINKS_LIMIT = 99L
        const val CONFIGURATIONS = "configurations"
        /**
         * Map-valued fields inside the configurations/<BRAND> document, read by getAppUpdates,
         * getAppCorrentVersion and getFeatureToggles.
         */
        const val CHECK_FOR_UPDATE_MAP_NAME = "checkForUpdate"
        const val CURRENT_VERSION_MAP_NAME = "currentVersion"
        const val FEATURE_TOGGLE_MAP_NAME = "featureTogglesMinVersion"
        const val DOCUMENT_DEAD_SYSTEM = "deadSystem"
    }

    /**
     * Resolves a Storage path to a download URL string. completion runs only when the task
     * succeeds, so a failed lookup produces no callback at all.
     */
    fun getPhoto(path: String, completion: (photoUrl: String) -> Unit) {
        storage.reference.child(path).downloadUrl.addOnCompleteListener { complete ->
            if (complete.isSuccessful) {
                completion.invoke(complete.result.toString())
            }
        }
    }

    /**
     * Forwards to Firebase Messaging; the returned Task is not observed, so the caller never
     * learns whether the subscription succeeded.
     */
    fun subscribeToTopic(topicName: String) {
        messaging.subscribeToTopic(topicName)
    }

    /**
     * Mirror of subscribeToTopic, with its Task ignored in the same way.
     */
    fun unsubscribeFromTopic(topicName: String) {
        messaging.unsubscribeFromTopic(topicName)
    }

    /**
     * Loads one page of up to NEWS_LIMIT news, newest date first, and returns the list together
     * with the last document read, which serves as the cursor for the next call. A null lastDoc
     * starts from the top. A non-null stateInitials keeps only documents whose regional field
     * equals it.
     */
    fun getNewsCards(
        lastDoc: DocumentSnapshot? = null,
        stateInitials: String? = null,
        onSuccess: (ArrayList<News>, DocumentSnapshot?) -> Unit,
        onFailure: () -> Unit
    ) {
        var collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_NEWS)
            .orderBy(FIELD_DATE, Query.Direction.DESCENDING)
            .limit(NEWS_LIMIT)
        stateInitials?.let {
            collectionReference = collectionReference.whereEqualTo(FIELD_REGIONAL, it)
        }
        // Paginate: continue after the last document of the previous page
        lastDoc?.let {
            // startAfter excludes the cursor document itself, so consecutive pages do not overlap.
            collectionReference = collectionReference.startAfter(it)
        }

        // Starts at the incoming cursor. If a page comes back empty, the caller gets the same
        // cursor back, and the next call repeats the same query. Each page is read once.
        var registration: ListenerRegistration? = null
        // registration is captured by reference, so the lambda sees the value assigned here when
        // it runs and can detach itself on the first event.
        registration = collectionReference.addSnapshotListener { snapshot, e ->
            registration?.remove()
            if (e == null) {
                // Example: a page of 25 documents leaves newLastDoc on the 25th one, the oldest
                // date in the page.
                var newLastDoc: DocumentSnapshot? = lastDoc
                val newNewsList = arrayListOf<News>()
                val type = object : TypeToken<News>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        // map is used only for its side effects. Each document overwrites the
                        // cursor and appends its News in snapshot order.
                        it.map { item ->
                            newLastDoc = item
                            // The data map is serialized to JSON and parsed back, so Gson fills
                            // News fields by matching key names.
                            newNewsList.add(gson.fromJson(gson.toJson((item.data)), type))
                        }

                        onSuccess.invoke(newNewsList, newLastDoc)
                    }
                }
            } else {
                Timber.e(e)
                // The listener was already removed above, so an error ends this read and no later
                // events arrive.
                onFailure.invoke()
            }
        }
    }

    /**
     * Streams every point of care for the brand, sorted by name ascending. The listener stays
     * attached, so onSuccess or onFailure can run again on each later change.
     */
    fun getPointsOfCare(
        onSuccess: (ArrayList<PointOfCare>) -> Unit,
        onFailure: () -> Unit
    ) {
        var collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_POINT_OF_CARE)
            .orderBy(FIELD_NAME, Query.Direction.ASCENDING)

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<PointOfCare>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        // An empty collection reports onFailure and leaves the let before
                        // onSuccess runs, so the caller sees a failure rather than an empty list.
                        if (it.isEmpty()) {
                            onFailure.invoke()
                            return@let
                        }
                        val pointList = arrayListOf<PointOfCare>()
                        it.map { item ->
                            pointList.add(gson.fromJson(gson.toJson((item.data)), type))
                        }
                        onSuccess.invoke(pointList)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Streams the brand's facilities sorted by name, converting each document to
     * PointOfCareFacility the same way points of care are converted.
     */
    fun getBrandFacilities(
        onSuccess: (ArrayList<PointOfCareFacility>) -> Unit,
        onFailure: () -> Unit
    ) {
        var collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_FACILITIES)
            .orderBy(FIELD_NAME, Query.Direction.ASCENDING)

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<PointOfCareFacility>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        if (it.isEmpty()) {
                            onFailure.invoke()
                        }
                        val pointList = arrayListOf<PointOfCareFacility>()
                        it.map { item ->
                            pointList.add(gson.fromJson(gson.toJson((item.data)), type))
                        }
                        onSuccess.invoke(pointList)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Scans every document of the top-level configurations collection and keeps the
     * mostAccessedTestIds only of documents whose brand initials equal BuildConfig.BRAND. Those
     * ids are joined with commas; for example ids 12, 40 and 7 become "12,40,7".
     */
    fun getTopExams(
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        var collectionReference = firestore.collection(CONFIGURATIONS)

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<FirebaseConfigurations>() {}.type

                // Recreated on every event, so an update to the configurations rebuilds the string
                // instead of appending to the previous one. If no document matches, onSuccess
                // receives an empty string.
                var examString = ""

                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        if (it.isEmpty()) {
                            onFailure.invoke()
                        }
                        it.map {
                            val configurations = gson.fromJson<FirebaseConfigurations>(
                                gson.toJson(it.data),
                                type
                            )

                            // A document with no brand, or no initials, compares null to BRAND and
                            // is skipped.
                            if (configurations.brand?.initials == BuildConfig.BRAND) {
                                // Ids from more than one matching document are appended to the
                                // same string in snapshot order.
                                configurations.mostAccessedTestIds?.map { examId ->
                                    examString = if (examString.isEmpty()) examId.toString() else "$examString,$examId"
                                }
                            }
                        }

                        onSuccess.invoke(examString)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Streams up to PHONES_LIMIT brand contacts, filtered by regional when stateInitials is given.
     * No orderBy is set, so Firestore's default document-id order applies.
     */
    fun getPhones(
        stateInitials: String? = null,
        onSuccess: (ArrayList<Contacts>) -> Unit,
        onFailure: () -> Unit
    ) {
        var collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_CONTACTS)
            .limit(PHONES_LIMIT)
        stateInitials?.let {
            collectionReference = collectionReference.whereEqualTo(FIELD_REGIONAL, it)
        }

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<Contacts>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        if (it.isEmpty()) {
                            onFailure.invoke()
                        }
                        val contactsList = arrayListOf<Contacts>()
                        it.map { item ->
                            contactsList.add(gson.fromJson(gson.toJson((item.data)), type))
                        }
                        onSuccess.invoke(contactsList)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Streams up to ONBOARD_LIMIT onboarding entries with no filter or ordering, converting each
     * document to CheckinOnboard.
     */
    fun getCheckinOnboard(
        onSuccess: (ArrayList<CheckinOnboard>) -> Unit,
        onFailure: () -> Unit
    ) {
        val collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_ONBOARD_CHECKIN)
            .limit(ONBOARD_LIMIT)

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<CheckinOnboard>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        if (it.isEmpty()) {
                            onFailure.invoke()
                        }
                        val onboardsList = arrayListOf<CheckinOnboard>()
                        it.map { item ->
                            onboardsList.add(gson.fromJson(gson.toJson((item.data)), type))
                        }
                        onSuccess.invoke(onboardsList)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Streams up to QUICK_LINKS_LIMIT quick links, optionally filtered by regional. An empty
     * result reaches onSuccess as an empty list and never triggers onFailure.
     */
    fun getQuickLinks(
        stateInitials: String? = null,
        onSuccess: (ArrayList<QuickLink>) -> Unit,
        onFailure: () -> Unit
    ) {
        var collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_QUICK_LINKS)
            .limit(QUICK_LINKS_LIMIT)
        stateInitials?.let {
            collectionReference = collectionReference.whereEqualTo(FIELD_REGIONAL, it)
        }

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<QuickLink>() {}.type
                // Created per event, so each callback carries only the current snapshot's links.
                val quickLinksList = arrayListOf<QuickLink>()
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        it.map { item ->
                            quickLinksList.add(gson.fromJson(gson.toJson((item.data)), type))
                        }
                        onSuccess.invoke(quickLinksList)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Reads configurations/<BRAND>/checkinAc and keeps only the last document of the snapshot.
     * Before any document has been read, onSuccess receives CheckinAc("").
     */
    fun getCheckinUrl(
        onSuccess: (CheckinAc) -> Unit,
        onFailure: () -> Unit
    ) {
        val collectionReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_CHECKIN_AC)
            .limit(CHECKIN_AC_LIMIT)

        // Declared outside the listener. A later event with no documents leaves the loop empty, so
        // the previously read value is sent again instead of the empty default.
        var checkinUrl = CheckinAc("")

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<CheckinAc>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        it.map {
                            checkinUrl = gson.fromJson(gson.toJson((it.data)), type)
                        }
                        onSuccess.invoke(checkinUrl)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Watches the single deadSystem document under configurations/<BRAND>/deadSystem and maps its
     * whole data to FullDeadSystem.
     */
    fun getFullDeadSystem(
        onSuccess: (FullDeadSystem?) -> Unit,
        onFailure: () -> Unit
    ) {
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_DEAD_SYSTEM)
            .document(DOCUMENT_DEAD_SYSTEM)

        // Kept across events. When a later snapshot has no data (for example, the document was
        // deleted), Gson turns the JSON "null" back into null, and the last non-null value is sent
        // again. Until a non-null value has arrived, onSuccess receives null.
        var deadSystem: FullDeadSystem? = null

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<FullDeadSystem>() {}.type
                snapshot?.let { snapshot ->
                    val deadSystemResponse: FullDeadSystem? = gson.fromJson(gson.toJson((snapshot.data)), type)
                    deadSystemResponse?.let {
                        deadSystem = it
                    }

                    onSuccess.invoke(deadSystem)
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Works like getFullDeadSystem, but for the document named by feature.title in the same
     * deadSystem subcollection. Earlier non-null values are kept across events in the same way.
     */
    fun getDeadFeature(
        feature: DeadFeatureOption,
        onSuccess: (DeadFeature?) -> Unit,
        onFailure: () -> Unit
    ) {
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_DEAD_SYSTEM)
            .document(feature.title)

        var deadFeature: DeadFeature? = null

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<DeadFeature>() {}.type
                snapshot?.let { snapshot ->
                    val deadFeatureResponse: DeadFeature? = gson.fromJson(gson.toJson((snapshot.data)), type)
                    deadFeatureResponse?.let {
                        deadFeature = it
                    }

                    onSuccess.invoke(deadFeature)
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Streams every notification weight for the brand with no limit or ordering. An empty
     * collection yields an empty list through onSuccess.
     */
    fun getNotificationWeight(
        onSuccess: (ArrayList<NotificationWeight>) -> Unit,
        onFailure: () -> Unit
    ) {
        val collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_NOTIFICATION_WEIGHT)


        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<NotificationWeight>() {}.type
                val notificationWeightList = arrayListOf<NotificationWeight>()
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        it.map { item ->
                            notificationWeightList.add(gson.fromJson(gson.toJson((item.data)), type))
                        }
                        onSuccess.invoke(notificationWeightList)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }
      /**
       * Reads the featureTogglesMinVersion map from configurations/<BRAND> and splits it into
       * single-entry maps, one per toggle. Example: {a: t1, b: t2} becomes [{a: t1}, {b: t2}], in
       * the map's iteration order.
       */
      fun getFeatureToggles(
        onSuccess: (List<Map<String, Toggle>>) -> Unit,
        onFailure: () -> Unit
    ) {
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val toggleList = arrayListOf<Map<String, Toggle>>()
                var mapKeys: Map<String, Toggle>? = null
                // The let receives null when the document or the field is missing. The is-check
                // skips both null and non-map values, so the caller gets an empty list through
                // onSuccess, not onFailure.
                snapshot?.data?.get(FEATURE_TOGGLE_MAP_NAME).let {
                    if (it is Map<*, *>) {
                        // Each inner value goes through JSON so Gson can build a Toggle from it by
                        // field name.
                        mapKeys = gson.fromJson(gson.toJson(it), object : TypeToken<Map<String, Toggle>>() {}.type)
                    }
                }

                mapKeys?.forEach { (toggleName, toggle) ->
                    toggleList.add(mapOf(toggleName to toggle))
                }
                onSuccess.invoke(toggleList)
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }


    /**
     * Reads the checkForUpdate map from configurations/<BRAND> and returns one single-entry map
     * per key. A missing document or field, or a non-map value, yields an empty list.
     */
    fun getAppUpdates(
        onSuccess: (List<Map<String, String>>) -> Unit,
        onFailure: () -> Unit
    ) {

        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val checkToUpdateList = arrayListOf<Map<String, String>>()
                var mapKeys: Map<String, String>? = null
                snapshot?.data?.get(CHECK_FOR_UPDATE_MAP_NAME).let {
                    if (it is Map<*, *>) {
                        mapKeys = it as Map<String, String>
                    }
                }

                mapKeys?.forEach { (toggleName, checkToUpdate) ->
                    checkToUpdateList.add(mapOf(toggleName to checkToUpdate))
                }
                onSuccess.invoke(checkToUpdateList)
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }
    /**
     * Same as getAppUpdates, but for the currentVersion map. Each key is paired with its value in
     * its own single-entry map.
     */
    fun getAppCorrentVersion(
        onSuccess: (List<Map<String, String>>) -> Unit,
        onFailure: () -> Unit
    ) {
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val checkCurrentApp = arrayListOf<Map<String, String>>()
                var mapKeys: Map<String, String>? = null
                snapshot?.data?.get(CURRENT_VERSION_MAP_NAME).let {
                    if (it is Map<*, *>) {
                        mapKeys = it as Map<String, String>
                    }
                }

                mapKeys?.forEach { (currentAppVersion, productionVersion) ->
                    checkCurrentApp.add(mapOf(currentAppVersion to productionVersion))
                }
                onSuccess.invoke(checkCurrentApp)
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Reads every document under configurations/<BRAND>/profile and keeps the weight field of the
     * last one. A document without weight converts to null through Gson and overwrites a range
     * taken from an earlier document.
     */
    fun getWeightRange(
        onSuccess: (Range?) -> Unit,
        onFailure: () -> Unit
    ) {
        val collectionReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_PROFILE)

        // Kept across events, so a later empty snapshot sends the previous range again. Before any
        // document has been read, onSuccess receives null.
        var weightRange: Range? = null

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        it.map { item ->
                            val type = object : TypeToken<Range>() {}.type
                            weightRange = gson.fromJson(gson.toJson((item.data?.get("weight"))), type)
                        }
                        onSuccess.invoke(weightRange)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Same as getWeightRange, but it takes the height field of the last profile document, with the
     * same null and carry-over behaviour.
     */
    fun getHeightRange(
        onSuccess: (Range?) -> Unit,
        onFailure: () -> Unit
    ) {
        val collectionReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_PROFILE)

        var heightRange: Range? = null

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        it.map { item ->
                            val type = object : TypeToken<Range>() {}.type
                            heightRange = gson.fromJson(gson.toJson((item.data?.get("height"))), type)
                        }
                        onSuccess.invoke(heightRange)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Reads the configurations/sensedia document and copies only clientId and authorization into
     * one SensediaCredentials instance; other keys are ignored.
     */
    fun getSensediaCredentials(
        onSuccess: (SensediaCredentials) -> Unit,
        onFailure: () -> Unit
    ) {
        // One instance per call, mutated and sent again on every event. If a key is later removed
        // from the document, the field keeps its earlier value.
        var sensediaCredentials = SensediaCredentials()
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(COLLECTION_SENSEDIA)

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                // snapshot.data is null when the document does not exist. In that case neither
                // onSuccess nor onFailure runs for that event.
                snapshot?.let { snapshot ->
                    snapshot.data?.let { data ->
                        data.forEach { (property, value) ->
                            if (property == "clientId") {
                                // Any? toString turns a stored null into the string "null", and
                                // non-string values into their string form.
                                sensediaCredentials.clientId = value.toString()
                            }
                            if (property == "authorization") {
                                sensediaCredentials.authorization = value.toString()
                            }
                        }
                        onSuccess.invoke(sensediaCredentials)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Looks for the given document id among the same first page getNewsCards would load: the
     * NEWS_LIMIT newest items, with the optional regional filter. onSuccess runs only when the id
     * is found in that page.
     */
    fun getNewsById(
        newsId: String,
        stateInitials: String? = null,
        onSuccess: (News) -> Unit,
        onFailure: () -> Unit
    ) {
        var collectionReference = firestore.collection(COLLECTION_COSMIC)
            .document(BuildConfig.BRAND)
            .collection(COLLECTION_NEWS)
            .orderBy(FIELD_DATE, Query.Direction.DESCENDING)
            .limit(NEWS_LIMIT)
        stateInitials?.let {
            collectionReference = collectionReference.whereEqualTo(FIELD_REGIONAL, it)
        }

        // Read once, so a later change of the news does not open the item again.
        var registration: ListenerRegistration? = null
        registration = collectionReference.addSnapshotListener { snapshot, e ->
            registration?.remove()
            if (e == null) {
                val type = object : TypeToken<News>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        // Document ids are unique within a collection, so at most one item matches
                        // and onSuccess runs at most once.
                        it.map { item ->
                            if (item.id == newsId) {
                                onSuccess.invoke(gson.fromJson(gson.toJson((item.data)), type))
                            }
                        }
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Reads configurations/inAppReview and parses minDaysAfter and minResultsView through their
     * string form. Firestore integers arrive as Long, so a stored 3 becomes "3" and then 3.
     */
    fun getReviewConfigurations(
        onSuccess: (ReviewConfigurations) -> Unit,
        onFailure: () -> Unit
    ) {
        // Created once per call and mutated on each event. A key missing from a later snapshot
        // keeps its earlier value or its ReviewConfigurations default.
        var reviewConfigurations = ReviewConfigurations()
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(COLLECTION_IN_APP_REVIEW)

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                snapshot?.let { snapshot ->
                    snapshot.data?.let { data ->
                        data.forEach { (property, value) ->
                            if (property == "minDaysAfter") {
                                reviewConfigurations.minDaysAfter = value.toString().toInt()
                            }
                            if (property == "minResultsView") {
                                reviewConfigurations.minResultsView = value.toString().toInt()
                            }
                        }
                        onSuccess.invoke(reviewConfigurations)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Copies six known keys from configurations/urls into one AppUrl. whatsAppSupport maps to
     * whatsAppSupportUrl and FM-digitalSchedule maps to digitalSchedule; the other four keep their
     * names.
     */
    fun getAppUrls(
        onSuccess: (AppUrl) -> Unit,
        onFailure: () -> Unit
    ) {
        // The same instance is reused across events, so a URL removed from the document stays at
        // its last value.
        var urls = AppUrl()
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(COLLECTION_APP_URLS)

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                snapshot?.let { snapshot ->
                    snapshot.data?.let { data ->
                        data.forEach { (property, value) ->
                            if (property == "vaccination_schedule") {
                                urls.vaccination_schedule = value.toString()
                            }
                            if (property == "privacyPolicy") {
                                urls.privacyPolicy = value.toString()
                            }
                            if (property == "privacyPortal") {
                                urls.privacyPortal = value.toString()
                            }
                            if (property == "whatsAppSupport") {
                                urls.whatsAppSupportUrl = value.toString()
                            }
                            if (property == "whatsAppSchedule") {
                                urls.whatsAppSchedule = value.toString()
                            }
                            if (property == "FM-digitalSchedule") {
                                urls.digitalSchedule = value.toString()
                            }
                        }
                        onSuccess.invoke(urls)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Reads configurations/texts, copying only consentsException into an AppTexts instance that is
     * reused across events.
     */
    fun getAppTexts(
        onSuccess: (AppTexts) -> Unit,
        onFailure: () -> Unit
    ) {
        var texts = AppTexts()
        val documentReference = firestore.collection(CONFIGURATIONS)
            .document(COLLECTION_APP_TEXTS)

        documentReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                snapshot?.let { snapshot ->
                    snapshot.data?.let { data ->
                        data.forEach { (property, value) ->
                            if (property == "consentsException") {
                                texts.consentsException = value.toString()
                            }
                        }
                        onSuccess.invoke(texts)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Loads schedule menu entries for the brand from the regional or the default collection and
     * turns each FirebaseScheduleMenu into a FirebaseScheduleExam. Example: regional "SP" reads
     * "sp-scheduleExams", while null or "" reads "scheduleExams".
     */
    fun getScheduleMenus(
        regional: String?,
        onSuccess: (MutableList<FirebaseScheduleExam>) -> Unit,
        onFailure: () -> Unit
    ) {
        var scheduleExams = 	"scheduleExams"
        // Regional menus live in a "<regional>-scheduleExams" collection
        var collectionReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)
            .collection(
                if (regional.isNullOrEmpty()) scheduleExams
                else "${ regional.lowercase() }-$scheduleExams"
            )

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<FirebaseScheduleMenu>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        if (it.isEmpty()) {
                            onFailure.invoke()
                        }

                        val response = arrayListOf<FirebaseScheduleMenu>()
                        it.map { item ->
                            response.add(gson.fromJson(gson.toJson((item.data)), type))
                        }

                        // All fields are copied as they are except openWebView and requestToken,
                        // which depend on the regional toggle checked below.
                        val data = arrayListOf<FirebaseScheduleExam>()
                        response.map {item ->
                            val featureToggleRegional = FeatureToggleUtils.getFeatureToggleRegional(sharedPref, FeatureToggleUtils.WEB_VIEW_NEW_VERSION)
                            data.add(FirebaseScheduleExam(
                                icon = item.icon,
                                title = item.title,
                                url = item.url,
                                tag = item.tag,
                                order = item.order,
                                enabled = item.enabled,
                                hasPhone = item.hasPhone,
                                openWebView = if (featureToggleRegional) item.openWebViewNewVersion else item.isOpenWebView,
                                requestToken = if (featureToggleRegional) item.requestTokenNewVersion else item.requestToken
                            ))
                        }

                        onSuccess.invoke(data)
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Reads schedule actions for the brand from a collection chosen the same way as in
     * getScheduleMenus, converting every document to ScheduleAction before picking one.
     */
    fun getScheduleAction(
        regional: String?,
        onSuccess: (ScheduleAction?) -> Unit,
        onFailure: () -> Unit
    ) {
        // Example: regional "RJ" reads "rj-scheduleAction", while null or "" reads
        // "scheduleAction".
        var scheduleAction = 	"scheduleAction"
        // Regional actions live in a "<regional>-scheduleAction" collection
        var collectionReference = firestore.collection(CONFIGURATIONS)
            .document(BuildConfig.BRAND)
            .collection(
                if (regional.isNullOrEmpty()) scheduleAction
                else "${ regional.lowercase() }-$scheduleAction"
            )

        collectionReference.addSnapshotListener { snapshot, e ->
            if (e == null) {
                val type = object : TypeToken<ScheduleAction>() {}.type
                snapshot?.let { snapshot ->
                    snapshot.documents?.let {
                        val response = arrayListOf<ScheduleAction>()
                        it.map { item ->
                            response.add(gson.fromJson(gson.toJson((item.data)), type))
                        }

                        // Sends the first enabled action in snapshot order, or null when none is
                        // enabled; an empty collection also gives null, so a stored action is cleared.
                        onSuccess.invoke(response.find { it.enabled })
                    }
                }
            } else {
                Timber.e(e)
                onFailure.invoke()
            }
        }
    }

    /**
     * Streams up to PHONES_LIMIT BrandContact entries from cosmic/<brandId>/contacts. Here the
     * brand document comes from the caller rather than from BuildConfig.BRAND.
     */
    fun getContactsByRegional(
        brandId: String?,
        onSuccess: (MutableList<BrandContact>?) -> Unit,
        onFailure: () -> Unit
    ) {
        // The let yields a ListenerRegistration only when brandId is non-null; that registration
        // is not kept after this method returns.
        val listenerRegistration = brandId?.let { brand ->
            firestore.collection(COLLECTION_COSMIC)
                .document(brand)
                .collection(COLLECTION_CONTACTS)
                .limit(PHONES_LIMIT)
                .addSnapshotListener { snapshot, e ->
                    if (e == null) {
                        val type = object : TypeToken<BrandContact>() {}.type
                        snapshot?.let { snapshot ->
                            snapshot.documents?.let {
                                // An empty contacts collection reports onFailure.
                                if (it.isEmpty()) {
                                    onFailure.invoke()
                                }

                                val response = arrayListOf<BrandContact>()
                                it.map { item ->
                                    val gson = Gson()
                                    response.add(gson.fromJson(gson.toJson((item.data)), type))
                                }

                                onSuccess.invoke(response)
                            }
                        }
                    } else {
                        // Errors in this listener go to onFailure without being logged, unlike the
                        // other reads.
                        onFailure.invoke()
                    }
                }
        }

        // A null brandId means no listener was attached, so onFailure runs once, immediately, on
        // the calling thread.
        listenerRegistration?: onFailure.invoke()
    }
}
