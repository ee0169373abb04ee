/*
 * Wraps a Metadata payload so Gson can parse it from the "metadata" key and Android can pass it
 * through parcels. Parceling adds no bytes of its own, so the parcel holds exactly what Metadata
 * writes and reads back.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CosmicObject(
    @SerializedName("metadata")
    val metadata: Metadata
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Metadata.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metadata.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CosmicObject> {
        override fun createFromParcel(parcel: Parcel): CosmicObject {
            return CosmicObject(
                parcel
            )
        }

        override fun newArray(size: Int): Array<CosmicObject?> {
            return arrayOfNulls(size)
        }
    }

}
