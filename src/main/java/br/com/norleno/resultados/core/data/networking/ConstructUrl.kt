package br.com.norleno.resultados.core.data.networking

import br.com.norleno.resultados.BuildConfig

/**
 * A path such as "apps-pacientes/v2/..." becomes an absolute URL on the module's base URL; a URL
 * that already starts with the base URL is kept.
 */
fun constructUrl(url: String): String {
    val baseUrl = BuildConfig.BASE_URL.trimEnd('/')
    return when {
        url.startsWith(baseUrl) -> url
        url.startsWith("/") -> baseUrl + url
        else -> "$baseUrl/$url"
    }
}
