/*
 * Parcelable response that carries only the contact id, read from the contactId JSON key.
 */
package br.com.norleno.perfil.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactResponse(
    @SerializedName("contactId")
    var contactId: Int
) : Parcelable
