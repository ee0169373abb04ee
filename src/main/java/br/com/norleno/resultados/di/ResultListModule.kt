/*
 * Builds the Koin dependency graph for the result list screen: data sources feed repositories,
 * repositories feed use cases, and those plus the analytics wrapper are injected into
 * ResultListViewModel. Every binding except the view model is a factory, so each get() creates a
 * fresh instance instead of sharing one. Bindings are resolved by type only when the view model is
 * first requested, so a missing binding fails at that moment, not when the module loads.
 */
package br.com.norleno.resultados.di

import br.com.norleno.core.analytics.Analytics
import br.com.norleno.resultados.core.analytics.ResultListAnalytics
import br.com.norleno.resultados.core.data.datasource.HealthProfessionalDataSource
import br.com.norleno.resultados.core.data.datasource.HealthProfessionalDataSourceImpl
import br.com.norleno.resultados.core.data.repository.HealthProfessionalRepositoryImpl
import br.com.norleno.resultados.core.domain.repository.HealthProfessionalRepository
import br.com.norleno.resultados.resultList.data.datasource.GetContactsFromUserDataSource
import br.com.norleno.resultados.resultList.data.datasource.GetContactsFromUserDataSourceImpl
import br.com.norleno.resultados.resultList.data.datasource.ResultListDataSource
import br.com.norleno.resultados.resultList.data.datasource.ResultListDataSourceImpl
import br.com.norleno.resultados.resultList.data.repository.GetContactsFromUserRepositoryImpl
import br.com.norleno.resultados.resultList.data.repository.ResultListRepositoryImpl
import br.com.norleno.resultados.resultList.domain.repository.GetContactsFromUserRepository
import br.com.norleno.resultados.resultList.domain.repository.ResultListRepository
import br.com.norleno.resultados.resultList.domain.usecase.GetContactsFromUserUseCase
import br.com.norleno.resultados.resultList.domain.usecase.GetContactsFromUserUseCaseImpl
import br.com.norleno.resultados.resultList.domain.usecase.GetFilteredMedicalRecordsUseCase
import br.com.norleno.resultados.resultList.domain.usecase.GetFilteredMedicalRecordsUseCaseImpl
import br.com.norleno.resultados.resultList.domain.usecase.GetResultListHealthProfessionalsUseCase
import br.com.norleno.resultados.resultList.domain.usecase.GetResultListHealthProfessionalsUseCaseImpl
import br.com.norleno.resultados.resultList.ui.viewModel.ResultListViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val resultListModule: Module = module {
    // data
    factory<ResultListDataSource> {
        // The HTTP client is not declared in this module, so another loaded module must bind it or
        // resolving this data source throws.
        ResultListDataSourceImpl(httpClient = get())
    }

    factory<HealthProfessionalDataSource> {
        // The type of service comes from the constructor parameter and must likewise be bound by
        // another loaded module.
        HealthProfessionalDataSourceImpl(service = get())
    }

    factory<GetContactsFromUserDataSource> {
        // A positional get() is resolved from the type of the constructor's first parameter.
        GetContactsFromUserDataSourceImpl(get())
    }

    // Domain
    factory<ResultListRepository> {
        ResultListRepositoryImpl(
            remoteDataSource = get(),
        )
    }

    factory<HealthProfessionalRepository> {
        HealthProfessionalRepositoryImpl(healthProfessionalDataSource = get())
    }

    factory<GetContactsFromUserRepository> {
        GetContactsFromUserRepositoryImpl(remoteDataSource = get())
    }

    factory<GetResultListHealthProfessionalsUseCase> {
        GetResultListHealthProfessionalsUseCaseImpl(repository = get())
    }

    factory<GetFilteredMedicalRecordsUseCase> {
        GetFilteredMedicalRecordsUseCaseImpl(repository = get())
    }

    factory<GetContactsFromUserUseCase> {
        GetContactsFromUserUseCaseImpl(repository = get())
    }

    factory<ResultListAnalytics> {
        // The explicit type argument pins the lookup to Analytics, which is also bound outside
        // this module.
        ResultListAnalytics(
            get<Analytics>(),
        )
    }

    // Viewmodel
    viewModel<ResultListViewModel> {
        // Each get() is matched by the type of its constructor parameter, so reordering the
        // parameters needs no change here as long as every type keeps a binding.
        ResultListViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
