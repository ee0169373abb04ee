/*
 * Shows a bottom sheet where the user rates a feature with stars and an optional comment, then
 * hands both to a listener. newInstance puts the title into the arguments, and onViewCreated reads
 * it back and wires the views through initView. Analytics events are recorded for the first star
 * tap, the first comment edit, sending and closing. Sending passes the rating and comment to the
 * listener and then closes the sheet.
 */
package br.com.norleno.appdofuturo.presentation.review

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventParam
import br.com.norleno.appdofuturo.databinding.BottomsheetFeatureReviewBinding
import br.com.norleno.core.utils.SharedPref

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * When the system recreates this fragment it uses the no-argument path, so listener is null and
 * the sheet closes itself.
 */
class FeatureReviewBottomSheet(val listener: FeatureReviewBottomSheetListener? = null) :
  BottomSheetDialogFragment() {

  /**
   * Holds the binding only between onCreateView and onDestroyView; the getter below throws if it
   * is read outside that span.
   */
  private var _binding: BottomsheetFeatureReviewBinding? = null
  private val binding get() = _binding!!

  /**
   * Per-instance flags, so each first-interaction event is sent at most once per sheet. They are
   * not saved, but a rebuilt sheet closes itself anyway.
   */
  private var hasCommentClicked = false
  private var hasStarsClicked = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Rebuilt by the system (rotation, process restore): the listener is gone and a sent review
    // would reach no one, so the sheet closes at once.
    if (savedInstanceState != null) dismissAllowingStateLoss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = BottomsheetFeatureReviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without arguments initView never runs, so the title is not set and no control gets a
    // listener. newInstance always sets arguments.
    arguments?.let { initView(it.getString(REVIEW_TITLE_ARGS)) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun initView(title: String?) {
    val analytics = AppAnalytics.getInstance(requireContext(), SharedPref(requireContext()))
    binding.tvReviewTitle.text = title
    // The send button is enabled as soon as any part of a star is set (0.5 counts) and is disabled
    // again at 0.
    binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
      binding.btSend.isEnabled = rating > 0f

      // Track only the first interaction with the stars
      if (!hasStarsClicked) {
        analytics.addEvent(AppAnalyticsEventName.EVALUATION_STARS_CLICK).track()
        hasStarsClicked = true
      }
    }
    binding.etMessage.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        // Track only the first edit of the comment
        if (!hasCommentClicked) {
          analytics.addEvent(AppAnalyticsEventName.EVALUATION_COMMENTS_CLICK).track()
          hasCommentClicked = true
        }
      }
    })
    binding.btSend.setOnClickListener {
      val bundle = Bundle()
      // The float rating is truncated, so 3.5 stars is sent as 3. The listener call below
      // truncates the same way, so analytics and the listener get equal values.
      bundle.putInt(AppAnalyticsEventParam.STARTS, binding.ratingBar.rating.toInt())
      bundle.putString(AppAnalyticsEventParam.COMMENT, binding.etMessage.text.toString())
      analytics.addEvent(AppAnalyticsEventName.EVALUATION_SEND_CLICK).track(bundle)
      // With a null listener the review is only tracked, and then the sheet closes.
      listener?.onSendFeatureReviewClicked(
        binding.etMessage.text.toString(),
        binding.ratingBar.rating.toInt()
      )
      dismiss()
    }
    binding.ivClose.setOnClickListener {
      analytics.addEvent(AppAnalyticsEventName.EVALUATION_CLOSE_CLICK).track()
      dismiss()
    }
  }

  /**
   * The empty default body lets implementers skip the method. Both parameters default to null,
   * though this sheet always passes a comment (possibly empty) and a score.
   */
  interface FeatureReviewBottomSheetListener {
    fun onSendFeatureReviewClicked(comment: String? = null, score: Int? = null) {}
  }

  companion object {

    const val REVIEW_TITLE_ARGS = "reviewTitleArgs"

    /**
     * The title travels in the arguments so onViewCreated can read it back. The listener goes only
     * to the constructor and is lost on recreation, which onCreate handles.
     */
    fun newInstance(title: String, listener: FeatureReviewBottomSheetListener? = null): FeatureReviewBottomSheet {
      return FeatureReviewBottomSheet(listener).apply {
        arguments = Bundle().apply {
          putString(REVIEW_TITLE_ARGS, title)
        }
      }
    }
  }
}
