/*
 * Callbacks for the image row buttons; both default to doing nothing.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage

import android.net.Uri

interface MedicalRequestSendImageAdapterListener {
    fun onViewImage(image: Uri) {}
    fun onDeleteImage(image: Uri) {}
}
