package br.com.norleno.perfil.presentation.name.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.norleno.perfil.R
import br.com.norleno.perfil.databinding.LayoutConfirmNameBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * BottomSheet view that presents a confirmation of the informed name
 */

class ConfirmNameBottomSheet : BottomSheetDialogFragment() {
    private var _binding: LayoutConfirmNameBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private var listener: ConfirmBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutConfirmNameBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFields()
    }

    private fun initFields() {
        val name: String?
        val text: String
        val partial: String

        arguments?.let {
            name = it.getString(ARGUMENT_NAME)
            partial = getString(R.string.profile_social_name_call_by)
            // If ARGUMENT_NAME is missing, the literal text "null" is appended after the prefix.
            text = partial + name
            // Read from the arguments, so it comes back when the fragment is recreated. If it is
            // absent or of another type, Confirm only dismisses.
            listener = it.getSerializable(ARGUMENT_LISTENER) as? ConfirmBottomSheetListener

            // Name part of the text is shown in bold
            binding.tvDescription.text = SpannableString(text).apply {
                // The span runs from the end of the prefix to the end of the text. With a
                // 10-character prefix and the name "Ana", it covers 10 to 13.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    partial.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.btConfirm.setOnClickListener {
            // The listener is called before the sheet is dismissed.
            listener?.onConfirmClick()
            dismiss()
        }

        binding.btBack.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    /**
     * Must be Serializable so newInstance can put it into the arguments Bundle.
     */
    interface ConfirmBottomSheetListener : Serializable {
        fun onConfirmClick()
    }

    companion object {
        private const val ARGUMENT_NAME = "ARGUMENT_NAME"
        private const val ARGUMENT_LISTENER = "ARGUMENT_LISTENER"

        /**
         * The title is stored under ARGUMENT_NAME and shown as the bold name.
         */
        fun newInstance(
            title: String,
            listener: ConfirmBottomSheetListener
        ): ConfirmNameBottomSheet {
            return ConfirmNameBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_NAME, title)
                    putSerializable(ARGUMENT_LISTENER, listener)
                }
            }
        }
    }
}
