/*
 * Holds the one required prospectData argument of the address search screen and turns it into, or
 * reads it back from, a Bundle or a SavedStateHandle under the key "prospectData". Writing stores
 * it as Parcelable when ProspectDataV2 implements Parcelable, else as Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading applies the same type check, then throws
 * IllegalArgumentException when the key is missing or its value is null. The fragment's navArgs
 * delegate builds this class from the fragment's arguments Bundle.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.norleno.login.domain.request.ProspectDataV2
import java.io.Serializable

data class AddressSearchFragmentV2Args(
    val prospectData: ProspectDataV2
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so every instance takes the
        // same branch; a class that is both Parcelable and Serializable is stored as Parcelable.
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

    /**
     * Uses the same key and type rule as toBundle, so fromSavedStateHandle can read the value
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
            result.set("prospectData", this.prospectData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
            result.set("prospectData", this.prospectData as Serializable)
        } else {
            throw UnsupportedOperationException(ProspectDataV2::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressSearchFragmentV2Args {
            // Gives the bundle this app's class loader so that a Parcelable of an app class can be
            // unmarshalled.
            bundle.setClassLoader(AddressSearchFragmentV2Args::class.java.classLoader)
            val __prospectData : ProspectDataV2?
            if (bundle.containsKey("prospectData")) {
                if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
                    // The nullable cast lets a stored null through to the check below, while a
                    // value of another type fails here with ClassCastException.
                    __prospectData = bundle.get("prospectData") as ProspectDataV2?
                } else {
                    throw UnsupportedOperationException(ProspectDataV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // prospectData is non-null in the constructor, so an explicit null is refused
                // rather than passed on.
                if (__prospectData == null) {
                    throw IllegalArgumentException("Argument \"prospectData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prospectData\" is missing and does not have an android:defaultValue")
            }
            return AddressSearchFragmentV2Args(__prospectData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressSearchFragmentV2Args {
            val __prospectData : ProspectDataV2?
            if (savedStateHandle.contains("prospectData")) {
                if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
                    // Unlike the Bundle path, no class loader is set; the value is read straight
                    // from the handle's map under the same key.
                    __prospectData = savedStateHandle.get<ProspectDataV2?>("prospectData")
                } else {
                    throw UnsupportedOperationException(ProspectDataV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle, so both read paths accept and refuse the same
                // inputs.
                if (__prospectData == null) {
                    throw IllegalArgumentException("Argument \"prospectData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"prospectData\" is missing and does not have an android:defaultValue")
            }
            return AddressSearchFragmentV2Args(__prospectData)
        }
    }
}
