package br.com.norleno.appdofuturo.presentation.totem

import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser
import br.com.norleno.appdofuturo.domain.TotemConfig
import br.com.norleno.appdofuturo.presentation.totem.commons.CategoryType
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.ImageDataInfo
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.AttendanceType
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.CategoryButton
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.QueueInfo

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared totem state. Each value is written through its set or fetch method and read back through
 * the StateFlow of the same topic.
 */
interface ITotemDelegation {
    fun setUnitId(id: Int)

    val stateUnitID: StateFlow<Int>

    //region Category type

    fun setCategoryType(categoryType: CategoryType)

    val stateCategoryType: StateFlow<CategoryType?>

    //endregion
    //region Attendance Type

    val stateAttendanceType: StateFlow<AttendanceType?>

    fun setAttendanceType(attendanceType: AttendanceType)

    //endregion

    //region Category Button

    fun setCategoryButtonClicked(buttonClicked: CategoryButton)

    val stateCategoryButtonClicked: StateFlow<CategoryButton?>

    //endregion

    //region QueueInfo agile attendance
    fun setQueueAgileAttendance(queueAgileAttendance: QueueInfo)

    val stateQueueAgileAttendance: StateFlow<QueueInfo?>
    //endregion
    //region Priority QueueInfo agile attendance
    fun setPriorityQueueAgileAttendance(priorityQueueAgileAttendance: QueueInfo)

    val statePriorityQueueAgileAttendance: StateFlow<QueueInfo?>
    //endregion

    //region OB QueueInfo Check-in

    fun setObQueueCheckIn(obQueueCheckIn: QueueInfo)

    val stateObQueueCheckIn: StateFlow<QueueInfo?>

    //endregion

    //region CheckIn Identification User

    suspend fun fetchCheckInIdentificationUser(
        foreign: Boolean,
        document: String,
        birthDate: String,
        brandInitials: String,
        regional: String,
    ): Flow<Result<CheckInIdentificationUser>>

    /**
     * Nullable like the other states, so readers must handle the case where no identified user
     * is held.
     */
    val stateCheckInIdentificationUser: StateFlow<CheckInIdentificationUser?>

    //endregion

    //region List request images

    fun setImages(prepareImages: MutableList<ImageDataInfo>)

    /**
     * Exposed as a read-only List, although setImages takes a MutableList.
     */
    val stateImageList: StateFlow<List<ImageDataInfo>?>

    //endregion

    val state: StateFlow<List<TotemConfig>>


    //region reset states
    fun resetStates()
    //endregion

}
