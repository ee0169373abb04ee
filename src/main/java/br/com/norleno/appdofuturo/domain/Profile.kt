/*
 * Holds an identifier string, an optional alias and an optional list of File entries, mapped from
 * JSON keys by Gson and carried between Android components in Parcels. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two must always change
 * together.
 */
package br.com.norleno.appdofuturo.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import br.com.norleno.login.domain.response.File
import kotlinx.parcelize.parcelableCreator

data class Profile(
    @SerializedName("customerFilesId") val customerFilesId: String,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("files") val files: List<File>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        // presence flag, then element count, then each file
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<File>(size)
            var index = 0
            while (index != size) {
                list.add(parcelableCreator<File>().createFromParcel(parcel))
                index++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerFilesId)
        parcel.writeString(alias)
        // Copying the property to a local lets the null check smart-cast it for the loop below.
        val files = this.files
        if (files == null) {
            parcel.writeInt(0)
        } else {
            // For example, two files write 1, then 2, then each file's data; an empty list writes
            // 1 and 0 and reads back as empty, not null.
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            for (file in files) {
                file.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild a Profile from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
