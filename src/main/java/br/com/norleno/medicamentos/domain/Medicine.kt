/*
 * Holds one medicine's schedule data and writes it into an Android Parcel by hand. writeToParcel
 * and the Parcel constructor must visit the fields in the same order: each nullable id, enum or
 * list is preceded by an int flag (1 present, 0 absent), enums travel as their constant names, and
 * lists travel as a count followed by each element's own parcel data. CREATOR routes framework
 * reads to that constructor.
 */
package br.com.norleno.medicamentos.domain

import android.os.Parcel
import android.os.Parcelable

import br.com.norleno.medicamentos.domain.enums.MedicineDuration
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType

data class Medicine(
        var id:Long? = null,
        var name:String = "",
        var type: MedicineType? = MedicineType.TABLET,
        var mode: MedicineMode? = MedicineMode.SINGLE,
        var initialDate:String,
        var duration: MedicineDuration? = null,
        var finalDate:String? = null,
        var durationDays: String? = null,
        var frequency: MedicineFrequency? = null,
        var hoursList: List<MedicineHours>? = null,
        var historyList: List<MedicineHistory>? = null
): Parcelable {

    override fun describeContents(): Int {
        return  0
    }

    /**
     * Example: id = 5 writes the int 1 and then the long 5, while id = null writes only 0, so the
     * reader must check the flag before reading a long. Any field added here needs a matching read
     * at the same position in the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(this.id!!)
        } else {
            dest.writeInt(0)
        }


        // name and initialDate are non-null types, so they are written without a flag, and the
        // constructor reads both back with !!.
        dest.writeString(this.name)
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(this.type?.name)
        } else {
            dest.writeInt(0)
        }

        if (mode != null) {
            dest.writeInt(1)
            dest.writeString(this.mode?.name)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.initialDate)

        if (duration != null) {
            dest.writeInt(1)
            dest.writeString(this.duration?.name)
        } else {
            dest.writeInt(0)
        }

        // finalDate and durationDays are written directly because writeString accepts null, so
        // these two carry no flag.
        dest.writeString(this.finalDate)
        dest.writeString(this.durationDays)


        if (frequency != null) {
            dest.writeInt(1)
            dest.writeString(this.frequency?.name)
        } else {
            dest.writeInt(0)
        }


        // A non-null list is written as 1, its size, then each element; an empty list writes 1 and
        // 0 with no elements, which stays distinct from null's single 0.
        if (hoursList != null) {
            dest.writeInt(1)
            dest.writeInt(hoursList?.size!!)

            hoursList?.forEach {
                it.writeToParcel(dest, 0)
            }

        } else {
            dest.writeInt(0)
        }

        if (historyList != null) {
            dest.writeInt(1)
            dest.writeInt(historyList?.size!!)

            historyList?.forEach {
                it.writeToParcel(dest, 0)
            }

        } else {
            dest.writeInt(0)
        }

    }

    /**
     * Reads the fields in exactly the order they were written. valueOf throws
     * IllegalArgumentException if a parceled name matches no enum constant.
     */
    constructor(source: Parcel): this(
            id = if (source.readInt() != 0) source.readLong() else null,
            name = source.readString()!!,
            type = if(source.readInt() != 0) (MedicineType.valueOf(source.readString()!!)) else null,
            mode = if(source.readInt() != 0) (MedicineMode.valueOf(source.readString()!!)) else null,
            initialDate = source.readString()!!,
            duration = if(source.readInt() != 0) (MedicineDuration.valueOf(source.readString()!!)) else null,
            finalDate= source.readString(),
            durationDays = source.readString(),
            frequency = if(source.readInt() != 0) (MedicineFrequency.valueOf(source.readString()!!)) else null,
            hoursList = if (source.readInt() != 0) {
                            val arrayLength = source.readInt()
                            ArrayList<MedicineHours>(arrayLength).apply {
                                // With arrayLength 0 the range 1..0 is empty, so no elements are
                                // read and an empty list comes back.
                                for (i in 1..arrayLength) {
                                    add(MedicineHours.CREATOR.createFromParcel(source))
                                }
                            }
                        } else {
                            null
                        },
            historyList = if (source.readInt() != 0) {
                            val arrayLength = source.readInt()
                            ArrayList<MedicineHistory>(arrayLength).apply {
                                for (i in 1..arrayLength) {
                                    add(MedicineHistory.CREATOR.createFromParcel(source))
                                }
                            }
                        } else {
                            null
                        }
    )

    companion object {
        // @JvmField exposes CREATOR as a static Java field, which is where the Parcelable
        // machinery looks it up.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Medicine> {
            override fun createFromParcel(source: Parcel): Medicine {
                return Medicine(source)
            }

            override fun newArray(size: Int): Array<Medicine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
