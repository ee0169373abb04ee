package br.com.norleno.resultados.di

/**
 * The shared module and feature modules, combined in this order.
 */
val appModules = listOf(sharedModule, resultListModule, itemListModule)
