/*
 * Shows a thank-you bottom sheet after a review and picks its title and message from the score
 * given. newInstance stores the score in the arguments, and onViewCreated reads it back. initView
 * then tints the close icon, chooses the texts and wires both the continue button and the close
 * icon to record the continue event and dismiss. This sheet keeps no listener, so a sheet rebuilt
 * by the system still works from its arguments.
 */
package br.com.norleno.appdofuturo.presentation.review

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.BottomsheetSuccessReviewBinding
import br.com.norleno.core.utils.SharedPref

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SuccessReviewBottomSheet : BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: BottomsheetSuccessReviewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomsheetSuccessReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is absent, so a bundle without a score still reaches
        // initView, with a score of 0.
        arguments?.let { initView(it.getInt(REVIEW_SCORE_ARGS)) }
    }

    private fun initView(score: Int?) {
        val analytics = AppAnalytics.getInstance(requireContext(), SharedPref(requireContext()))
        with(binding) {
            ivClose.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.bottombar_border),
                PorterDuff.Mode.SRC_IN
            )
            // The only caller passes a plain Int, so this block always runs. A score of 1 or 2
            // picks the bad texts, 3 the good texts, and 4 or 5 the very good texts.
            score?.let {
                // Scores outside 1..5, such as 0 from a missing key, match no branch and leave the
                // layout's own title and description.
                when {
                    it in 1..2 -> {
                        tvTitle.text = getString(R.string.feature_review_success_bad_title)
                        tvDescription.text = getString(R.string.feature_review_success_bad_msg)
                    }
                    it == 3 -> {
                        tvTitle.text = getString(R.string.feature_review_success_good_title)
                        tvDescription.text = getString(R.string.feature_review_success_good_msg)
                    }
                    it in 4..5 -> {
                        tvTitle.text = getString(R.string.feature_review_success_very_good_title)
                        tvDescription.text =
                            getString(R.string.feature_review_success_very_good_msg)
                    }
                }
            }
            btContinue.setOnClickListener {
                analytics.addEvent(AppAnalyticsEventName.EVALUATION_CONTINUE_CLICK).track()
                dismiss()
            }
            // The close icon records the same continue event as the button, so the two are not
            // told apart in analytics.
            ivClose.setOnClickListener {
                analytics.addEvent(AppAnalyticsEventName.EVALUATION_CONTINUE_CLICK).track()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        const val REVIEW_SCORE_ARGS = "reviewScoreArgs"

        /**
         * Keeping the score in the arguments lets it survive recreation by the system, because a
         * fragment's arguments are restored with it.
         */
        fun newInstance(score: Int): SuccessReviewBottomSheet {
            return SuccessReviewBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(REVIEW_SCORE_ARGS, score)
                }
            }
        }
    }
}
