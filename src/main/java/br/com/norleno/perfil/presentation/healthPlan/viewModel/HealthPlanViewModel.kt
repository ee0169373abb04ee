/*
 * ViewModel for a health plan screen that searches plans by text, creates, updates or deletes a
 * plan, and prepares camera, gallery and PDF picker intents for the card's front and back images.
 * Each network call collects a Flow of Result from ProfileSettings.telvetraPerfil and reports it
 * through LiveData, with showProgress raised at the start and lowered after each emission. Picked
 * files are copied into temp files whose paths go to currentPhotoPath and
 * HealthPlanStepModel.currentFilePath. The host must call addNewHealthPlanImage before
 * onImageFileAddedHealthPlan so the path lands in the right slot. ProfileSettings.healthPlan
 * chooses edit mode over create and seeds the detail and edit views.
 */
package br.com.norleno.perfil.presentation.healthPlan.viewModel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.norleno.core.analytics.Analytics
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.analytics.AppAnalyticsEventName
import br.com.norleno.perfil.common.FileUtils
import br.com.norleno.perfil.common.compressImageFile
import br.com.norleno.perfil.common.convertImagePathToBase64
import br.com.norleno.perfil.common.copyUriContentToFile
import br.com.norleno.perfil.common.isPDFFile
import br.com.norleno.perfil.common.isValidUrl
import br.com.norleno.perfil.domain.FileSide
import br.com.norleno.perfil.domain.HealthPlan
import br.com.norleno.perfil.domain.HealthPlanFile
import br.com.norleno.perfil.domain.HealthPlanRequest
import br.com.norleno.perfil.domain.HealthPlanResponse
import br.com.norleno.perfil.domain.HealthPlanStepModel
import br.com.norleno.perfil.repository.IFileRepository
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch

