/*
 * Declares a marker annotation with no parameters, targets or retention settings of its own.
 */
package br.com.norleno.resultados.commons.appstyle

annotation class AllPreviews
