/*
 * Pairs an action name with an optional url and phone, both null by default.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet.model

import androidx.annotation.Keep

@Keep
data class DefaultAction(
    val action: String,
    val url: String? = null,
    val phone: String? = null
)
