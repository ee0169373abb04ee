/*
 * Links one week day to an hour entry by ids and makes that link Parcelable. Three optional ids
 * are written with presence flags, followed by the enum's name. The Creator reads them back in the
 * same order. MedicineHours relies on this layout to nest its list.
 */
package br.com.norleno.medicamentos.domain

import android.os.Parcel
import android.os.Parcelable

import br.com.norleno.medicamentos.domain.enums.MedicineDaysOfWeek

data class MedicineHoursWeekDay(
    var hoursWeekDayId: Long? = null,

    var medicineId: Long? = null,

    var hoursId: Long? = null,

    var weekDay: MedicineDaysOfWeek
): Parcelable {

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        hoursWeekDayId?.also { writeInt(1); writeLong(hoursWeekDayId!!) } ?: writeInt(0)
        medicineId?.also { writeInt(1); writeLong(medicineId!!) } ?: writeInt(0)
        hoursId?.also { writeInt(1); writeLong(hoursId!!) } ?: writeInt(0)
        // The enum is stored by its constant name, so renaming a constant breaks reading of
        // parcels written earlier.
        writeString(weekDay.name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MedicineHoursWeekDay> {
        override fun createFromParcel(parcel: Parcel) = MedicineHoursWeekDay(
            parcel.run { if (readInt() != 0) readLong() else null },
            parcel.run { if(readInt() != 0) readLong() else null },
            parcel.run { if(readInt() != 0) readLong() else null },
            MedicineDaysOfWeek.valueOf(parcel.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<MedicineHoursWeekDay?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineHoursWeekDay> = Creator()
    }
}
