/*
 * Builds one networking stack from the values held in ProfileSettings and exposes profile
 * operations on top of it. Builder's init copies its arguments into ProfileSettings and then
 * constructs TelvetraPerfil. The property initialisers of TelvetraPerfil read those settings to
 * create a Gson instance, an OkHttp client, a Retrofit instance and five repositories. Each public
 * suspend method forwards to one repository and returns its Flow of Result unchanged. Address and
 * contact calls add ProfileSettings.clientId as read at call time, while health plan calls take
 * the customer id from the caller.
 */
package br.com.norleno.perfil

import android.content.Context
import android.content.SharedPreferences

import br.com.norleno.core.api.LiveDataCallAdapterFactory
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import br.com.norleno.core.utils.AppsRemoteConfig
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.api.Api
import br.com.norleno.perfil.data.GenderIdentityRepository
import br.com.norleno.perfil.domain.Address
import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.domain.AddressResponse
import br.com.norleno.perfil.domain.ClientMedicalCare
import br.com.norleno.perfil.domain.Contact
import br.com.norleno.perfil.domain.ContactRequest
import br.com.norleno.perfil.domain.ContactResponse
import br.com.norleno.perfil.domain.HealthPlan
import br.com.norleno.perfil.domain.HealthPlanRequest
import br.com.norleno.perfil.domain.HealthPlanResponse
import br.com.norleno.perfil.domain.SocialNameRequest
import br.com.norleno.perfil.domain.models.GenderIdentity
import br.com.norleno.perfil.domain.repository.IGenderIdentityRepository
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener
import br.com.norleno.perfil.repository.AddressRepository
import br.com.norleno.perfil.repository.ContactRepository
import br.com.norleno.perfil.repository.HealthPlanRepository
import br.com.norleno.perfil.repository.IAddressRepository
import br.com.norleno.perfil.repository.IContactRepository
import br.com.norleno.perfil.repository.IHealthPlanRepository
import br.com.norleno.perfil.repository.ISocialNameRepository
import br.com.norleno.perfil.repository.SocialNameRepository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import kotlinx.coroutines.flow.Flow

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TelvetraPerfil {
    /**
     * Snake-case naming maps a Kotlin field such as clientId to the JSON key client_id in both
     * directions. Dates are read and written as local timestamps with no zone or fraction part.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

    /**
     * Reads context, sensediaId, env and credentials from ProfileSettings once, at construction,
     * so later changes to those settings do not reach this client.
     */
    private val client = OkHttpBuilder.getOkHttpClient(
        ProfileSettings.context,
        gson,
        SensediaSettings(
            ProfileSettings.sensediaId,
            ProfileSettings.env,
            ProfileSettings.credentials
        )
    )

    /**
     * env serves as the base URL, and Retrofit rejects a base URL whose path does not end in a
     * slash. Call adapter factories are tried in the order added, so a return type the RxJava2
     * factory accepts never reaches the coroutine or LiveData factory.
     */
    private val retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(ProfileSettings.env)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()

    /**
     * Each repository gets its own Api proxy from retrofit.create, but all of them share the one
     * client and the one Gson converter.
     */
    private val addressRepository: IAddressRepository = AddressRepository(
        retrofit.create(Api::class.java), ProfileSettings.sensediaId
    )

    private val socialNameRepository: ISocialNameRepository = SocialNameRepository(
        retrofit.create(Api::class.java), ProfileSettings.sensediaId
    )

    private val contactRepository: IContactRepository = ContactRepository(
        retrofit.create(Api::class.java), ProfileSettings.sensediaId
    )

    /**
     * Unlike the address, social name and contact repositories, this one is not given sensediaId.
     */
    private val healthPlanRepository: IHealthPlanRepository = HealthPlanRepository(
        retrofit.create(Api::class.java)
    )

    /**
     * When the Builder received no preferences, this falls back to a new SharedPref built on the
     * stored context.
     */
    private val genderIdentityRepository: IGenderIdentityRepository = GenderIdentityRepository(
        ProfileSettings.context,
        gson,
        AppsRemoteConfig.provideFirebaseRemoteConfig(),
        ProfileSettings.preferences ?: SharedPref(ProfileSettings.context)
    )

    /**
     * clientId is read from ProfileSettings on every call, so a newer Builder's clientId also
     * reaches calls made on an older instance.
     */
    suspend fun deleteClientAddress(addressId: String): Flow<Result<Unit>> =
        addressRepository.deleteClientAddress(ProfileSettings.clientId, addressId)

    suspend fun updateClientAddress(addressId: String, addressRequest: AddressRequest): Flow<Result<Unit>> =
        addressRepository.updateClientAddress(ProfileSettings.clientId, addressId, addressRequest)

    suspend fun createClientAddress(addressRequest: AddressRequest): Flow<Result<AddressResponse>> =
        addressRepository.createClientAddress(ProfileSettings.clientId, addressRequest)

    suspend fun createClientContact(contactRequest: ContactRequest): Flow<Result<ContactResponse>> =
        contactRepository.createClientContact(ProfileSettings.clientId, contactRequest)

    suspend fun updateClientContact(contactId: String, contactRequest: ContactRequest): Flow<Result<Unit>> =
        contactRepository.updateClientContact(ProfileSettings.clientId, contactId, contactRequest)

    suspend fun deleteClientContact(contactId: String): Flow<Result<Unit>> =
        contactRepository.deleteClientContact(ProfileSettings.clientId, contactId)

    /**
     * Health plan calls do not use ProfileSettings.clientId; the caller supplies customerId where
     * one is needed.
     */
    suspend fun getHealthPlan(query: String): Flow<Result<List<HealthPlan>>> =
        healthPlanRepository.getHealthPlans(query)

    suspend fun saveHealthPlan(customerId: String, healthPlanRequest: HealthPlanRequest): Flow<Result<HealthPlanResponse>> =
        healthPlanRepository.saveHealthPlan(customerId, healthPlanRequest)

    suspend fun deleteHealthPlan(customerId: String, healthPlanId: String): Flow<Result<Unit>> =
        healthPlanRepository.deleteHealthPlan(customerId, healthPlanId)

    suspend fun updateHealthPlan(customerId: String, healthPlanId: String, healthPlanRequest: HealthPlanRequest): Flow<Result<Unit>> =
        healthPlanRepository.updateHealthPlan(customerId, healthPlanId, healthPlanRequest)

    /**
     * The parameter order here (socialName, token) is the reverse of the repository's (token,
     * request), and socialName is wrapped in a SocialNameRequest.
     */
    suspend fun updateSocialName(socialName: String, token: String): Flow<Result<Unit>> =
        socialNameRepository.updateClient(token, SocialNameRequest(socialName))

    suspend fun getGenderIdentitiesEnabled(): Flow<Result<Boolean>> =
        genderIdentityRepository.getGenderIdentitiesEnabled()

    suspend fun getGenderIdentityList(): Flow<Result<GenderIdentity>> =
        genderIdentityRepository.getGenderIdentities()

    /**
     * The gender identity read and save calls use the SharedPreferences passed in, not the
     * preferences given to the repository when it was built.
     */
    suspend fun getGenderIdentity(
        genderKeyReference: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<String>> =
        genderIdentityRepository.getGenderIdentity(genderKeyReference, sharedPreferences)

    suspend fun saveGenderIdentity(
        genderKeyReference: String,
        gender: String,
        sharedPreferences: SharedPreferences
    ): Flow<Result<Boolean>> =
        genderIdentityRepository.saveGenderIdentity(genderKeyReference, gender, sharedPreferences)

    /**
     * Constructing a Builder replaces the global TelvetraPerfil as a side effect, and build only
     * returns that instance. Calling build twice therefore gives the same object, and changing a
     * Builder var after construction changes nothing in ProfileSettings.
     */
    class Builder(
        var context: Context,
        var env: String,
        var sensediaId: String,
        var credentials: String,
        var clientId: String,
        var address: Address? = null,
        var contact: Contact? = null,
        var healthPlan: ClientMedicalCare? = null,
        var socialName: String? = null,
        var token: String? = null,
        var listener: TelvetraPerfilListener? = null,
        var isCheckInFlow: Boolean? = null,
        var crashlytics: FirebaseCrashlytics? = null,
        var brandInitials: String? = null,
        var regional: String? = null,
        var preferences: SharedPref? = null
    ) {
        init {
            ProfileSettings.context = context
            ProfileSettings.env = env
            ProfileSettings.sensediaId = sensediaId
            ProfileSettings.credentials = credentials
            ProfileSettings.clientId = clientId
            ProfileSettings.address = address
            ProfileSettings.contact = contact
            ProfileSettings.socialName = socialName
            ProfileSettings.token = token
            ProfileSettings.healthPlan = healthPlan
            ProfileSettings.listener = listener
            ProfileSettings.preferences = preferences
            // TelvetraPerfil() reads context, env, sensediaId, credentials and preferences from
            // ProfileSettings while its properties initialise. Those assignments must stay above this line.
            ProfileSettings.telvetraPerfil = TelvetraPerfil()
            // These four values are stored after construction, and the TelvetraPerfil initialisers
            // above do not read them.
            ProfileSettings.isCheckinFlow = isCheckInFlow
            ProfileSettings.crashlytics = crashlytics
            ProfileSettings.brandInitials = brandInitials
            ProfileSettings.regional = regional
        }
        fun build(): TelvetraPerfil = ProfileSettings.telvetraPerfil
    }
}
