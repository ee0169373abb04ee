package br.com.norleno.core.base

import br.com.norleno.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets: all of them share the CustomBottomSheetDialog theme. */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog
}
