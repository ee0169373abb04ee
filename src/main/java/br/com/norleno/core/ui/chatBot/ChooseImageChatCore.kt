/*
 * A bottom sheet with gallery, camera and document buttons that passes the tapped choice to the
 * listener given at construction and then dismisses itself. The view binding is created in
 * onCreateView and the click handlers are attached in onViewCreated, so the handlers depend on
 * that order. Each handler calls the listener before dismiss, so the caller gets the choice while
 * the sheet is still attached.
 */
package br.com.norleno.core.ui.chatBot

import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.norleno.core.databinding.SelectImageBottomSheetCoreBinding

class ChooseImageChatCore(val listener: (ChooseType) -> Unit) : BaseBottomSheetDialogFragment() {

    // Used by the system when it recreates the sheet; the original listener is not available then.
    constructor() : this({})

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SelectImageBottomSheetCoreBinding

    /**
     * Only one value reaches the listener per tap, and at most one per shown sheet, since each tap
     * also dismisses.
     */
    enum class ChooseType {
        GALLERY, CAMERA, DOCUMENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectImageBottomSheetCoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureListeners()
    }

    private fun configureListeners() {
        binding.also {
            it.btnGallery.setOnClickListener {
                listener.invoke(ChooseType.GALLERY)
                dismiss()
            }

            it.btnCamera.setOnClickListener {
                listener.invoke(ChooseType.CAMERA)
                dismiss()
            }

            it.btnDocument.setOnClickListener {
                listener.invoke(ChooseType.DOCUMENT)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Equivalent to calling the primary constructor directly.
         */
        fun newInstance(listener: (ChooseType) -> Unit) = ChooseImageChatCore(listener)
    }
}
