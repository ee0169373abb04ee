/*
 * Loads evolutive-graph data for one record and item through the repository and exposes the
 * outcome as LiveData for the view to observe. A call sets state to LOADING. Then, for each result
 * the repository's flow emits, it publishes the data, a FINISHED state or error details, and
 * clears the progress flag. Every update goes through postValue, so values posted before the main
 * thread handles them collapse to the latest.
 */
package br.com.telvetra.resultados.presentation.results.evolutiveGraph

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.EvolutiveGraph
import br.com.telvetra.resultados.domain.FetchState
import br.com.telvetra.resultados.presentation.base.BaseViewModel
import br.com.telvetra.resultados.repository.IRepository
import br.com.norleno.core.api.Status
import br.com.norleno.core.utils.SharedPref
import kotlinx.coroutines.launch

class EvolutiveGraphViewModel(
    private val repository: IRepository,
    private val sharedPref: SharedPref
) : BaseViewModel() {

    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val evolutiveGraph = MutableLiveData<List<EvolutiveGraph>>()
    val state: MutableLiveData<FetchState> = MutableLiveData()
    val errorStatus: MutableLiveData<Status> = MutableLiveData()
    val errorException: MutableLiveData<Throwable> = MutableLiveData()

    fun getEvolutiveGraph(
        fichaId: String,
        itemId: Int
    ) {
        state.postValue(FetchState.LOADING)
        viewModelScope.launch {
            showProgress.postValue(true)
            repository.getEvolutiveGraph(
                sharedPref.getString("ACCESS_TOKEN").toString(),
                fichaId,
                itemId
            ).collect { result ->
                result.onSuccess {
                    // Only non-empty lists are published; on an empty list evolutiveGraph keeps
                    // its previous value and only state changes.
                    if (it.isNotEmpty()) {
                        evolutiveGraph.postValue(it)
                        state.postValue(FetchState.IDLE)
                    } else {
                        state.postValue(FetchState.FINISHED)
                    }
                }.onFailure {
                    // Every failure is reported as SERVER_ERROR whatever its cause, with the
                    // throwable kept in errorException.
                    ResultSettings.crashlytics?.recordException(it)
                    errorException.postValue(it)
                    errorStatus.postValue(Status.SERVER_ERROR)
                    state.postValue(FetchState.ERROR)
                    System.out.print(it)
                }
                // Runs after both branches, so progress is hidden once per emitted result.
                showProgress.postValue(false)
            }
        }
    }

}
