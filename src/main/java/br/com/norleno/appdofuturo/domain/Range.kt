/*
 * Pair of integer bounds mapped from JSON and carried in Parcels. writeToParcel writes maxValue
 * before minValue, and the Parcel constructor reads them back in that same order, so changing
 * either side alone would swap the bounds.
 */
package br.com.norleno.appdofuturo.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Range (
    @SerializedName("maxValue")  val maxValue: Int,
    @SerializedName("minValue") val minValue: Int
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxValue)
        parcel.writeInt(minValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Range> {
        override fun createFromParcel(parcel: Parcel): Range {
            return Range(parcel)
        }

        override fun newArray(size: Int): Array<Range?> {
            return arrayOfNulls(size)
        }
    }
}
