/*
 * Defines a Gson-serializable responsible-person record, plus a list extension that returns a copy
 * with one all-defaults Responsible appended as its last item.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Responsible(
    @SerializedName("responsibleId")
    val responsibleId: Int = -1,
    @SerializedName("name")
    val name: String = "Cadastrar nova pessoa responsável",
    @SerializedName("degreeOfRelationship")
    val degreeOfRelationship: Int? = 0
) : Serializable

fun List<Responsible>.toUi(): List<Responsible> {
    val list = arrayListOf<Responsible>().apply {
        addAll(this@toUi)
    }
    // The entry added here has id -1 and the preset name, and it is always the last one. An empty
    // input yields a one-item list, and the receiver list is not modified.
    list.add(Responsible())
    return list
}
