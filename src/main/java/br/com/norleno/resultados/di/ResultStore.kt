/*
 * Keeps identity users as JSON strings in SharedPref: one entry for the session user and one for
 * the list of all profiles. The read methods parse these entries with Gson. selectedUser switches
 * the session: it copies that user's access token into the shared token key, moves the user to the
 * front of the list and writes both entries back.
 */
package br.com.norleno.resultados.di

import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResultStore(
    private val sharedPref: SharedPref,
) {
    private val gson = Gson()
    private val typeTokenArray = object : TypeToken<List<IdentityUser>>() {}.type
    private val typeToken = object : TypeToken<IdentityUser>() {}.type

    companion object {
        private const val EMPTY_STRING = ""
        private const val EMPTY_JSON_STRING = "[]"
        private const val USERS_PROFILE = "users_profile"
        private const val USER_PROFILE_SESSION = "user_profile_session"
    }

    fun getCurrent(): IdentityUser? {
        // If no session entry is stored, the fallback string is parsed, and the result is null.
        return (sharedPref.getString(USER_PROFILE_SESSION) ?: EMPTY_STRING).let {
            gson.fromJson(it, typeToken)
        }
    }

    fun getAll(): List<IdentityUser>? {
        // With no stored list, "[]" is parsed, which gives an empty list.
        return (sharedPref.getString(USERS_PROFILE) ?: EMPTY_JSON_STRING).let {
            gson.fromJson<List<IdentityUser>>(it, typeTokenArray)
        }
    }

    fun selectedUser(user: IdentityUser) {
        //Salvar token antes de alterar qualquer informação
        val token = sharedPref.getString("ACCESS_TOKEN-" + user.id).orEmpty()
        // If the user has no stored token, an empty token is written.
        sharedPref.put("ACCESS_TOKEN", token)

        val listOfUsers: MutableList<IdentityUser>? = getAll()?.toMutableList()
        // Ids are compared as strings.
        val listOfUserSelected: List<IdentityUser> = listOfUsers?.filter { it.id.toString() == user.id.toString() } ?: mutableListOf()

        if (listOfUserSelected.isNotEmpty()) {
            // For example, with the list [A, B, C], selecting B gives [B, A, C]. A user who is not
            // already in the list is not added to it.
            for (item in listOfUserSelected) {
                listOfUsers?.remove(item)
                listOfUsers?.add(0, user)
            }
        }

        val currentUserInfoJson = gson.toJson(user)
        sharedPref.put(USER_PROFILE_SESSION, currentUserInfoJson)

        val allUserProfileJson = gson.toJson(listOfUsers)
        sharedPref.put(USERS_PROFILE, allUserProfileJson)
    }
}
