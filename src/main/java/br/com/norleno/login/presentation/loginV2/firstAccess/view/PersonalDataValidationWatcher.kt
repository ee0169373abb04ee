/*
 * Revalidates the whole personal data form after any edit to a watched field, reading CPF, birth
 * date, full name and social name from the fragment's binding. Results go into Ref holders passed
 * in by the caller, so the caller can keep reading the same flags after each edit. Each field's
 * layout gets an error message and icon when its input is invalid, and has errors disabled
 * otherwise. The continue button is enabled only when all the required checks pass.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.core.utils.replaceSpecialChars
import br.com.norleno.login.R
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared state, and every afterTextChanged call overwrites all six of them.
 */
private class PersonalDataValidationWatcher(
    private val cpfIsValid: Ref.BooleanRef,
    private val fragment: PersonalDataFragmentV2,
    private val dateIsValid: Ref.BooleanRef,
    private val cpfLength: Ref.IntRef,
    private val dateLength: Ref.IntRef,
    private val nameIsValid: Ref.BooleanRef,
    private val socialNameIsValid: Ref.BooleanRef
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        cpfIsValid.element = ValidationUtils.validateCPF(fragment.binding.etCpf.text.toString())
        dateIsValid.element = ValidationUtils.validateBirthDate(fragment.binding.etBirthdate.text.toString())
        // The length is taken after replaceSpecialChars, so the 11 checked below counts the
        // cleaned text, not the raw field contents.
        cpfLength.element = fragment.binding.etCpf.text.toString().replaceSpecialChars().length
        dateLength.element = fragment.binding.etBirthdate.text.toString().length
        // An empty CPF shows no error, while 1 to 10 characters, or 11 that fail validation, show
        // one. Lengths over 11 also clear the error, even though cpfIsValid may be false.
        if (cpfLength.element in 1..10 || (cpfLength.element == 11 && !cpfIsValid.element)) {
            fragment.binding.tlCpf.error = fragment.getString(R.string.invalid_cpf)
            fragment.binding.tlCpf.setErrorIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_input_error))
        } else {
            fragment.binding.tlCpf.isErrorEnabled = false
        }

        // Input of 1 to 9 characters gets a format error, and exactly 10 characters that fail
        // validation get an invalid-date error. Empty or longer input clears the error.
        if (dateLength.element in 1..9) {
            fragment.binding.tlBirthdate.error = fragment.getString(R.string.invalid_birthdate_format)
            fragment.binding.tlBirthdate.setErrorIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_input_error))
        } else if (dateLength.element == 10 && !dateIsValid.element) {
            fragment.binding.tlBirthdate.error = fragment.getString(R.string.invalid_birthdate)
            fragment.binding.tlBirthdate.setErrorIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_input_error))
        } else {
            fragment.binding.tlBirthdate.isErrorEnabled = false
        }

        val fullName = fragment.binding.etFullName.text.toString().trim()
        // At least one space must remain after trimming: "A B" splits into 2 parts and passes, "A"
        // gives 1 and fails. Unlike CPF and date, an empty name is flagged as an error.
        nameIsValid.element = fullName.isNotEmpty() && fullName.split(" ").size > 1

        if (!nameIsValid.element) {
            fragment.binding.tlFullName.error = fragment.getString(R.string.invalid_fullname)
            fragment.binding.tlFullName.setErrorIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_input_error))
        } else {
            fragment.binding.tlFullName.isErrorEnabled = false
        }

        val socialName = fragment.binding.etSocialName.text.toString().trim()
        // The social name is checked only when the checkbox is ticked; otherwise it counts as
        // valid and its error is cleared.
        socialNameIsValid.element = if (fragment.binding.cbSocialName.isChecked) {
            socialName.isNotEmpty() && socialName.split(" ").size > 1
        } else true

        if (!socialNameIsValid.element) {
            fragment.binding.tlSocialName.error = fragment.getString(R.string.invalid_fullname_social)
            fragment.binding.tlSocialName.setErrorIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_input_error))
        } else {
            fragment.binding.tlSocialName.isErrorEnabled = false
        }

        // The button stays disabled until CPF, date and full name are valid, plus the social name
        // when the checkbox is ticked.
        fragment.binding.btContinue.isEnabled =
            cpfIsValid.element &&
                dateIsValid.element &&
                nameIsValid.element &&
                if (fragment.binding.cbSocialName.isChecked) socialNameIsValid.element else true
    }
}
