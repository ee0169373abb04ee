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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener is gone and Confirm
        // would only close the sheet, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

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

    interface ConfirmBottomSheetListener {
        fun onConfirmClick()
    }

    companion object {
        private const val ARGUMENT_NAME = "ARGUMENT_NAME"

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
                }
                // Kept in the sheet, not in the arguments, which are saved with the state and
                // would have to serialize the listener's host.
                this.listener = listener
            }
        }
    }
}
