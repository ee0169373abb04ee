/*
 * Parcelable phone record with a cac string and a WhatsApp flag that defaults to true. The flag is
 * written as an int, 1 for true and 0 for false, and reading treats any non-zero value as true.
 * The fields must be read in the same order they are written.
 */
package br.com.telvetra.network.models.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebasePhone(
    var cac: String = "",
    var isWhatsapp: Boolean = true
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cac)
        parcel.writeInt(if (isWhatsapp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebasePhone> {
        override fun createFromParcel(parcel: Parcel): FirebasePhone {
            return FirebasePhone(parcel)
        }

        override fun newArray(size: Int): Array<FirebasePhone?> {
            return arrayOfNulls(size)
        }
    }
}
