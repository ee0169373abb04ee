/*
 * Entry point of the results module. Builder.build copies its options into ResultSettings and
 * returns a new TelvetraResultados, which it also stores there. start opens ResultActivity, and
 * each suspend fetch or download method passes its arguments on to an IRepository. startRepository
 * must run before any of those methods, because repository is lateinit and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package br.com.telvetra.resultados

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable

import br.com.telvetra.resultados.di.Factory
import br.com.telvetra.resultados.domain.Support
import br.com.telvetra.resultados.presentation.results.ResultActivity
import br.com.telvetra.resultados.repository.IRepository

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TelvetraResultados(
    var env: String,
    var sensediaId: String,
    var userIdEncrypted: String,
    var credentials: String,
    var userId: String,
    var brandInitials: String?
) {

    /**
     * Created by startRepository through Factory; each call replaces the previous instance.
     */
    private lateinit var repository: IRepository

    fun start(activity: Activity) {
        ResultActivity.start(activity)
    }

    fun startRepository(context: Context) {
        repository = Factory(context).providesRepository()
    }

    /**
     * Makes the same repository call as getFichasByDate, but with null for dateFrom, dateTo and
     * productName.
     */
    suspend fun getFichas(
        page: Int,
        token: String
    ) = repository.getFichas(page, null, null, null, token)

    suspend fun getFichasByDate(
        page: Int,
        dateFrom: String,
        dateTo: String,
        productName: String,
        token: String
    ) = repository.getFichas(page, dateFrom, dateTo, productName, token)

    /**
     * The last argument to getItensByFichaId is always null here.
     */
    suspend fun getItensByFicha(fichaId: String, page: Int, token: String) =
        repository.getItensByFichaId(fichaId, page, token, null)

    suspend fun getFileResult(token: String, fichaId: String, itemId: Int, productId: Int) =
        repository.getFileResult(token, fichaId, itemId, productId)

    suspend fun getEvolutiveGraph(token: String, fichaId: String, itemId: Int) =
        repository.getEvolutiveGraph(token, fichaId, itemId)

    /**
     * The repository takes fichaId and itemId before token, which is not the order of this
     * method's parameters.
     */
    suspend fun getImageUrl(token: String, fichaId: String, itemId: Int) =
        repository.getImageUrl(fichaId, itemId, token)

    suspend fun downloadMedicalRecordsPDF(file: String, language: Int) =
        repository.downloadMedicalRecordsPDF(file, language)

    /**
     * itemId is passed as its decimal String, so 42 becomes "42".
     */
    suspend fun downloadExamFileAsync(file: String, itemId: Int, language: Int) =
        repository.downloadExamFileAsync(file, itemId.toString(), language)

    suspend fun getPDF(fichaId: String) = repository.getPDF(fichaId)
    suspend fun getItemPDF(fichaId: String, itemId: Int) =
        repository.getItemPDF(fichaId, itemId)

    /**
     * Optional flags default to false and other optional references to null, so build writes those
     * values into ResultSettings when the caller omits them.
     */
    class Builder(
        var context: Context,
        var env: String,
        var sensediaId: String,
        var userIdEncrypted: String,
        var credentials: String,
        var userId: String,
        var brandInitials: String?,
        var crashlytics: FirebaseCrashlytics? = null,
        var isProfessionalHealthRequestEnabled: Boolean? = false,
        var isAllowAccessHospitalResultsEnabled: Boolean? = false,
        var icPermission: Drawable? = null,
        var support: Support? = null,
        var isImageResultAlertEnabled: Boolean? = false,
        var listener: ResultsListener? = null,
        var regional: String? = null,
        var versionName: String? = null
    ) {
        // Each call overwrites every ResultSettings field assigned below and creates a fresh
        // TelvetraResultados with no repository yet. context is held by the Builder but is not
        // copied into ResultSettings here.
        fun build(): TelvetraResultados {
            ResultSettings.crashlytics = crashlytics
            ResultSettings.listerner = listener
            ResultSettings.isProfessionalHealthRequestEnabled = isProfessionalHealthRequestEnabled
            ResultSettings.isAllowAccessHospitalResultsEnabled =
                this.isAllowAccessHospitalResultsEnabled
            ResultSettings.icPermission = this.icPermission
            ResultSettings.support = this.support
            ResultSettings.isImageResultAlertEnabled = this.isImageResultAlertEnabled
            ResultSettings.telvetraResultados =
                TelvetraResultados(env, sensediaId, userIdEncrypted, credentials, userId, brandInitials)
            ResultSettings.listerner = listener
            ResultSettings.brandInitials = brandInitials
            ResultSettings.regional = regional
            ResultSettings.versionName = versionName
            ResultSettings.userId = userId
            // The caller receives the same object that is stored in ResultSettings.
            return ResultSettings.telvetraResultados
        }
    }
}
