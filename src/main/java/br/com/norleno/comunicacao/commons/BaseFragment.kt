/*
 * Gives the module's fragments shared helpers for three bottom sheets, for the profile flow that
 * adds a phone or email, and for flagging required text fields. Each sheet is made through its
 * newInstance with the caller's listener and shown on the host activity's fragment manager with no
 * tag. openAddContact builds the profile component from ComunicationSettings before it navigates
 * into that component's graph.
 */
package br.com.norleno.comunicacao.commons

import android.text.Editable
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.comunicacao.R
import br.com.norleno.comunicacao.domain.ClientContact
import br.com.norleno.comunicacao.domain.File
import br.com.norleno.comunicacao.presentation.bottomSheet.EmailBottomSheet
import br.com.norleno.comunicacao.presentation.bottomSheet.FileBottomSheet
import br.com.norleno.comunicacao.presentation.bottomSheet.PhoneBottomSheet
import br.com.norleno.perfil.TelvetraPerfil
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener
import com.google.android.material.textfield.TextInputLayout

open class BaseFragment: Fragment() {

    //region Bottom Sheet
    open fun openEmailBottomSheet(
        emails: List<ClientContact>,
        listener: EmailBottomSheet.EmailBottomSheetListener
    ) {
        val bottomSheet = EmailBottomSheet.newInstance(
            emails,
            listener
        )
        // requireActivity throws when the fragment is not attached, so these sheet helpers can
        // only be called while the fragment is attached.
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    open fun openPhoneBottomSheet(
        phones: List<ClientContact>,
        listener: PhoneBottomSheet.PhoneBottomSheetListener
    ) {
        val bottomSheet = PhoneBottomSheet.newInstance(phones, listener)
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    open fun openFileBottomSheet(
        files: List<File>?,
        listener: FileBottomSheet.FileBottomSheetListener
    ) {
        val bottomSheet = FileBottomSheet.newInstance(files, listener)
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )
    }
    //endregion

    //region NavigationSDK
    open fun openAddContact(isPhone: Boolean = false, listener: TelvetraPerfilListener) {
        // The built object is not kept here. The component gets its environment, client id,
        // credentials, user, crash reporter and regional from ComunicationSettings, plus the
        // caller's listener.
        TelvetraPerfil.Builder(
            requireContext(),
            ComunicationSettings.environment,
            ComunicationSettings.clientId,
            ComunicationSettings.credentials,
            ComunicationSettings.userId,
            listener = listener,
            crashlytics = ComunicationSettings.crashlytics,
            regional = ComunicationSettings.regional
        ).build()

        // If the fragment has no view, the safe calls skip navigation entirely. isPhone picks the
        // phone graph; otherwise the email graph is used.
        if (isPhone)
            view?.findNavController()?.navigate(R.id.action_to_phone_nav_graph)
        else
            view?.findNavController()?.navigate(R.id.action_to_email_nav_graph)
    }
    //endregion

    //region Fields Validations
    open fun checkIfRequired(text: Editable?, input: TextInputLayout?) {
        // Either sets or clears the error, so calling it on each change keeps the field in step:
        // null or empty text shows the required message, and any character removes it.
        if (text.isNullOrEmpty())
            input?.error = getString(R.string.required_field)
        else
            input?.error = null
    }

    open fun checkIsEmpty(text: Editable?, input: TextInputLayout?) {
        // Only ever sets the error, so an earlier error stays after the user types;
        // checkIfRequired is the helper that clears it.
        if (text.isNullOrEmpty()) input?.error = getString(R.string.required_field)
    }
    //endregion
}
