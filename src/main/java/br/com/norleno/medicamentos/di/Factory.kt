/*
 * Builds the app's ViewModels for a ViewModelProvider: create tests the requested class against
 * each known ViewModel in turn and constructs the first match. Every ViewModel it creates gets a
 * new MedicineRepository wrapped around the database from AppDatabase.getInstance, and
 * MedicineAddViewModel also receives the analytics instance. The stored context is passed down to
 * both lookups.
 */
package br.com.norleno.medicamentos.di

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.medicamentos.data.AppDatabase
import br.com.norleno.medicamentos.data.repository.MedicineRepository
import br.com.norleno.medicamentos.firebase.MedicamentosAnalytics
import br.com.norleno.medicamentos.presentation.add.viewModel.MedicineAddViewModel
import br.com.norleno.medicamentos.presentation.detail.viewModel.MedicineDetailViewModel
import br.com.norleno.medicamentos.presentation.detail.viewModel.MedicineDoseListViewModel
import br.com.norleno.medicamentos.presentation.history.viewModel.MedicineHistoryViewModel
import br.com.norleno.medicamentos.presentation.today.viewModel.TodayMedicinesViewModel

class Factory(private val context: Context): ViewModelProvider.NewInstanceFactory() {

    /**
     * The casts to T cannot be checked at compile time because of type erasure; in the tested
     * branches, the isAssignableFrom check is what makes the cast hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the listed class equals or extends modelClass, so branch
        // order decides the result if a request matches more than one; asking for ViewModel itself
        // hits the first branch.
        when {
            modelClass.isAssignableFrom(TodayMedicinesViewModel::class.java) -> {
                return TodayMedicinesViewModel(providesMedicineRepository(context)) as T
            }

            modelClass.isAssignableFrom(MedicineAddViewModel::class.java) -> {
                return MedicineAddViewModel(providesMedicineRepository(context), providesAnalytics(context)) as T
            }

            modelClass.isAssignableFrom(MedicineHistoryViewModel::class.java) -> {
                return MedicineHistoryViewModel(providesMedicineRepository(context)) as T
            }

            modelClass.isAssignableFrom(MedicineDetailViewModel::class.java) -> {
                return MedicineDetailViewModel(providesMedicineRepository(context)) as T
            }

            modelClass.isAssignableFrom(MedicineDoseListViewModel::class.java) -> {
                return MedicineDoseListViewModel(providesMedicineRepository(context)) as T
            }

            else -> return TodayMedicinesViewModel(providesMedicineRepository(context)) as T
        }
    }

    private fun providesDatabase(context: Context) =
        AppDatabase.getInstance(context)

    private fun providesMedicineRepository(context: Context) =
        MedicineRepository(providesDatabase(context))

    fun providesAnalytics(context: Context) = MedicamentosAnalytics.getInstance(context)

}
