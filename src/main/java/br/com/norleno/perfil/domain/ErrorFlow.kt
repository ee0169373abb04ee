/*
 * Plain enum of three address-related flow identifiers that carries no data.
 */
package br.com.norleno.perfil.domain

enum class ErrorFlow {
    GET_ADDRESS,
    DELETE_ADDRESS,
    UNCOVERAGE_ADDRESS
}
