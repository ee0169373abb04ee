/*
 * Wraps a single nullable image URL, read by Gson from the imageUrl key.
 */
package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Imagem(
    @SerializedName("imageUrl") var urlImagem: String?
) : Serializable
