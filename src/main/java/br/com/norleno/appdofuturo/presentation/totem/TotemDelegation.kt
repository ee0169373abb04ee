/*
 * Holds one kiosk check-in session as a set of shared state flows and loads the kiosk config list
 * once at construction. Screens store each choice through a setter, which writes its flow on a new
 * IO coroutine, so the value appears shortly after the call rather than when it returns. The
 * check-in lookup reads the stored unit id and copies a successful result into its own flow.
 * resetStates clears the session and reloads the config only after a failed load.
 */
package br.com.norleno.appdofuturo.presentation.totem

import br.com.norleno.appdofuturo.data.IFlagsRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser
import br.com.norleno.appdofuturo.domain.TotemConfig
import br.com.norleno.appdofuturo.presentation.totem.commons.CategoryType
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.ImageDataInfo
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.AttendanceType
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.CategoryButton
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.QueueInfo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * One instance is shared by every screen that injects it, so all of them see the same session, and
 * values persist across visits until resetStates runs.
 */
@Singleton
class TotemDelegation @Inject constructor(
    private val flagsRepository: IFlagsRepository,
    private val repository: RetrofitRepository,
) : ITotemDelegation {

    private val _state = MutableStateFlow(listOf<TotemConfig>())
    override val state = _state.asStateFlow()

    /**
     * -1 means no unit is chosen; it is both the start value and what resetStates writes back.
     */
    private val _stateUnitID = MutableStateFlow(-1)
    override val stateUnitID = _stateUnitID.asStateFlow()

    private val _stateQueueAgileAttendance = MutableStateFlow<QueueInfo?>(null)
    override val stateQueueAgileAttendance = _stateQueueAgileAttendance.asStateFlow()

    private val _statePriorityQueueAgileAttendance = MutableStateFlow<QueueInfo?>(null)
    override val statePriorityQueueAgileAttendance = _statePriorityQueueAgileAttendance.asStateFlow()

    private val _stateObQueueCheckIn = MutableStateFlow<QueueInfo?>(null)
    override val stateObQueueCheckIn = _stateObQueueCheckIn.asStateFlow()

    private val _stateAttendanceType= MutableStateFlow<AttendanceType?>(null)
    override val stateAttendanceType = _stateAttendanceType.asStateFlow()

    private val _stateCategoryType= MutableStateFlow<CategoryType?>(null)
    override val stateCategoryType = _stateCategoryType.asStateFlow()

    private val _stateCheckInIdentificationUser = MutableStateFlow<CheckInIdentificationUser?>(null)
    override val stateCheckInIdentificationUser = _stateCheckInIdentificationUser.asStateFlow()
    private val _stateCategoryButtonClicked = MutableStateFlow<CategoryButton?>(null)
    override val stateCategoryButtonClicked = _stateCategoryButtonClicked.asStateFlow()
    private val _stateImageList = MutableStateFlow<List<ImageDataInfo>?>(null)
    override val stateImageList = _stateImageList.asStateFlow()

    /**
     * Volatile because the IO coroutine that loads the config writes it, while the thread calling
     * resetStates reads it.
     */
    @Volatile
    private var totemConfigFetchFailed = false

    init {
        // Runs once when the singleton is built. resetStates never clears the config list and
        // reloads it only after a failed fetch.
        fetchTotemConfig()
    }

    /**
     * Clears the per-visit selections. The totem config in state stays as fetched, and is
     * fetched again if the last fetch failed.
     */
    override fun resetStates() {
        // The flag is cleared before the new fetch so that a second failure can set it again; each
        // reset that follows a failure retries once.
        if (totemConfigFetchFailed) {
            totemConfigFetchFailed = false
            fetchTotemConfig()
        }
        // These writes happen before resetStates returns, unlike the setters, which apply their
        // value later on an IO coroutine.
        _stateUnitID.update { -1 }
        _stateQueueAgileAttendance.update { null }
        _statePriorityQueueAgileAttendance.update { null }
        _stateObQueueCheckIn.update { null }
        _stateAttendanceType.update { null }
        _stateCheckInIdentificationUser.update { null }
        _stateCategoryType.update { null }
        _stateCategoryButtonClicked.update { null }
        _stateImageList.update { null }
    }

    private fun fetchTotemConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = flagsRepository.isTotemUnitsEnabled()
                _state.update { response }
            } catch (e: Exception) {
                // Any exception marks the load as failed and empties the list, so readers see no
                // config until a later resetStates loads it again.
                totemConfigFetchFailed = true
                _state.update { listOf() }
            }
        }
    }

    /**
     * Returns the repository's result flow with one extra step: each success it emits is also
     * stored in stateCheckInIdentificationUser, and this happens only as the caller collects the
     * flow.
     */
    override suspend fun fetchCheckInIdentificationUser(
        foreign: Boolean,
        document: String,
        birthDate: String,
        brandInitials: String,
        regional: String
    ): Flow<Result<CheckInIdentificationUser>> {
        // Read once, when the method is called; it is -1 if setUnitId's coroutine has not run yet
        // or if resetStates ran since.
        val unitId = stateUnitID.value

        return repository.getCheckInIdentificationUser(
            foreign,
            document,
            birthDate,
            unitId,
            brandInitials,
            regional
        ).onEach {
            // Failures reach the collector without changing the stored user, so an earlier success
            // stays in state.
            it.onSuccess {
                _stateCheckInIdentificationUser.value = it
            }
        }
    }

    override fun setCategoryType(categoryType: CategoryType) {
        CoroutineScope(Dispatchers.IO).launch {
            _stateCategoryType.update { categoryType }
        }
    }

    /**
     * Each setter launches on a new IO scope, so setters called one after another on different
     * flows do not settle which write lands first; read the flow by collecting it, not through
     * value right after the call.
     */
    override fun setUnitId(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            _stateUnitID.update { id }
        }
    }

    override fun setQueueAgileAttendance(queueAgileAttendance: QueueInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            _stateQueueAgileAttendance.update { queueAgileAttendance }
        }
    }

    override fun setPriorityQueueAgileAttendance(priorityQueueAgileAttendance: QueueInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            _statePriorityQueueAgileAttendance.update { priorityQueueAgileAttendance }
        }
    }

    override fun setObQueueCheckIn(obQueueCheckIn: QueueInfo) {
        CoroutineScope(Dispatchers.IO).launch {
            _stateObQueueCheckIn.update { obQueueCheckIn }
        }
    }

    override fun setAttendanceType(attendanceType: AttendanceType) {
        CoroutineScope(Dispatchers.IO).launch {
            _stateAttendanceType.update { attendanceType }
        }
    }

    override fun setCategoryButtonClicked(buttonClicked: CategoryButton) {
        CoroutineScope(Dispatchers.IO).launch {
            _stateCategoryButtonClicked.update { buttonClicked }
        }
    }

    /**
     * The flow holds the list object passed in, not a copy of it.
     */
    override fun setImages(prepareImages: MutableList<ImageDataInfo>) {
        CoroutineScope(Dispatchers.IO).launch {
            _stateImageList.update { prepareImages }
        }
    }
}
