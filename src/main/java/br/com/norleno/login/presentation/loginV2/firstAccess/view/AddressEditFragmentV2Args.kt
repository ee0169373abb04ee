/*
 * Passes one required ProspectDataV2 value, under the key "prospectData", into and out of a
 * navigation destination's Bundle or SavedStateHandle. toBundle and toSavedStateHandle write the
 * value, and fromBundle and fromSavedStateHandle read it back, so all four must use the same key.
 * Each path checks at runtime whether ProspectDataV2 is Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither. The readers also throw IllegalArgumentException
 * when the key is absent or holds null, so a built instance always holds a non-null value.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.norleno.login.domain.request.ProspectDataV2
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddressEditFragmentV2Args(
    val prospectData: ProspectDataV2
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
            result.putParcelable("prospectData", this.prospectData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
            result.putSerializable("prospectData", this.prospectData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ProspectDataV2::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
            // This follows the same order as toBundle, so both forms store the value as the same
            // kind.
            result.set("prospectData", this.prospectData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
            result.set("prospectData", this.prospectData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ProspectDataV2::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressEditFragmentV2Args {
            // The bundle unparcels ProspectDataV2 with this class's loader instead of the default
            // one. Without it, reading a Parcelable from the app's classes can fail with
            // ClassNotFoundException.
            bundle.setClassLoader(AddressEditFragmentV2Args::class.java.classLoader)
            val __prospectData : ProspectDataV2?
            if (bundle.containsKey("prospectData")) {
                if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)
                ) {
                    // The check accepts either interface, and the untyped get result is then cast.
                    // A value of some other type stored under the key would throw
                    // ClassCastException here.
                    __prospectData = bundle.get("prospectData") as ProspectDataV2?
                } else {
                    throw UnsupportedOperationException(
                        ProspectDataV2::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but mapped to null is rejected here, apart from the
                // missing-key case below, so each case gets its own message.
                if (__prospectData == null) {
                    throw IllegalArgumentException("Argument \"prospectData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prospectData\" is missing and does not have an android:defaultValue")
            }
            return AddressEditFragmentV2Args(__prospectData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressEditFragmentV2Args {
            val __prospectData : ProspectDataV2?
            if (savedStateHandle.contains("prospectData")) {
                if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)
                ) {
                    __prospectData = savedStateHandle.get<ProspectDataV2?>("prospectData")
                } else {
                    throw UnsupportedOperationException(
                        ProspectDataV2::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__prospectData == null) {
                    throw IllegalArgumentException("Argument \"prospectData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prospectData\" is missing and does not have an android:defaultValue")
            }
            return AddressEditFragmentV2Args(__prospectData)
        }
    }
}
