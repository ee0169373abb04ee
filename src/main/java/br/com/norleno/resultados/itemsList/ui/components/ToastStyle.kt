/*
 * Pairs each toast variant with its background color, text color and icon resources, so a caller
 * picks one style and reads all three ids from it.
 */
package br.com.norleno.resultados.itemsList.ui.components

import androidx.annotation.DrawableRes

import br.com.norleno.resultados.R

enum class ToastStyle(
    val backgroundColorRes: Int,
    val textColorRes: Int,
    @DrawableRes val iconRes: Int
) {
    SUCCESS(R.color.item_toast_success, R.color.white, R.drawable.ic_results_check_toast),
    WARNING(R.color.item_toast_warning, R.color.item_toast_warning_text, R.drawable.ic_results_warning_toast),
    ERROR(R.color.item_toast_error, R.color.white, R.drawable.ic_results_error_toast),
}
