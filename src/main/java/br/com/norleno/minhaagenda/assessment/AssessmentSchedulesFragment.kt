/*
 * Shows a screen where the user picks one of five face icons and can type an optional comment,
 * then sends both as an internal review through MySchedulesViewModel. Each tap on a face first
 * resets all five labels to light grey, then highlights the chosen label and stores its score in
 * optionType. The send button posts the review and right away shows a dialog whose wording depends
 * on the score band. Two LiveData observers tie the view model back to the UI: one toggles a
 * progress overlay, and one pops the back stack when the send succeeds.
 */
package br.com.norleno.minhaagenda.assessment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import br.com.norleno.core.ui.SafeAreaLayout
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.common.ui.AutoServiceDialog
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.databinding.FragmentScheduledAssessmentBinding
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
import br.com.norleno.core.R as CORE_R
import br.com.norleno.login.R as LOGIN_R

/**
 * The view model and listeners are wired in onViewCreated in a fixed order: the view model first,
 * because configureObservables dereferences viewModel and does nothing while it is null.
 */
class AssessmentSchedulesFragment : BaseFragment() {

    private lateinit var binding: FragmentScheduledAssessmentBinding
    /**
     * Holds the selected score from 1 to 5, or 0 if no face has been tapped yet.
     */
    private var optionType = 0
    private var viewModel: MySchedulesViewModel? = null
    /**
     * Mirrors the current text of the comment field on every keystroke, so sendInternalReview
     * reads it without querying the view.
     */
    var comment: String = ""
    /**
     * Kept so onDestroyView can remove the same instance from the NavController.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SafeAreaLayout {

        binding = FragmentScheduledAssessmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(getViewModel(MySchedulesViewModel::class.java))
        initToolbar()
        setupListeners()
        configureObservables()
        setupViews()
    }

    /**
     * The cast needs a non-null MySchedulesViewModel, otherwise it throws; onViewCreated passes
     * the result of getViewModel for that class.
     */
    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = (viewModel as MySchedulesViewModel)
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)

        binding.toolbar.apply {
            setupWithNavController(navController)
        }

        // setupWithNavController sets the toolbar's up icon on destination changes, so this
        // listener reapplies ic_arrow_back on each change to keep that icon in place.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)

        // Replaces the navigation click that setupWithNavController installed, so the up button
        // pops the back stack directly.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.toolbar.menu?.findItem(R.id.menu_share)?.isVisible = false
    }

    override fun onDestroyView() {
        // The listener captures binding, so it has to come off before the view goes away;
        // otherwise a later destination change would touch a destroyed view.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun setupListeners() {
        // Loaded once per setupListeners call and captured by all five click lambdas.
        val fontTypeboldSignika = ResourcesCompat.getFont(requireContext(), CORE_R.font.signika_bold)

        // Each face handler follows the same order: resetTextColors clears every label first, then
        // the chosen label is recoloured, so only one label ever shows as selected.
        binding.imgAngry.setOnClickListener {
            resetTextColors()
            setupOption(ANGRY_OPTION)
            binding.txtAngry.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure

                )
            )
            binding.txtAngry.setTypeface(fontTypeboldSignika, Typeface.BOLD)
        }

        binding.imgSlightlyFrowning.setOnClickListener {
            resetTextColors()
            setupOption(SLIGHTLY_FROWNING_OPTION)

            binding.txtSlightlyFrowning.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure,
                )
            )

            binding.txtSlightlyFrowning.setTypeface(fontTypeboldSignika, Typeface.BOLD)
        }

        binding.imgRelieved.setOnClickListener {
            resetTextColors()
            setupOption(RELIEVED_OPTION)

            binding.txtRelieved.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure
                )
            )

            binding.txtRelieved.setTypeface(fontTypeboldSignika, Typeface.BOLD)
        }

        binding.imgSlightlySmiling.setOnClickListener {
            resetTextColors()
            setupOption(SLIGHTLY_SMILING_OPTION)
            binding.txtSlightlySmiling.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure
                )
            )
            binding.txtSlightlySmiling.setTypeface(fontTypeboldSignika, Typeface.BOLD)
        }

        binding.imgHeartEyes.setOnClickListener {
            resetTextColors()
            setupOption(HEART_EYES_OPTION)

            binding.txtHeartEyes.setTypeface(fontTypeboldSignika, Typeface.BOLD)
            binding.txtHeartEyes.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure
                )
            )
        }

        // Reads optionType at click time. For example, after tapping the relieved face it sends
        // score 3 and shows the thanks dialog.
        binding.btnSend.setOnClickListener {
            setupAssessmentModal(optionType)
        }
    }

    private fun setupOption(option: Int) {
        optionType = option
    }

    /**
     * Returns all five labels to signika_light in neutralGray. It runs on every face tap, so it
     * also enables the send button.
     */
    private fun resetTextColors() {
        val fontTypefaceSignika = ResourcesCompat.getFont(requireContext(), CORE_R.font.signika_light)

        binding.txtAngry.setTypeface(fontTypefaceSignika, Typeface.NORMAL)
        binding.txtRelieved.setTypeface(fontTypefaceSignika, Typeface.NORMAL)
        binding.txtSlightlyFrowning.setTypeface(fontTypefaceSignika, Typeface.NORMAL)
        binding.txtSlightlySmiling.setTypeface(fontTypefaceSignika, Typeface.NORMAL)
        binding.txtHeartEyes.setTypeface(fontTypefaceSignika, Typeface.NORMAL)

        val defaultColor = ContextCompat.getColor(
            requireContext(),
            R.color.neutralGray,
        )

        binding.txtAngry.setTextColor(defaultColor)
        binding.txtRelieved.setTextColor(defaultColor)
        binding.txtSlightlyFrowning.setTextColor(defaultColor)
        binding.txtSlightlySmiling.setTextColor(defaultColor)
        binding.txtHeartEyes.setTextColor(defaultColor)

        setupSendButton(true)
    }

    /**
     * The enabled and disabled states use different text appearances, one from the login module
     * and one from this module.
     */
    private fun setupSendButton(isEnabled: Boolean) {
        binding.btnSend.isEnabled = isEnabled

        if (isEnabled) {
            binding.btnSend.setTextAppearance(LOGIN_R.style.buttonContainedStyle)
        } else {
            binding.btnSend.setTextAppearance(R.style.scheduledButton)
        }
    }

    private fun setupViews() {
        binding.txtScheduledAssessment.text =
            getString(R.string.assessment_scheduled_description)

        // Only onTextChanged does work. It updates the character counter and the comment field on
        // every edit.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing "ok" shows a count of 2 formatted through txt_label_counter.
                binding.txtLabelCounter.text = getString(R.string.txt_label_counter, s?.length.toString())
                comment = s.toString()
            }
        })

    }

    private fun setupAssessmentModal(optionType: Int) {
        // The review is sent before any dialog appears, and the dialog is shown whatever the
        // outcome of the request.
        sendInternalReview(optionType)
        // Scores 1–2 show the sorry texts, 3 the thanks texts, and 4–5 the thank-very texts. A
        // score of 0 matches no branch, so the review is still sent but no dialog appears.
        when (optionType) {
            ANGRY_OPTION, SLIGHTLY_FROWNING_OPTION -> {
                AutoServiceDialog.showCustomModalDialog(
                    requireContext(),
                    R.drawable.img_undraw_opinion,
                    getString(R.string.txt_label_sorry_title),
                    getString(R.string.txt_label_sorry_description),
                    listener = object : AutoServiceDialog.AutoServiceListener {
                        // The dialog listeners take no action when their button is pressed.
                        override fun okUnderstoodClicked(eventTag: String?) {
                        }
                    }
                )
            }

            RELIEVED_OPTION -> {
                AutoServiceDialog.showCustomModalDialog(
                    requireContext(),
                    R.drawable.img_undraw_opinion,
                    getString(R.string.txt_label_thanks_title),
                    getString(R.string.txt_label_thanks_description),
                    listener = object : AutoServiceDialog.AutoServiceListener {
                        override fun okUnderstoodClicked(eventTag: String?) {
                        }
                    }
                )
            }

            SLIGHTLY_SMILING_OPTION, HEART_EYES_OPTION -> {
                AutoServiceDialog.showCustomModalDialog(
                    requireContext(),
                    R.drawable.img_undraw_opinion,
                    getString(R.string.txt_label_thank_very_title),
                    getString(R.string.txt_label_thank_very_description),
                    listener = object : AutoServiceDialog.AutoServiceListener {
                        override fun okUnderstoodClicked(eventTag: String?) {
                        }
                    }
                )
            }
        }
    }

    /**
     * The feature tag is fixed to "SCHEDULES". The client id and brand come from
     * MySchedulesSettings at the moment of the call.
     */
    private fun sendInternalReview(optionType: Int) {
        viewModel?.sendInternalReview(
            clientId = MySchedulesSettings.clientId,
            brand = MySchedulesSettings.brandInitials,
            feature = "SCHEDULES",
            comment = comment,
            score = optionType
        )
    }

    private fun configureObservables() {
        // Null values are skipped, so only true or false changes the progress overlay's
        // visibility.
        viewModel?.loading?.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                binding.progress.root.visibility = if (isLoading) View.VISIBLE else View.GONE
                // After handling a value, the observer clears it to null. A later observer, for
                // example after the view is recreated, then receives null and ignores it instead
                // of replaying the old loading state.
                viewModel?.loading?.postValue(null)
            }
        }

        // Only a true value closes the screen; false leaves it open.
        viewModel?.sendInternalReviewSuccess?.observe(viewLifecycleOwner) {
            if (it) {
                onBackPressed()
            }
        }
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Despite its name, this returns an arguments Bundle carrying the ARG_ASSESSMENT flag, not
         * a fragment.
         */
        fun newInstance(isAssessment: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(ARG_ASSESSMENT, isAssessment)
            }
        }

        /**
         * These values are sent as the review score and also select the dialog text in
         * setupAssessmentModal.
         */
        private const val ANGRY_OPTION = 1
        private const val SLIGHTLY_FROWNING_OPTION = 2
        private const val RELIEVED_OPTION = 3
        private const val SLIGHTLY_SMILING_OPTION = 4
        private const val HEART_EYES_OPTION = 5

        private const val ARG_ASSESSMENT = "ARG_ASSESSMENT"
    }
}
