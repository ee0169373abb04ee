/*
 * Shows a totem unit's attendance types as a list and turns a tapped type into either a ticket
 * request or a move to a follow-up screen. When the view is created, the fragment sets up the back
 * button, starts collecting two view model flows, requests the types for the unit and brand, and
 * logs a screen event. The types state drives the progress view, the list and a retry dialog. The
 * password state opens the ticket screen once a password arrives. The last tapped item is kept so
 * that a failed ticket request can be retried for the same queue.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentTypeMedicalCareBinding
import br.com.norleno.appdofuturo.presentation.totem.commons.TotemPasswordState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.AttendanceType
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TypeMedicalCareResponse
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.state.TypeMedicalCareState
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel
import br.com.norleno.appdofuturo.utils.DialogBuilder
import br.com.norleno.appdofuturo.utils.LoginUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TypeMedicalCareFragment : Hilt_TypeMedicalCareFragment() {

    private lateinit var _binding: FragmentTypeMedicalCareBinding
    /**
     * Reading this before onCreateView has assigned the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private val binding get() = _binding

    @Inject lateinit var analytics: AppAnalytics
    val viewModel: TypeMedicalCareViewModel by viewModels()
    /**
     * Null until the first tap, and while it is null the retry in the password error dialog does
     * nothing.
     */
    private var itemSelected: AttendanceType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTypeMedicalCareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_TypeMedicalCareFragment>.onViewCreated(view, savedInstanceState)
        // Listeners and collectors are registered before the types request starts.
        setListeners()
        setObservers()
        callGetTypesOfService()
        analytics.addEvent(AppAnalyticsEventName.TOTEM_SHOW_TOTEM_SERVICE_TYPE).track()
    }

    private fun callGetTypesOfService() {
        viewModel.getTypesOfService(viewModel.unitId, BuildConfig.BRAND)
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setObservers() {
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // Collection is cancelled when the view drops below STARTED and is relaunched on
                // every start, so renderUI runs again each time the view returns to STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.collect { state -> renderUI(state) }
                }
            }
            // This collector has no repeatOnLifecycle wrapper, so it keeps running until the view
            // lifecycle is destroyed, even while the fragment is stopped.
            launch { viewModel.statePassword.collect { state -> navigatePasswordScreen(state) } }
        }
    }

    private fun navigatePasswordScreen(state: TotemPasswordState) {
        showHideProgress(state.isLoading)

        // Any non-empty password navigates to the ticket screen and passes the password under the
        // "ticket" key.
        if (state.password.isNotEmpty()) {
            val bundle = Bundle().apply { putString("ticket", state.password) }
            findNavController().navigate(
                R.id.action_typeMedicalCareFragment_to_ScheduleTicketFragment,
                bundle
            )
        }

        if (state.errorTotemPasswordState != null) {
            DialogBuilder.showGenericErrorDialog(requireContext(), {
                // The retry reuses the queue id of the stored selection, and it is skipped when no
                // item was tapped or no device id is available.
                itemSelected?.queue?.run {
                    LoginUtils.getDeviceId(requireContext())?.let { deviceId ->
                        viewModel.generatePassword(
                            viewModel.unitId,
                            id,
                            BuildConfig.BRAND,
                            deviceId
                        )
                    }
                }
            })
        }
    }

    private fun renderUI(state: TypeMedicalCareState) {
        showHideProgress(state.isLoading)
        // Queue values from the response are pushed into the view model before the list is bound,
        // and a null response leaves the list unchanged.
        state.typeMedicalCareResponse?.let { response ->
            viewModel.queueAgileAttendance(response.queueAgileAttendance)
            viewModel.priorityQueueAgileAttendance(response.priorityQueueAgileAttendance)
            viewModel.obQueueCheckIn(response.obQueueCheckIn)
            bindAdapter(response)
        }

        if (state.errorTypeMedicalCare != null) {
            // The first callback repeats the types request and the second leaves the screen.
            DialogBuilder.showGenericErrorDialog(requireContext(), {
                viewModel.getTypesOfService(viewModel.unitId, BuildConfig.BRAND)
            }, {
                findNavController().popBackStack()
            })
        }
    }

    private fun bindAdapter(response: TypeMedicalCareResponse) {
        // Each render builds a new adapter and layout manager rather than updating the existing
        // ones.
        TypeMedicalCareAdapter {
            onClickButton(it)
        }.run {
            binding.rvTypeMedicalCare.layoutManager = LinearLayoutManager(requireContext())
            binding.rvTypeMedicalCare.adapter = this
            submitList(response.attendanceTypes)
        }
    }

    private fun onClickButton(item: AttendanceType) {
        itemSelected = item

        analytics.addEvent(AppAnalyticsEventName.TOTEM_SHOW_TOTEM_SERVICE_TYPE_CLICK).track()

        // A direct-ticket item asks for a password for its queue right away, and nothing happens
        // if getDeviceId returns null.
        if (item.directlyTicket) {
            LoginUtils.getDeviceId(requireContext())?.let {
                viewModel.generatePassword(
                    viewModel.unitId,
                    item.queue.id,
                    BuildConfig.BRAND,
                    it
                )
            }
        } else {
            // The selection is stored in the view model before navigating to the follow-up screen.
            viewModel.setAttendanceType(item)
            findNavController().navigate(
                R.id.action_typeMedicalCareFragment_to_moreTypeMedicalCareFragment
            )
        }
    }

    private fun showHideProgress(isLoading: Boolean) {
        // Progress and content are never visible together, for example isLoading true shows the
        // spinner and hides the list.
        binding.progressView.progress.isVisible = isLoading
        binding.contentView.isVisible = !isLoading
    }
}
