package br.com.norleno.appdofuturo.presentation.commons.chooseImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.norleno.appdofuturo.R
import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import br.com.norleno.minhaagenda.databinding.LayoutSelectImageBottomSheetBinding

/**
 * Each button reports one ChooseType to the listener, then closes the sheet.
 */
class ChooseImageChat(
    val listener: (ChooseType) -> Unit
) : BaseBottomSheetDialogFragment() {

    // Used by the system when it recreates the sheet; the listener is not available then.
    constructor() : this({})

    /**
     * Set in onCreateView. Reading it earlier throws.
     */
    private lateinit var binding: LayoutSelectImageBottomSheetBinding

    companion object {
        fun newInstance(listener: (ChooseType) -> Unit) = ChooseImageChat(listener)
    }

    enum class ChooseType {
        GALLERY,
        CAMERA,
        DOCUMENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener is gone and the buttons
        // would only close the sheet, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_image_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureListeners()
    }

    private fun configureListeners() {
        with(binding) {
            // The listener runs before dismiss, so the caller gets the choice while the sheet is
            // still attached.
            btnGallery.setOnClickListener {
                listener(ChooseType.GALLERY)
                dismiss()
            }
            btnCamera.setOnClickListener {
                listener(ChooseType.CAMERA)
                dismiss()
            }
            btnDocument.setOnClickListener {
                listener(ChooseType.DOCUMENT)
                dismiss()
            }
        }
    }
}
