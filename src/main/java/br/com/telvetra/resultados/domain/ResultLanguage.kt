/*
 * Gives two language choices for results, with no data per entry.
 */
package br.com.telvetra.resultados.domain

enum class ResultLanguage { PORTUGUES, INGLES }
