package br.com.norleno.appdofuturo.presentation.review

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.BottomsheetDislikeReviewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown after a dislike in the app review: asks for a suggestion and hands it to the listener.
 * The sheet has no rating, so the score is null. After recreation by the system, listener is null,
 * so the sheet closes itself.
 */
class DislikeReviewBottomSheet(val listener: DislikeReviewBottomSheetListener? = null) :
    BottomSheetDialogFragment() {

    private var _binding: BottomsheetDislikeReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener is gone and the buttons
        // would only close the sheet, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomsheetDislikeReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            ivClose.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.bottombar_border),
                PorterDuff.Mode.SRC_IN
            )
            btSend.setOnClickListener {
                listener?.onSendClicked(etMessage.text?.toString(), null)
                dismiss()
            }
            ivClose.setOnClickListener {
                listener?.onDislikeCloseClicked()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Empty defaults let implementers handle only the callbacks they need.
     */
    interface DislikeReviewBottomSheetListener {
        fun onSendClicked(comment: String?, score: Int?) {}
        fun onDislikeCloseClicked() {}
    }

    companion object {

        fun newInstance(listener: DislikeReviewBottomSheetListener? = null): DislikeReviewBottomSheet {
            return DislikeReviewBottomSheet(listener)
        }
    }
}
