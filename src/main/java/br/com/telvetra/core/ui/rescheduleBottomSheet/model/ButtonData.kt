/*
 * Texts, action and tag for one button, where url and phone default to null.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet.model

data class ButtonData(
    val title: String,
    val subtitle: String? = null,
    val url: String? = null,
    val phone: String? = null,
    val action: String,
    val tag: String,
    val isHightlight: Boolean
)
