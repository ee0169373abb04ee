/*
 * Runs an account-recovery flow: it loads a customer's security questions, submits answers,
 * updates the email or phone contact, and asks for a token to be sent to a contact. Each public
 * method launches a coroutine in viewModelScope, collects a Flow of Result from LoginRepositoryV2,
 * and publishes the outcome through the MutableLiveData fields that the view observes.
 * showProgress is set true before collecting and false after each emitted result. Failures are
 * sorted by exception type into noInternet, loginError, remainingAttemptsError, answerError or
 * sendTokenResponse. The methods share no state beyond these LiveData fields, so they can be
 * called in any order.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.request.AnswerRequest
import br.com.norleno.login.domain.request.ContactRequest
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.QuestionResponse
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.LoginRepositoryV2
import br.com.norleno.login.utils.PreconditionException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * firebaseAnalytics is only passed on to BaseViewModel; the two repositories are kept as fields,
 * though only loginRepository is called here.
 */
class RecoveryAccessViewModel @Inject constructor(
    private val loginRepository: LoginRepositoryV2,
    private val firebaseCoreRepository: FirebaseCoreRepository,
    firebaseAnalytics: LoginFirebase,
) : BaseViewModel(firebaseAnalytics) {

    /**
     * Every field is updated with postValue, so values reach observers on the main thread later,
     * and several quick posts before delivery may merge into the last one.
     */
    val showProgress = MutableLiveData<Boolean>()
    val questionData = MutableLiveData<List<QuestionResponse>>()
    val sendAnswersSuccess = MutableLiveData<IdentityUserV2>()
    val remainingAttemptsError = MutableLiveData<Unit>()
    val updateContactSuccess = MutableLiveData<IdentityUserV2>()
    /**
     * Holds a single-entry map: on success the key is a SUCCESS status paired with the customer,
     * and on failure an error status paired with null.
     */
    val sendTokenResponse = MutableLiveData<Map<ResponseStatus, IdentityUserV2?>>()
    val loginError = MutableLiveData<ResponseStatus>()
    val noInternet = MutableLiveData<Unit>()
    val answerError = MutableLiveData<Unit>()

    /**
     * When the caller already holds questions they are reposted as they are, with no repository
     * call and no change to showProgress.
     */
    fun getQuestions(customerId: Long, questionList: List<QuestionResponse>) {
        if (questionList.isEmpty()) {
            viewModelScope.launch {
                showProgress.postValue(true)
                loginRepository.getCustomerQuestions(customerId).collect {
                    // A NoContentException passes its message through unchanged, so it may be
                    // null, while the fallback branch below replaces a null message with an empty
                    // string.
                    it.onSuccess { questionList -> questionData.postValue(questionList) }
                    it.onFailure { throwable: Throwable ->
                        when (throwable) {
                            is NoContentException ->
                                loginError.postValue(
                                    ResponseStatus(
                                        status = Status.NO_CONTENT,
                                        message = throwable.message
                                    )
                                )

                            is NoInternetConnectionException -> noInternet.postValue(Unit)

                            is PreconditionException -> remainingAttemptsError.postValue(Unit)

                            else -> loginError.postValue(
                                ResponseStatus(
                                    status = Status.SERVER_ERROR,
                                    message = throwable.message.orEmpty()
                                )
                            )
                        }
                    }
                    // Runs after both the success and the failure handlers, so progress is cleared
                    // for every emitted result.
                    showProgress.postValue(false)
                }
            }
        } else {
            questionData.postValue(questionList)
        }
    }

    /**
     * answeredList may be null and is passed to the repository unchanged.
     */
    fun submitAnswers(customerId: Long, answeredList: ArrayList<AnswerRequest>?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.sendCustomerAnswers(customerId, answeredList).collect { result ->
                result.onSuccess { customer -> sendAnswersSuccess.postValue(customer) }
                result.onFailure { throwable: Throwable ->
                    when (throwable) {
                        is NoInternetConnectionException -> noInternet.postValue(Unit)

                        is PreconditionException -> {
                            // Here the PreconditionException carries an error body, which is
                            // parsed as IdentityUserV2 to read how many answer attempts remain.
                            val unauthorizedResponseErrorType =
                                object : TypeToken<IdentityUserV2?>() {}.type
                            val errorResponse: IdentityUserV2? = Gson().fromJson(
                                throwable.error?.charStream(),
                                unauthorizedResponseErrorType
                            )
                            // If the body is missing or has no errorData, nothing is posted apart
                            // from clearing progress. For example, remainingAttemps of 2 posts
                            // answerError, while 0 or less posts remainingAttemptsError.
                            errorResponse?.errorData?.let {
                                if (it.remainingAttemps > 0) answerError.postValue(Unit)
                                else remainingAttemptsError.postValue(Unit)
                            }
                        }

                        else -> loginError.postValue(
                            ResponseStatus(
                                status = Status.SERVER_ERROR,
                                message = throwable.message.orEmpty()
                            )
                        )
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Sends one ContactRequest for each non-null argument, built by getCustomerDataRequest, and
     * posts the updated customer on success.
     */
    fun updateCustomerContact(customerId: Long, email: String?, phone: String?) {
        viewModelScope.launch {
            showProgress.postValue(true)
            loginRepository.updateCustomerContact(
                customerId,
                getCustomerDataRequest(email, phone)
            ).collect { result ->
                result.onSuccess {
                    updateContactSuccess.postValue(it)
                }
                result.onFailure { throwable: Throwable ->
                    when (throwable) {
                        is NoContentException ->
                            loginError.postValue(
                                ResponseStatus(
                                    status = Status.NO_CONTENT,
                                    message = throwable.message
                                )
                            )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)

                        else -> loginError.postValue(
                            ResponseStatus(
                                status = Status.SERVER_ERROR,
                                message = throwable.message.orEmpty()
                            )
                        )
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Returns the email entry first and the phone entry second, and returns an empty list when
     * both arguments are null.
     */
    private fun getCustomerDataRequest(
        email: String?,
        phone: String?
    ): MutableList<ContactRequest> {
        val customerData: MutableList<ContactRequest> = ArrayList()
        val phoneAreaCode: Int?
        val phoneNumber: Long?

        // The first DDD_LENGTH digits are the area code, the rest is the number
        val formattedPhone = phone?.replaceSpecialChars()
        // The stripped phone must have at least DDD_LENGTH characters and be all digits, otherwise
        // substring or toInt/toLong throws. For example, "11987654321" gives area code 11 and
        // number 987654321.
        phoneAreaCode = formattedPhone?.substring(0, DDD_LENGTH)?.toInt()
        phoneNumber = formattedPhone?.substring(DDD_LENGTH, formattedPhone.length)?.toLong()

        email?.let { customerData.add(ContactRequest().apply { this.email = it }) }
        phone?.let { customerData.add(ContactRequest().apply { ddd = phoneAreaCode; this.phone = phoneNumber }) }
        return customerData
    }

    /**
     * Uses the first contact of the given customer; a null contacts list sends a null contactId,
     * while an empty list makes first() throw.
     */
    fun sendTokenByContact(customer: IdentityUserV2) {
        viewModelScope.launch {
            showProgress.postValue(true)
            val contactId = customer.contacts?.first()?.contactId
            loginRepository.sendTokenByContact(customer.customerId, contactId).collect { result ->
                result.onSuccess {
                    // The success value from the repository is ignored; the customer passed in is
                    // the one paired with SUCCESS.
                    sendTokenResponse.postValue(
                        mapOf(ResponseStatus(Status.SUCCESS) to customer)
                    )
                }
                // ServerErrorException maps to SERVER_ERROR and keeps its message as it is, no
                // connection goes to noInternet, and every other failure maps to GENERIC_ERROR
                // with a non-null message.
                result.onFailure { throwable: Throwable ->
                    when (throwable) {
                        is ServerErrorException -> sendTokenResponse.postValue(
                            mapOf(
                                ResponseStatus(
                                    status = Status.SERVER_ERROR,
                                    message = throwable.message
                                ) to null
                            )
                        )

                        is NoInternetConnectionException -> noInternet.postValue(Unit)

                        else -> sendTokenResponse.postValue(
                            mapOf(
                                ResponseStatus(
                                    status = Status.GENERIC_ERROR,
                                    message = throwable.message.orEmpty()
                                ) to null
                            )
                        )
                    }
                }
                showProgress.postValue(false)
            }
        }
    }

    companion object {
        /**
         * Number of leading digits that getCustomerDataRequest splits off the phone as the area
         * code.
         */
        const val DDD_LENGTH = 2
    }
}
