/*
 * Drives the complete-register screen through two operations: turning a prospect into a customer,
 * and updating an existing customer's height and weight. Each operation launches in
 * viewModelScope, posts true to showProgress, and collects a repository flow of Result values.
 * Outcomes are reported through LiveData fields that the view observes. Failures are split the
 * same way in both operations: NoInternetConnectionException goes to noInternet and every other
 * error goes to the shared completeRegisterError channel.
 */
package br.com.norleno.login.presentation.completeRegister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.domain.request.UpdateCustomerRequest
import br.com.norleno.login.domain.response.ProspectToCustomer
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.LoginRepositoryV2
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompleteRegisterViewModel @Inject constructor(
  private val loginRepository: LoginRepositoryV2,
  private val firebaseCoreRepository: FirebaseCoreRepository,
  firebaseAnalytics: LoginFirebase
) : BaseViewModel(firebaseAnalytics) {

  val showProgress: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Unit-typed fields act as signals with no payload. Because postValue is used, several posts
   * made before the main thread runs deliver only the last one.
   */
  val noInternet: MutableLiveData<Unit> = MutableLiveData()

  /**
   * Receives the customerId taken from the creation response on success.
   */
  val completeRegisterSuccess: MutableLiveData<String> =
      MutableLiveData()
  val completeRegisterError: MutableLiveData<Unit> = MutableLiveData()

  val updateRegisterSuccess: MutableLiveData<Unit> =
      MutableLiveData()

  fun createCustomer(body : ProspectToCustomer?) {
    viewModelScope.launch {
      showProgress.postValue(true)

      // Each emitted Result is handled on its own. Only the failure branch posts false to
      // showProgress; the success branch posts only the id.
      loginRepository.createClientFromProstct(body).collect { result ->
        result.onSuccess { customerResponse ->
          completeRegisterSuccess.postValue(
            customerResponse.customerId
          )
        }
        result.onFailure {
          when (it) {
            is NoInternetConnectionException -> {
              noInternet.postValue(Unit)
            }
            else -> {
              completeRegisterError.postValue(Unit)
            }
          }
          showProgress.postValue(false)
        }
      }
    }
  }

  fun updateHeightAndWeight(
    customerId: String,
    height: Float,
    weight: Float
  ) {
    // The request body holds only height and weight. The customerId is passed to the repository
    // next to it rather than inside it.
    val body = UpdateCustomerRequest(
      height = height,
      weight = weight
    )

    viewModelScope.launch {
      showProgress.postValue(true)

      loginRepository.updateCustomerData(customerId, body).collect { result ->
        result.onSuccess {
          // Posts Unit, so observers learn only that the update succeeded, not any data from the
          // response.
          updateRegisterSuccess.postValue(Unit)
        }
        result.onFailure {
          when (it) {
            is NoInternetConnectionException -> {
              noInternet.postValue(Unit)
            }
            else -> {
              // Update failures reuse completeRegisterError, so observers cannot tell a failed
              // update from a failed creation.
              completeRegisterError.postValue(Unit)
            }
          }
          showProgress.postValue(false)
        }
      }
    }
  }
}
