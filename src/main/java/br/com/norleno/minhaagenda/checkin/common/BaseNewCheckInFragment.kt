/*
 * Runs the shared steps of the new check-in screens: it reads the activity's view model, moves to
 * the next step from the check-in result, and asks for gallery or camera access. After the image
 * check is requested, the check-in result decides between the confirmation screen and a health
 * plan fetch. The fetched plan, read together with the payment type, picks between the health
 * insurance screen and the image upload flow. Every screen handoff goes through the NextStep
 * listener or a navigation action.
 */
package br.com.norleno.minhaagenda.checkin.common

import android.Manifest
import android.os.Build
import androidx.navigation.fragment.findNavController
import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.extensions.showDialogSettings
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.checkin.NewCheckInActivity
import br.com.norleno.minhaagenda.checkin.NewCheckInViewModel
import br.com.norleno.minhaagenda.checkin.steps.NewCheckInHealthInsuranceFragment
import br.com.norleno.minhaagenda.checkin.steps.NewCheckInSendImageFragment
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.common.ui.BaseFragment

open class BaseNewCheckInFragment : BaseFragment() {

    /**
     * Null until initViewModel runs; until then every call below does nothing, because each one
     * goes through a safe call.
     */
    var viewModel: NewCheckInViewModel? = null

    /**
     * Must run before the other helpers; the cast throws if the host activity is not a
     * NewCheckInActivity.
     */
    protected fun initViewModel() {
        viewModel = (activity as NewCheckInActivity).viewModel
    }

    protected fun checkIfCustomerHasSentImages(listener: NextStep) {
        // With no scheduleRequestId no check is requested, but the observers below are still
        // registered.
        viewModel?.scheduleRequestId?.let {
            viewModel?.checkIfCustomerHasSentImages(it)
        }

        configureNextStepOservables(listener)
    }

    private fun configureNextStepOservables(listener: NextStep) {
        // true opens the confirmation screen, false fetches the health plan, which then reaches
        // the customerHealthPlan observer below.
        viewModel?.onCheckInSuccess?.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) listener.openCheckInConfirmation() else {
                    viewModel?.getCustomerHealthPlan()
                }
            }

            // Clears the value after handling it, so LiveData does not replay the old result to an
            // observer that attaches later.
            if (it != null) viewModel?.onCheckInSuccess?.postValue(null)
        }

        viewModel?.customerHealthPlan?.observe(viewLifecycleOwner) {
            // "HEALTH_PLAN" opens the insurance step with the plan; "PRIVATE" goes to image upload
            // as a non-health-card flow; any other payment type does nothing.
            if (viewModel?.paymentType == "HEALTH_PLAN") {
                if (it != null) {
                    listener.openCheckInHealthInsurance(
                        NewCheckInHealthInsuranceFragment.arguments(customerHealthPlan = it)
                    )
                }
            } else if (viewModel?.paymentType == "PRIVATE" && it != null) {
                openNewHealthPlanCardFlow(R.id.action_fragmentCheckInRedirect_to_newFragmentSendImage, false)
            }

            if (it != null) viewModel?.customerHealthPlan?.postValue(null)
        }

        // Any emission opens the send-images step, null included, since the value is never
        // checked.
        viewModel?.openSendImages?.observe(viewLifecycleOwner) {
            listener.openCheckInSendImages()
        }
    }

    /**
     * With the defaults, openNewHealthPlanCardFlow(id) runs a health-card flow that is not a new
     * check-in flow.
     */
    protected fun openNewHealthPlanCardFlow(
        actionId: Int,
        isHealthCardFlow: Boolean = true,
        newCheckInFlow: Boolean = false
    ) {
        // Stores the flow type in the view model before navigating, so the shared settings and the
        // fragment arguments hold the same flag.
        viewModel?.updateCheckInSettings(isHealthCardImageFlow = isHealthCardFlow)
        findNavController().navigate(
            actionId,
            NewCheckInSendImageFragment.arguments(isHealthCardFlow, newCheckInFlow)
        )
    }

    protected fun requestGalleryAccess(openGallery: () -> Unit) {
        // On API 33 and up the gallery opens with no READ_EXTERNAL_STORAGE check.
        if (isAndroid13orHigher()) {
            openGallery()
        } else {
            checkSharedPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                isGranted = { openGallery() },
                isDenied = { }
            )
        }
    }

    protected fun requestCameraPermission(openCamera: () -> Unit) {
        checkCameraPermission(Manifest.permission.CAMERA,
            isGranted = { openCamera() },
            isDenied = { })
    }

    // funcao para galeria
    private fun checkSharedPermission(requestedPermission: String, isGranted: () -> Unit, isDenied: () -> Unit) {
        // If the permission is already granted, the callback runs at once; otherwise the app's
        // dialog is shown before the system request.
        if (checkPermissions(requestedPermission)) {
            isGranted()
        } else {
            DialogHelper.showGalleryPermission(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    // The right button starts the runtime request; the rationale case offers the
                    // settings dialog, and its denial reaches isDenied.
                    checkPermissionDexter(requestedPermission,
                        isGranted = { isGranted() },
                        shouldShowRationale = {
                            showDialogSettings(
                                br.com.norleno.core.R.string.gallery_settings_title,
                                br.com.norleno.core.R.string.gallery_settings_msg,
                                isDenied = { isDenied() }
                            )
                        },
                        isDenied = { isDenied() }
                    )

                }

                override fun onBtnLeftClick() {
                    isDenied()
                }
            }, true)
        }
    }

    // funcao para camera
    private fun checkCameraPermission(requestedPermission: String, isGranted: () -> Unit, isDenied: () -> Unit) {
        // Follows the same grant, dialog and request order as the gallery check.
        if (checkPermissions(requestedPermission)) {
            isGranted()
        } else {
            DialogHelper.showCameraPermission(requireContext(), object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    checkPermissionDexter(requestedPermission,
                        isGranted = { isGranted() },
                        shouldShowRationale = {
                            showDialogSettings(
                                br.com.norleno.core.R.string.gallery_settings_title,
                                br.com.norleno.core.R.string.gallery_settings_msg,
                                isDenied = { isDenied() }
                            )
                        },
                        isDenied = { isDenied() }
                    )
                }

                override fun onBtnLeftClick() {
                    isDenied()
                }
            })
        }
    }

    private fun isAndroid13orHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
