/*
 * Three buttons map to the three ChooseType values, and every press goes through choose, which
 * closes the sheet and then reports the type to the callback set by newInstance.
 */
package br.com.norleno.minhaagenda.checkin.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import br.com.norleno.minhaagenda.databinding.LayoutSelectImageBottomSheetBinding

/**
 * Lets the user pick where the check-in picture comes from: gallery, camera or a document. The
 * choice goes to onChoose and the sheet closes.
 */
class ChooseImageBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Passed to the callback so the caller can branch on where the picture comes from.
     */
    enum class ChooseType { GALLERY, CAMERA, DOCUMENT }

    /**
     * Held only in a field, not in the fragment arguments. When it is null, as for a sheet built
     * without newInstance, a press just closes the sheet.
     */
    private var onChoose: ((ChooseType) -> Unit)? = null
    private var binding: LayoutSelectImageBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutSelectImageBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btnGallery.setOnClickListener { choose(ChooseType.GALLERY) }
            btnCamera.setOnClickListener { choose(ChooseType.CAMERA) }
            btnDocument.setOnClickListener { choose(ChooseType.DOCUMENT) }
        }
    }

    private fun choose(type: ChooseType) {
        dismiss()
        onChoose?.invoke(type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the fragment instance can outlive its view and would otherwise keep the
        // destroyed layout.
        binding = null
    }

    companion object {
        fun newInstance(onChoose: (ChooseType) -> Unit) = ChooseImageBottomSheet().apply {
            this.onChoose = onChoose
        }
    }
}
