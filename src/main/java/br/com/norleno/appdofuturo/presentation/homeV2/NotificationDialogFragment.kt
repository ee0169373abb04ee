package br.com.norleno.appdofuturo.presentation.homeV2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.norleno.appdofuturo.databinding.PopupNotificationsBinding
import android.content.DialogInterface

/**
 * The notifications onboarding popup, shown under the toolbar's notification icon ([anchor]);
 * [onClose] runs when it is dismissed.
 */
class NotificationDialogFragment(
    private val anchor: View?,
    private val onClose: () -> Unit,
) : DialogFragment() {

    // Used by the system when it recreates the popup; the anchor and onClose are not available then.
    constructor() : this(null, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the anchor is gone and the popup has
        // no place to show, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PopupNotificationsBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val anchor = anchor ?: return
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP or Gravity.START)
            attributes = attributes.apply { y = location[1] + anchor.height }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }
}
