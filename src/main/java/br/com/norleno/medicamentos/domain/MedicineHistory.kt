/*
 * Holds a history entry tied to a medicine id, with a date, hour, minutes and quantity, and writes
 * it into a Parcel by hand. Each nullable number is preceded by an int flag, 1 for present and 0
 * for absent, while date goes in directly as a nullable string. The Parcel constructor reads in
 * the same order, and Medicine writes these entries inline within its own parcel.
 */
package br.com.norleno.medicamentos.domain

import android.os.Parcel
import android.os.Parcelable

data class MedicineHistory(
        var historyId: Long? = null,
        var medicineId: Long? = null,
        var date: String?,
        var hour: Int?,
        var minutes: Int?,
        var quantity: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (historyId != null) {
            dest.writeInt(1)
            dest.writeLong(this.historyId!!)
        } else {
            dest.writeInt(0)
        }

        if (medicineId != null) {
            dest.writeInt(1)
            dest.writeLong(this.medicineId!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.date)

        // Example: hour = 8 and minutes = null write 1, 8, 0; reading sees flag 1 and takes 8,
        // then sees flag 0 and leaves minutes null.
        if (hour != null) {
            dest.writeInt(1)
            dest.writeInt(this.hour!!)
        } else {
            dest.writeInt(0)
        }

        if (minutes != null) {
            dest.writeInt(1)
            dest.writeInt(this.minutes!!)
        } else {
            dest.writeInt(0)
        }

        if (quantity != null) {
            dest.writeInt(1)
            dest.writeInt(this.quantity!!)
        } else {
            dest.writeInt(0)
        }

    }

    /**
     * Medicine embeds these entries back to back, so this read order must match writeToParcel, or
     * every later field in the Medicine parcel is read from the wrong position.
     */
    constructor(source: Parcel): this(
            historyId = if (source.readInt() != 0) source.readLong() else null,
            medicineId = if (source.readInt() != 0) source.readLong() else null,
            date = source.readString(),
            hour = if (source.readInt() != 0) source.readInt() else null,
            minutes= if (source.readInt() != 0) source.readInt() else null,
            quantity = if (source.readInt() != 0) source.readInt() else null
    )


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MedicineHistory> {
            override fun createFromParcel(source: Parcel): MedicineHistory {
                return MedicineHistory(source)
            }

            override fun newArray(size: Int): Array<MedicineHistory?> {
                return arrayOfNulls(size)
            }
        }

    }
}
