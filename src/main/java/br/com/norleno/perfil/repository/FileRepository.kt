/*
 * Creates uniquely named image and PDF files in the activity's internal files directory and
 * deletes them again; each create returns null if filesDir is null.
 */
package br.com.norleno.perfil.repository

import android.app.Activity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Repository created to manipulate files
 */

class FileRepository : IFileRepository {

    companion object {
        private const val DATE_FORMAT_IMAGE_NAME = "ddMMyyyy"
        private const val FILE_HEALTH_PLAN_PREFIX = "Convenio_"
        private const val FILE_SUFIX = ".jpg"
        private const val PDF_SUFIX = ".pdf"
    }

    override fun createTempImageFile(activity: Activity): File? {
        val formatImageName = SimpleDateFormat(DATE_FORMAT_IMAGE_NAME, Locale.getDefault())
        // The name is the prefix, the day, month and year digits, then an underscore;
        // createTempFile appends random digits and ".jpg", so files made on the same day still
        // differ.
        val fileName = FILE_HEALTH_PLAN_PREFIX + formatImageName.format(Date()) + "_"
        return activity.filesDir?.let {
            return@let File.createTempFile(fileName, FILE_SUFIX, it)
        }
    }

    override fun createTempPdfFile(activity: Activity): File? {
        // createTempFile adds random digits after the milliseconds, so two calls in the same
        // millisecond still get distinct files.
        val fileName = System.currentTimeMillis().toString()
        return activity.filesDir?.let {
            return@let File.createTempFile(fileName, PDF_SUFIX, it)
        }
    }

    override fun removeTempImageFile(filePath: File) {
        filePath.delete()
    }

    /**
     * Deletes only direct children; a non-empty subdirectory stays, and a null directory or failed
     * listing does nothing.
     */
    override fun removeAllImageFiles(parentDirectoryFiles: File?) {
        parentDirectoryFiles?.listFiles()?.forEach {
            it.delete()
        }
    }
}
