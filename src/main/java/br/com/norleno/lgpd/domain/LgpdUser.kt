/*
 * Carries one user identifier, which Gson parses from "userId" and which is parceled as a single
 * string.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LgpdUser(
    @SerializedName("userId")
    val userId: String
) : Parcelable {
    /**
     * If the parcel's string is null, !! throws NullPointerException here, since userId cannot be
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LgpdUser> {
        override fun createFromParcel(parcel: Parcel): LgpdUser {
            return LgpdUser(
                parcel
            )
        }

        override fun newArray(size: Int): Array<LgpdUser?> {
            return arrayOfNulls(size)
        }
    }
}
