/*
 * Holds the two optional string arguments, cpf and birthDate, for the personal data screen and
 * moves them into and out of a Bundle or SavedStateHandle under keys matching the property names.
 * Each defaults to an empty string, so the screen can be opened with no arguments at all.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PersonalDataFragmentV2Args(
  val cpf: String = "",
  val birthDate: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both values are always written, even when empty, so a round trip through fromBundle gives
    // back equal values.
    result.putString("cpf", this.cpf)
    result.putString("birthDate", this.birthDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cpf", this.cpf)
    result.set("birthDate", this.birthDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalDataFragmentV2Args {
      bundle.setClassLoader(PersonalDataFragmentV2Args::class.java.classLoader)
      val __cpf : String?
      if (bundle.containsKey("cpf")) {
        __cpf = bundle.getString("cpf")
        if (__cpf == null) {
          throw IllegalArgumentException("Argument \"cpf\" is marked as non-null but was passed a null value.")
        }
      } else {
        __cpf = ""
      }
      val __birthDate : String?
      if (bundle.containsKey("birthDate")) {
        __birthDate = bundle.getString("birthDate")
        if (__birthDate == null) {
          throw IllegalArgumentException("Argument \"birthDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        __birthDate = ""
      }
      return PersonalDataFragmentV2Args(__cpf, __birthDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PersonalDataFragmentV2Args {
      val __cpf : String?
      if (savedStateHandle.contains("cpf")) {
        // Follows the same rules as fromBundle: missing keys become "" and stored nulls throw
        // IllegalArgumentException.
        __cpf = savedStateHandle["cpf"]
        if (__cpf == null) {
          throw IllegalArgumentException("Argument \"cpf\" is marked as non-null but was passed a null value")
        }
      } else {
        __cpf = ""
      }
      val __birthDate : String?
      if (savedStateHandle.contains("birthDate")) {
        __birthDate = savedStateHandle["birthDate"]
        if (__birthDate == null) {
          throw IllegalArgumentException("Argument \"birthDate\" is marked as non-null but was passed a null value")
        }
      } else {
        __birthDate = ""
      }
      return PersonalDataFragmentV2Args(__cpf, __birthDate)
    }
  }
}
