/*
 * Bottom sheet that shows a title, a message and one action button, all taken from its constructor
 * arguments. onCreateView inflates the binding; onViewCreated passes each text through
 * setTextOrHide, colours and enables the button by buttonEnabled, and wires both clicks;
 * onDestroyView reports the dismissal and releases the binding. The binding exists only between
 * view creation and destruction.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.NotificationBottomSheetBinding
import br.com.norleno.appdofuturo.utils.setTextOrHide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationBottomSheet(
    private val title: String?,
    private val message: String?,
    private val titleButton: String?,
    private val action: () -> Unit,
    private val buttonEnabled: Boolean,
    private val onDismiss: (() -> Unit)? = null,
    private val sendTag: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    // Used by the system when it recreates the sheet; the texts and callbacks are not available then.
    constructor() : this(null, null, null, {}, false)

    private var _binding: NotificationBottomSheetBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the texts and the action are gone and
        // the sheet would be blank, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            title.setTextOrHide(tvTitle)
            message.setTextOrHide(tvSubtitle)
            titleButton.setTextOrHide(btnAction)

            // With a null or empty button label, sendTag runs once each time the view is created.
            if (titleButton.isNullOrEmpty()) sendTag?.invoke()

            btnAction.isEnabled = buttonEnabled

            if (buttonEnabled) {
                btnAction.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.primaryPure)
                )
            } else {
                btnAction.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.button_disabled_fraud)
                )
            }

            // The action runs before dismiss, so it executes while the sheet is still attached.
            btnAction.setOnClickListener {
                action()
                dismiss()
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires whenever the view is torn down, whether through the action button, the close icon
        // or any other dismissal.
        onDismiss?.invoke()
        // Cleared last so no view reference outlives the view.
        _binding = null
    }
}
