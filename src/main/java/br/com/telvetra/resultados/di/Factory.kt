/*
 * Builds each ViewModel by hand for ViewModelProvider and creates fresh dependencies on every
 * call. create checks modelClass against each known ViewModel type in order. It passes a new
 * repository, analytics wrapper or SharedPref, as each constructor needs. A class that matches no
 * branch falls through to a FileListViewModel, and the class-level suppression covers the
 * unchecked cast to T. The repository is assembled from ApiService and the identifiers held in
 * ResultSettings.telvetraResultados.
 */
package br.com.telvetra.resultados.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.common.remoteConfig.RemoteConfigViewModel
import br.com.telvetra.resultados.firebase.ResultadosAnalytics
import br.com.telvetra.resultados.presentation.results.evolutiveGraph.EvolutiveGraphViewModel
import br.com.telvetra.resultados.presentation.results.fileList.FileListViewModel
import br.com.telvetra.resultados.presentation.results.itemList.ItemListViewModel
import br.com.telvetra.resultados.presentation.results.resultList.ResultListViewModel
import br.com.telvetra.resultados.presentation.results.viewItemPdf.ViewItemPdfViewModel
import br.com.telvetra.resultados.repository.ApiService
import br.com.telvetra.resultados.repository.IRepository
import br.com.telvetra.resultados.repository.Repository
import br.com.norleno.core.utils.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics

@Suppress("UNCHECKED_CAST")
class Factory(val context: Context): ViewModelProvider.NewInstanceFactory() {

    /**
     * isAssignableFrom is true when modelClass is the listed type or one of its supertypes, so a
     * request for ViewModel itself matches the first branch.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {

        modelClass.isAssignableFrom(FileListViewModel::class.java) -> FileListViewModel(
            providesRepository(),
            providesResultadosAnalytics(),
            providesSharedPref()
        )

        modelClass.isAssignableFrom(ItemListViewModel::class.java) -> ItemListViewModel(
            providesRepository(),
            providesResultadosAnalytics(),
            providesSharedPref()
        )

        modelClass.isAssignableFrom(ViewItemPdfViewModel::class.java) -> ViewItemPdfViewModel(
            providesRepository(), providesResultadosAnalytics()
        )

        modelClass.isAssignableFrom(ResultListViewModel::class.java) -> ResultListViewModel(
            providesRepository(),
            providesResultadosAnalytics(),
            providesSharedPref()
        )

        modelClass.isAssignableFrom(EvolutiveGraphViewModel::class.java) -> EvolutiveGraphViewModel(
            providesRepository(),
            providesSharedPref()
        )

        modelClass.isAssignableFrom(RemoteConfigViewModel::class.java) -> RemoteConfigViewModel(
            providesSharedPref()
        )

        else -> FileListViewModel(
            providesRepository(),
            providesResultadosAnalytics(),
            providesSharedPref()
        )
    } as T

    private fun providesApi() = ApiService.getInstance(context)

    /**
     * Each call builds a new Repository, so the ViewModels created above never share one.
     */
    fun providesRepository(): IRepository = Repository(
        providesApi(),
        clientId = ResultSettings.telvetraResultados.sensediaId,
        credentials = ResultSettings.telvetraResultados.credentials,
        userId = ResultSettings.telvetraResultados.userId,
    )

    /**
     * A new SharedPref around the factory's context is made on each call.
     */
    fun providesSharedPref() = SharedPref(context)

    /**
     * FirebaseAnalytics.getInstance returns the shared analytics instance; only the wrapper around
     * it is new each time.
     */
    private fun providesResultadosAnalytics() =  ResultadosAnalytics(FirebaseAnalytics.getInstance(context))

}
