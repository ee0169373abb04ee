/*
 * Reads Firestore data for a brand and pushes it to one OnFirebaseListener through live snapshot
 * listeners. Before attaching a new registration, each fetch method removes the earlier one, which
 * is held in the companion object, so at most one registration per query kind stays active.
 * Documents become model objects by serializing their field map to JSON with Gson and parsing that
 * back into the target type. Snapshot listeners fire again on every remote change, so a success
 * callback can run many times for one fetch call.
 */
package br.com.telvetra.core.repository

import android.content.Context

import br.com.telvetra.network.models.firebase.CosmicContact
import br.com.telvetra.network.models.firebase.FirebasePhone
import br.com.telvetra.network.models.firebase.FirebaseScheduleExam

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

/**
 * If db is null, every query chain short-circuits and no Firestore listener is attached.
 */
class FirebaseRepository(
    val db: FirebaseFirestore?,
    val listener: OnFirebaseListener?,
    val gson : Gson,
) {

    /**
     * Holds the process-wide instance and the three registrations, so an old registration is
     * removed even when it was attached by another instance.
     */
    companion object {

        private var instance: FirebaseRepository? = null
        private var phonesRegistration: ListenerRegistration? = null
        private var regionalRegistration: ListenerRegistration? = null
        private var scheduleRegistration: ListenerRegistration? = null

        private var PHONES = "phones"

        const val COLLECTION_COSMIC = "cosmic"
        const val COLLECTION_CONTACTS = "contacts"

        /**
         * Returns the cached instance when one exists. The listener given on any later call is
         * ignored, so the listener from the first call receives every callback.
         */
        fun getInstance(context: Context, listener: OnFirebaseListener? = null) : FirebaseRepository {

            val db = Firebase.firestore

            instance?.let {
                return it
            } ?: run {
                instance = FirebaseRepository(db, listener, Gson())
            }

            return instance ?: FirebaseRepository(db, listener, Gson())
        }
    }

    /**
     * Listens to the document named by PHONES inside the collection named brandId. A null brandId,
     * or a null db that yields no registration, reports onError(null) instead.
     */
    fun getPhones(brandId : String?) {
        brandId?.let {
            // Detaches the earlier phones listener so that updates for a previous brand stop
            // reaching the listener.
            phonesRegistration?.remove()
            db?.collection(brandId)?.document(PHONES)?.addSnapshotListener(object : EventListener<DocumentSnapshot?> {

                override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
                    if (error != null) {
                        Timber.e(brandId)
                        listener?.onError(error)
                    } else {
                        // The TypeToken keeps the target type for Gson. The document map goes to
                        // JSON and back into a FirebasePhone, and a null parse result is dropped
                        // without a callback.
                        val modelType = object : TypeToken<FirebasePhone>() {}.type
                        snapshot?.let { document ->
                            Gson().fromJson<FirebasePhone>(
                                Gson().toJson(document.data),
                                modelType
                            )?.let {
                                listener?.onSuccess(it)
                            }
                        }
                    }
                }
            })?.also { phonesRegistration = it } ?: run {
                listener?.onError(null)
            }
        } ?: run {
            listener?.onError(null)
        }
    }

    /**
     * Listens to configurations/{brandId}/scheduleExams and parses each document with the injected
     * gson rather than a fresh Gson.
     */
    fun getScheduleExamMenus(brandId: String?) {
        brandId?.let {
            scheduleRegistration?.remove()
            db?.collection("configurations")?.document(it)?.collection("scheduleExams")
                ?.addSnapshotListener(object : EventListener<QuerySnapshot> {

                    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
                        if (error != null) {
                            listener?.onError(error)
                        } else {
                            val modelType = object : TypeToken<FirebaseScheduleExam>() {}.type
                            snapshot?.documents?.let { documentSnapshotList ->
                                if (documentSnapshotList.isEmpty()) {
                                    listener?.onError(null)
                                }
                                mutableListOf<FirebaseScheduleExam>().apply {
                                    documentSnapshotList.forEach { documentSnapshot ->
                                        val menuScheduleExam =
                                            gson.fromJson<FirebaseScheduleExam>(
                                                gson.toJson(documentSnapshot.data),
                                                modelType
                                            )
                                        add(menuScheduleExam)
                                    }
                                    // Runs once per snapshot with the full list, after all of its
                                    // documents have been parsed.
                                    listener?.onMenusScheduleSuccess(this)
                                }
                            }
                        }
                    }
                })?.also { scheduleRegistration = it }
        } ?: run {
            listener?.onError(null)
        }
    }

    /**
     * Listens to cosmic/{brandId}/contacts, capped by limit at 99 documents per snapshot, and
     * delivers them as CosmicContact objects.
     */
    fun getPhonesByRegional(brandId: String?) {
        brandId?.let {
            regionalRegistration?.remove()
            db
                ?.collection(COLLECTION_COSMIC)
                ?.document(it)
                ?.collection(COLLECTION_CONTACTS)
                ?.limit(99)
                ?.addSnapshotListener(object : EventListener<QuerySnapshot> {

                    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
                        if (error != null) {
                            // The Firestore exception is not forwarded, so this method gives
                            // onError only null.
                            listener?.onError(null)
                        } else {
                            val modelType = object : TypeToken<CosmicContact>() {}.type
                            snapshot?.documents?.let { documentSnapshotList ->
                                if (documentSnapshotList.isEmpty()) {
                                    listener?.onError(null)
                                }
                                mutableListOf<CosmicContact>().apply {
                                    documentSnapshotList.forEach { documentSnapshot ->
                                        Gson().fromJson<CosmicContact>(
                                            Gson().toJson(documentSnapshot.data),
                                            modelType
                                        ).let {
                                            add(it)
                                        }
                                    }
                                    listener?.onCosmicContactsSuccess(this)
                                }
                            }
                        }
                    }
                })?.also { regionalRegistration = it } ?: run {
                listener?.onError(null)
            }
        } ?: run {
            listener?.onError(null)
        }
    }

    /**
     * Receives every result and failure. onError gets null when the cause is a missing brandId, no
     * registration or empty data rather than a Firestore exception.
     */
    interface OnFirebaseListener {
        fun onSuccess(phone: FirebasePhone)
        fun onError(exception: Exception?)
        fun onCosmicContactsSuccess(contacts: List<CosmicContact>)
        fun onMenusScheduleSuccess(menus: List<FirebaseScheduleExam>)
    }
}
