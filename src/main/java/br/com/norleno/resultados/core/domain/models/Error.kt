/*
 * Empty marker interface that error kinds such as NetworkError implement.
 */
package br.com.norleno.resultados.core.domain.models

interface Error
