/*
 * Shows a body-mass result that arrives as fragment arguments. onAttach copies the strings and
 * flags out of the Bundle that createArguments builds. onViewCreated then sends a tag, asks for
 * the alert-banner config, registers observers and builds the screen. initViews writes a sentence
 * with the height and weight in bold and starts a two-second count-up of the value. When the
 * count-up ends, a band chart is chosen and updateImcViews highlights one of six band cards, while
 * setupImcViews paints the summary card and the static card texts right away. When the screen is
 * not opened from the profile, the height and weight are sent to the view model as client data.
 */
package br.com.norleno.appdofuturo.presentation.imc

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentImcResultBinding
import br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding
import br.com.norleno.appdofuturo.presentation.base.BaseFragment
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.InternetNoConnectionException
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.extensions.openInAppBrowser
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects sharedPref into this fragment. The argument fields below are filled in onAttach and
 * read by every setup method, so they must hold their values before onViewCreated runs.
 */
@AndroidEntryPoint
class ImcResultFragment : Hilt_ImcResultFragment() {

    private lateinit var binding: FragmentImcResultBinding
    private lateinit var loadingBinding: ProgressLoadingBinding
    private val viewModel: ImcResultViewModel by viewModels()
    /**
     * Scoped to this fragment through viewModels(), so each fragment instance gets its own copy;
     * getImcAlertBanner is what feeds imcAlertBannerFlag.
     */
    val remoteConfigViewModel by viewModels<RemoteConfigViewModel>()
    private var imcCalcResult: String? = null
    private var imcCalcHeight: String? = null
    private var imcCalcWeight: String? = null
    /**
     * Both start as false and are overwritten in onAttach. getBoolean yields false for a missing
     * key, so once arguments exist they are never null.
     */
    private var imcCalcProfile: Boolean? = false
    private var imcRecalc: Boolean? = false
    /**
     * Assigned only inside setClientData; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientId: String
    /**
     * Created in initViews, which every onViewCreated calls, so it is initialised by the time
     * onDestroyView cancels it.
     */
    private lateinit var animator: ValueAnimator

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentImcResultBinding.inflate(
            inflater, container, false
        )
        loadingBinding = ProgressLoadingBinding.inflate(
            inflater, container, false
        )
        // The loading overlay is appended as the last child of the result layout, so it draws over
        // the other children. The cast throws if the layout root is not a ViewGroup.
        val fatherView = binding.root as ViewGroup
        fatherView.addView(loadingBinding.root)
        setProgressView(loadingBinding.progress)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding again to the root returned by onCreateView gives a binding over the same views;
        // loadingBinding keeps pointing at the overlay added there.
        binding = FragmentImcResultBinding.bind(view)

