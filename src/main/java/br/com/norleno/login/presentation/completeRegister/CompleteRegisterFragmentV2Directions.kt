/*
 * Builds the navigation directions for leaving the complete-register screen. The route to the
 * send-token screen carries no arguments. The route to the address-search screen carries a
 * ProspectDataV2 under the "prospectData" bundle key. The constructor is private, so callers get
 * these directions only through the companion factory functions.
 */
package br.com.norleno.login.presentation.completeRegister

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.norleno.login.R
import br.com.norleno.login.domain.request.ProspectDataV2
import java.io.Serializable

class CompleteRegisterFragmentV2Directions private constructor() {
  private data class ActionCompleteRegisterFragmentToAddressSearchFragment(
    val prospectData: ProspectDataV2
  ) : NavDirections {
    override val actionId: Int = R.id.action_completeRegisterFragment_to_addressSearchFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The type is checked at runtime: Parcelable first, then Serializable. If ProspectDataV2
      // implements neither, the arguments getter throws UnsupportedOperationException, so that
      // failure surfaces only when navigation reads the bundle.
      if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
        result.putParcelable("prospectData", this.prospectData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
        result.putSerializable("prospectData", this.prospectData as Serializable)
      } else {
        throw UnsupportedOperationException(ProspectDataV2::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCompleteRegisterFragmentToSendTokenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_completeRegisterFragment_to_sendTokenFragment)

    fun actionCompleteRegisterFragmentToAddressSearchFragment(prospectData: ProspectDataV2):
        NavDirections = ActionCompleteRegisterFragmentToAddressSearchFragment(prospectData)
  }
}
