/*
 * Sets out how a user list and a current-session user are stored, with each call given the
 * SharedPref it reads and writes.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser

interface LoginStorage {

    fun insert(user: IdentityUser, sharedPref: SharedPref)
    fun getAll(sharedPref: SharedPref): List<IdentityUser>?
    fun selectedUser(user: IdentityUser, sharedPref: SharedPref)
    fun insert(users: List<IdentityUser>?, sharedPref: SharedPref)
    fun getCurrent(sharedPref: SharedPref): IdentityUser?
    fun removeUser(sharedPref: SharedPref)
    fun clearAll(sharedPref: SharedPref)
}
