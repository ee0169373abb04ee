/*
 * Registers the item list screen's dependencies with Koin so that ItemListViewModel can be
 * resolved with everything it needs. Each data source, repository and use case is bound under its
 * interface to one implementation, and every get() is resolved by the declared type of the
 * constructor parameter it fills, from this module or another loaded one. All bindings are
 * factories, so each lookup builds new instances and no state is shared between lookups.
 */
package br.com.norleno.resultados.di

import br.com.norleno.resultados.core.analytics.ItemListAnalytics
import br.com.norleno.resultados.core.domain.repository.HealthProfessionalRepository
import br.com.norleno.resultados.core.remoteConfig.RemoteConfigManager
import br.com.norleno.resultados.itemsList.data.datasource.CheckDelayRecollectionDataSource
import br.com.norleno.resultados.itemsList.data.datasource.CheckDelayRecollectionDataSourceImpl
import br.com.norleno.resultados.itemsList.data.datasource.DownloadExamFileDataSource
import br.com.norleno.resultados.itemsList.data.datasource.DownloadExamFileDataSourceImpl
import br.com.norleno.resultados.itemsList.data.datasource.GetMedicalRecordItemsDataSource
import br.com.norleno.resultados.itemsList.data.datasource.GetMedicalRecordItemsDataSourceImpl
import br.com.norleno.resultados.itemsList.data.repository.CheckDelayRecollectionRepositoryImpl
import br.com.norleno.resultados.itemsList.data.repository.DownloadExamFileRepositoryImpl
import br.com.norleno.resultados.itemsList.data.repository.GetMedicalRecordItemsRepositoryImpl
import br.com.norleno.resultados.itemsList.domain.repository.CheckDelayRecollectionRepository
import br.com.norleno.resultados.itemsList.domain.repository.DownloadExamFileRepository
import br.com.norleno.resultados.itemsList.domain.repository.GetMedicalRecordItemsRepository
import br.com.norleno.resultados.itemsList.domain.usecase.CheckDelayRecollectionUseCase
import br.com.norleno.resultados.itemsList.domain.usecase.CheckDelayRecollectionUseCaseImpl
import br.com.norleno.resultados.itemsList.domain.usecase.DownloadExamFileUseCase
import br.com.norleno.resultados.itemsList.domain.usecase.DownloadExamFileUseCaseImpl
import br.com.norleno.resultados.itemsList.domain.usecase.GetItemListHealthProfessionalsUseCase
import br.com.norleno.resultados.itemsList.domain.usecase.GetItemListHealthProfessionalsUseCaseImpl
import br.com.norleno.resultados.itemsList.domain.usecase.GetMedicalRecordItemsUseCase
import br.com.norleno.resultados.itemsList.domain.usecase.GetMedicalRecordItemsUseCaseImpl
import br.com.norleno.resultados.itemsList.ui.viewModel.ItemListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * None of these bindings can be resolved until this module is loaded into Koin, for example
 * through the modules list passed to startKoin.
 */
val itemListModule = module {
    // factory builds a new instance on every lookup; changing any of these to single would make
    // one instance shared by every screen that asks for it.
    factory<GetMedicalRecordItemsDataSource> { GetMedicalRecordItemsDataSourceImpl(get()) }
    factory<CheckDelayRecollectionDataSource> { CheckDelayRecollectionDataSourceImpl(get()) }
    factory<DownloadExamFileDataSource> { DownloadExamFileDataSourceImpl(get()) }
    factory<GetMedicalRecordItemsRepository> { GetMedicalRecordItemsRepositoryImpl(get()) }
    factory<CheckDelayRecollectionRepository> { CheckDelayRecollectionRepositoryImpl(get()) }
    factory<DownloadExamFileRepository> { DownloadExamFileRepositoryImpl(get()) }
    // HealthProfessionalRepository is not bound in this module, so another loaded module must
    // provide it, or resolving this use case throws at runtime.
    factory<GetItemListHealthProfessionalsUseCase> { GetItemListHealthProfessionalsUseCaseImpl(get<HealthProfessionalRepository>()) }
    factory<GetMedicalRecordItemsUseCase> { GetMedicalRecordItemsUseCaseImpl(get()) }
    factory<CheckDelayRecollectionUseCase> { CheckDelayRecollectionUseCaseImpl(get()) }
    factory<DownloadExamFileUseCase> { DownloadExamFileUseCaseImpl(get()) }

    // Bound under its concrete class rather than an interface, so callers must request
    // ItemListAnalytics itself.
    factory<ItemListAnalytics> { ItemListAnalytics(get()) }

    // The caller must pass parametersOf(medicalRecordId, brandId) in this order, a String then an Int; a
    // missing or mistyped value makes resolution throw. Koin creates the ViewModel only once per
    // owner, so parameters passed on later lookups are ignored.
    viewModel { (medicalRecordId: String, brandId: Int) ->
        ItemListViewModel(
            get(),
            get(),
            get(),
            medicalRecordId,
            brandId,
            get(),
            get<RemoteConfigManager>(),
            get()
        )
    }
}
