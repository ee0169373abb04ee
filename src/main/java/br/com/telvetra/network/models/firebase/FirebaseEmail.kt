/*
 * Parcelable holder for two HTML strings, one for login and one for password recovery. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, so changing one
 * order without the other swaps the two values.
 */
package br.com.telvetra.network.models.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseEmail(
    var loginHtml: String = "",
    var recoverPassHtml: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginHtml)
        parcel.writeString(recoverPassHtml)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseEmail> {
        override fun createFromParcel(parcel: Parcel): FirebaseEmail {
            return FirebaseEmail(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseEmail?> {
            return arrayOfNulls(size)
        }
    }
}
