/*
 * A fixed set of four flow values, Serializable so one can be passed between components.
 */
package br.com.norleno.login.domain.response

import java.io.Serializable

enum class CompleteRegisterFlow : Serializable {
    LOGIN,
    FIRST_ACCESS,
    PROFILE,
    EDIT_PROFILE
}
