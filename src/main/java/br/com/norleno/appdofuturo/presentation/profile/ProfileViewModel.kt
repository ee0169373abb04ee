/*
 * Backs a profile screen by loading client data, uploading, replacing or removing the profile
 * picture, updating height or weight, formatting an IMC result, deleting the social name, fetching
 * a privacy portal URL, unsubscribing push topics and recording analytics events. Each network
 * action starts a coroutine in viewModelScope and collects a flow of Result values. It shows
 * showProgress first, then posts the outcome to a LiveData that the view observes. SharedPref
 * supplies the access token and stores the picture URI for each customer, and that stored URI
 * decides between saving and updating a picture. currentTopic carries the encrypted topic from
 * getCurrentTopic to unsubscribeNotifications.
 */
package br.com.norleno.appdofuturo.presentation.profile

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.appdofuturo.domain.CustomerData
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.convertImageBitmapToBase64
import br.com.norleno.appdofuturo.utils.heightStringToFloat
import br.com.norleno.appdofuturo.utils.weightStringToFloat
import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.model.FileRequest
import br.com.norleno.core.model.FileTypeEnum
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.CustomerEdit
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val analytics: AppAnalytics,
    private val retrofitRepository: RetrofitRepository,
    private val firebaseRepository: FirebaseRepository,
    private val sharedPref: SharedPref
) : ViewModel() {

    /**
     * Receives the loaded client on success, and null when getClientData or updateCustomerData
     * fails for any reason other than an expired token, so observers must handle null.
     */
    val clientDataObservable = MutableLiveData<ClientData>()
    val expiredToken = MutableLiveData<Boolean>()

    val showProgress = MutableLiveData<Boolean>()
    /**
     * The three picture streams report the outcome of sendProfilePicture and removeProfilePicture:
     * saveFilePictureSuccess carries the URI that was stored, errorFilePictureError fires on any
     * failure, and filePictureRemovedSuccess fires after a removal or when no bitmap is given.
     */
    val saveFilePictureSuccess = MutableLiveData<Uri>()
    val errorFilePictureError = MutableLiveData<Unit>()
    val filePictureRemovedSuccess = MutableLiveData<Unit>()

    val weightMapObservable = MutableLiveData<Map<Int, Int>>()
    val heightMapObservable = MutableLiveData<Map<Int, Int>>()

    val customerDataUpdateSuccess = MutableLiveData<Boolean>()
    val deleteSocialNameSuccess = MutableLiveData<Boolean>()

    val privacyPortalUrlSuccess = MutableLiveData<String?>()

    /**
     * These three are set with value rather than postValue, so calculateImc must run on the main
     * thread.
     */
    val imcResultValue = MutableLiveData<String?>()
    val imcHeight = MutableLiveData<String?>()
    val imcWeight = MutableLiveData<String?>()
    /**
     * Empty until getCurrentTopic succeeds, and unsubscribeNotifications checks it for emptiness
     * to choose its path.
     */
    private var currentTopic: String = ""

    fun getClientData(clientId: String) {
        showProgress.postValue(true)
        viewModelScope.launch {
            val flow = retrofitRepository.getClientData(
                clientId,
                sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString()
            )

            // Each emitted Result is either a success or a failure, so exactly one branch below
            // runs per emission, and both branches hide the progress indicator.
            flow.collect { result ->
                result.onSuccess {
                    showProgress.postValue(false)
                    clientDataObservable.postValue(it)
                }
                result.exceptionOrNull()?.let {
                    // An expired token is reported only on expiredToken and leaves
                    // clientDataObservable untouched, so the view can send the user to log in
                    // again instead of showing an error.
                    if (it is ExpiredTokenException) {
                        expiredToken.postValue(true)
                    } else {
                        clientDataObservable.postValue(null)
                    }
                    showProgress.postValue(false)
                }
            }
        }
    }

    fun sendProfilePicture(customerId: String, imageBitmap: Bitmap?, uri: Uri) {
        val localUri = sharedPref.getString("$customerId-USER_PROFILE_PICTURE")

        imageBitmap?.let {
            if (!localUri.isNullOrEmpty()) {
                updateProfilePicture(customerId, imageBitmap, uri)
            } else {
                saveProfilePicture(customerId, imageBitmap, uri)
            }
        } ?: kotlin.run {
            filePictureRemovedSuccess.postValue(Unit)
        }
    }

    /**
     * Sends the bitmap as a Base64 JPEG payload. Only on success does it record the URI under the
     * customer's key, so a failed upload leaves the next call on the save path.
     */
    private fun saveProfilePicture(customerId: String, imageBitmap: Bitmap, uri: Uri) {
        showProgress.postValue(true)
        val requestFile = imageBitmap.convertImageBitmapToBase64()

        viewModelScope.launch {
            val flow = retrofitRepository.saveImageProfile(
                customerId = customerId, fileRequest = FileRequest(
                    fileCategory = FileTypeEnum.PROFILE_PICTURE.type,
                    fileExtension = ".jpg", base64 = requestFile
                )
            )

            flow.collect { result ->
                result.onSuccess {
                    showProgress.postValue(false)
                    sharedPref.put(
                        "$customerId-USER_PROFILE_PICTURE",
                        uri.toString()
                    )
                    saveFilePictureSuccess.postValue(uri)
                }

                result.exceptionOrNull()?.let {
                    errorFilePictureError.postValue(Unit)
                    showProgress.postValue(false)
                }
            }
        }
    }

    /**
     * Works like saveProfilePicture but calls the update endpoint. It is used once a picture URI
     * has been recorded for the customer.
     */
    private fun updateProfilePicture(customerId: String, imageBitmap: Bitmap, uri: Uri) {
        showProgress.postValue(true)
        val requestFile = imageBitmap.convertImageBitmapToBase64()

        viewModelScope.launch {
            val flow = retrofitRepository.updateImageProfile(
                customerId = customerId, fileRequest = FileRequest(
                    fileCategory = FileTypeEnum.PROFILE_PICTURE.type,
                    fileExtension = ".jpg", base64 = requestFile
                )
            )

            flow.collect { result ->
                result.onSuccess {
                    showProgress.postValue(false)
                    sharedPref.put(
                        "$customerId-USER_PROFILE_PICTURE",
                        uri.toString()
                    )
                    saveFilePictureSuccess.postValue(uri)
                }

                result.exceptionOrNull()?.let {
                    errorFilePictureError.postValue(Unit)
                    showProgress.postValue(false)
                }
            }
        }
    }

    fun removeProfilePicture(customerId: String) {
        showProgress.postValue(true)

        viewModelScope.launch {
            val flow = retrofitRepository.removeImageProfile(
                customerId = customerId,
                fileCategory = FileTypeEnum.PROFILE_PICTURE.type
            )

            flow.collect { result ->
                result.onSuccess {
                    showProgress.postValue(false)
                    // Stores an empty string rather than deleting the key, and sendProfilePicture
                    // treats that the same as a missing key, so the next upload goes through
                    // saveProfilePicture.
                    sharedPref.put("$customerId-USER_PROFILE_PICTURE", "")
                    filePictureRemovedSuccess.postValue(Unit)
                }

                result.exceptionOrNull()?.let {
                    showProgress.postValue(false)
                    errorFilePictureError.postValue(Unit)
                }
            }
        }
    }

    /**
     * Converts the text fields without any network call. A null height or weight becomes 0.0f,
     * while a non-null string is converted by the heightStringToFloat and weightStringToFloat
     * helpers.
     */
    fun getCustomerData(height: String?, weight: String?): CustomerEdit {
        val heightToFloat: Float = height?.heightStringToFloat() ?: 0.0f
        val weightToFloat: Float = weight?.weightStringToFloat() ?: 0.0f
        return CustomerEdit(height = heightToFloat, weight = weightToFloat)
    }

    fun unsubscribeCustomer(topicName: String) {
        firebaseRepository.unsubscribeFromTopic(topicName)
    }

    /**
     * The observeHeight flag is not sent to the server. It is posted back on
     * customerDataUpdateSuccess, so the observer can tell whether a height update (true) or a
     * weight update (false) finished.
     */
    private fun updateCustomerData(
        customerId: String,
        customerData: CustomerData,
        observeHeight: Boolean
    ) {
        showProgress.postValue(true)
        viewModelScope.launch {
            val flow = retrofitRepository.updateCustomerData(
                sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString(),
                customerId = customerId, customerData = customerData
            )

            flow.collect { result ->
                result.onSuccess {
                    customerDataUpdateSuccess.postValue(observeHeight)
                    showProgress.postValue(false)
                }

                result.exceptionOrNull()?.let {
                    // A failed update is reported through clientDataObservable as null, the same
                    // signal as a failed load, because there is no separate error stream for
                    // updates.
                    clientDataObservable.postValue(null)
                    showProgress.postValue(false)
                }
            }
        }
    }

    fun updateHeight(customerId: String, height: Float) {
        // Only height is assigned on the new CustomerData, so the request carries just that field
        // and whatever defaults CustomerData holds for the others.
        val newData = CustomerData()
        newData.height = height
        updateCustomerData(customerId = customerId, customerData = newData, observeHeight = true)
    }

    fun updateWeight(customerId: String, weight: Float) {
        val newData = CustomerData()
        newData.weight = weight
        updateCustomerData(customerId = customerId, customerData = newData, observeHeight = false)
    }

    fun getPrivacyPortalUrl() {
        showProgress.postValue(true)
        viewModelScope.launch {
            // The success callback posts the configured privacyPortal value, and the failure
            // callback posts a fixed URL instead, so observers get a value in either case.
            firebaseRepository.getAppUrls(onSuccess = {
                privacyPortalUrlSuccess.postValue(it.privacyPortal)
            }, onFailure = {
                privacyPortalUrlSuccess.postValue("https://portal.privacytools.com.br/portal/PRIVACY_PORTAL_ID/")
            })

            // Runs once getAppUrls returns, with no wait on either callback.
            showProgress.postValue(false)
        }
    }

    /**
     * Builds a single plain topic from the customer id, the upper-cased BuildConfig.BRAND and the
     * optional regional, and has the server encrypt it. For example, id "42", brand "abc" and
     * regional "SP" give "42-ABC-SP", and a null or empty regional gives "42-ABC".
     */
    fun getCurrentTopic(costumerId: String, regional: String?) {
        val key = BuildConfig.BRAND.uppercase(Locale.ROOT)

        val topics = if (!regional.isNullOrEmpty()) {
            arrayOf("$costumerId-${key}-${regional}")
        } else {
            arrayOf("$costumerId-${key}")
        }

        viewModelScope.launch {
            val flow = retrofitRepository.encryptList(topics)

            flow.collect { result ->
                result.onSuccess {
                    // The result is read as key and value pairs, and currentTopic takes each value
                    // in turn, so with one topic it ends up holding that topic's encrypted form.
                    // On failure it keeps its previous value.
                    for ((_, topic) in it) {
                        currentTopic = topic
                    }
                }
                result.onFailure {
                    print(it)
                }
            }
        }
    }

    /**
     * Uses the topic cached by getCurrentTopic when there is one. Otherwise it rebuilds the same
     * plain topic, encrypts it, and unsubscribes from every value returned. Calling
     * getCurrentTopic first, and letting it finish, avoids that second encryption request.
     */
    fun unsubscribeNotifications(costumerId: String, regional: String?) {
        if (currentTopic.isEmpty()) {
            val key = BuildConfig.BRAND.uppercase(Locale.ROOT)

            val topics = if (!regional.isNullOrEmpty()) {
                arrayOf("$costumerId-${key}-${regional}")
            } else {
                arrayOf("$costumerId-${key}")
            }

            viewModelScope.launch {
                val flow = retrofitRepository.encryptList(topics)

                flow.collect { result ->
                    result.onSuccess {
                        for ((_, topic) in it) {
                            firebaseRepository.unsubscribeFromTopic(topic)
                        }
                    }
                    result.onFailure {
                        print(it)
                    }
                }
            }
        } else {
            firebaseRepository.unsubscribeFromTopic(currentTopic)
        }
    }

    /**
     * Divides weight by the square of height, so both must be in the units the result expects. For
     * example, height 1.75 and weight 70 give 70 / 3.0625 = 22.857, shown as "22.9". A height of 0
     * gives an infinite or NaN quotient instead of a number.
     */
    fun calculateImc(height: Float, weight: Float) {
        // Locale.US fixes the decimal point as ".", whatever the device locale is.
        imcResultValue.value =
            String.format(Locale.US, "%.1f", weight / (height * height))

        imcHeight.value =
            String.format(Locale.US, "%.1f", height)

        imcWeight.value =
            String.format(Locale.US, "%.1f", weight)
    }

    /**
     * Posts true or false on deleteSocialNameSuccess for each emitted result. It also hides the
     * progress indicator once more after collection ends, so the indicator clears even if the flow
     * emits nothing.
     */
    fun deleteSocialName() {
        showProgress.postValue(true)
        viewModelScope.launch {
            val flow = retrofitRepository.deleteSocialName(
                sharedPref.getString(LoginUtils.ACCESS_TOKEN).toString()
            )

            flow.collect { result ->
                result.onSuccess {
                    deleteSocialNameSuccess.postValue(true)
                    showProgress.postValue(false)
                }

                result.exceptionOrNull()?.let {
                    deleteSocialNameSuccess.postValue(false)
                    showProgress.postValue(false)
                }
            }

            showProgress.postValue(false)
        }
    }

    /**
     * Each sendTag method records one fixed analytics event and calls track on the value that
     * addEvent returns. None of them takes arguments or touches LiveData.
     */
    fun sendTagPhotoProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PHOTO_PROFILE_CLICK).track()
    }

    fun sendTagProfileImageRemoveConfirmClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMAGE_REMOVE_CONFIRM_CLICK).track()
    }

    fun sendTagProfileImageRemoveCloseClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMAGE_REMOVE_CLOSE_CLICK).track()
    }

    fun sendTagProfileImageRemoveClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMAGE_REMOVE_CLICK).track()
    }

    fun sendTagProfileImageClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMAGE_CLICK).track()
    }

    fun sendTagProfileImageEmptyClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMAGE_EMPTY_CLICK).track()
    }

    fun sendTagProfileImageGalleryClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMAGE_GALLERY_CLICK).track()
    }

    fun sendTagProfileImageCameraClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMAGE_CAMERA_CLICK).track()
    }

    fun sendTagNameProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.NAME_PROFILE_CLICK).track()
    }

    fun sendTagDateBirthProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.DATE_BIRTH_PROFILE_CLICK).track()
    }

    fun sendTagCpfProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.CPF_PROFILE_CLICK).track()
    }

    fun sendTagHeightProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.HEIGHT_EDIT_PROFILE_CLICK).track()
    }

    fun sendTagWeightProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.WEIGHT_EDIT_PROFILE_CLICK).track()
    }

    fun sendTagAddressProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.ADDRESS_LIST_PROFILE_CLICK).track()
    }

    fun sendTagPhoneProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PHONE_LIST_PROFILE_CLICK).track()
    }

    fun sendTagEmailProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.EMAIL_LIST_PROFILE_CLICK).track()
    }

    /**
     * Records DATA_MANAGEMENT_CLICK, while sendTagDSRProfileClick below records
     * PRIVACY_POLICY_PROFILE_CLICK, so the event sent differs from what the method name suggests.
     */
    fun sendTagPrivacyPolicyProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.DATA_MANAGEMENT_CLICK).track()
    }

    fun sendTagLogoutProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.LOGOUT_PROFILE_CLICK).track()
    }


    fun sendTagCancelLogoutModalClick() {
        analytics.addEvent(event = AppAnalyticsEventName.CANCEL_LOGOUT_MODAL_CLICK).track()
    }

    /**
     * Records the SAC_BUTTON event.
     */
    fun sendTagOmbudsmanProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.SAC_BUTTON).track()
    }

    fun sendTagDSRProfileClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PRIVACY_POLICY_PROFILE_CLICK).track()
    }

    fun sendTagSocialNameAddClick() {
        analytics.addEvent(event = AppAnalyticsEventName.SOCIAL_NAME_PROFILE_ADD).track()
    }

    fun sendTagDocumentNameShow() {
        analytics.addEvent(event = AppAnalyticsEventName.DOCUMENT_NAME_SHOW_CLICK).track()
    }

    fun sendTagDocumentNameHide() {
        analytics.addEvent(event = AppAnalyticsEventName.DOCUMENT_NAME_HIDE_CLICK).track()
    }

    fun sendTagSocialNameClick() {
        analytics.addEvent(event = AppAnalyticsEventName.SOCIAL_NAME_PROFILE_CLICK).track()
    }

    fun sendTagSocialNameEditClick() {
        analytics.addEvent(event = AppAnalyticsEventName.SOCIAL_NAME_PROFILE_EDIT).track()
    }

    fun sendTagSocialNameDeleteClick() {
        analytics.addEvent(event = AppAnalyticsEventName.SOCIAL_NAME_PROFILE_DELETE).track()
    }

    fun sendTagSocialNameDeleteConfirm() {
        analytics.addEvent(event = AppAnalyticsEventName.SOCIAL_NAME_PROFILE_DELETE_CONFIRM).track()
    }

    /**
     * The three IMC tags track showing, hiding and opening details of the result that calculateImc
     * produces.
     */
    fun sendTagImcProfileShowClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_SHOW_IMC).track()
    }

    fun sendTagImcProfileHideClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_HIDE_IMC).track()
    }

    fun sendTagImcProfileDetailsClick() {
        analytics.addEvent(event = AppAnalyticsEventName.PROFILE_IMC_DETAILS).track()
    }
}
