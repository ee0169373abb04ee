/*
 * Holds a customer's files id, an optional alias and an optional file list. Gson reads it from
 * JSON, and it is written to an Android Parcel by hand. writeToParcel and the private Parcel
 * constructor must keep the same field order, and CREATOR is how Android rebuilds it.
 */
package br.com.norleno.login.domain.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("customerFilesId")
    val customerFilesId: String,

    @SerializedName("alias")
    val alias: String? = null,

    @SerializedName("files")
    val files: List<File>? = null
) : Parcelable {
    // Files are read as a presence flag, then the count, then each item, mirroring writeToParcel
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<File>().createFromParcel(parcel) }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerFilesId)
        out.writeString(alias)
        // A null list writes only the flag 0, so reading skips the count. An empty list writes 1,
        // then 0, and comes back as an empty list rather than null.
        if (files == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(files.size)
            files.forEach { item -> item.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(source: Parcel): Profile {
                return Profile(source)
            }

            override fun newArray(size: Int): Array<Profile?> {
                return Array(size) { null }
            }
        }
    }
}
