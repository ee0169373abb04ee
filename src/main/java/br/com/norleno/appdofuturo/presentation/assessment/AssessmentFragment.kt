/*
 * Lets the user pick one of five mood ratings, type an optional comment, and send both as an
 * internal review through a view model shared with the host activity. The client id and exam flag
 * travel in the arguments bundle built by the companion factory and are read in onAttach, before
 * any view exists. Tapping an icon clears every label, highlights the chosen one, stores the
 * rating and enables the send button. Sending reports the review and then shows a modal whose
 * wording depends on the rating. Observers on the view model's loading and success LiveData toggle
 * a progress bar and leave the screen once a send succeeds.
 */
package br.com.norleno.appdofuturo.presentation.assessment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentAssessmentBinding
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.core.ui.SafeAreaLayout
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssessmentFragment : Hilt_AssessmentFragment() {

    /**
     * Assigned in onCreateView; any access before that throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentAssessmentBinding
    /**
     * Scoped to the activity, so its LiveData outlives this fragment and can replay old values to
     * a new instance; onBackPressed resets the success flag for that reason.
     */
    val viewModel: AssessmentViewModel by activityViewModels()
    /**
     * 0 means no rating picked yet; setupOption sets it to a value from 1 to 5.
     */
    private var optionType = 0
    /**
     * Overwritten on every keystroke by the text watcher and sent as is, so it may be empty.
     */
    private var comment = ""
    /**
     * Set in onAttach; stays null when the arguments lack the key, and is then passed on as null.
     */
    var clientId: String? = null
    /**
     * Null only when there are no arguments at all, because getBoolean yields false for a missing
     * key.
     */
    var isExam: Boolean? = null
    /**
     * Kept so onDestroyView can unregister it, since the NavController outlives this view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var sharedPref: SharedPref

    companion object {

        /**
         * Keys shared by newInstance, which writes them, and onAttach, which reads them.
         */
        private const val ARG_ASSESSMENT = "ARG_ASSESSMENT"
        private const val ARG_IS_EXAM = "ARG_IS_EXAM"

        /**
         * Rating values, lowest 1 to highest 5, sent as the review type and matched in
         * setupAssessmentModal.
         */
        private const val ANGRY_OPTION = 1
        private const val SLIGHTLY_FROWNING_OPTION = 2
        private const val RELIEVED_OPTION = 3
        private const val SLIGHTLY_SMILING_OPTION = 4
        private const val HEART_EYES_OPTION = 5

        /**
         * Returns only the arguments bundle, not a fragment; for example, newInstance("42") gives
         * ARG_ASSESSMENT "42" and ARG_IS_EXAM false.
         */
        fun newInstance(
            clientId: String,
            isExam: Boolean = false
        ): Bundle {
            return Bundle().apply {
                putString(ARG_ASSESSMENT, clientId)
                putBoolean(ARG_IS_EXAM, isExam)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SafeAreaLayout {
        // False because the fragment manager attaches the returned root itself.
        binding = FragmentAssessmentBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        setupListeners()
        setupViews()
        // Uses viewLifecycleOwner, which exists only once onCreateView has returned, so it runs
        // here.
        configureObservables()
    }

    private fun initToolbar(): Unit =
        binding.toolbar.run {
            // NavigationUI drives the toolbar, and the listener then swaps in ic_arrow_back on
            // every destination change; the context check skips this while the fragment is
            // detached.
            NavHostFragment.findNavController(this@AssessmentFragment).apply {
                NavigationUI.setupWithNavController(binding.toolbar, this)
                destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
                    this@AssessmentFragment.context?.let {
                        navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
                    }
                }.also { addOnDestinationChangedListener(it) }
            }
            setStatusBarColor()
            // Set after NavigationUI, so it replaces that handler and back goes through
            // onBackPressed, which also clears the success flag.
            setNavigationOnClickListener {
                onBackPressed()
            }
            // Does nothing when the menu has no share item.
            menu?.findItem(R.id.menu_share)?.apply {
                isVisible = false
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreateView, so both fields are ready when setupViews reads
        // isExam.
        arguments?.getString(ARG_ASSESSMENT)?.let { clientId = it }
        arguments?.let { isExam = it.getBoolean(ARG_IS_EXAM) }
    }

    override fun onDestroyView() {
        // Must unregister from the same controller initToolbar used, or the listener would keep
        // this destroyed view reachable.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun setupListeners() = binding.run {
        // Loaded once and shared by the five icon handlers.
        val font = ResourcesCompat.getFont(requireContext(), R.font.signika_bold)

        // Each handler clears all labels first, so that only the tapped label ends up bold and in
        // the primary colour.
        imgAngry.setOnClickListener {
            resetTextColors()
            setupOption(ANGRY_OPTION)
            txtAngry.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            txtAngry.setTypeface(font, Typeface.BOLD)
        }

        imgSlightlyFrowning.setOnClickListener {
            resetTextColors()
            setupOption(SLIGHTLY_FROWNING_OPTION)
            txtSlightlyFrowning.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            txtSlightlyFrowning.setTypeface(font, Typeface.BOLD)
        }

        imgRelieved.setOnClickListener {
            resetTextColors()
            setupOption(RELIEVED_OPTION)
            txtRelieved.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            txtRelieved.setTypeface(font, Typeface.BOLD)
        }

        imgSlightlySmiling.setOnClickListener {
            resetTextColors()
            setupOption(SLIGHTLY_SMILING_OPTION)
            txtSlightlySmiling.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            txtSlightlySmiling.setTypeface(font, Typeface.BOLD)
        }

        imgHeartEyes.setOnClickListener {
            resetTextColors()
            setupOption(HEART_EYES_OPTION)
            txtHeartEyes.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            txtHeartEyes.setTypeface(font, Typeface.BOLD)
        }

        btnSend.setOnClickListener {
            // The button starts disabled and is enabled once an icon is tapped, so optionType
            // holds a rating here.
            setupAssessmentModal(optionType)
        }
    }

    /**
     * The only place that writes optionType.
     */
    private fun setupOption(
        option: Int
    ) {
        optionType = option
    }

    /**
     * Each nested block works on the same nullable activity window, so all three steps are skipped
     * when the fragment has no activity; the colour shows only with system-bar drawing on and
     * translucent status off.
     */
    private fun setStatusBarColor() {
        with(activity?.window) {
            with(this) {
                this?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            with(this) {
                this?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            with(this) {
                this?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.primaryPure)
            }
        }
    }

    /**
     * Besides restoring every label, it enables the send button, which is how the first tap makes
     * sending possible.
     */
    private fun resetTextColors() {
        val font = ResourcesCompat.getFont(requireContext(), R.font.signika_light)
        binding.run {
            txtAngry.setTypeface(font, Typeface.NORMAL)
            txtRelieved.setTypeface(font, Typeface.NORMAL)
            txtSlightlyFrowning.setTypeface(font, Typeface.NORMAL)
            txtSlightlySmiling.setTypeface(font, Typeface.NORMAL)
            txtHeartEyes.setTypeface(font, Typeface.NORMAL)

            txtAngry.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.navigation_title)
            )
            txtRelieved.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.navigation_title)
            )
            txtSlightlyFrowning.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.navigation_title)
            )
            txtSlightlySmiling.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.navigation_title)
            )
            txtHeartEyes.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.navigation_title)
            )
        }

        setupSendButton(true)
    }

    /**
     * The second branch covers exactly the false case, so each state gets its own text style.
     */
    private fun setupSendButton(
        isEnabled: Boolean
    ) = binding.btnSend.run {
        this.isEnabled = isEnabled
        if (isEnabled) {
            setTextAppearance(R.style.buttonContainedStyle)
        } else if (!isEnabled) {
            setTextAppearance(R.style.buttonNeutralStyle)
        }
    }

    private fun setupViews() = binding.run {
        // Only onTextChanged does work; the other two callbacks are required by the interface.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Shows the current length, for example "12" after twelve characters.
                txtLabelCounter.text =
                    getString(
                        R.string.txt_label_counter, s?.length.toString()
                    )

                comment = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // A null isExam falls through to the units text.
        if (isExam == true) {
            txtAssessment.text = getString(R.string.label_assessment_exams_description)
        } else {
            txtAssessment.text = getString(R.string.label_assessment_units_description)
        }
    }

    private fun setupAssessmentModal(
        type: Int
    ) {
        // The review is sent before the dialog opens, so the dialog appears whether or not the
        // send succeeds.
        sendInternalReview(type)

        // Ratings 1–2 get the sorry texts, 3 the thanks texts and 4–5 the thank-very texts; for
        // example, type 4 shows txt_label_thank_very_title. Type 0 matches no branch, so the
        // review is sent but no dialog is shown.
        when (type) {
            ANGRY_OPTION, SLIGHTLY_FROWNING_OPTION -> DialogUtils.showCustomModalDialog(
                requireContext(),
                R.drawable.img_undraw_opinion,
                getString(R.string.txt_label_sorry_title),
                getString(R.string.txt_label_sorry_description)
            )

            RELIEVED_OPTION -> DialogUtils.showCustomModalDialog(
                requireContext(),
                R.drawable.img_undraw_opinion,
                getString(R.string.txt_label_thanks_title),
                getString(R.string.txt_label_thanks_description)
            )

            SLIGHTLY_SMILING_OPTION, HEART_EYES_OPTION -> DialogUtils.showCustomModalDialog(
                requireContext(),
                R.drawable.img_undraw_opinion,
                getString(R.string.txt_label_thank_very_title),
                getString(R.string.txt_label_thank_very_description)
            )
        }
    }

    private fun sendInternalReview(type: Int) {
        // The current feature may be null, and then a null feature is passed along.
        ReviewUtils.getCurrentFeature(sharedPref).let {
            viewModel.sendInternalReview(
                clientId,
                BuildConfig.BRAND,
                it?.feature,
                comment,
                type
            )
        }
    }

    private fun configureObservables() {
        // After handling a value, it posts null, which the observer ignores, so a recreated view
        // does not replay a stale loading state.
        viewModel.loading.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE
                }

                viewModel.loading.postValue(null)
            }
        }

        // Because the view model is activity-scoped, a stored true would close the next instance
        // at once; onBackPressed resets the flag for that reason.
        viewModel.sendInternalReviewSuccess.observe(viewLifecycleOwner) {
            if (it) {
                onBackPressed()
            }
        }
    }

    private fun onBackPressed() {
        // Cleared before popping, so the next observer of this shared LiveData does not receive
        // true again.
        viewModel.sendInternalReviewSuccess.value = false
        findNavController().popBackStack()
    }
}
