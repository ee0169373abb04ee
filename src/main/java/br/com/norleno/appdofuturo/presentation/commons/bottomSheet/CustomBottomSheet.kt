/*
 * Shows a bottom sheet dialog with a title and up to three buttons, each with an optional tinted
 * icon. newInstance puts labels, icon resource ids, the icon side and the third button's enabled
 * flag into the arguments Bundle, and it passes the click callbacks to the constructor. Once the
 * view exists, initFields reads the Bundle and sends each button through setButton, then
 * setupButton, then getDrawableButton. A click on an enabled button closes the sheet and then runs
 * that button's callback. The view binding is held only between onCreateView and onDestroyView.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.view.isGone

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.LayoutCustomBottomSheetBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomBottomSheet(
    private val onButtonOneClick: (() -> Unit)? = null,
    private val onButtonTwoClick: (() -> Unit)? = null,
    private val onButtonThreeClick:(() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    private var _binding: LayoutCustomBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARGUMENT_BUTTON_OPTION_ONE = "ARGUMENT_BUTTON_OPTION_ONE"
        private const val ARGUMENT_BUTTON_OPTION_TWO = "ARGUMENT_BUTTON_OPTION_TWO"
        private const val ARGUMENT_BUTTON_OPTION_THREE = "ARGUMENT_BUTTON_OPTION_THREE"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_ENABLED_BUTTON_THREE = "ARGUMENT_ENABLED_BUTTON_THREE"

        // ICONS
        private const val ARGUMENT_ICON_BUTTON_ONE = "ICON_BUTTON_ONE"
        private const val ARGUMENT_ICON_BUTTON_TWO = "ICON_BUTTON_TWO"
        private const val ARGUMENT_ICON_BUTTON_THREE = "ICON_BUTTON_THREE"
        private const val ARGUMENT_ICONS_POSITION = "ICONS_POSITION"

        /**
         * The position is stored as its ordinal and read back by index in getDrawableButton, so
         * the order of these entries matters.
         */
        enum class IconPosition {
            START,
            END
        }

        /**
         * A null label hides that button, and an icon id of 0 means no icon. The lambdas go to the
         * constructor because a Bundle cannot hold them.
         */
        fun newInstance(
            title : String,
            buttonOne : String? = null,
            buttonTwo : String? = null,
            buttonThree : String? = null,
            iconButtonOne : Int = 0,
            iconButtonTwo : Int = 0,
            iconButtonThree : Int = 0,
            iconsPosition : IconPosition = IconPosition.START,
            onButtonOneClick: (() -> Unit)? = null,
            onButtonTwoClick: (() -> Unit)? = null,
            onButtonThreeClick:(() -> Unit)? = null,
            enabledButtonThree: Boolean = true,
        ) = CustomBottomSheet(onButtonOneClick,
            onButtonTwoClick, onButtonThreeClick).apply {


            val args = Bundle().apply {
                putString(ARGUMENT_TITLE, title)
                putString(ARGUMENT_BUTTON_OPTION_ONE, buttonOne)
                putString(ARGUMENT_BUTTON_OPTION_TWO, buttonTwo)
                putString(ARGUMENT_BUTTON_OPTION_THREE, buttonThree)
                putInt(ARGUMENT_ICON_BUTTON_ONE, iconButtonOne)
                putInt(ARGUMENT_ICON_BUTTON_TWO, iconButtonTwo)
                putInt(ARGUMENT_ICON_BUTTON_THREE, iconButtonThree)
                // START is stored as 0 and END as 1.
                putInt(ARGUMENT_ICONS_POSITION, iconsPosition.ordinal)
                putBoolean(ARGUMENT_ENABLED_BUTTON_THREE, enabledButtonThree)
            }

            arguments = args
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the click callbacks are gone and the
        // buttons would only close the sheet, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutCustomBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }

    private fun initFields() {
        // With no arguments, none of the fields are set.
        arguments?.let { bundle ->

            binding.tvDialogTitle.text = bundle.getString(ARGUMENT_TITLE)

            with(binding.buttonOne) {
                setButton(
                    bundle,
                    ARGUMENT_BUTTON_OPTION_ONE,
                    ARGUMENT_ICON_BUTTON_ONE,
                    this,
                )
            }

            with(binding.buttonTwo) {
                // divider1 is passed so that hiding button two also hides that divider.
                setButton(
                    bundle,
                    ARGUMENT_BUTTON_OPTION_TWO,
                    ARGUMENT_ICON_BUTTON_TWO,
                    this,
                    binding.divider1
                )
            }

            with(binding.buttonThree) {
                // The default true matches the default in newInstance.
                val enabled = bundle.getBoolean(
                    ARGUMENT_ENABLED_BUTTON_THREE,
                    true
                )

                setButton(
                    bundle,
                    ARGUMENT_BUTTON_OPTION_THREE,
                    ARGUMENT_ICON_BUTTON_THREE,
                    this,
                    enabled = enabled
                )
            }
        }
    }

    /**
     * A non-null label configures the button. A null label goes to buttonIsEmpty, which hides the
     * button and, when given, its divider. setupButton returns Unit, which is not null, so the
     * elvis branch runs only for a missing label.
     */
    private fun setButton(
        bundle: Bundle,
        key: String,
        iconKey: String,
        button: Button,
        divider: View? = null,
        enabled: Boolean = true
    ) = bundle.getString(key)?.let {

        setupButton(button, enabled, key, it, bundle, iconKey)

    } ?: buttonIsEmpty(button, divider)

    private fun buttonIsEmpty(button: Button, divider: View?) {
        button.isGone = true
        divider?.isGone = true
    }
    private fun setupButton(
        button: Button,
        enabled: Boolean,
        key: String,
        label: String,
        bundle: Bundle,
        iconKey: String
    ) {

        with(button) {

            text = label
            isEnabled = enabled

            // isEnabled has just been set from enabled, so this branch follows the enabled
            // parameter.
            if (isEnabled) {

                setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralPure))
                setOnClickListener {
                    // The sheet is dismissed first, and only then does the matching callback run.
                    dismiss()
                    // Any key other than options one and two is treated as button three.
                    when (key) {
                        ARGUMENT_BUTTON_OPTION_ONE -> onButtonOneClick?.invoke()
                        ARGUMENT_BUTTON_OPTION_TWO -> onButtonTwoClick?.invoke()
                        else -> onButtonThreeClick?.invoke()
                    }
                }

            } else {

                setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralGray))
                // Removes any listener left from an earlier setup of this button.
                setOnClickListener(null)

            }

            getDrawableButton(bundle, iconKey, this, enabled)
        }
    }

    private fun getDrawableButton(bundle: Bundle, key: String, btn: Button, enabled: Boolean = true) {
        val icon = bundle.getInt(key, 0)

        // An id of 0 means no icon, so the method leaves the button's existing compound drawables
        // untouched.
        if (icon == 0) return

        val drawable = ContextCompat.getDrawable(requireContext(), icon)
        // mutate() gives this button its own drawable state, so the color filter does not tint
        // other uses of the same resource.
        val mutableDrawable = drawable?.mutate()

        val iconColor = if (enabled) {
            R.color.primaryPure
        } else {
            R.color.neutralGray
        }

        // SRC_IN keeps the icon's shape and replaces its colors with the primary color when
        // enabled or the gray color when disabled.
        mutableDrawable?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(requireContext(), iconColor), PorterDuff.Mode.SRC_IN
        )


        // A missing position key reads as 0, which maps to START.
        when(
            IconPosition.values()[bundle.getInt(ARGUMENT_ICONS_POSITION)]
        ) {
            IconPosition.START -> {
                // Relative placement puts the icon at the start edge, on the left in left-to-right
                // layouts and on the right in right-to-left layouts.
                btn.setCompoundDrawablesRelativeWithIntrinsicBounds(mutableDrawable, null, null, null)
            }
            IconPosition.END -> {
                btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mutableDrawable, null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not keep the destroyed view hierarchy. The
        // binding getter throws after this point.
        _binding = null
    }
}
