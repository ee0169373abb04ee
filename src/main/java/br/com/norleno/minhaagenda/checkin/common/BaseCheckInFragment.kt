/*
 * Shared base for check-in step fragments. It borrows the host activity's CheckInViewModel and
 * turns its LiveData results into the next step through a NextStep listener: check-in
 * confirmation, the health insurance screen, the send-image flow or the pregnant flow. It also
 * holds the navigation helpers for profile, address and image screens, and the camera and gallery
 * permission prompts. Call initViewModel first: every helper reaches the view model through a
 * null-safe call, so before that call they quietly do nothing. The observers use
 * viewLifecycleOwner, so they must be set up only after the view exists.
 */
package br.com.norleno.minhaagenda.checkin.common

import android.Manifest
import android.os.Build
import androidx.navigation.fragment.findNavController

import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.extensions.showDialogSettings
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.steps.CheckInEditProfileFragment
import br.com.norleno.minhaagenda.checkin.steps.CheckInHealthInsuranceFragment
import br.com.norleno.minhaagenda.checkin.steps.CheckInSendImageFragment
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.domain.CustomerAddress
import br.com.norleno.minhaagenda.domain.toAddress
import br.com.norleno.perfil.TelvetraPerfil
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

open class BaseCheckInFragment : BaseFragment() {

    /**
     * Null until initViewModel runs, and every use is null-safe, so earlier calls are no-ops
     * rather than crashes.
     */
    var viewModel: CheckInViewModel? = null

    protected fun initViewModel() {
        // Throws ClassCastException if the host is not CheckInActivity. Sharing the activity's
        // instance lets every step fragment see the same check-in state.
        viewModel = (activity as CheckInActivity).viewModel
    }

    /**
     * The image check is requested only when scheduleRequestId is set. The observers are
     * registered either way, so results from other triggers still reach the listener.
     */
    protected fun checkIfCustomerHasSentImages(listener: NextStep, action: Int) {
        viewModel?.let {
            it.scheduleRequestId?.let { id ->
                viewModel?.checkIfCustomerHasSentImages(id)
            }
        }

        configureNextStepOservables(listener, action)
    }

    protected fun checkIfIsPregnantElegible(listener: NextStep, action: Int) {
        // Pregnancy-eligible customers leave this path. Everyone else goes on to the image check.
        if (viewModel?.isPregnantElegible == true) {
            listener.openPregnantFlow()
        } else {
            checkIfCustomerHasSentImages(listener, action)
        }
    }

    private fun configureNextStepOservables(listener: NextStep, action: Int) {
        // Observers are removed first because this runs on every step attempt. Without this, each
        // call adds another observer and one event navigates several times.
        viewModel?.onCheckInSuccess?.removeObservers(viewLifecycleOwner)
        viewModel?.customerHealthPlan?.removeObservers(viewLifecycleOwner)
        viewModel?.openSendImages?.removeObservers(viewLifecycleOwner)

        viewModel?.onCheckInSuccess?.observe(viewLifecycleOwner) { success ->
            success?.let {
                // true opens the confirmation. false fetches the health plan, whose result arrives
                // in the customerHealthPlan observer below. A null value is a cleared event and is
                // ignored.
                if (it) {
                    listener.openCheckInConfirmation()
                } else {
                    viewModel?.getCustomerHealthPlan()
                }
            }

            // Clears the event so it is not handled again
            if (success != null) viewModel?.onCheckInSuccess?.postValue(null)
        }

        // Routing depends on paymentType. HEALTH_PLAN with a plan opens the insurance screen.
        // PRIVATE with a plan starts the send-image flow with isHealthCardFlow false. Any other
        // value does nothing.
        viewModel?.customerHealthPlan?.observe(viewLifecycleOwner) { customerHealthPlan ->
            if (viewModel?.paymentType == "HEALTH_PLAN") {
                customerHealthPlan?.let { healthPlan ->
                    listener.openCheckInHealthInsurance(
                        CheckInHealthInsuranceFragment.arguments(healthPlan)
                    )
                }
            } else if (viewModel?.paymentType == "PRIVATE" && customerHealthPlan != null) {
                openNewHealthPlanCardFlow(action, false)
            }
            // Clearing non-null values keeps the plan from being handled again when the observer
            // reattaches. postValue applies the null later on the main thread, not immediately.
            if (customerHealthPlan != null) viewModel?.customerHealthPlan?.postValue(null)
        }

        // This value is never cleared. A newly attached observer gets the last value set, so
        // re-observing can open the send-image screen again.
        viewModel?.openSendImages?.observe(viewLifecycleOwner) {
            listener.openCheckInSendImages()
        }
    }

