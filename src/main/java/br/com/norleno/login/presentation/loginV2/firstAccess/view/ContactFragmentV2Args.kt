/*
 * Carries the single required ProspectDataV2 argument for the contact screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "prospectData". toBundle and
 * toSavedStateHandle write the value. fromBundle and fromSavedStateHandle read it back and reject
 * a missing key or a null value, so writers and readers must agree on that key. The type checks
 * test the ProspectDataV2 class itself, so which branch runs is fixed for the whole program rather
 * than chosen per instance.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.norleno.login.domain.request.ProspectDataV2
import java.io.Serializable

data class ContactFragmentV2Args(
  val prospectData: ProspectDataV2
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as a
    // Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): ContactFragmentV2Args {
      // The class loader is set before reading so that a parcelled ProspectDataV2 can be rebuilt
      // with a loader that knows its class.
      bundle.setClassLoader(ContactFragmentV2Args::class.java.classLoader)
      val __prospectData : ProspectDataV2?
      if (bundle.containsKey("prospectData")) {
        if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java) ||
            Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
          // bundle.get returns whatever object is stored under the key, so a value of another type
          // fails at this cast with a ClassCastException.
          __prospectData = bundle.get("prospectData") as ProspectDataV2?
        } else {
          throw UnsupportedOperationException(ProspectDataV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__prospectData == null) {
          throw IllegalArgumentException("Argument \"prospectData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the string arguments of the personal data screen, this argument has no default,
        // so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"prospectData\" is missing and does not have an android:defaultValue")
      }
      return ContactFragmentV2Args(__prospectData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactFragmentV2Args {
      val __prospectData : ProspectDataV2?
      if (savedStateHandle.contains("prospectData")) {
        if (Parcelable::class.java.isAssignableFrom(ProspectDataV2::class.java) ||
            Serializable::class.java.isAssignableFrom(ProspectDataV2::class.java)) {
          __prospectData = savedStateHandle.get<ProspectDataV2?>("prospectData")
        } else {
          throw UnsupportedOperationException(ProspectDataV2::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__prospectData == null) {
          throw IllegalArgumentException("Argument \"prospectData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prospectData\" is missing and does not have an android:defaultValue")
      }
      return ContactFragmentV2Args(__prospectData)
    }
  }
}
