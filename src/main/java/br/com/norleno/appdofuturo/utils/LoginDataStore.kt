/*
 * Keeps a list of identity users and one current-session user in SharedPref as Gson JSON, under
 * two keys. insert and selectedUser read the list through getAll, match the given user by the
 * string form of its id, put that user at index 0, and then write both the session entry and the
 * list. removeUser drops index 0 and blanks the session entry. removeSpecificUser blanks the
 * session entry only when the removed user is the current one. Both removals write the list back
 * through the list-taking insert.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LoginDataStore : LoginStorage {

    private val gson = Gson()

    override fun insert(user: IdentityUser, sharedPref: SharedPref) {
        val usersProfile = getAll(sharedPref)

        val newList = mutableListOf<IdentityUser>().apply {
            usersProfile?.let { addAll(usersProfile) }
            // An older entry with the same id is replaced even if its other fields differ; for
            // example, [A, B] plus a new B' becomes [B', A].
            val alreadyExistingUser =
                this.firstOrNull { it.id.toString() == user.id.toString() }

            alreadyExistingUser?.let {
                this.remove(it)
            }
            this.add(0, user)
        }

        sharedPref.put(
            USER_PROFILE_SESSION,
            gson.toJson(user)
        )

        sharedPref.put(
            USERS_PROFILE,
            gson.toJson(newList)
        )
    }

    /**
     * A missing key falls back to "[]" and gives an empty list; a stored JSON "null", written by
     * insert(users = null), gives null.
     */
    override fun getAll(sharedPref: SharedPref): List<IdentityUser>? = run {
        return@run gson.fromJson<List<IdentityUser>>(
            sharedPref.getString(USERS_PROFILE) ?: EMPTY_JSON_STRING,
            typeTokenArray
        )
    }

    override fun getCurrent(sharedPref: SharedPref): IdentityUser? {
        // An empty or missing session string makes Gson return null, so no user is returned.
        return gson.fromJson<IdentityUser?>(sharedPref.getString(USER_PROFILE_SESSION) ?: EMPTY_STRING, typeToken)
    }

    override fun selectedUser(user: IdentityUser, sharedPref: SharedPref) {
        val usersProfile = getAll(sharedPref)?.toMutableList()

        val result = usersProfile?.filter {
            it.id.toString() == user.id.toString()
        } ?: mutableListOf()

        // If no stored user matches, the list is written back unchanged, yet the session still
        // switches to user.
        if (result.isNotEmpty()) {
            result.forEach {
                usersProfile?.remove(it)
                usersProfile?.add(0, user)
            }
        }

        sharedPref.put(
            USER_PROFILE_SESSION,
            gson.toJson(user)
        )

        sharedPref.put(
            USERS_PROFILE,
            gson.toJson(usersProfile)
        )
    }

    override fun insert(users: List<IdentityUser>?, sharedPref: SharedPref) {
        sharedPref.put(
            USERS_PROFILE,
            gson.toJson(users)
        )
    }

    override fun clearAll(sharedPref: SharedPref) {
        // Once both keys are removed, getAll returns an empty list and getCurrent returns null.
        sharedPref.sharedPreferences.edit().remove(USER_PROFILE_SESSION).apply()
        sharedPref.sharedPreferences.edit().remove(USERS_PROFILE).apply()
    }

    /**
     * Treats index 0 as the current user; an empty list stays empty.
     */
    override fun removeUser(sharedPref: SharedPref) {
        val usersProfile = getAll(sharedPref)?.toMutableList()
        usersProfile?.removeFirstOrNull()

        sharedPref.put(USER_PROFILE_SESSION, EMPTY_STRING)
        insert(users = usersProfile, sharedPref)
    }

    fun removeSpecificUser(sharedPref: SharedPref, user: IdentityUser) {
        val usersProfile = getAll(sharedPref)?.toMutableList()
        // This matches with equals rather than with the id-string comparison that insert and
        // selectedUser use.
        usersProfile?.remove(user)
        if (getCurrent(sharedPref) == user) sharedPref.put(USER_PROFILE_SESSION, EMPTY_STRING)
        insert(users = usersProfile, sharedPref)
    }

    companion object {
        private const val USERS_PROFILE = "users_profile"
        private const val USER_PROFILE_SESSION = "user_profile_session"

        private const val EMPTY_JSON_STRING = "[]"
        private const val EMPTY_STRING = ""
    }

    /**
     * These tokens keep the generic types that Gson needs at runtime to rebuild the list and the
     * user.
     */
    private val typeTokenArray = object : TypeToken<List<IdentityUser>>() {}.type
    private val typeToken = object : TypeToken<IdentityUser>() {}.type
}
