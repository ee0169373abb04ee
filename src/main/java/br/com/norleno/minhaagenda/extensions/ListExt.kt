/*
 * Keeps picked file Uris under a per-flow cap and hands the updated list to a callback after each
 * add or remove.
 */
package br.com.norleno.minhaagenda.extensions

import android.net.Uri

private const val MAX_HEALTH_PLAN_CARD = 2
private const val MAX_MEDICAL_REQUEST = 10

fun MutableList<Uri>.addWithLimit(
    element: Uri,
    isHealthCardFlow: Boolean,
    onSuccess: (List<Uri>) -> Unit
) {
    val fileLimit = if (isHealthCardFlow) MAX_HEALTH_PLAN_CARD else MAX_MEDICAL_REQUEST
    // With 2 items in the health card flow the cap is reached, so the Uri is dropped and onSuccess
    // is not called.
    if (size < fileLimit) {
        add(element)
        onSuccess.invoke(this)
    }
}

fun MutableList<Uri>.removeImage(
    element: Uri,
    onSuccess: (List<Uri>) -> Unit
) {
    remove(element)
    onSuccess.invoke(this)
}

fun List<Uri>.isButtonEnabled(isHealthCardFlow: Boolean): Boolean {
    return this.isNotEmpty()
}
