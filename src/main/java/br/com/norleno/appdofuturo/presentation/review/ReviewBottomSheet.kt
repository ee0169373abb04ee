/*
 * Shows a bottom sheet asking whether the user liked something, with like, dislike and close
 * controls. The caller passes a listener through newInstance. initView tints the close icon, sets
 * the description and makes each control call its matching listener method before dismissing the
 * sheet. Without a listener, every control only closes the sheet.
 */
package br.com.norleno.appdofuturo.presentation.review

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.BottomsheetReviewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * After recreation by the system, listener is null, so the sheet closes itself.
 */
class ReviewBottomSheet(val listener: ReviewBottomSheetListener? = null) :
    BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: BottomsheetReviewBinding? = null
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
        _binding = BottomsheetReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            // SRC_IN draws the icon's shape entirely in the border colour, replacing its own
            // colours.
            ivClose.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.bottombar_border),
                PorterDuff.Mode.SRC_IN
            )
            tvReviewDescription.text = getString(R.string.review_description)
            // Each control calls the listener before dismiss, so the host is notified before the
            // sheet starts closing.
            btLike.setOnClickListener {
                listener?.onLikeClicked()
                dismiss()
            }
            btDislike.setOnClickListener {
                listener?.onDislikeClicked()
                dismiss()
            }
            ivClose.setOnClickListener {
                listener?.onReviewCloseClicked()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Every method has an empty default, so a host overrides only the answers it cares about.
     */
    interface ReviewBottomSheetListener {
        fun onLikeClicked() {}
        fun onDislikeClicked() {}
        fun onReviewCloseClicked() {}
    }

    companion object {

        /**
         * No arguments are set, so this factory does nothing beyond calling the constructor with
         * the listener.
         */
        fun newInstance(listener: ReviewBottomSheetListener? = null): ReviewBottomSheet {
            return ReviewBottomSheet(listener)
        }
    }
}
