/*
 * Gson-mapped synonym record for a product, with Portuguese JSON keys. Only the synonym type may
 * be null.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Synonymies(
    @SerializedName("idProduto")
    var productId: Int,
    @SerializedName("idSinonimia")
    var synonymyId: Int,
    @SerializedName("sinonimia")
    var synonymyName: String,
    @SerializedName("tipoSinonimia")
    var synonymyType: String?
) : Serializable
