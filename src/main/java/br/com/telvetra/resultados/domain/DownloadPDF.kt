/*
 * Maps the documentoPDF key to document, which stays empty when absent.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DownloadPDF(
    @SerializedName("documentoPDF")
    var document: String = ""
) : Serializable
