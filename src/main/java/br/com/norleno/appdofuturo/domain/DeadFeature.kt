/*
 * Wraps an optional DeadSystem and writes it to a Parcel by hand, with a marker int ahead of the
 * payload.
 */
package br.com.norleno.appdofuturo.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class DeadFeature(
    @SerializedName("feature")
    var feature: DeadSystem? = null
): Parcelable {

    /**
     * Writes 1 and then the feature, or only 0 when it is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        feature?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeadFeature> {
        /**
         * Reads the marker in the same order: 0 gives a null feature, and any other value reads a
         * DeadSystem.
         */
        override fun createFromParcel(parcel: Parcel): DeadFeature {
            return DeadFeature(
                if (parcel.readInt() == 0) null else parcelableCreator<DeadSystem>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DeadFeature?> {
            return arrayOfNulls(size)
        }
    }

}
