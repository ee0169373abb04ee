/*
 * Login callbacks with empty default bodies, so implementers override only the events they need.
 * The two onLoginDataSuccess overloads differ by user type and nullability.
 */
package br.com.norleno.login

import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2

interface LoginListerner {
    fun onLoginDataSuccess(identityUser: IdentityUser?) {}
    fun onLoginDataSuccess(identityUser: IdentityUserV2) {}
    fun onTokenSuccess(identityUser: IdentityUser?) {}
    fun updateDataSuccess() {}
}
