/*
 * Top-level wrapper that Gson fills from the "object" key; it nests CosmicObject, which nests
 * Metadata. Its parcel form is the nested object's bytes with nothing added, so reading must go
 * through CosmicObject.createFromParcel to match what was written.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CosmicResponse(
    @SerializedName("object")
    val cosmicObject: CosmicObject
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CosmicObject.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cosmicObject.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CosmicResponse> {
        override fun createFromParcel(parcel: Parcel): CosmicResponse {
            return CosmicResponse(
                parcel
            )
        }

        override fun newArray(size: Int): Array<CosmicResponse?> {
            return arrayOfNulls(size)
        }
    }

}
