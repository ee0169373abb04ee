/*
 * Parcelable holder for two HTML strings, both defaulting to empty.
 */
package br.com.norleno.core.network.models.firebase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirebaseEmail(
    var loginHtml: String = "",
    var recoverPassHtml: String = ""
) : Parcelable
