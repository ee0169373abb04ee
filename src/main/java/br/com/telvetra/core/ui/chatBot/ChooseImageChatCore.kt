/*
 * Bottom sheet that offers gallery, camera or document as the source of a chat attachment. Each
 * button passes its ChooseType to the listener given at construction and then dismisses the sheet.
 * The view binding is inflated in onCreateView, and the clicks are wired in onViewCreated once the
 * views exist.
 */
package br.com.telvetra.core.ui.chatBot

import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.norleno.core.databinding.SelectImageBottomSheetCoreBinding

class ChooseImageChatCore (val listener: (chooseType: ChooseType) -> Unit) : BaseBottomSheetDialogFragment() {

    // Used by the system when it recreates the sheet; the original listener is not available then.
    constructor() : this({})

    /**
     * Assigned in onCreateView; it is lateinit, so reading it before then throws.
     */
    private lateinit var binding: SelectImageBottomSheetCoreBinding

    companion object {
        fun newInstance(listener: (chooseType: ChooseType) -> Unit)
            = ChooseImageChatCore(listener)
    }

    /**
     * Source chosen by the user and handed to the listener.
     */
    enum class ChooseType {
        GALLERY, CAMERA, DOCUMENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectImageBottomSheetCoreBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureListeners()
    }

    /**
     * Must run after onCreateView has set binding, and calling it from onViewCreated ensures that.
     */
    private fun configureListeners() {
       with(binding) {
           btnGallery.setOnClickListener {
               listener.invoke(ChooseType.GALLERY)
               dismiss()
           }

           btnCamera.setOnClickListener {
               listener.invoke(ChooseType.CAMERA)
               dismiss()
           }

           btnDocument.setOnClickListener {
               listener.invoke(ChooseType.DOCUMENT)
               dismiss()
           }
       }
    }


}
