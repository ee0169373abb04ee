/*
 * Holds one way to reach a client, typed by ContactTypeEnum. It can be passed in a Parcel or
 * through Java serialization.
 */
package br.com.norleno.login.domain

import android.os.Parcelable

import br.com.norleno.login.domain.enums.ContactTypeEnum

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientContact(
    var type: ContactTypeEnum? = null,
    var ddd: Int = 0,
    var phone: Int = 0,
    var email: String = "",
    var hiddenContact: String = ""
) : Parcelable, Serializable
