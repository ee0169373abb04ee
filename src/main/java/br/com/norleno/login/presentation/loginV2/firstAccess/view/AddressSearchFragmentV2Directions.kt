/*
 * Builds the navigation request from the address search screen to the address edit screen,
 * carrying one ProspectDataV2. The private constructor leaves the companion factory as the only
 * way to get one. The private action class pairs a fixed action id with the data and packs the
 * data into a new Bundle under "prospectData" each time arguments is read.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.norleno.login.R
import br.com.norleno.login.domain.request.ProspectDataV2
import java.io.Serializable

class AddressSearchFragmentV2Directions private constructor() {
  private data class ActionAddressSearchFragmentToAddressEditFragment(
    val prospectData: ProspectDataV2
  ) : NavDirections {
    override val actionId: Int = R.id.action_addressSearchFragment_to_addressEditFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check tests the ProspectDataV2 class, not the instance, so every call takes the same
        // branch, and Parcelable is preferred over Serializable.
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
    fun actionAddressSearchFragmentToAddressEditFragment(prospectData: ProspectDataV2):
        NavDirections = ActionAddressSearchFragmentToAddressEditFragment(prospectData)
  }
}
