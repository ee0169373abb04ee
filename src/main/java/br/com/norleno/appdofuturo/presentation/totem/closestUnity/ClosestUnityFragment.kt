/*
 * Shows the care unit nearest to a location passed in the fragment arguments, and lets the user
 * confirm it, choose another unit or go back. When the view is created, the location is read from
 * the "locationArg" entry and its coordinates are handed to the view model's fetch. While the view
 * is started, the fragment collects the view model's state and redraws on every emission.
 * Confirming goes on to the care-type screen only when the point-of-care flag is set; otherwise a
 * chain of dialogs sends one tag per answer and then leaves this screen.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentClosestUnityBinding
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.formatSpannableText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClosestUnityFragment : Hilt_ClosestUnityFragment() {

    /**
     * Set in onCreateView; reading binding before that throws, because the lateinit is still
     * unset.
     */
    private lateinit var _binding: FragmentClosestUnityBinding
    private val binding: FragmentClosestUnityBinding get() = _binding

    val viewModel: ClosestUnityViewModel by viewModels()
    /**
     * Falls back to an empty bundle when the fragment has no arguments, so the location read below
     * yields null.
     */
    private val args: Bundle by lazy { arguments ?: Bundle() }

    /**
     * Kept after onViewCreated so the retry dialog and the unit list can reuse the same
     * coordinates.
     */
    var location: Location? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentClosestUnityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getParcelable; older versions use the untyped, deprecated
        // overload. Both give null when the key is absent.
        location =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                "locationArg",
                Location::class.java,
            ) else {
                @Suppress("DEPRECATION")
                args.getParcelable("locationArg")
            }
        // With a null location, both arguments become the text "null", since toString on a null
        // Double? returns that string.
        viewModel.fetchInitialData(location?.latitude.toString(), location?.longitude.toString())

        setListeners()
        setObservers()
    }

    private fun setListeners() = with(binding) {
        backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        primaryButton.setOnClickListener {
            viewModel.sendTagTotemUnitConfirmClick()
            // Reads the state snapshot at click time, not a value captured when the listener was
            // set.
            if (viewModel.state.value.totemPointOfCareEnabledFlag) {
                // Passes the id of the unit currently in state, or null when no response has
                // arrived.
                viewModel.setUnitId(viewModel.state.value.closestUnityResponse?.id)
                findNavController().navigate(R.id.action_ClosestUnityFragment_to_TypeMedicalCareFragment)
            } else {
                showFakeDoor()
            }
        }
        secondaryButton.setOnClickListener {
            viewModel.sendTagTotemUnitOtherClick()
            // Sends the location and the nearest unit's id so the next screen can leave that unit
            // out of its list.
            findNavController().navigate(
                R.id.action_ClosestUnityFragment_to_UnitsAvailableFragment,
                bundleOf(
                    "location" to location,
                    "excludeNearestUnitId" to viewModel.state.value.closestUnityResponse?.id,
                ),
            )
        }
    }

    /**
     * Each of the three answer buttons sends its own tag and then opens the thanks dialog. Closing
     * or tapping outside pops this screen instead.
     */
    private fun showFakeDoor() {
        val feature = getString(R.string.not_possible_to_get_totem_at_app, "gerar senha pelo app")
        val spannableString: SpannableString = feature.formatSpannableText("gerar senha pelo app")
        DialogBuilder.showTotemFakeDoorDialog(
            context = requireContext(),
            spannableMessage = spannableString,
            firstButtonCallback = {
                viewModel.sendTagTotemDoorUsefulClick()
                confirmDialog()
            },
            secondButtonCallback = {
                viewModel.sendTagTotemDoorCoolClick()
                confirmDialog()
            },
            thirdButtonCallback = {
                viewModel.sendTagTotemDoorWhateverClick()
                confirmDialog()
            },
            closeButtonCallback = {
                viewModel.sendTagTotemDoorCloseClick()
                findNavController().popBackStack()
            },
            outSideDialogDismissClick = {
                findNavController().popBackStack()
            },
        )
    }

    /**
     * Both ways of dismissing pop the back stack, so every path through the dialogs ends by
     * leaving this screen.
     */
    private fun confirmDialog() {
        val feature = getString(R.string.fake_door_thanks_description, "totem de atendimento")
        val spannableString: SpannableString = feature.formatSpannableText("totem de atendimento")
        DialogBuilder.showFakeDoorCustomConfirmationDialog(
            context = requireContext(),
            spannableMessage = spannableString,
            closeButtonCallback = {
                findNavController().popBackStack()
            },
            outSideDialogDismissClick = {
                findNavController().popBackStack()
            },
        )
    }

    private fun setObservers() {
        // Uses the view's lifecycle so collection ends with the view. repeatOnLifecycle cancels
        // collecting at STOPPED and starts again at each STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    renderUI(state)
                }
            }
        }
    }

    private fun renderUI(state: ClosestUnityState) {
        showHideProgress(state.isLoading)
        // Only a present response fills the location text and enables both buttons. A later state
        // without one leaves them as they were.
        state.closestUnityResponse?.let {
            val spannableString: SpannableString = getString(
                R.string.text_point_of_care_locale_helper,
                it.name,
            ).formatSpannableText(it.name)
            binding.textPointOfCareLocale.setText(spannableString)

            binding.primaryButton.isEnabled = true
            binding.secondaryButton.isEnabled = true

            binding.secondaryButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure,
                ),
            )
        }

        // A NoContentError opens the dialog for a missing unit, and every other error type opens
        // the generic dialog.
        state.closestUnityError?.let { error ->
            when (error) {
                is ErrorClosestUnityState.NoContentError -> {
                    DialogBuilder.showClosestUnityFakeDoorError(
                        context = requireContext(),
                        firstButtonCallback = {
                            viewModel.sendTagTotemDidntArriveClick()
                            findNavController().popBackStack()
                        },
                        closeButtonCallback = {
                            findNavController().popBackStack()
                        },
                    )
                }

                else -> {
                    // Retry repeats the fetch with the same stored coordinates, including the
                    // "null" text when no location was given.
                    DialogBuilder.showGenericErrorDialog(
                        context = requireContext(),
                        firstButtonCallback = {
                            viewModel.fetchInitialData(
                                location?.latitude.toString(),
                                location?.longitude.toString(),
                            )
                        },
                        secondButtonCallback = {
                            findNavController().popBackStack()
                        },
                    )
                }
            }
        }
    }

    /**
     * Progress and content are always shown one at a time: loading hides the content, and
     * finishing shows it again.
     */
    private fun showHideProgress(isLoading: Boolean) {
        binding.progressView.progress.isVisible = isLoading
        binding.contentView.isVisible = isLoading.not()
    }
}
