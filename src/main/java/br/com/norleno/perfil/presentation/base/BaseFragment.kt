/*
 * Abstract fragment base that stores an optional view model, shows shared server-error and
 * no-connection dialogs, picks the health plan toolbar title and opens the image-source bottom
 * sheet. Subclasses must call initViewModel before getToolbarTitle, or the edit title is returned.
 * The shown sheet is kept in customBottomDialog so subclasses can reach it later.
 */
package br.com.norleno.perfil.presentation.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.CustomBottomSheet
import br.com.norleno.perfil.common.CustomBottomSheetListener
import br.com.norleno.perfil.common.DialogUtils
import br.com.norleno.perfil.common.OnTryAgainListener
import br.com.norleno.perfil.domain.Action
import br.com.norleno.perfil.presentation.healthPlan.viewModel.HealthPlanViewModel

abstract class BaseFragment : Fragment() {

    /**
     * Set only through initViewModel and null until then.
     */
    private var baseViewModel: ViewModel? = null
    internal var customBottomDialog: CustomBottomSheet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun initViewModel(viewModel: ViewModel?) {
        baseViewModel = viewModel
    }

    fun showServerError() {
        DialogUtils.requestFailed(requireContext())
    }

    fun getToolbarTitle(): String {
        // The new-plan title is chosen only for a HealthPlanViewModel that is not in its edit
        // step; a null or any other view model gives the edit title.
        return if (baseViewModel is HealthPlanViewModel && !(baseViewModel as HealthPlanViewModel).isEditStep()) {
            getString(R.string.new_health_plan_title)
        } else {
            getString(R.string.edit_health_plan_title)
        }
    }

    /**
     * Both parameters default to null; the action is handed back unchanged to the listener so the
     * caller can retry it, and with no listener the right-button tap calls nothing.
     */
    fun showNoConnection(action: Action? = null, listener: OnTryAgainListener? = null) {
        DialogUtils.noConnection(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                listener?.onTryAgainClicked(action)
            }
        })
    }

    /**
     * Builds a new intent on each read that opens this app's details screen in system settings,
     * addressed by a package URI of the app's package name.
     */
    private val intentPermissionSettings: Intent
        get() {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            return intent
        }

    /**
     * Offers camera, gallery and PDF choices with icons at the start and reports the pick to
     * listener; the result is nullable because it comes through a safe call.
     */
    internal open fun showAddImageDialog(listener: CustomBottomSheetListener): Unit? {
        customBottomDialog = CustomBottomSheet.newInstance(
            getString(R.string.bottom_dialog_choose_image),
            getString(R.string.bottom_dialog_camera),
            getString(R.string.bottom_dialog_gallery),
            getString(R.string.bottom_dialog_pdf),
            R.drawable.ic_camera,
            R.drawable.ic_gallery,
            R.drawable.ic_document,
            CustomBottomSheet.Companion.IconPosition.START,
            listener
        )
        // Uses the activity's fragment manager, not the child one; requireActivity throws if the
        // fragment is not attached.
        val supportFragmentManager = requireActivity().supportFragmentManager
        return customBottomDialog?.show(supportFragmentManager, null)
    }

}
