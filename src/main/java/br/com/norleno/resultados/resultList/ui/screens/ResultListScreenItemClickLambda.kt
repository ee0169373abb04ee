/*
 * On a tap on a medical record, sends an analytics tag and then navigates to a route built from
 * the record's id, open date and brand id.
 */
package br.com.norleno.resultados.resultList.ui.screens

import android.net.Uri

import androidx.navigation.NavController

import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.resultList.domain.models.MedicalRecord

internal class ResultListScreenItemClickLambda(
    private val analytics: ResultListAnalytics,
    private val controller: NavController
) : (MedicalRecord) -> Unit {
    override fun invoke(result: MedicalRecord) {
        analytics.sendTagResultFileListItemClick()
        // openDate is URI-encoded so characters such as '/' or spaces cannot split or break the
        // route's path segments.
        controller.navigate(
            "items/${result.medicalRecordId}/${Uri.encode(result.openDate)}/${result.brand.id}"
        )
    }
}
