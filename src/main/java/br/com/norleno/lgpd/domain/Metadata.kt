/*
 * Holds the app content that Gson maps from the "conteudo_app" key. Parceling delegates entirely
 * to AppContent: its bytes are written unchanged, and reading uses the AppContent creator found
 * through parcelableCreator, so both sides must stay matched.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

data class Metadata(
    @SerializedName("conteudo_app")
    val appContent: AppContent
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<AppContent>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appContent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            return Metadata(
                parcel
            )
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }

}