class HealthPlanViewModel(
    val app: Application,
    private val fileRepository: IFileRepository,
    private val analytics: Analytics
) : AndroidViewModel(app) {
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Each post holds a single entry whose key is one of the companion request codes and whose
     * value is the intent to launch.
     */
    val openFileEvent = MutableLiveData<Map<Int, Intent>>()
    /**
     * Holds a local absolute path, a public URL set by configureEditImages, or "" after removal;
     * getHealthPlanRequest relies on telling these apart.
     */
    val imageFileFront = MutableLiveData<String>()
    val imageFileBack = MutableLiveData<String>()
    val healthPlansList = MutableLiveData<List<HealthPlan>?>()
    val healthPlanError = MutableLiveData<Throwable?>()
    val healthPlanName = MutableLiveData<String>()
    val healthPlanFrontFile = MutableLiveData<String?>()
    val healthPlanBackFile = MutableLiveData<String?>()
    val sendHealthPlanSuccess = MutableLiveData<HealthPlanResponse>()
    val sendHealthPlanError = MutableLiveData<Throwable?>()
    val editHealthPlanSuccess = MutableLiveData<Unit>()
    val deleteHealthPlanSuccess = MutableLiveData<Unit>()
    val deleteHealthPlanError = MutableLiveData<Throwable?>()

    /**
     * Chooses which slot the next added file fills; it stays on the last value set by
     * addNewHealthPlanImage.
     */
    private var isFront : Boolean = true
    /**
     * Stops a second search from starting while one is in flight; it is cleared on the first
     * emission, whether success or error.
     */
    private var isFetching = false

    var currentPhotoPath: String? = null
    var textFilter: String = ""

    /**
     * Empty text clears the list with no network call. Non-empty text while a search is running
     * only updates textFilter and starts no new search.
     */
    fun filterText(text: String) {
        textFilter = text
        if (text.isNotEmpty()) {
            if (!isFetching)
                getHealthPlans()
        } else
            healthPlansList.postValue(emptyList())
    }

    private fun getHealthPlans() {
        isFetching = true

        viewModelScope.launch {
            showProgress.postValue(true)
            // textFilter is read when the coroutine runs, so the search uses the value current at
            // that moment.
            val result = ProfileSettings.telvetraPerfil.getHealthPlan(textFilter)
            result
                .collect {
                    // isSuccess is checked first, so getOrThrow returns the list here instead of
                    // throwing.
                    if (it.isSuccess) {
                        healthPlansList.postValue(it.getOrThrow())
                    }
                    // Errors are both recorded to crashlytics, when it is set, and posted for the
                    // screen to show.
                    it.exceptionOrNull()?.let { exception ->
                        ProfileSettings.crashlytics?.recordException(exception)
                        healthPlanError.postValue(exception)
                    }
                    isFetching = false
                    showProgress.postValue(false)
                }
        }
    }

    fun onButtonContinueClicked() {
        // Edit mode is on whenever ProfileSettings.healthPlan is non-null, so a leftover value
        // sends an update instead of a create.
        if (isEditStep()) updateHealthPlan()
        else sendHealthPlan()
    }

    private fun sendHealthPlan() {
        val clientId = ProfileSettings.clientId

        viewModelScope.launch {
            showProgress.postValue(true)
            val result = ProfileSettings.telvetraPerfil.saveHealthPlan(clientId, getHealthPlanRequest())
            result
                .collect {
                    if (it.isSuccess) {
                        sendHealthPlanSuccess.postValue(it.getOrThrow())
                    }
                    it.exceptionOrNull()?.let { exception ->
                        ProfileSettings.crashlytics?.recordException(exception)
                        sendHealthPlanError.postValue(exception)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    private fun updateHealthPlan() {
        val clientId = ProfileSettings.clientId
        // With no stored plan the id falls back to "", and that empty id is sent to
        // updateHealthPlan as is.
        val healthPlanId = ProfileSettings.healthPlan?.id ?: ""

        viewModelScope.launch {
            showProgress.postValue(true)
            val result = ProfileSettings.telvetraPerfil.updateHealthPlan(clientId, healthPlanId, getHealthPlanRequest())
            result
                .collect {
                    if (it.isSuccess) {
                        editHealthPlanSuccess.postValue(it.getOrThrow())
                    }
                    it.exceptionOrNull()?.let { exception ->
                        ProfileSettings.crashlytics?.recordException(exception)
                        // Update failures share sendHealthPlanError with create, so the screen
                        // handles both the same way.
                        sendHealthPlanError.postValue(exception)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    fun deleteHealthPlan() {
        val clientId = ProfileSettings.clientId
        val healthPlanId = ProfileSettings.healthPlan?.id ?: ""

        viewModelScope.launch {
            showProgress.postValue(true)
            val result = ProfileSettings.telvetraPerfil.deleteHealthPlan(clientId, healthPlanId)
            result
                .collect {
                    if (it.isSuccess) {
                        deleteHealthPlanSuccess.postValue(it.getOrThrow())
                    }
                    it.exceptionOrNull()?.let { exception ->
                        ProfileSettings.crashlytics?.recordException(exception)
                        deleteHealthPlanError.postValue(exception)
                    }
                    showProgress.postValue(false)
                }
        }
    }

    private fun getHealthPlanRequest(): HealthPlanRequest {

        // Images that are still URLs were already uploaded; only local files are sent
        val frontFile = if (!imageFileFront.value.isNullOrEmpty() && imageFileFront.value?.isValidUrl() == false) {
            HealthPlanFile(
                fileContent = imageFileFront.value?.convertImagePathToBase64(),
                sideLabel = FileSide.FRONT.side,
                medicalCareId = HealthPlanStepModel.healthPlan?.id,
                healthPlanName = HealthPlanStepModel.healthPlan?.name
            )
        } else null
        val backFile = if (!imageFileBack.value.isNullOrEmpty() && imageFileBack.value?.isValidUrl() == false) {
            HealthPlanFile(
                fileContent = imageFileBack.value?.convertImagePathToBase64(),
                sideLabel = FileSide.BACK.side,
                medicalCareId = HealthPlanStepModel.healthPlan?.id,
                healthPlanName = HealthPlanStepModel.healthPlan?.name
            )
        } else null
        // Front is added before back, so when both are present the list order is front, back.
        val files =  arrayListOf<HealthPlanFile>()
        frontFile?.let {
            files.add(it)
        }

        backFile?.let {
            files.add(it)
        }

        return HealthPlanRequest(files = files)
    }

    fun saveHealthPlan(healthPlan: HealthPlan) {
        // Keeps the chosen plan in the shared HealthPlanStepModel, where getHealthPlanRequest
        // reads it later.
        HealthPlanStepModel.healthPlan = healthPlan
    }

    fun openCamera(activity: Activity) {
        var photoURI: Uri?
        val pictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The intent is built only if some app can handle image capture; otherwise no event is
        // posted.
        val intent = if (pictureIntent!!.resolveActivity(activity.packageManager) != null) {
            try {
                val photoFile = createImageFile(activity)
                if (photoFile != null) {
                    // The authority is the package name plus ".fileprovider", which must match a
                    // FileProvider declared with that authority, or getUriForFile throws.
                    photoURI = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        photoFile
                    )
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    pictureIntent
                } else null

            } catch (ex: IOException) {
                // A failure while creating the temp file is recorded, and no camera event is
                // posted.
                ProfileSettings.crashlytics?.recordException(ex)
                null
            }

        } else null

        intent?.let {
            openFileEvent.postValue(mapOf(TAKE_PICTURE_HEALTH_PLAN to intent))
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(activity: Activity): File? {
        val image = fileRepository.createTempImageFile(activity)
        // The path goes to both fields so getCurrentPath can return it when the camera result
        // comes back; a null file leaves both null.
        currentPhotoPath = image?.absolutePath
        HealthPlanStepModel.currentFilePath = currentPhotoPath
        return image
    }

    fun openGallery() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }

        openFileEvent.postValue(mapOf(SELECT_IMAGE_HEALTH_PLAN to intent))
    }

    fun openDocument() {
        val pdfIntent = Intent().apply {
            type = "application/pdf"
            action = Intent.ACTION_GET_CONTENT
        }
        // The chooser title is user-facing text shown by the system picker.
        val intent = Intent.createChooser(pdfIntent, "Selecione um documento")
        openFileEvent.postValue(mapOf(SELECT_PDF_HEALTH_PLAN to intent))
    }

    fun onImageSelectedFromGallery(activity: Activity, selectedImageUri: Uri) {
        // The picked image is copied into a fresh temp file, which also becomes the current path;
        // if no file is created, nothing is copied.
        createImageFile(activity)?.copyUriContentToFile(activity, selectedImageUri)
    }

    @SuppressLint("NewApi")
    fun onPdfSelectedFromGallery(context: Activity, uri: Uri) {
        // A URI with no resolvable path is ignored, and a non-PDF file falls back to the image
        // path, which copies it into an image temp file.
        FileUtils.getFilePath(context, uri)?.let { filePath ->
            if (filePath.isPDFFile()) {
                createPdfFile(context)?.copyUriContentToFile(context, uri)
            } else onImageSelectedFromGallery(context, uri)
        }
    }

    /**
     * Mirrors createImageFile for PDFs, updating the same two path fields.
     */
    private fun createPdfFile(activity: Activity): File? {
        val image = fileRepository.createTempPdfFile(activity)
        currentPhotoPath = image?.absolutePath
        HealthPlanStepModel.currentFilePath = currentPhotoPath
        return image
    }

    /**
     * Only images are compressed; documents keep their bytes. setValue is used, so this must run
     * on the main thread.
     */
    fun onImageFileAddedHealthPlan(imagePath: String, isDocument: Boolean = false) {
        if (!isDocument) {
            imagePath.compressImageFile()
        }
        if (isFront)
            imageFileFront.value = imagePath
        else
            imageFileBack.value = imagePath
    }

    fun onImageFileRemoved(isFront: Boolean) {
        if (isFront) {
            // The temp file behind the slot is removed and the slot set to "", so
            // getHealthPlanRequest skips it.
            val file = File(imageFileFront.value ?: "")
            fileRepository.removeTempImageFile(file)
            imageFileFront.value = ""
        } else {
            val file = File(imageFileBack.value ?: "")
            fileRepository.removeTempImageFile(file)
            imageFileBack.value = ""
        }
    }

    fun getCurrentPath(): String? {
        return HealthPlanStepModel.currentFilePath
    }

    /**
     * True whenever a stored plan exists; both onButtonContinueClicked and the screen read this
     * flag.
     */
    fun isEditStep(): Boolean = ProfileSettings.healthPlan != null

    fun addNewHealthPlanImage(isFront: Boolean) {
        this.isFront = isFront
    }

    fun configureDetail() {
        ProfileSettings.healthPlan?.let { healthPlanModel ->
            val frontFile = healthPlanModel.files.first {
                it.sideLabel.uppercase(Locale.getDefault()) == FileSide.FRONT.side
            }
            val backFile = healthPlanModel.files.firstOrNull {
                it.sideLabel.uppercase(Locale.getDefault()) == FileSide.BACK.side
            }
            healthPlanName.postValue(healthPlanModel.name)
            // Copies id and name into HealthPlanStepModel so a later update request carries them.
            saveHealthPlan(HealthPlan(healthPlanModel.id, healthPlanModel.name))
            healthPlanFrontFile.postValue(frontFile.publicUrl)
            healthPlanBackFile.postValue(backFile?.publicUrl)
        }
    }

    fun configureEditImages() {
        ProfileSettings.healthPlan?.let { healthPlanModel ->
            val frontFile = healthPlanModel.files.first {
                it.sideLabel.uppercase(Locale.getDefault()) == FileSide.FRONT.side
            }
            val backFile = healthPlanModel.files.firstOrNull {
                it.sideLabel.uppercase(Locale.getDefault()) == FileSide.BACK.side
            }

            // URLs fill the image slots, and getHealthPlanRequest leaves URLs out, so unchanged
            // images are not sent again; a missing back file becomes "".
            imageFileFront.postValue(frontFile.publicUrl)
            imageFileBack.postValue(backFile?.publicUrl ?: "")
        }
    }

    fun sendTagSaveHealthPlanClick() {
        // Tracks one analytics event for the save button, apart from the request itself.
        analytics
            .addEvent(AppAnalyticsEventName.SAVE_MEDICAL_INSURANCE_BUTTON_CLICK)
            .track()
    }

    companion object {
        /**
         * These request codes key openFileEvent, so the host can match each activity result to
         * camera, gallery image or PDF.
         */
        const val TAKE_PICTURE_HEALTH_PLAN = 1
        const val SELECT_IMAGE_HEALTH_PLAN = 2
        const val SELECT_PDF_HEALTH_PLAN = 3
    }
}
