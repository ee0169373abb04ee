/*
 * Shows a bottom sheet with a title and up to three text buttons, each with an optional tinted
 * icon, and passes their taps to a CustomBottomSheetListener. newInstance puts the texts, icon
 * resource ids and icon position into the fragment arguments and keeps the listener in a field.
 * onViewCreated then reads those arguments back through initFields and setButton. A button whose
 * text argument is null is hidden. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package br.com.norleno.perfil.common

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat

import br.com.norleno.perfil.R
import br.com.norleno.perfil.databinding.LayoutCustomBottomSheetBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Deprecated("USE ACTION_LIST_BUTTON_BOTTOM_SHEET")
class CustomBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds the view binding. It is set in onCreateView and cleared in onDestroyView, so the sheet
     * keeps no views after they are destroyed.
     */
    private var _binding: LayoutCustomBottomSheetBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException from the !!.
     */
    private val binding: LayoutCustomBottomSheetBinding
        get() = _binding!!

    /**
     * Only newInstance sets this. A sheet made any other way has no listener, so its buttons do
     * nothing when tapped.
     */
    private var listener: CustomBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener is gone and the buttons
        // would do nothing, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutCustomBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }

    /**
     * With no arguments nothing is filled in, and all three buttons keep the text and visibility
     * from the layout.
     */
    private fun initFields() {
        arguments?.apply {
            binding.tvDialogTitle.text = getString(ARGUMENT_TITLE)
            setButton(this, ARGUMENT_BUTTON_OPTION_ONE, ARGUMENT_ICON_BUTTON_ONE, binding.buttonOne)
            setButton(this, ARGUMENT_BUTTON_OPTION_TWO, ARGUMENT_ICON_BUTTON_TWO, binding.buttonTwo)
            setButton(this, ARGUMENT_BUTTON_OPTION_THREE, ARGUMENT_ICON_BUTTON_THREE, binding.buttonThree)
        }
    }

    private fun setButton(bundle: Bundle, argumentButton: String, argumentIcon: String, button: Button) {
        // A null text hides the button. newInstance stores null for every button left at its
        // default, so calling newInstance(title, "A", listener) shows only buttonOne.
        if (bundle.getString(argumentButton) != null) {
            val buttonText = bundle.getString(argumentButton)
            button.text = buttonText
            button.setOnClickListener {
                // The argument key tells which button this lambda belongs to, so one shape of
                // lambda routes the tap to the matching callback. Any key other than option one or
                // two goes to the third callback.
                if (argumentButton == ARGUMENT_BUTTON_OPTION_ONE) {
                    listener?.onDialogButtonOneClick()
                } else if (argumentButton == ARGUMENT_BUTTON_OPTION_TWO) {
                    listener?.onDialogButtonTwoClick()
                } else {
                    listener?.onDialogButtonThreeClick()
                }
            }
            getDrawableButton(bundle, argumentIcon, button)
        } else {
            button.visibility = View.GONE
        }
    }

    private fun getDrawableButton(bundle: Bundle, argumentIcon: String, button: Button) {
        // 0 is the "no icon" default of newInstance
        val iconRes = bundle.getInt(argumentIcon)
        val icon = if (iconRes != 0) ContextCompat.getDrawable(requireContext(), iconRes) else null

        // SRC_IN keeps the icon's shape and replaces its colours with primaryPure. When there is
        // no icon the ?. skips this.
        icon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.primaryPure), PorterDuff.Mode.SRC_IN)
        // The position comes back from its ordinal, and a missing key reads as 0, which is START.
        // With a null icon, all four relative drawables are set to null, which clears any the
        // button had.
        when(Companion.IconPosition.values()[bundle.getInt(ARGUMENT_ICONS_POSITION)]) {
            Companion.IconPosition.START -> button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon,null,null,null)
            Companion.IconPosition.END -> button.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,icon,null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the sheet holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * @param title -> Title displayed on header.
     * @param buttonOne -> Enter the text you want to show as well as its respective drawable resource.
     * @param iconButtonOne
     * @param iconsPosition -> Position relative to the text of the "buttonOne" you place the drawable.
     * @param listener -> CustomBottomSheetListener
     */
    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_BUTTON_OPTION_ONE = "ARGUMENT_BUTTON_OPTION_ONE"
        private const val ARGUMENT_BUTTON_OPTION_TWO = "ARGUMENT_BUTTON_OPTION_TWO"
        private const val ARGUMENT_BUTTON_OPTION_THREE = "ARGUMENT_BUTTON_OPTION_THREE"
        private const val ARGUMENT_ICON_BUTTON_ONE = "ICON_BUTTON_ONE"
        private const val ARGUMENT_ICON_BUTTON_TWO = "ICON_BUTTON_TWO"
        private const val ARGUMENT_ICON_BUTTON_THREE = "ICON_BUTTON_THREE"
        private const val ARGUMENT_ICONS_POSITION = "ICONS_POSITION"

        enum class IconPosition {
            START, END
        }

        fun newInstance(
            title: String,
            buttonOne: String? = null,
            buttonTwo: String? = null,
            buttonThree: String? = null,
            iconButtonOne: Int = 0,
            iconButtonTwo: Int = 0,
            iconButtonThree: Int = 0,
            iconsPosition: IconPosition = IconPosition.START,
            listener: CustomBottomSheetListener
        ): CustomBottomSheet {
            val dialog = CustomBottomSheet()
            val args = Bundle().apply {
                putString(ARGUMENT_TITLE, title)
                putString(ARGUMENT_BUTTON_OPTION_ONE, buttonOne)
                putString(ARGUMENT_BUTTON_OPTION_TWO, buttonTwo)
                putString(ARGUMENT_BUTTON_OPTION_THREE, buttonThree)
                putInt(ARGUMENT_ICON_BUTTON_ONE, iconButtonOne)
                putInt(ARGUMENT_ICON_BUTTON_TWO, iconButtonTwo)
                putInt(ARGUMENT_ICON_BUTTON_THREE, iconButtonThree)
                // The position is stored as an ordinal and turned back with values() in
                // getDrawableButton, so reordering the enum changes what saved arguments mean.
                putInt(ARGUMENT_ICONS_POSITION, iconsPosition.ordinal)
            }
            dialog.arguments = args
            // Kept in the sheet, not in the arguments, which are saved with the state and would
            // have to serialize the listener's host.
            dialog.listener = listener
            return dialog
        }
    }
}
