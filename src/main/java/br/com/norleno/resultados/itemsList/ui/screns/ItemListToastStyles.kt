/*
 * Pairs each download or connectivity outcome with the Portuguese text to show and the ToastStyle
 * that sets how the toast looks.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.ui.components.ToastStyle

enum class ItemListToastStyles(val message: String, val style: ToastStyle) {
    DOWNLOAD_SUCCESS("Download realizado com sucesso", ToastStyle.SUCCESS),
    DOWNLOAD_ERROR("Erro no download", ToastStyle.ERROR),
    NO_INTERNET("Sem conexão", ToastStyle.WARNING)
}
