/*
 * Binds the totem feature's delegation and password-generation use case to their interface types,
 * building each from repositories that the graph supplies, so callers depend only on
 * ITotemDelegation and GenerateTotemPasswordUseCaseInterface.
 */
package br.com.norleno.appdofuturo.di

import br.com.norleno.appdofuturo.data.IFlagsRepository
import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.TotemDelegation
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCase
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {

    /**
     * Singleton scope gives one TotemDelegation per component, so any state it holds is shared by
     * every place that injects it.
     */
    @Provides
    @Singleton
    fun provideTotemDelegation(
        flagsRepository: IFlagsRepository,
        repository: RetrofitRepository
    ): ITotemDelegation {
        return TotemDelegation(
            flagsRepository = flagsRepository,
            repository = repository
        )
    }

    /**
     * Also a singleton, so the use case and its repository live as long as the component.
     */
    @Provides
    @Singleton
    fun provideGenerateTotemPasswordUseCase(
        retrofitRepository: IRetrofitRepository
    ): GenerateTotemPasswordUseCaseInterface {

        return GenerateTotemPasswordUseCase(retrofitRepository = retrofitRepository)
    }
}
