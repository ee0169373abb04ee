/*
 * Holds one appointment's data and passes it between Android components as a Parcelable. Two label
 * helpers check whether type equals ITEM_TYPE. If it does not, they return a string resource. If
 * it does, they use the point of care name with a fallback. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, since a parcel has no
 * field names. Nullable longs carry an int presence flag, booleans travel as ints, the status enum
 * goes by name and nested objects use Java serialization.
 */
package br.com.norleno.minhaagenda.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import br.com.norleno.minhaagenda.R

/**
 * Every property is a mutable constructor parameter, so the generated equals, hashCode and copy
 * cover all of them, including the exams list.
 */
data class ScheduleWrapper(
    var scheduleId: String,
    var callId: String,
    var date: String,
    var scheduleDay: String,
    var scheduleMonth: String,
    var scheduleHour: String,
    var scheduleArrivedHour: String,
    var scheduleDepartureHour: Long?,
    var scheduleInitialDate: String,
    var scheduleEndDate: String,
    var dateTimeStamp: Long?,
    var status: Status,
    var type: String,
    var address: String,
    var pointOfCare: PointOfCare?,
    var exams: List<Exam>,
    var cancelEnabled: Boolean,
    var confirmationTime: String,
    var hasAlreadyConfirmed: Boolean,
    var isConfirmationEnabled: Boolean,
    var hasAttendanceConfirmation: Boolean,
    var cancellationInfo: ScheduleInfo?,
    var rescheduleInfo: ScheduleInfo?,
    var isExamAuthorizationRequired: Boolean,
    var scheduleStep: ScheduleStep?,
    var isNewCheckInFlow: Boolean
) : Parcelable {


    /**
     * A worked case: with type "Fisico" and a null pointOfCare, this returns the literal
     * "Atendimento na Unidade". Any other type returns card_collect_location, whatever pointOfCare
     * holds.
     */
    fun getPointOfCareDescription(context: Context): String {
        return if (isMobileSchedule()) {
            context.getString(R.string.card_collect_location)
        } else {
            this.pointOfCare?.name
                ?: "Atendimento na Unidade"
        }
    }

    /**
     * Unlike getPointOfCareDescription, a name gets wrapped in a sentence: name "Centro" gives
     * "Atendimento na unidade Centro". A missing point of care falls back to the
     * calendar_collect_location resource rather than a literal.
     */
    fun getAddToCalendarTitle(context: Context): String {
        return if (isMobileSchedule()) {
            context.getString(R.string.card_collect_location)
        } else {
            this.pointOfCare?.name?.let { name ->
                "Atendimento na unidade $name"
            } ?: context.getString(R.string.calendar_collect_location)
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "fisico" or an empty type counts as mobile
     * here.
     */
    private fun isMobileSchedule(): Boolean = type != ITEM_TYPE

    /**
     * Zero signals that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduleId)
        parcel.writeString(callId)
        parcel.writeString(date)
        parcel.writeString(scheduleDay)
        parcel.writeString(scheduleMonth)
        parcel.writeString(scheduleHour)
        parcel.writeString(scheduleArrivedHour)
        // A 0 or 1 flag comes first, and the long follows only when present. The reader checks the
        // flag before deciding whether to read a long.
        if (scheduleDepartureHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(scheduleDepartureHour!!)
        }
        parcel.writeString(scheduleInitialDate)
        parcel.writeString(scheduleEndDate)
        if (dateTimeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateTimeStamp!!)
        }
        // Status is stored by constant name. On reading, Status.valueOf throws
        // IllegalArgumentException if that name is not a constant of the reading side's enum.
        parcel.writeString(status.name)
        parcel.writeString(type)
        parcel.writeString(address)
        // A null pointOfCare is written as null and read back as null.
        parcel.writeSerializable(pointOfCare)
        // The size is written before the items so the reader knows how many serialized exams to
        // read back.
        parcel.writeInt(exams.size)
        for (exam: Exam in exams) {
            parcel.writeSerializable(exam)
        }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (cancelEnabled) 1 else 0)
        parcel.writeString(confirmationTime)
        parcel.writeInt(if (hasAlreadyConfirmed) 1 else 0)
        parcel.writeInt(if (isConfirmationEnabled) 1 else 0)
        parcel.writeInt(if (hasAttendanceConfirmation) 1 else 0)
        parcel.writeSerializable(cancellationInfo)
        parcel.writeSerializable(rescheduleInfo)
        parcel.writeInt(if (isExamAuthorizationRequired) 1 else 0)
        parcel.writeSerializable(scheduleStep)
        parcel.writeInt(if (isNewCheckInFlow) 1 else 0)
    }

    companion object {
        /**
         * Compared against type by isMobileSchedule.
         */
        const val ITEM_TYPE = "Fisico"

        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleWrapper> = object : Parcelable.Creator<ScheduleWrapper> {
            override fun createFromParcel(parcel: Parcel): ScheduleWrapper {
                // The !! depends on writeToParcel having stored non-null strings, which the
                // non-null property types guarantee.
                val scheduleId = parcel.readString()!!
                val callId = parcel.readString()!!
                val date = parcel.readString()!!
                val scheduleDay = parcel.readString()!!
                val scheduleMonth = parcel.readString()!!
                val scheduleHour = parcel.readString()!!
                val scheduleArrivedHour = parcel.readString()!!
                val scheduleDepartureHour: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val scheduleInitialDate = parcel.readString()!!
                val scheduleEndDate = parcel.readString()!!
                val dateTimeStamp: Long? =
                    if (parcel.readInt() == 0) null else parcel.readLong()
                val status = Status.valueOf(parcel.readString()!!)
                val type = parcel.readString()!!
                val address = parcel.readString()!!
                // Casting to a nullable type lets a null written by writeSerializable come back as
                // null instead of failing the cast.
                val pointOfCare = parcel.readSerializable() as PointOfCare?
                val count = parcel.readInt()
                // The list is pre-sized to the count read just above, so the loop consumes exactly
                // as many serialized exams as were written.
                val exams = ArrayList<Exam>(count)
                for (i in 0 until count) {
                    exams.add(parcel.readSerializable() as Exam)
                }

                val cancelEnabled = parcel.readInt() != 0
                val confirmationTime = parcel.readString()!!
                val hasAlreadyConfirmed = parcel.readInt() != 0
                val isConfirmationEnabled = parcel.readInt() != 0
                val hasAttendanceConfirmation = parcel.readInt() != 0
                val cancellationInfo = parcel.readSerializable() as ScheduleInfo?
                val rescheduleInfo = parcel.readSerializable() as ScheduleInfo?
                val isExamAuthorizationRequired = parcel.readInt() != 0
                val scheduleStep = parcel.readSerializable() as ScheduleStep?
                val isNewCheckInFlow = parcel.readInt() != 0

                return ScheduleWrapper(
                    scheduleId,
                    callId,
                    date,
                    scheduleDay,
                    scheduleMonth,
                    scheduleHour,
                    scheduleArrivedHour,
                    scheduleDepartureHour,
                    scheduleInitialDate,
                    scheduleEndDate,
                    dateTimeStamp,
                    status,
                    type,
                    address,
                    pointOfCare,
                    exams,
                    cancelEnabled,
                    confirmationTime,
                    hasAlreadyConfirmed,
                    isConfirmationEnabled,
                    hasAttendanceConfirmation,
                    cancellationInfo,
                    rescheduleInfo,
                    isExamAuthorizationRequired,
                    scheduleStep,
                    isNewCheckInFlow
                )
            }

            // Used when Android unparcels an array of these objects. The slots start null and are
            // then filled.
            override fun newArray(size: Int): Array<ScheduleWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
