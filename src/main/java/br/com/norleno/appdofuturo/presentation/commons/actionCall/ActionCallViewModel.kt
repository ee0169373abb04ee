/*
 * Fetches contact phone entries through the injected repository and publishes them on LiveData,
 * together with a progress flag and a FetchState. Views observe these fields, and both result
 * callbacks set all three. getBrandRegionalBrands works apart from the LiveData: it filters the
 * RegionalBrands enum by brand initials.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.domain.Contacts
import br.com.norleno.core.model.RegionalBrands

import javax.inject.Inject

class ActionCallViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository
): ViewModel() {

    val phonesObservable = MutableLiveData<List<Contacts>>()
    val showProgress = MutableLiveData<Boolean>()
    val state =  MutableLiveData<FetchState>()

    fun getBrandPhone(stateInitials: String? = null) {
        // A fetch starts only while no list is held or the list is empty. A failed fetch posts an
        // empty list, so a later call tries again, but a loaded list is never fetched a second
        // time.
        if (phonesObservable.value.isNullOrEmpty()) {
            state.postValue(FetchState.LOADING)
            showProgress.postValue(true)
            firebaseRepository.getPhones(
                stateInitials,
                { contacts ->
                    state.postValue(FetchState.IDLE)
                    showProgress.postValue(false)
                    phonesObservable.postValue(contacts)
                },
                {
                    state.postValue(FetchState.ERROR)
                    showProgress.postValue(false)
                    phonesObservable.postValue(emptyList())
                }
            )
        }
    }

    /**
     * Collects each RegionalBrands entry whose initials equal brandInitials. When no entry
     * matches, the result is an empty list.
     */
    fun getBrandRegionalBrands(brandInitials : String) : List<RegionalBrands> {
        val listRegionalBrands = arrayListOf<RegionalBrands>()
        RegionalBrands.values().forEach {
            if (it.initials == brandInitials) listRegionalBrands.add(it)
        }

        // With two or more matches the list is sorted by state name, so two entries come back in
        // alphabetical order of stateName. A single match needs no sort.
        if (listRegionalBrands.size > 1) listRegionalBrands.sortBy { it.state.stateName }

        return listRegionalBrands
    }
}
