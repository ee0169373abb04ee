/*
 * Exposes Firestore documents and collections as LiveData. Each call attaches its own snapshot
 * listener and converts every snapshot's field map into a model through a Gson JSON round trip.
 * getInstance builds the repository with the default Firestore instance on its first call and
 * returns the stored one afterwards.
 */
package br.com.norleno.login.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.norleno.core.network.models.firebase.FirebaseEmail
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.login.domain.response.CosmicContacts
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

/**
 * Firestore reads the login screens need: the brand's phones and e-mail templates (collection
 * brandInitials, documents "phones" and "emails") and the customer-service contacts by regional
 * (cosmic/brandInitials/contacts). Each LiveData gets a value again on every snapshot.
 */
class FirebaseCoreRepository private constructor(
    private val db: FirebaseFirestore?,
    private val gson: Gson
) {

    fun getPhones(brandInitials: String): LiveData<FirebasePhone> =
        readDocument(brandInitials, PHONES, FirebasePhone::class.java)

    fun getEmails(brandInitials: String): LiveData<FirebaseEmail> =
        readDocument(brandInitials, EMAILS, FirebaseEmail::class.java)

    fun getContacts(brandInitials: String): LiveData<ArrayList<CosmicContacts>> {
        val data = MutableLiveData<ArrayList<CosmicContacts>>()
        // With a null db nothing is registered, and the returned LiveData never receives a value.
        // Each call adds a new listener and returns a new LiveData.
        db?.collection(COLLECTION_COSMIC)
            ?.document(brandInitials)
            ?.collection(COLLECTION_CONTACTS)
            ?.addSnapshotListener { value, error ->
                if (error == null) {
                    value?.documents?.let { list ->
                        data.postValue(list.mapTo(arrayListOf()) {
                            // Serialising the document's field map to JSON and parsing it back
                            // fills CosmicContacts by matching key names to its fields.
                            gson.fromJson(gson.toJson(it.data), CosmicContacts::class.java)
                        })
                    }
                }
            }
        return data
    }

    private fun <T> readDocument(collection: String, document: String, type: Class<T>): LiveData<T> {
        val data = MutableLiveData<T>()
        db?.collection(collection)
            ?.document(document)
            ?.addSnapshotListener { value, error ->
                if (error == null) {
                    // A missing document gives null data, so nothing is posted for it.
                    value?.data?.let { data.postValue(gson.fromJson(gson.toJson(it), type)) }
                }
            }
        return data
    }

    companion object {
        private const val PHONES = "phones"
        private const val EMAILS = "emails"
        private const val COLLECTION_COSMIC = "cosmic"
        private const val COLLECTION_CONTACTS = "contacts"

        private var INSTANCE: FirebaseCoreRepository? = null

        fun getInstance(context: Context): FirebaseCoreRepository =
            INSTANCE ?: FirebaseCoreRepository(Firebase.firestore, Gson()).also { INSTANCE = it }
    }
}
