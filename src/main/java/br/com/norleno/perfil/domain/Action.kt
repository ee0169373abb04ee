/*
 * Names five address operations, from GET_ADDRESS through CHECK_UNCOVERAGE to SAVE_ADDRESS.
 */
package br.com.norleno.perfil.domain

enum class Action {
    GET_ADDRESS,
    CHECK_UNCOVERAGE,
    DELETE_ADDRESS,
    UPDATE_ADDRESS,
    SAVE_ADDRESS
}
