package br.com.telvetra.resultados.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * idItem: Id do item
 * idCliente: Id do cliente
 * idProduto: Id do produto
 * tipoProduto: Tipo de produto
 * numeroItem: O número do item
 * statusItem: Status do item
 * dataResultado: Data do resultado (pode ser null)
 * dataColeta: Data da coleta (pode ser null)
 * dataColetaRealizada: Data da coleta realizada (pode ser null)
 * imagem: Flag sobre a existencia de imagem
 * urlVideo: URL do vídeo
 * statusResultado: Status do resultado
 * incorporado: Flag sobre a incorporação
 * imprimir: Se o item deve ser impresso
 *
 * */

data class ItemFicha(

    @SerializedName("itemId")
    var idItem: Long,
    @SerializedName("customerId")
    var idCliente: Long,
    @SerializedName("productId")
    var idProduto: Long,
    @SerializedName("productType")
    var tipoProduto: TipoProduto,
    @SerializedName("itemNumber")
    var numeroItem: Long,
    @SerializedName("itemStatus")
    var statusItem: Long,
    @SerializedName("resultDate")
    var dataResultado: String?,
    @SerializedName("collectionDate")
    var dataColeta: String?,
    @SerializedName("performedCollectionDate")
    var dataColetaRealizada: String?,
    @SerializedName("hasImage")
    var imagem: Boolean,
    @SerializedName("videoUrl")
    var urlVideo: String?,
    @SerializedName("hasVideo")
    var video: Boolean,
    @SerializedName("resultStatus")
    var statusResultado: StatusResultado,
    @SerializedName("incorporated")
    var incorporado: Boolean,
    @SerializedName("productName")
    var produto: String,
    @SerializedName("shouldPrint")
    var imprimir: Boolean,
    @SerializedName("additionalInformation")
    var additionalInformation: AdditionalInformation?,
    @SerializedName("openDate")
    var dataAbertura: String

): Serializable
