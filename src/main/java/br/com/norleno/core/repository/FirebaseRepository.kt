/*
 * Subscribes to brand-specific phones, regional contacts and exam-scheduling menus in Firestore
 * and pushes the decoded results to an OnFirebaseListener. Each fetch method first drops the
 * previous registration of its kind, held in the companion so a call from any instance replaces
 * it, then attaches a snapshot listener and stores the new registration. Documents become model
 * objects by serializing their field maps to JSON with Gson and parsing that JSON into the target
 * type. A null brandId or a missing registration ends in onError(null).
 */
package br.com.norleno.core.repository

import android.content.Context
import android.util.Log

import br.com.norleno.core.network.models.firebase.CosmicContact
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FirebaseRepository(
  val db: FirebaseFirestore?,
  val listener: OnFirebaseListener?,
  val gson: Gson
) {
  companion object {
    // Shared by all instances, since getInstance builds a new repository on every call
    private var phonesRegistration: ListenerRegistration? = null
    private var regionalRegistration: ListenerRegistration? = null
    private var scheduleRegistration: ListenerRegistration? = null

    const val COLLECTION_COSMIC = "cosmic"
    const val COLLECTION_CONTACTS = "contacts"

    private var PHONES = "phones"

    /**
     * Each call returns a repository bound to the listener passed, so a request's results reach
     * the caller that made it.
     */
    fun getInstance(
      context: Context,
      listener: OnFirebaseListener? = null
    ): FirebaseRepository {
      // The context argument is not used; the repository always talks to the default Firestore
      // instance.
      val db = Firebase.firestore
      return FirebaseRepository(db, listener, Gson())
    }
  }

  fun getPhones(brandId: String?) {
    if (brandId != null) {
      // Removing the earlier registration first means only the latest getPhones call, from
      // whichever instance, keeps receiving phone updates.
      phonesRegistration?.remove()
      val registration: ListenerRegistration? = db?.collection(brandId)
        ?.document(PHONES)
        ?.addSnapshotListener { value, error ->
          if (error == null) {
            val type: Type = object : TypeToken<FirebasePhone>() {}.type

            val phoneJson = value?.data
            // If the document does not exist, data is null, toJson gives "null" and fromJson
            // returns null, so onSuccess is skipped for that snapshot.
            val s = Gson().toJson(phoneJson)
            val firebasePhone: FirebasePhone? =
              Gson().fromJson(s, type)
            listener?.let {
              firebasePhone?.let { phone -> it.onSuccess(phone) }
            }
          } else {
            Log.e("LOG", brandId)
            listener?.onError(error)
          }
        }
      phonesRegistration = registration
      // Errors are only reported here when no listener could be attached
      if (registration != null) return
    }
    listener?.onError(null)
  }

  fun getPhonesByRegional(brandId: String?) {
    if (brandId != null) {
      regionalRegistration?.remove()
      // Reads cosmic/{brandId}/contacts capped at 99 documents; the listener fires again on every
      // change to that query.
      val registration: ListenerRegistration? = db?.collection(COLLECTION_COSMIC)
        ?.document(brandId)
        ?.collection(COLLECTION_CONTACTS)
        ?.limit(99)
        ?.addSnapshotListener { value, error ->
          if (error == null) {
            val type: Type = object : TypeToken<CosmicContact>() {}.type
            value?.documents?.let { list ->
              if (list.isEmpty()) {
                // Execution continues after this, so an empty result reports onError(null) and
                // then still delivers an empty list to onCosmicContactsSuccess.
                listener?.onError(null)
              }
              val contacts = arrayListOf<CosmicContact>()
              for (doc in list) {
                val contact: CosmicContact =
                  Gson().fromJson(Gson().toJson(doc.data), type)
                contacts.add(contact)
              }
              listener?.onCosmicContactsSuccess(contacts)
            }
          } else {
            // Unlike getPhones, a failed query is reported without its exception.
            listener?.onError(null)
          }
        }
      regionalRegistration = registration
      if (registration != null) return
    }
    listener?.onError(null)
  }

  fun getScheduleExamMenus(brandId: String?) {
    if (brandId != null) {
      scheduleRegistration?.remove()
      // Reads configurations/{brandId}/scheduleExams with no limit, parsing each document with the
      // injected gson rather than a new Gson.
      val registration: ListenerRegistration? = db?.collection("configurations")
        ?.document(brandId)
        ?.collection("scheduleExams")
        ?.addSnapshotListener { value, error ->
          if (error == null) {
            val type: Type = object : TypeToken<FirebaseScheduleExam>() {}.type
            value?.documents?.let { list ->
              if (list.isEmpty()) {
                listener?.onError(null)
              }
              val menus = arrayListOf<FirebaseScheduleExam>()
              for (doc in list) {
                val s = gson.toJson(doc.data)
                menus.add(
                  gson.fromJson(
                    s,
                    type
                  )
                )
              }
              listener?.onMenusScheduleSuccess(menus)
            }
          } else {
            listener?.onError(error)
          }
        }
      scheduleRegistration = registration
      if (registration != null) return
    }
    listener?.onError(null)
  }

  /**
   * Callbacks can run several times per request, once per snapshot; onSuccess carries the phones
   * document and the other success callbacks carry query results.
   */
  interface OnFirebaseListener {
    fun onCosmicContactsSuccess(contacts: List<CosmicContact>)
    fun onMenusScheduleSuccess(menus: List<FirebaseScheduleExam>)
    fun onSuccess(phone: FirebasePhone?)
    fun onError(error: Exception?)
  }
}
