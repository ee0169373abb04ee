/*
 * Holds a time of day, a quantity and an optional week-day list, and carries them between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence, so the two must always change
 * together. The week-day entries are nested using MedicineHoursWeekDay's own parcel format.
 */
package br.com.norleno.medicamentos.domain

import android.os.Parcel
import android.os.Parcelable

data class MedicineHours(
    var hoursId: Long? = null,

    var medicineId: Long? = null,

    var hour: Int,

    var minutes: Int,

    var quantity: Int,

    var weekDayList: List<MedicineHoursWeekDay>? = null
): Parcelable {

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        hoursId?.also { writeInt(1); writeLong(hoursId!!) } ?: writeInt(0)
        medicineId?.also { writeInt(1); writeLong(medicineId!!) } ?: writeInt(0)
        writeInt(hour)
        writeInt(minutes)
        writeInt(quantity)
        // The list is written as a flag, then its size, then each element inline. For example, two
        // entries give 1, 2 and then two week-day records; a null list gives just 0.
        weekDayList?.also { writeInt(1); writeInt(weekDayList!!.size)
            weekDayList!!.forEach { it.writeToParcel(this, 0) } } ?: writeInt(0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MedicineHours> {
        /**
         * The constructor arguments are evaluated left to right, which keeps each read in step
         * with the order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel) = MedicineHours(parcel.run {
            if (readInt() != 0) readLong() else null }, parcel.run {
            if (readInt() != 0) readLong() else null }, parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.run {
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<MedicineHoursWeekDay>(size).apply {
                        // Each element is read with the nested type's CREATOR, so it consumes
                        // exactly what that element's writeToParcel wrote.
                        repeat(size) { add(MedicineHoursWeekDay.CREATOR.createFromParcel(parcel)) }
                    }
                } else null
            })

        override fun newArray(size: Int) = arrayOfNulls<MedicineHours?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineHours> = Creator()
    }
}
