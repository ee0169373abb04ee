package br.com.norleno.resultados.di

import org.koin.core.module.Module

/**
 * The shared module and feature modules, combined in this order.
 */
val appModules = listOf(sharedModule, resultListModule, itemListModule)

/**
 * The module list the app hands to startKoin.
 */
fun getAppModules(): List<Module> = appModules
