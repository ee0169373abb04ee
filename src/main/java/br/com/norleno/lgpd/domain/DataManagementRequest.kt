/*
 * Outgoing consent request, serialized by Gson and parceled as customerId, ipAddress and
 * brandInitials, then a count followed by each ConsentPurposeRequest. Reading must follow that
 * exact order.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

data class DataManagementRequest(
    @SerializedName("customerId")
    var customerId: String,

    @SerializedName("IPAddress")
    var ipAddress: String? = "",

    @SerializedName("brandInitials")
    val brandInitials: String,

    @SerializedName("consentPurposes")
    val consentPurposes: List<ConsentPurposeRequest>
) : Parcelable {
    /**
     * customerId and brandInitials are non-null, so if the parcel holds null for either, !! throws
     * NullPointerException; ipAddress may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<ConsentPurposeRequest>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(ipAddress)
        parcel.writeString(brandInitials)
        // The count tells the reader how many ConsentPurposeRequest entries follow; an empty list
        // writes only 0.
        parcel.writeInt(consentPurposes.size)
        for (request in consentPurposes) {
            request.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataManagementRequest> {
        override fun createFromParcel(parcel: Parcel): DataManagementRequest {
            return DataManagementRequest(parcel)
        }

        override fun newArray(size: Int): Array<DataManagementRequest?> {
            return arrayOfNulls(size)
        }
    }
}