    open fun openEditHeightAndWeight(isFromWeight: Boolean) {
        // Passes both measurements, either of which may be null, plus whether the edit started
        // from the weight field.
        val args = CheckInEditProfileFragment.arguments(
            viewModel?.customerWeight,
            viewModel?.customerHeight,
            isFromWeight
        )

        findNavController().navigate(
            R.id.action_fragmentCheckInProfile_to_fragmentEditProfile,
            args
        )
    }

    /**
     * Defaults to the health card flow. The PRIVATE branch above passes false.
     */
    protected fun openNewHealthPlanCardFlow(actionId: Int, isHealthCardFlow: Boolean = true) {
        // The settings and the send-image screen get the same flag.
        viewModel?.let {
            it.updateCheckInSettings(
                isHealthCardImageFlow = isHealthCardFlow
            )
        }

        findNavController().navigate(
            actionId,
            CheckInSendImageFragment.arguments(isHealthCardFlow)
        )
    }

    protected fun goToAddress(
        isEditFlow: Boolean = true,
        customerAddress: CustomerAddress? = null,
        listener: TelvetraPerfilListener
    ) {
        // Builds the profile module with the app settings, the customer's address and this
        // listener before navigating into its address graph.
        TelvetraPerfil.Builder(
            requireContext(),
            MySchedulesSettings.environment,
            MySchedulesSettings.clientIdSensedia,
            MySchedulesSettings.credentials,
            MySchedulesSettings.clientId,
            customerAddress.toAddress(),
            listener = listener,
            isCheckInFlow = true,
            crashlytics = FirebaseCrashlytics.getInstance(),
            regional = MySchedulesSettings.regional
        ).build()

        // The default true opens the edit graph, and false opens the register graph.
        if (isEditFlow) {
            findNavController().navigate(R.id.action_to_edit_address_nav_graph)
        } else {
            findNavController().navigate(R.id.action_to_register_address_nav_graph)
        }
    }

    protected fun isFormValid(editText: TextInputEditText, textInput: TextInputLayout): Boolean {
        // Both conditions must hold: a blank text like "  " fails, and so does "abc" while the
        // layout shows an error.
        return editText.text.toString().isNotBlank().and(!textInput.isErrorEnabled)
    }

    protected fun requestGalleryAccess(openGallery: () -> Unit) {
        // API level 33 is Android 13. On those versions no READ_EXTERNAL_STORAGE check is made and
        // the gallery opens at once.
        if (isAndroid13orHigher()) {
            openGallery.invoke()
        } else {
            checkSharedPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                isGranted = { openGallery.invoke() },
                isDenied = {}
            )
        }
    }

    protected fun requestCameraPermission(openCamera: () -> Unit) {
        // Denial callbacks here are empty, so refusing the permission just leaves the user on the
        // current screen.
        checkCameraPermission(
            Manifest.permission.CAMERA,
            isGranted = { openCamera.invoke() },
            isDenied = {}
        )
    }

    private fun checkSharedPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        // If already granted, the action runs with no dialog. Otherwise an explanation dialog
        // comes first. Its right button starts the runtime request, and its left button counts as
        // a denial.
        if (checkPermissions(permission)) {
            isGranted.invoke()
        } else {
            DialogHelper.showGalleryPermission(requireContext(), object :
                    DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    // When the system reports that a rationale should be shown, the user is sent
                    // to a settings dialog instead, and declining there calls isDenied.
                    checkPermissionDexter(
                        permission,
                        isGranted = { isGranted.invoke() },
                        shouldShowRationale = {
                            showDialogSettings(
                                title = br.com.norleno.core.R.string.gallery_settings_title,
                                message = br.com.norleno.core.R.string.gallery_settings_msg,
                                isDenied = { isDenied.invoke() }
                            )
                        }, isDenied = { isDenied.invoke() })
                }

                override fun onBtnLeftClick() {
                    isDenied.invoke()
                }
            }, true)
        }
    }

    private fun checkCameraPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        if (checkPermissions(permission)) {
            isGranted.invoke()
        } else {
            // Follows the same sequence as the gallery check but opens the camera explanation
            // dialog first.
            DialogHelper.showCameraPermission(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    checkPermissionDexter(
                        permission,
                        isGranted = { isGranted.invoke() },
                        shouldShowRationale = {
                            showDialogSettings(
                                title = br.com.norleno.core.R.string.gallery_settings_title,
                                message = br.com.norleno.core.R.string.gallery_settings_msg,
                                isDenied = { isDenied.invoke() }
                            )
                        }, isDenied = { isDenied.invoke() })
                }

                override fun onBtnLeftClick() {
                    isDenied.invoke()
                }
            })
        }
    }

    private fun isAndroid13orHigher(): Boolean {
        return Build.VERSION.SDK_INT >= 33
    }
}
