/*
 * One action with its display text and URL, read by Gson from JSON and parcelable for passing
 * between Android components.
 */
package br.com.norleno.appdofuturo.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property action maps to the JSON key "text", not "action".
 */
@Parcelize
data class DeadSystemActions(@SerializedName("text")
                             var action:String,
                             @SerializedName("url")
                             var url:String) : Parcelable {

    companion object {

        const val SITE = "site"
        const val WHATSAPP = "whatsapp"
    }

}
