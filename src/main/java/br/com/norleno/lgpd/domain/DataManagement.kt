/*
 * Holds a customer's consent state, parsed by Gson and sent through parcels field by field;
 * toConsentRequest turns it into an outgoing request. The Parcel constructor must read values in
 * the same order and types that writeToParcel writes them, or every later field is misread.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

data class DataManagement(
    @SerializedName("customerId")
    var customerId: Long? = 0,

    @SerializedName("IPAddress")
    var ipAddress: String? = "",

    @SerializedName("firstTime")
    val firstTime: Boolean,

    @SerializedName("consentList")
    val consentList: List<ConsentGroup>
) : Parcelable {
    /**
     * customerId uses an int presence flag, where 0 means null. The list is a count followed by
     * that many groups, each decoded by ConsentGroup's creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        List(parcel.readInt()) { parcelableCreator<ConsentGroup>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag followed by the value
        val id = customerId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(ipAddress)
        // firstTime is stored as byte 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (firstTime) 1 else 0)
        parcel.writeInt(consentList.size)
        for (group in consentList) {
            group.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataManagement> {
        override fun createFromParcel(parcel: Parcel): DataManagement {
            return DataManagement(parcel)
        }

        override fun newArray(size: Int): Array<DataManagement?> {
            return arrayOfNulls(size)
        }
    }

}
