/*
 * Lists the units a user can choose from, using a location and an excluded unit id read from the
 * fragment arguments to ask the view model for them. The view model's state flow drives the
 * screen: each emission switches between the progress view and the content, fills the adapter, and
 * shows a retry dialog on error. Tapping a row sends the choice to the view model, and once the
 * state holds a selected unit the continue button is enabled. Continuing either stores the chosen
 * point of care and moves on, or, when the feature flag is off, opens a chain of feedback dialogs
 * that ends back at the main graph.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable

import android.annotation.SuppressLint
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentUnitsAvailableBinding
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.formatSpannableText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AvailableUnitsFragment : Hilt_AvailableUnitsFragment() {

    /**
     * Set in onCreateView and never cleared, so it refers to the views from the latest
     * onCreateView.
     */
    private lateinit var _binding: FragmentUnitsAvailableBinding
    private val binding get() = _binding
    private lateinit var adapter: AvailableUnitsAdapter
    val viewModel: AvailableUnitsViewModel by viewModels()
    var location: Location? = null
    /**
     * An empty Bundle stands in when there are no arguments, so the reads below fall back to null
     * and -1.
     */
    private val args: Bundle by lazy { arguments ?: Bundle() }
    var excludeNearestUnitId: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnitsAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getParcelable overload exists only from API 33, so older devices use the
        // untyped form.
        location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("location", Location::class.java)
        } else {
            @Suppress("DEPRECATION") args.getParcelable("location")
        }

        excludeNearestUnitId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getInt("excludeNearestUnitId", -1)
        } else {
            args.getInt("excludeNearestUnitId", -1)
        }

        // With a null location, both coordinates reach the view model as the text "null", because
        // toString on a null Double? returns that.
        viewModel.fetchUnitsAvailable(location?.latitude.toString(), location?.longitude.toString(),
            excludeNearestUnitId)
        // The adapter must exist before the collector starts, since renderUI calls it through a
        // lateinit field.
        bindListAndAdapter()
        setListeners()
        setObservers()
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.sendTagTotemUnitOtherContinueClick()
            // Reads the view model's current state directly rather than the last value rendered.
            if (viewModel.state.value.totemPointOfCareEnabledFlag) {
                viewModel.setUnitId(viewModel.state.value.selectedUnit?.pointOfCareId)
                findNavController().navigate(R.id.action_UnitsAvailableFragment_to_TypeMedicalCareFragment)
            } else {
                showFakeDoor()
            }
        }
    }

    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs in the view lifecycle scope, so it stops when the view is
            // destroyed and restarts on a new view.
            viewModel.state.collect { renderUI(it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun renderUI(state: UnitsAvailableState) {
        showHideProgress(state.isLoading)

        val unitiesAvailable = state.unitiesAvailable
        if (unitiesAvailable != null) {
            adapter.submitList(unitiesAvailable)
            // The button is only ever enabled here and is never disabled again, and the check uses
            // the live state rather than the state passed in.
            if (viewModel.state.value.selectedUnit != null) {
                binding.primaryButton.isEnabled = true
            }
            // Redraws every row, even when submitList finds the list unchanged.
            adapter.notifyDataSetChanged()
        }
        // Any emission that still carries an error opens another dialog. Retry fetches again with
        // the same location and exclusion, and the other button leaves the screen.
        if (state.unitiesAvailableError != null) {
            DialogBuilder.showGenericErrorDialog(
                context = requireContext(),
                firstButtonCallback = {
                    viewModel.fetchUnitsAvailable(location?.latitude.toString(),
                        location?.longitude.toString(),
                        excludeNearestUnitId)
                },
                secondButtonCallback = {
                    findNavController().popBackStack()
                }
            )
        }
    }

    private fun bindListAndAdapter() {
        // Each row tap hands the tapped unit to the view model.
        adapter = AvailableUnitsAdapter { selectedUnit ->
            viewModel.setUnitsAvailable(selectedUnit)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun showHideProgress(isVisible: Boolean) {
        // Progress and content are shown one at a time, never together.
        binding.progressView.progress.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun showFakeDoor() {
        val textFormatted =
            requireContext().getString(R.string.not_possible_to_get_totem_at_app, "gerar senha pelo app").formatSpannableText("gerar senha pelo app")

        // Each of the three answer buttons sends its own tag and then opens the thanks dialog,
        // while closing or tapping outside goes straight home.
        DialogBuilder.showTotemFakeDoorDialog(
            context = requireContext(),
            spannableMessage = textFormatted,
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
                navigateToHome()
            },
            outSideDialogDismissClick = {
                navigateToHome()
            }
        )
    }

    private fun confirmDialog() {
        DialogBuilder.showFakeDoorCustomConfirmationDialog(
            context = requireContext(),
            spannableMessage = requireContext().getString(
                R.string.fake_door_thanks_description,
                "totem de atendimento"
            ).formatSpannableText("totem de atendimento"),
            closeButtonCallback = {
                navigateToHome()
            },
            outSideDialogDismissClick = {
                navigateToHome()
            }
        )
    }

    private fun navigateToHome() {
        // Pops the main graph itself and then navigates to it again, so home starts on a fresh
        // back stack.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.main_nav_graph, true)
            .build()
        findNavController().navigate(R.id.main_nav_graph, null, navOptions)
    }

}
