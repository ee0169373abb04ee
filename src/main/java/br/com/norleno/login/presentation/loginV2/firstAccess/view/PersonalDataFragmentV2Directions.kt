/*
 * Lists the three navigation actions leaving the personal data screen: to complete register, to
 * send token and to address search. The first two carry only an action id. The address search
 * action wraps a ProspectDataV2 and packs it into a new Bundle under "prospectData" each time its
 * arguments are read.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.norleno.login.R
import br.com.norleno.login.domain.request.ProspectDataV2
import java.io.Serializable

class PersonalDataFragmentV2Directions private constructor() {
  private data class ActionPersonalDataFragmentToAddressSearchFragment(
    val prospectData: ProspectDataV2
  ) : NavDirections {
    override val actionId: Int = R.id.action_personalDataFragment_to_addressSearchFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Because the check tests the class, a ProspectDataV2 that implements neither Parcelable
        // nor Serializable makes every read of arguments throw UnsupportedOperationException.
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
    fun actionPersonalDataFragmentToCompleteRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataFragment_to_completeRegisterFragment)

    fun actionPersonalDataFragmentToAddressSearchFragment(prospectData: ProspectDataV2):
        NavDirections = ActionPersonalDataFragmentToAddressSearchFragment(prospectData)

    fun actionPersonalDataFragmentToSendTokenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataFragment_to_sendTokenFragment)
  }
}
