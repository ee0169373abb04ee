/*
 * Builds the navigation action from the address-edit screen to the contact screen, carrying a
 * ProspectDataV2 under the key "prospectData". The outer constructor and the action class are both
 * private, so callers can only get an action through the companion factory. The navigation
 * controller then reads actionId and arguments from the returned NavDirections.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.norleno.login.R
import br.com.norleno.login.domain.request.ProspectDataV2
import java.io.Serializable

class AddressEditFragmentV2Directions private constructor() {
    private data class ActionAddressEditFragmentToContactFragment(
        val prospectData: ProspectDataV2
    ) : NavDirections {
        override val actionId: Int = R.id.action_addressEditFragment_to_contactFragment

        /**
         * This is a getter, so each read builds a new Bundle. A ProspectDataV2 that is neither
         * Parcelable nor Serializable throws when the arguments are read, not when the action is
         * created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
                    result.putParcelable("prospectData", this.prospectData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
                    result.putSerializable("prospectData", this.prospectData as Serializable)
                } else {
                    throw UnsupportedOperationException(ProspectDataV2::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so the private data class stays hidden. Two actions
         * built from equal prospectData values compare equal through the data class.
         */
        fun actionAddressEditFragmentToContactFragment(prospectData: ProspectDataV2): NavDirections =
            ActionAddressEditFragmentToContactFragment(prospectData)
    }
}
