/*
 * Carries one scheduled dose as a Parcelable: an optional id, a name, four optional enum settings,
 * a date string, a time, a quantity and an optional list of week-day strings. writeToParcel writes
 * these in declaration order, and Creator.createFromParcel rebuilds the object by reading them in
 * exactly that order. Optional enums are stored as a presence flag followed by the constant's
 * name. The non-null strings are read back with !!, so both sides must keep them non-null.
 */
package br.com.norleno.medicamentos.domain

import android.os.Parcel
import android.os.Parcelable

import br.com.norleno.medicamentos.domain.enums.MedicineDuration
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType

data class TodayMedicine(
    var medicineId: Long? = null,

    var name: String = "",

    var type: MedicineType? = null,

    var mode: MedicineMode? = null,

    var duration: MedicineDuration? = null,

    var frequency: MedicineFrequency? = null,
    
    var date: String,

    var hour: Int,

    var minutes: Int,

    var quantity: Int,

    var weekDays: List<String>? = null
): Parcelable {

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {

        // Here it refers to the non-null medicineId, so no !! is needed.
        medicineId?.also { writeInt(1); writeLong(it)} ?: writeInt(0)
        writeString(name)
        // Each enum is written by name, so renaming a constant makes older parcels fail valueOf
        // when read.
        type?.also { writeInt(1); writeString(type!!.name) } ?: writeInt(0)
        mode?.also { writeInt(1); writeString(mode!!.name)} ?: writeInt(0)
        duration?.also { writeInt(1); writeString(duration!!.name)} ?: writeInt(0)
        frequency?.also { writeInt(1); writeString(frequency!!.name)} ?: writeInt(0)
        writeString(date)
        writeInt(hour)
        writeInt(minutes)
        writeInt(quantity)
        // writeStringList records a null list itself, with no separate flag, and
        // createStringArrayList restores it as null.
        writeStringList(weekDays)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TodayMedicine> {
        /**
         * Arguments are evaluated left to right, matching the write order: id, name, type, mode,
         * duration, frequency, date, hour, minutes, quantity, weekDays.
         */
        override fun createFromParcel(parcel: Parcel) = TodayMedicine(parcel.run{
            if(readInt() != 0) readLong() else null},
            parcel.readString()!!,
            parcel.run { if(readInt()!= 0) MedicineType.valueOf(readString()!!) else null },
            parcel.run { if(readInt()!= 0) MedicineMode.valueOf(readString()!!) else null },
            parcel.run { if(readInt()!= 0) MedicineDuration.valueOf(readString()!!) else null },
            parcel.run { if(readInt()!= 0) MedicineFrequency.valueOf(readString()!!) else null },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<TodayMedicine?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayMedicine> = Creator()
    }
}
