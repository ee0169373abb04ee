/*
 * Inflates a data-bound modal layout, fills its optional icon, title, description and button-text
 * variables, and wraps it in an AlertDialog that only its own close or action button can dismiss.
 */
package br.com.norleno.minhaagenda.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.common.setSize
import br.com.norleno.minhaagenda.databinding.DialogCustomModalBinding

object SocialNameDialogUtil {
    fun showCustomModalDialog(
        context: Context,
        @DrawableRes icon: Int? = null,
        title: String? = null,
        description: String? = null,
        button: String? = null
    ) {
        val binding = DataBindingUtil.inflate<DialogCustomModalBinding>(
            LayoutInflater.from(context), R.layout.dialog_custom_modal, null, false
        )

        binding.apply {
            iconImage = icon
            titleText = title
            descriptionText = description
            buttonText = button
        }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        dialog.show()
        dialog.setSize(context)
        // The transparent window background lets only the inflated layout's own drawing show
        // around the content, instead of the dialog's default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so back presses and outside taps do nothing; both buttons below just
        // dismiss it, and the caller gets no callback.
        dialog.setCancelable(false)

        binding.btClose.setOnClickListener { dialog.dismiss() }
        binding.btAction.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Only onBtnRightClick must be implemented; the left-button handler defaults to doing nothing.
     */
    interface DialogListener {
        fun onBtnLeftClick() {}
        fun onBtnRightClick()
    }
}
