/*
 * Holds an encrypted payload with its IV and salt as nullable byte arrays and carries them through
 * a Parcel. equals and hashCode compare array contents, not references, so two instances holding
 * equal bytes match.
 */
package br.com.telvetra.core.utils

import android.os.Parcel
import android.os.Parcelable

data class SecureData(
    var value: ByteArray?,
    var iv: ByteArray?,
    var salt: ByteArray?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SecureData

        // Each field is matched for null first: two nulls are equal, and a null is never equal to
        // a non-null array.
        if (value != null) {
            if (other.value == null) return false
            if (!value.contentEquals(other.value)) return false
        } else if (other.value != null) return false
        if (iv != null) {
            if (other.iv == null) return false
            if (!iv.contentEquals(other.iv)) return false
        } else if (other.iv != null) return false
        if (salt != null) {
            if (other.salt == null) return false
            if (!salt.contentEquals(other.salt)) return false
        } else if (other.salt != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: value [1] with null iv and salt gives 32, then 992, then 30752. The properties
        // are var, so changing them after the object is used as a hash key changes this result.
        var result = value?.contentHashCode() ?: 0
        result = 31 * result + (iv?.contentHashCode() ?: 0)
        result = 31 * result + (salt?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SecureData(value=${value.contentToString()}, iv=${iv.contentToString()}, salt=${salt.contentToString()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match createFromParcel; a null array is written with length -1 and
        // is read back as null.
        parcel.writeByteArray(value)
        parcel.writeByteArray(iv)
        parcel.writeByteArray(salt)
    }

    companion object CREATOR : Parcelable.Creator<SecureData> {
        override fun createFromParcel(parcel: Parcel): SecureData {
            return SecureData(
                parcel.createByteArray(),
                parcel.createByteArray(),
                parcel.createByteArray()
            )
        }

        override fun newArray(size: Int): Array<SecureData?> {
            return arrayOfNulls(size)
        }
    }
}
