/*
 * Runs a customer-service contact screen. It loads the client's data, the subject and sub-subject
 * lists and the past year's file records from the repository, and then submits an ombudsman
 * request built from form fields. Each loader raises showProgress and launches a coroutine in
 * viewModelScope. It collects a repository flow of Result values and posts the data, or a null or
 * error, to its LiveData before lowering showProgress. The set…MemoryCache methods keep form
 * values in LiveData, and each sendTag method tracks one analytics event per call.
 */
package br.com.norleno.comunicacao.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.comunicacao.analytics.AppAnalyticsEventName
import br.com.norleno.comunicacao.commons.getApiFormattedDate
import br.com.norleno.comunicacao.domain.ClientData
import br.com.norleno.comunicacao.domain.Customer
import br.com.norleno.comunicacao.domain.File
import br.com.norleno.comunicacao.domain.OmbudsmanRequest
import br.com.norleno.comunicacao.domain.SubSubject
import br.com.norleno.comunicacao.domain.Subject
import br.com.norleno.comunicacao.repository.IRepository
import br.com.norleno.core.analytics.Analytics
import br.com.norleno.core.utils.SharedPref

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.IllegalFormatException

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ComunicationViewModel(
    private val repository: IRepository,
    private val analytics: Analytics,
    private val sharedPref: SharedPref
) : ViewModel() {
    /**
     * Posted null when the client data request fails, so observers must treat null as a failed
     * load.
     */
    val clientDataObservable: MutableLiveData<ClientData?> = MutableLiveData()
    val fileDataObservable: MutableLiveData<List<File>> = MutableLiveData()
    val fileDataErrorObservable: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * On success this holds the subject's type paired with the returned manifestation number. It
     * holds null when sending fails.
     */
    val sendEmailSuccess: MutableLiveData<Pair<String, String>?> = MutableLiveData()
    /**
     * Names only, in the same order as subjectsDataObservable. It holds null after a failed load.
     */
    val subjectDataObservable: MutableLiveData<List<String>?> = MutableLiveData()
    val subjectsDataObservable: MutableLiveData<List<Subject>> = MutableLiveData()
    val subSubjectDataObservable: MutableLiveData<List<String>?> = MutableLiveData()
    val subSubjectsDataObservable: MutableLiveData<List<SubSubject>> = MutableLiveData()
    /**
     * Posted with postValue from the coroutines. If true and false are both posted before the main
     * thread runs, observers see only the last value.
     */
    val showProgress = MutableLiveData<Boolean>()
    val subjectCached = MutableLiveData<Int>()
    val subSubjectCached = MutableLiveData<Int>()
    val phoneCached = MutableLiveData<String>()
    val emailCached = MutableLiveData<String>()

    fun getClientData() {
        showProgress.postValue(true)
        viewModelScope.launch {
            // The token is read from shared preferences on every call, so the next load picks up a
            // token stored since the last one.
            val accessToken = sharedPref.getString("ACCESS_TOKEN").toString()
            val userId = ComunicationSettings.userId
            // The flow may emit more than once. Each emitted Result is handled on its own and
            // posts again.
            repository.getClientData(accessToken, userId).collect {
                it
                    .onSuccess { clientData ->
                        showProgress.postValue(false)
                        clientDataObservable.postValue(clientData)
                    }
                    .onFailure { throwable ->
                        ComunicationSettings.crashlytics?.recordException(throwable)
                        clientDataObservable.postValue(null)
                        showProgress.postValue(false)
                    }
            }
        }
    }

    fun getSubjects() {
        showProgress.postValue(true)
        viewModelScope.launch {
            repository.getSubjects().collect {
                it
                    .onSuccess { subjects ->
                        val subjectNames = arrayListOf<String>()
                        subjects.forEach { subject ->
                            subjectNames.add(subject.subject)
                        }
                        subjectsDataObservable.postValue(subjects)
                        subjectDataObservable.postValue(subjectNames)
                        showProgress.postValue(false)
                    }
                    .onFailure { throwable ->
                        ComunicationSettings.crashlytics?.recordException(throwable)
                        // Only the name list is cleared here. subjectsDataObservable keeps
                        // whatever list it last held.
                        subjectDataObservable.postValue(null)
                        showProgress.postValue(false)
                    }
            }
        }
    }

    fun getSubSubjects(subject: String) {
        showProgress.postValue(true)
        viewModelScope.launch {
            // The subject string is passed to the repository unchanged.
            repository.getSubSubjects(subject).collect {
                it
                    .onSuccess { subSubjects ->
                        val subSubjectNames = arrayListOf<String>()
                        subSubjects.forEach { subSubject ->
                            subSubjectNames.add(subSubject.reasonName)
                        }
                        subSubjectsDataObservable.postValue(subSubjects)
                        subSubjectDataObservable.postValue(subSubjectNames)
                        showProgress.postValue(false)
                    }
                    .onFailure { throwable ->
                        ComunicationSettings.crashlytics?.recordException(throwable)
                        // As with subjects, the name list becomes null and
                        // subSubjectsDataObservable keeps its previous list.
                        subSubjectDataObservable.postValue(null)
                        showProgress.postValue(false)
                    }
            }
        }
    }

    fun getFileRecords() {
        showProgress.postValue(true)
        viewModelScope.launch {
            // Arguments are the user id, the start date from getYearAgo and the access token. If
            // getYearAgo returned an empty string, that empty string is what gets sent.
            repository.getFileRecords(
                ComunicationSettings.userId,
                getYearAgo(),
                sharedPref.getString("ACCESS_TOKEN").toString()
            ).collect {
                it.onSuccess { filesData ->
                        showProgress.postValue(false)
                        fileDataObservable.postValue(filesData)
                    }
                    .onFailure { throwable ->
                        ComunicationSettings.crashlytics?.recordException(throwable)
                        // Failures go to a separate error LiveData, so fileDataObservable keeps
                        // its last successful list.
                        fileDataErrorObservable.postValue(throwable)
                        showProgress.postValue(false)
                    }
            }
        }
    }

    fun sendEmail(
        subject: Subject,
        message: String,
        fileNumber: String,
        customerName: String,
        customerBirthDate: String,
        customerCpf: String,
        customerPhone: String,
        customerEmail: String,
        subreasonId: String? = null
    ) {
        showProgress.postValue(true)
        viewModelScope.launch {
            // When subreasonId is given, it replaces subject.subjectId as the request's first
            // field, while subject.subject is still sent as the text. The birth date is converted
            // with getApiFormattedDate before it goes into Customer.
            repository.sendOmbudsmanEmail(
                ComunicationSettings.brandInitials,
                ComunicationSettings.regional,
                OmbudsmanRequest(
                    subreasonId ?: subject.subjectId,
                    subject.subject,
                    message,
                    fileNumber,
                    Customer(
                        customerName,
                        customerCpf,
                        customerBirthDate.getApiFormattedDate(),
                        customerEmail,
                        customerPhone
                    )
                )
            ).collect {
                it
                    .onSuccess { protocolData ->
                        sendEmailSuccess.postValue(Pair(subject.type, protocolData.manifestationNumber))
                        showProgress.postValue(false)
                    }
                    .onFailure { throwable ->
                        ComunicationSettings.crashlytics?.recordException(throwable)
                        // Null tells observers the send failed. The exception is only reported to
                        // crashlytics when it is set.
                        sendEmailSuccess.postValue(null)
                        showProgress.postValue(false)
                    }
            }
        }
    }

    // Date 365 days before today as yyyy-MM-dd, or empty on formatting failure
    fun getYearAgo(): String {
        return try {
            val calendar: Calendar = Calendar.getInstance()
            // Adding to DAY_OF_YEAR rolls over into the previous year as needed. The offset is a
            // fixed 365 days, not one calendar year, so across a leap day the result lands one
            // calendar day later than the same date last year.
            calendar.add(Calendar.DAY_OF_YEAR, -365)
            // The pattern yields four-digit year, two-digit month and two-digit day joined by
            // hyphens, using the default locale.
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.format(calendar.time).toString()
        } catch (exception: IllegalFormatException) {
            ComunicationSettings.crashlytics?.recordException(exception)
            exception.printStackTrace()
            ""
        }
    }

    fun setSubjectDataMemoryCache(subject: Int) {
        // Uses setValue, which LiveData only allows on the main thread, unlike the postValue calls
        // in the loaders.
        subjectCached.value = subject
    }

    fun setSubSubjectDataMemoryCache(sub: Int) {
        // Holds the integer exactly as the caller passes it, with no range check.
        subSubjectCached.value = sub
    }

    fun setPhoneDataMemoryCache(phone: String) {
        // Stores the phone string as given, without any validation.
        phoneCached.value = phone
    }

    fun setEmailDataMemoryCache(email: String) {
        emailCached.value = email
    }

    fun sendTagSubjectUpdate() {
        // Each sendTag method builds one event from a fixed name and tracks it at once. Nothing is
        // batched here.
        analytics.addEvent(AppAnalyticsEventName.SUBJECT_MATTER_SELECT_SAC_CLICK).track()
    }

    fun sendTagSubSubjectUpdate() {
        analytics.addEvent(AppAnalyticsEventName.SUB_SUBJECT_MATTER_SELECT_SAC_CLICK).track()
    }

    fun sendTagFileNumberUpdate() {
        analytics.addEvent(AppAnalyticsEventName.HISTORY_FILES_SELECT_CLICK).track()
    }

    fun sendTagBirthDateUpdate() {
        analytics.addEvent(AppAnalyticsEventName.BIRTH_DATE_UPDATE_SAC_CLICK).track()
    }

    fun sendTagCpfUpdate() {
        analytics.addEvent(AppAnalyticsEventName.CPF_UPDATE_SAC_CLICK).track()
    }

    fun sendTagSacSuggestionProtocolCopyClick() {
        analytics.addEvent(AppAnalyticsEventName.SAC_SUGGESTION_PROTOCOL_COPY_CLICK).track()
    }

    /**
     * Tracks whatever event name the caller supplies, unchecked.
     */
    fun sendCustomTag(tag: String) {
        analytics.addEvent(tag).track()
    }

    fun sendTagEmailUpdate() {
        analytics.addEvent(AppAnalyticsEventName.EMAIL_UPDATE_SAC_CLICK).track()
    }

    fun sendTagPhoneUpdate() {
        analytics.addEvent(AppAnalyticsEventName.TELEPHONE_UPDATE_SAC_CLICK).track()
    }

    fun sendTagSendButtonClick() {
        analytics.addEvent(AppAnalyticsEventName.SUBMIT_MESSAGE_SAC_CLICK).track()
    }

    /**
     * Behaves the same as sendCustomTag: the caller chooses the event name.
     */
    fun sendTagBackHomeButtonClick(event: String) {
        analytics.addEvent(event).track()
    }
}