        // The tag depends on the entry path: the details tag when opened from the profile,
        // otherwise the result tag.
        if (imcCalcProfile == true) viewModel.sendTag(TAG_IMC_SHOW_DETAILS) else viewModel.sendTag(TAG_IMC_SHOW_RESULT)
        requestRemoteConfig()
        // LiveData observers registered here get values only once the view lifecycle reaches
        // STARTED, which is after every step in this method. The banner observer's card colour
        // therefore lands after the one set by setupImcViews.
        setObservers()
        initViews()
        // Runs after initViews but before the count-up ends. imc_chart_00 therefore shows for
        // about two seconds before onAnimationEnd swaps in the band chart.
        setupImcViews()
        setupListeners()
        // When not opened from the profile, this step sends the client data update, so it fires on
        // each view creation, including after a configuration change.
        saveProfileImc()
    }

    private fun requestRemoteConfig() {
        remoteConfigViewModel.getImcAlertBanner()
    }

    /**
     * Builds description, height, connector and weight into one spannable. Each bold span runs
     * from the builder length before an append to the length after it, so only the inserted height
     * and weight are bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the
     * bold style.
     */
    private fun initViews() {
        val builder = SpannableStringBuilder()

        val descriptionText = getString(R.string.imc_result_description)
        builder.append(descriptionText)

        val firstStart = builder.length
        val heightText = getString(R.string.imc_calc_height_m, imcCalcHeight)
        builder.append(heightText)
        val firstEnd = builder.length
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            firstStart,
            firstEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val connectorText = getString(R.string.imc_result_description_and)
        builder.append(connectorText)

        val secondStart = builder.length
        // The colon is added before the append, so it falls inside the second bold range.
        val weightText = getString(R.string.imc_calc_weight_kg, imcCalcWeight) + ":"
        builder.append(weightText)
        val secondEnd = builder.length
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            secondStart,
            secondEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.imcDescription.text = builder

        // Counts from 0 up to the result over DURATION_TIME. For "22.5", a frame at value 11.25
        // shows "11.3", and the last frame shows "22.5". Locale.US keeps a dot as the separator on
        // any device locale. A null result animates from 0 to 0, and a result that is not a number
        // throws NumberFormatException here.
        animator = ValueAnimator.ofFloat(ZERO_VALUE, imcCalcResult?.toFloat() ?: ZERO_VALUE)
        animator.duration = DURATION_TIME
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            binding.imcValue.text = String.format(Locale.US, LOCALE_FORMAT, value)
        }
        animator.addListener(object : Animator.AnimatorListener {
            // Chooses the chart by band, with inclusive bounds. For example, 27.3 fails the first
            // two tests, matches 25.0 to 29.9 and gets imc_chart_03. Only after that is
            // updateImcViews called, so the card highlight always follows the chart change.
            override fun onAnimationEnd(animation: Animator) {
                val imcNumber = imcCalcResult?.toDouble() ?: 0.0
                when {
                    imcNumber <= 18.5 -> binding.imcGraph.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.imc_chart_01)
                    (18.6 <= imcNumber && 24.9 >= imcNumber) -> binding.imcGraph.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.imc_chart_02)
                    (25.0 <= imcNumber && 29.9 >= imcNumber) -> binding.imcGraph.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.imc_chart_03)
                    (30.0 <= imcNumber && 34.9 >= imcNumber) -> binding.imcGraph.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.imc_chart_04)
                    (35.0 <= imcNumber && 39.9 >= imcNumber) -> binding.imcGraph.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.imc_chart_05)
                    imcNumber >= 40 -> binding.imcGraph.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.imc_chart_06)
                }
                updateImcViews()
            }

            // Only the end callback does work; cancel, repeat and start are left empty.
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * Highlights the card for the result's band. It tints the card container with the band colour,
     * sets the result label, turns the description and label text to the selected colour, and
     * repaints the info card through bindInfoCard. The six ranges do not overlap, so at most one
     * block runs. For 42.0, only the last block matches: obesityGrade3Layout turns
     * jazzberry_jam_color with a white info label.
     */
    private fun updateImcViews() {
        val imcNumber = imcCalcResult?.toDouble() ?: 0.0
        when {
            imcNumber <= 18.5 -> {
                val colorBackground = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.water_color
                )
                binding.belowNormalLayout.containerCard.backgroundTintList = colorBackground
                binding.belowNormalLayout.tvImcResult.text =
                    getString(R.string.imc_result_below_normal_value)
                binding.belowNormalLayout.tvImcDescription.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.imc_result_levels_selected_color
                    )
                )
                binding.belowNormalLayout.tvImcResult.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.imc_result_levels_selected_color
                    )
                )

                // The info label is dark on this band's background. The normal and 40-and-over
                // bands pass white instead.
                bindInfoCard(
                    ContextCompat.getColor(requireContext(), R.color.water_color),
                    ContextCompat.getColor(requireContext(), R.color.imc_result_alert_black),
                )
            }
        }

        // From here on the bands are tested with separate if blocks rather than the when above.
        // Because the ranges are disjoint, the result is the same.
        if (18.6 <= imcNumber && 24.9 >= imcNumber) {
            val colorBackground = ContextCompat.getColorStateList(
                requireActivity(),
                R.color.pine_green_color
            )
            binding.normalLayout.containerCard.backgroundTintList = colorBackground
            binding.normalLayout.tvImcResult.text =
                getString(R.string.imc_result_normal_value)
            binding.normalLayout.tvImcDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )
            binding.normalLayout.tvImcResult.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )

            bindInfoCard(
                ContextCompat.getColor(requireContext(), R.color.pine_green_color),
                ContextCompat.getColor(requireContext(), R.color.white),
            )
        }

        if (25.0 <= imcNumber && 29.9 >= imcNumber) {
            val colorBackground = ContextCompat.getColorStateList(
                requireActivity(),
                R.color.yellow_munsell_color
            )
            binding.overweightLayout.containerCard.backgroundTintList = colorBackground
            binding.overweightLayout.tvImcResult.text =
                getString(R.string.imc_result_overweight_value)
            binding.overweightLayout.tvImcDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )
            binding.overweightLayout.tvImcResult.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )

            bindInfoCard(
                ContextCompat.getColor(requireContext(), R.color.yellow_munsell_color),
                ContextCompat.getColor(requireContext(), R.color.imc_result_alert_black),
            )
        }

        if (30.0 <= imcNumber && 34.9 >= imcNumber) {
            val colorBackground = ContextCompat.getColorStateList(
                requireActivity(),
                R.color.mimi_pink_color
            )
            binding.obesityGrade1Layout.containerCard.backgroundTintList = colorBackground
            binding.obesityGrade1Layout.tvImcResult.text =
                getString(R.string.imc_result_obesity_one_value)
            binding.obesityGrade1Layout.tvImcDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )
            binding.obesityGrade1Layout.tvImcResult.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )

            bindInfoCard(
                ContextCompat.getColor(requireContext(), R.color.mimi_pink_color),
                ContextCompat.getColor(requireContext(), R.color.imc_result_alert_black),
            )
        }

        if (35.0 <= imcNumber && 39.9 >= imcNumber) {
            val colorBackground = ContextCompat.getColorStateList(
                requireActivity(),
                R.color.carnation_pink_color
            )
            binding.obesityGrade2Layout.containerCard.backgroundTintList = colorBackground
            binding.obesityGrade2Layout.tvImcResult.text =
                getString(R.string.imc_result_obesity_two_value)
            binding.obesityGrade2Layout.tvImcDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )
            binding.obesityGrade2Layout.tvImcResult.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )

            bindInfoCard(
                ContextCompat.getColor(requireContext(), R.color.carnation_pink_color),
                ContextCompat.getColor(requireContext(), R.color.imc_result_alert_black),
            )
        }

        // The upper band has no ceiling, so any value of 40 or more, however large, lands here.
        if (imcNumber >= 40) {
            val colorBackground = ContextCompat.getColorStateList(
                requireActivity(),
                R.color.jazzberry_jam_color
            )
            binding.obesityGrade3Layout.containerCard.backgroundTintList = colorBackground
            binding.obesityGrade3Layout.tvImcResult.text =
                getString(R.string.imc_result_obesity_three_value)
            binding.obesityGrade3Layout.tvImcDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )
            binding.obesityGrade3Layout.tvImcResult.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.imc_result_levels_selected_color
                )
            )

            bindInfoCard(
                ContextCompat.getColor(requireContext(), R.color.jazzberry_jam_color),
                ContextCompat.getColor(requireContext(), R.color.white),
            )
        }
    }

    /**
     * Recolours the scheduleOne block and the info text together. It is called only after the
     * count-up ends, so its label colour replaces whatever setupImcViews set for
     * tvImcInfoDescription.
     */
    private fun bindInfoCard(backgroundColor: Int, labelColor: Int) {
        binding.scheduleOne.setBackgroundColor(backgroundColor)
        binding.tvImcInfoDescription.setTextColor(labelColor)
    }

    /**
     * Paints the summary card before the count-up finishes. cardView gets the band colour, and for
     * the normal and 40-and-over bands the icon and info text are turned white. The six band cards
     * then all get their own icon tint and description, whatever the result, so each card shows
     * its band; updateImcViews later marks just one of them as selected.
     */
    private fun setupImcViews() {
        binding.imcGraph.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.imc_chart_00)
        val imcNumber = imcCalcResult?.toDouble() ?: 0.0
        // With no result argument, imcNumber is 0, so this first band applies and the card turns
        // water_color.
        if (imcNumber <= 18.5) binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.water_color
            )
        )

        if (18.6 <= imcNumber && 24.9 >= imcNumber) {
            binding.ivIcon.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.tvImcInfoDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.pine_green_color
                )
            )
        }

        if (25.0 <= imcNumber && 29.9 >= imcNumber) binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.yellow_munsell_color
            )
        )

        if (30.0 <= imcNumber && 34.9 >= imcNumber) binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.mimi_pink_color
            )
        )

        if (35.0 <= imcNumber && 39.9 >= imcNumber) binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.carnation_pink_color
            )
        )

        if (imcNumber >= 40.0) {
            binding.ivIcon.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.tvImcInfoDescription.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.jazzberry_jam_color
                )
            )
        }

        binding.belowNormalLayout.ivLogoCard.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), R.color.water_color)
        binding.belowNormalLayout.tvImcDescription.text =
            getString(R.string.imc_result_below_normal)

        binding.normalLayout.ivLogoCard.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), R.color.pine_green_color)
        binding.normalLayout.tvImcDescription.text = getString(R.string.imc_result_normal)

        binding.overweightLayout.ivLogoCard.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), R.color.yellow_munsell_color)
        binding.overweightLayout.tvImcDescription.text =
            getString(R.string.imc_result_overweight)

        binding.obesityGrade1Layout.ivLogoCard.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), R.color.mimi_pink_color)
        binding.obesityGrade1Layout.tvImcDescription.text =
            getString(R.string.imc_result_obesity_one)

        binding.obesityGrade2Layout.ivLogoCard.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), R.color.carnation_pink_color)
        binding.obesityGrade2Layout.tvImcDescription.text =
            getString(R.string.imc_result_obesity_two)

        binding.obesityGrade3Layout.ivLogoCard.backgroundTintList =
            ContextCompat.getColorStateList(requireActivity(), R.color.jazzberry_jam_color)
        binding.obesityGrade3Layout.tvImcDescription.text =
            getString(R.string.imc_result_obesity_three)
    }

    /**
     * Opened from the profile, it only sends the recalculate tag. Otherwise it sends the
     * profile-result tag and pushes height and weight through setClientData. imcRecalc plays no
     * part in this choice.
     */
    private fun saveProfileImc() {
        if (imcCalcProfile == true) viewModel.sendTag(TAG_IMC_RECALCULATE) else {
            viewModel.sendTag(TAG_IMC_RESULT_IN_PROFILE)
            setClientData()
        }
    }

    /**
     * Both back and close return to the profile when either flag is true. Otherwise back pops one
     * entry, and close pops down to newHomeFragment while keeping that destination, since
     * inclusive is false.
     */
    private fun setupListeners() {
        // resultScheduleButton and scheduleTwo open the same page and differ only in the tag they
        // send. The banner flag decides which of them is visible.
        binding.resultScheduleButton.setOnClickListener {
            viewModel.sendTag(TAG_IMC_EXTERNAL_PAGE_ONE)
            openInAppBrowser(NUTRITIONAL_URL)
        }

        binding.backButton.setOnClickListener {
            if (imcCalcProfile == true || imcRecalc == true) {
                viewModel.sendTag(TAG_IMC_CLOSE_DETAILS)
                findNavController().navigate(R.id.action_imcResultFragment_to_profileFragment)
            } else {
                viewModel.sendTag(TAG_IMC_CLOSE_RESULT)
                findNavController().popBackStack()
            }
        }

        binding.scheduleTwo.setOnClickListener {
            viewModel.sendTag(TAG_IMC_EXTERNAL_PAGE_TWO)
            openInAppBrowser(NUTRITIONAL_URL)
        }

        binding.closeButton.setOnClickListener {
            viewModel.sendTag(TAG_IMC_CLOSE_RESULT)
            // On the profile path this handler sends both the close-result tag above and the
            // close-details tag.
            if (imcCalcProfile == true || imcRecalc == true) {
                viewModel.sendTag(TAG_IMC_CLOSE_DETAILS)
                findNavController().navigate(R.id.action_imcResultFragment_to_profileFragment)
            } else {
                findNavController().popBackStack(R.id.newHomeFragment, false)
            }
        }

        // The toggle is read from sharedPref at click time, so a changed value takes effect on the
        // next click without rebuilding the screen. Through activity?, the click does nothing once
        // the fragment is detached.
        binding.tvImcInfoDescription.setOnClickListener {
            viewModel.sendTag(TAG_IMC_EXTERNAL_PAGE)
            val isInAppBrowserEnabled = FeatureToggleUtils.getFeatureToggle(
                sharedPref,
                IN_APP_BROWSER_TOGGLE
            )
            activity?.openBrowser(
                NUTRITIONAL_URL,
                isInAppBrowserEnabled
            )
        }

    }

    /**
     * Turns the argument strings into floats after swapping a comma for a dot. For example, "1,75"
     * becomes 1.75f and "80" becomes 80.0f, while a null value gives 0.0f. It also stores the
     * client id read through LoginUtils before calling the view model.
     */
    private fun setClientData() {
        clientId = LoginUtils.getClientId(sharedPref)
        val altura = imcCalcHeight?.replace(",", ".")?.toFloat() ?: 0.0f
        val peso = imcCalcWeight?.replace(",", ".")?.toFloat() ?: 0.0f
        viewModel.updateClientData(clientId, altura, peso)
    }

    private fun setObservers() {
        with(viewModel) {
            // Shows or hides the overlay added in onCreateView, following the view model's
            // progress flag.
            showProgress.observe(viewLifecycleOwner) { showProgress ->
                if (showProgress) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        with(remoteConfigViewModel) {
            // When the banner flag is true, scheduleTwo replaces scheduleOne and the result
            // button. cardView is also repainted with app_navigation_background, replacing the
            // band color from setupImcViews. The observer is tied to the view's lifecycle.
            imcAlertBannerFlag.observe(viewLifecycleOwner) { showAlert ->
                if (showAlert) {
                    binding.scheduleOne.visibility = View.GONE
                    binding.scheduleTwo.visibility = View.VISIBLE
                    binding.resultScheduleButton.visibility = View.GONE
                    binding.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.app_navigation_background
                        )
                    )
                } else {
                    binding.scheduleOne.visibility = View.VISIBLE
                    binding.scheduleTwo.visibility = View.GONE
                }
            }
        }

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, and the
        // launch is cancelled when the view lifecycle is destroyed. A null emission means there is
        // no error, so no dialog is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.showError.collectLatest {
                if (it != null) {
                    // InternetNoConnectionException gets the no-connection icon, title, message
                    // and button text. Any other error gets the default icon, an empty title and
                    // the generic fetch message.
                    DialogUtils.showCustomSimpleDialog(
                        context = requireContext(),
                        icon = if (it is InternetNoConnectionException) {
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_connection)
                        } else {
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_error)
                        },
                        title = if (it is InternetNoConnectionException) getString(R.string.no_connection_error_title) else "",
                        btnText = if (it is InternetNoConnectionException) getString(R.string.try_again_v2) else getString(
                            R.string.try_again
                        ),
                        listener = null,
                        message = if (it is InternetNoConnectionException) getString(R.string.no_connection_error_message) else getString(R.string.error_fetch_message),
                    )
                }
            }
        }
    }

    /**
     * Sets the status bar colour whenever a context is available. It navigates to the profile only
     * when LoginUtils returns a non-empty client id, so a logged-out user stays on this screen.
     */
    private fun startProfile(sharedPref: SharedPref) {
        this@ImcResultFragment.context?.let {
            setStatusBarColorPrimary(it)
        }
        if (LoginUtils.getClientId(sharedPref).isNotEmpty()) {
            navigateSafe(R.id.action_imcResultFragment_to_profileFragment)
        }
    }

    /**
     * Cancelling stops the update listener from writing to imcValue after the view is torn down. A
     * ValueAnimator that is cancelled while running also delivers onAnimationEnd, so the chart
     * choice and updateImcViews run once here if the count-up had not finished.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.customerDataUpdateSuccess.removeObservers(viewLifecycleOwner)
        animator.cancel()
    }

    /**
     * Runs before onCreateView, so the fields are ready for every setup step. Each string is
     * assigned only when its key is present and non-null; a missing key leaves the field null, and
     * the result is then treated as 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments?.getString(IMC_CALC_ARG_RESULT) != null) arguments?.getString(
            IMC_CALC_ARG_RESULT
        )
            .also { result -> imcCalcResult = result }
        if (arguments?.getString(IMC_CALC_ARG_HEIGHT) != null) arguments?.getString(
            IMC_CALC_ARG_HEIGHT
        )
            .also { result -> imcCalcHeight = result }
        if (arguments?.getString(IMC_CALC_ARG_WEIGHT) != null) arguments?.getString(
            IMC_CALC_ARG_WEIGHT
        )
            .also { result -> imcCalcWeight = result }
        arguments?.let { bundle -> imcCalcProfile = bundle.getBoolean(IMC_CALC_ARG_PROFILE) }
        arguments?.let { bundle -> imcRecalc = bundle.getBoolean(IMC_CALC_ARG_RECALC) }
    }

    /**
     * DURATION_TIME is in milliseconds, and LOCALE_FORMAT shows one decimal place.
     */
    companion object {
        private const val ZERO_VALUE = 0F
        private const val DURATION_TIME = 2000L
        private const val LOCALE_FORMAT = "%.1f"
        private const val NUTRITIONAL_URL =
            "https://www.labs.example/servicos-diferenciados/acompanhamento-nutricional"
        /**
         * This is the sharedPref key that FeatureToggleUtils reads to choose between the in-app
         * browser and another browser.
         */
        private const val IN_APP_BROWSER_TOGGLE = "isInAppBrowserEnabled"

        /**
         * Tag names sent through viewModel.sendTag; each one marks a screen show, a link click or
         * a close path.
         */
        private const val TAG_IMC_SHOW_DETAILS = "show_details_imc"
        private const val TAG_IMC_SHOW_RESULT = "show_result_imc"
        private const val TAG_IMC_RECALCULATE = "imc_recalculate"
        private const val TAG_IMC_RESULT_IN_PROFILE = "imc_show_result_profile"
        private const val TAG_IMC_EXTERNAL_PAGE_ONE = "imc_external_page_test_one"
        private const val TAG_IMC_EXTERNAL_PAGE_TWO = "imc_external_page_test_two"
        private const val TAG_IMC_EXTERNAL_PAGE = "imc_external_page"
        private const val TAG_IMC_CLOSE_RESULT = "imc_close_result"
        private const val TAG_IMC_CLOSE_DETAILS = "imc_close_details"

        /**
         * The same keys are written by createArguments and read by onAttach, so a rename must
         * change both sides together.
         */
        private const val IMC_CALC_ARG_RESULT = "imcCalcArgResult"
        private const val IMC_CALC_ARG_HEIGHT = "imcCalcArgHeight"
        private const val IMC_CALC_ARG_WEIGHT = "imcCalcArgWeight"
        private const val IMC_CALC_ARG_PROFILE = "imcCalcArgProfile"
        private const val IMC_CALC_ARG_RECALC = "imcCalcArgRecalc"

        /**
         * Packs the three strings and two flags under the keys above. A null fromProfile is stored
         * as false, so onAttach never sees a missing profile flag from this builder. For example,
         * createArguments("22.5", "1,75", "69", reCalc = true) opens the screen in recalculation
         * mode, and both close buttons then lead to the profile.
         */
        fun createArguments(
            calcResult: String,
            calcHeight: String,
            calcWeight: String,
            fromProfile: Boolean? = false,
            reCalc: Boolean,
        ): Bundle {
            val imcCalcArguments = Bundle()

            imcCalcArguments.putString(IMC_CALC_ARG_RESULT, calcResult)
            imcCalcArguments.putString(IMC_CALC_ARG_HEIGHT, calcHeight)
            imcCalcArguments.putString(IMC_CALC_ARG_WEIGHT, calcWeight)
            imcCalcArguments.putBoolean(IMC_CALC_ARG_PROFILE, fromProfile ?: false)
            imcCalcArguments.putBoolean(IMC_CALC_ARG_RECALC, reCalc)

            return imcCalcArguments
        }
    }

}
