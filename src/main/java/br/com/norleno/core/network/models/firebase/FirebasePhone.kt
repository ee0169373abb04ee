/*
 * Parcelable pair of a cac string and an isWhatsapp flag that defaults to true.
 */
package br.com.norleno.core.network.models.firebase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirebasePhone(
    var cac: String = "",
    var isWhatsapp: Boolean = true
) : Parcelable
