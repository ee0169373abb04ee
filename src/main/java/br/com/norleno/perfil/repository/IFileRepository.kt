/*
 * Every member has a default body, so implementers override only what they need; unoverridden
 * creates return null.
 */
package br.com.norleno.perfil.repository

import android.app.Activity
import java.io.File

/**
 * File Creation Interface
 */

interface IFileRepository {
    fun createTempImageFile(activity: Activity): File? = null
    fun createTempPdfFile(activity: Activity): File? = null
    fun removeTempImageFile(filePath: File) {}
    fun removeAllImageFiles(parentDirectoryFiles: File?) {}
}
