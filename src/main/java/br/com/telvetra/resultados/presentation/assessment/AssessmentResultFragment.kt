/*
 * Shows a five-option rating screen for results with a free-text comment, and submits the chosen
 * score and comment through FileListViewModel. onViewCreated sets up the toolbar with the
 * navigation controller, obtains the view model, attaches click listeners, subscribes to LiveData
 * and attaches the text watcher, in that order. Tapping a face stores its number in optionType and
 * highlights its label, while typing updates comment and a character counter. The send button
 * posts both values and opens a dialog chosen by the score, and a true value from
 * sendInternalReviewSuccess pops the back stack.
 */
package br.com.telvetra.resultados.presentation.assessment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.databinding.FragmentResultAssessmentBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.presentation.results.fileList.FileListViewModel
import br.com.telvetra.resultados.presentation.ui.ServiceDialog
import br.com.norleno.core.ui.SafeAreaLayout

/**
 * A simple [Fragment] subclass.
 */
class AssessmentResultFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every member that touches it may only run once the view exists.
     */
    private lateinit var binding: FragmentResultAssessmentBinding
    private lateinit var viewModel: FileListViewModel
    /**
     * Kept so onDestroyView can detach the same listener instance that initToolbar added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    @Suppress("PrivatePropertyName")
    private var optionType: Int = 0
    /**
     * Mirrors the edit box on every change, so sendInternalReview reads whatever text was last
     * typed.
     */
    private var comment: String = ""

    @Suppress("PrivatePropertyName")
    companion object {
        /**
         * Feature tag passed with every review this screen sends.
         */
        private const val FEATURE_RESULT = "RESULTS"
        /**
         * Score values sent as score and matched in setupAssessmentModal, running from 1 for the
         * angry face to 5 for the heart-eyes face.
         */
        private const val ANGRY_OPTION = 1
        private const val SLIGHTLY_FROWNING_OPTION = 2
        private const val RELIEVED_OPTION = 3
        private const val SLIGHTLY_SMILING_OPTION = 4
        private const val HEART_EYES_OPTION = 5

        private const val ARG_ASSESSMENT = "ARG_ASSESSMENT"
        /**
         * Returns only an argument bundle holding the flag under ARG_ASSESSMENT, not a fragment
         * instance.
         */
        fun newInstance(isAssessment: Boolean) = Bundle().apply {
            putBoolean(ARG_ASSESSMENT, isAssessment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): SafeAreaLayout {
        binding = FragmentResultAssessmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // injections must run before configureObservables, which reads viewModel and would fail on
        // an uninitialized lateinit.
        initToolbar()
        injections()
        setupListeners()
        configureObservables()
        setupViews()
    }

    private fun initToolbar() {
        binding.run {
            NavHostFragment.findNavController(this@AssessmentResultFragment).also { navController ->
                NavigationUI.setupWithNavController(toolbar, navController)
                // On each destination change this sets the navigation icon back to the arrow
                // drawable, replacing the icon setupWithNavController applies. It does nothing
                // when the fragment has no context.
                val listener = NavController.OnDestinationChangedListener { _, _, _ ->
                    context?.let { context ->
                        binding.toolbar?.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)
                    }
                }
                destinationListener = listener
                navController.addOnDestinationChangedListener(listener)
                // Navigation taps pop the back stack through onBackPressed instead of
                // NavigationUI's default click handling.
                binding.toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
                binding.toolbar.menu?.findItem(R.id.btShare)?.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        // Removing the listener here stops the navigation controller from calling into a binding
        // whose view is gone.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun injections() {
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        viewModel = ViewModelProvider(this, Injector(requireActivity().application)
            .providesViewModelFactory()).get(FileListViewModel::class.java)
    }

    private fun setupListeners() {
        binding.run {
            // Each face follows the same three steps: grey every label and enable send, record the
            // score, then color its own label, so only the latest choice is highlighted.
            imgAngry.setOnClickListener {
                resetTextColors()
                setupOption(ANGRY_OPTION)
                txtAngry.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            }
            imgSlightlyFrowning.setOnClickListener {
                resetTextColors()
                setupOption(SLIGHTLY_FROWNING_OPTION)
                txtSlightlyFrowning.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            }
            imgRelieved.setOnClickListener {
                resetTextColors()
                setupOption(RELIEVED_OPTION)
                txtRelieved.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            }
            imgSlightlySmiling.setOnClickListener {
                resetTextColors()
                setupOption(SLIGHTLY_SMILING_OPTION)
                txtSlightlySmiling.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            }
            imgHeartEyes.setOnClickListener {
                resetTextColors()
                setupOption(HEART_EYES_OPTION)
                txtHeartEyes.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            }
            // Passes the current score; tapping another face before sending simply overwrites it.
            btnSend.setOnClickListener {
                setupAssessmentModal(optionType)
            }
        }
    }

    private fun setupOption(option: Int) {
        optionType = option
    }

    private fun resetTextColors() {
        binding.run {
            txtAngry.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
            txtRelieved.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
            txtSlightlyFrowning.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
            txtSlightlySmiling.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
            txtHeartEyes.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
            // Enables send as a side effect, so the button becomes usable as soon as any face is
            // chosen.
            setupSendButton(true)
        }
    }

    private fun setupSendButton(enabled: Boolean) {
        binding.run {
            btnSend.isEnabled = enabled
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding.run {
            txtResultAssessment.text = getString(R.string.label_assessment_result_description)
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Typing "ok", for example, passes a length of 2 into the counter format string
                // and stores "ok" in comment.
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    txtLabelCounter.text = getString(
                        R.string.txt_label_counter,
                        text?.length.toString()
                    )
                    comment = text.toString()
                }
            })
        }
    }

    /**
     * The review is posted before any dialog opens. Scores 1 and 2 show the sorry texts, 3 shows
     * the thanks texts, and 4 and 5 show the thank-very texts. Any other value, such as 0, still
     * posts the review but opens no dialog.
     */
    private fun setupAssessmentModal(optionType: Int) {
        sendInternalReview(optionType)
        when (optionType) {
            ANGRY_OPTION, SLIGHTLY_FROWNING_OPTION -> {
                requireContext().let {
                    ServiceDialog.showCustomDialogResultsModal(
                        context = it, icon = R.drawable.img_undraw_opinion,
                        title = getString(R.string.txt_label_sorry_title), description = getString(R.string.txt_label_sorry_description),
                        listener = object: ServiceDialog.AutoServiceListener {
                            override fun okUnderstoodClicked(eventTag: String?) {

                            }
                        }
                    )
                }
            }
            RELIEVED_OPTION ->{
                requireContext().let {
                    ServiceDialog.showCustomDialogResultsModal(
                        context = it, icon = R.drawable.img_undraw_opinion,
                        title = getString(R.string.txt_label_thanks_title), description = getString(R.string.txt_label_thanks_description),
                        listener = object: ServiceDialog.AutoServiceListener{
                            override fun okUnderstoodClicked(eventTag: String?) {

                            }
                        }
                    )
                }
            }
            SLIGHTLY_SMILING_OPTION, HEART_EYES_OPTION -> {
                requireContext().let {
                    ServiceDialog.showCustomDialogResultsModal(
                        context = it, icon = R.drawable.img_undraw_opinion,
                        title = getString(R.string.txt_label_thank_very_title), description = getString(R.string.txt_label_thank_very_description),
                        listener = object : ServiceDialog.AutoServiceListener {
                            override fun okUnderstoodClicked(eventTag: String?) {

                            }
                        }
                    )
                }
            }

        }
    }

    private fun sendInternalReview(optionType: Int) {
        // Client id and brand are read from ResultSettings at send time, not cached when the
        // fragment starts.
        viewModel.sendInternalReview(clientId = ResultSettings.userId,
            brand = ResultSettings.brandInitials, feature = FEATURE_RESULT,
            comment = comment, score = optionType)
    }

    private fun configureObservables() {
        binding.run {
            viewLifecycleOwner.also { lifecycleOwner ->
                viewModel.showProgress.observe(lifecycleOwner) { showProgress ->
                    if (showProgress) progressBar.visibility = View.VISIBLE else progressBar.visibility = View.GONE
                }
                // Leaves the screen only when the value is true; a false value keeps the user on
                // the form.
                viewModel.sendInternalReviewSuccess.observe(lifecycleOwner) { sendInternalReview ->
                    if (sendInternalReview) onBackPressed()
                }
            }
        }
    }

    private fun onBackPressed() {
        // Pops the current destination off the navigation controller's back stack.
        findNavController().popBackStack()
    }

}
