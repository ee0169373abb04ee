/*
 * A fallback action whose url and phone stay null unless given.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet.model

data class DefaultAction(
    val action: String,
    val url: String? = null,
    val phone: String? = null
)
