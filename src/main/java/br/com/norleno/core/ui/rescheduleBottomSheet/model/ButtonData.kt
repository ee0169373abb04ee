/*
 * Describes one button; subtitle, url and phone are optional and default to null.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet.model

import androidx.annotation.Keep

@Keep
data class ButtonData(
    val title: String,
    val subtitle: String? = null,
    val url: String? = null,
    val phone: String? = null,
    val action: String,
    val tag: String,
    val isHightlight: Boolean
)
