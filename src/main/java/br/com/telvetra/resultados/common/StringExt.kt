/*
 * String casing helpers.
 */
package br.com.telvetra.resultados.common

/**
 * "ana MARIA" becomes "Ana Maria"; runs of spaces survive the split and join.
 */
fun String.toFormatName(): String = split(" ").joinToString(" ") { item -> item.lowercase().replaceFirstChar { it.uppercase() }}

fun String.capitalizeFirstLetter(): String = if(isEmpty()) this else "${substring(0, 1).uppercase()}${substring(1).lowercase()}"
