/*
 * Holds the deep link addresses for three app schemes: Telvetra, Labs and Amais. Each scheme has
 * results, schedules, ombudsman and ad links, and Labs has no units link. All of them share the
 * same host and differ only in scheme and path.
 */
package br.com.norleno.appdofuturo.data.constants

object AppConstants {
    // Deeplinks
    const val DEEP_LINK_TELVETRA_RESULTS = "br.com.norleno.telvetra://norleno.com.br/resultados"
    /**
     * Telvetra and Labs SCHEDULES end with '/', while Amais SCHEDULES does not. Keep the exact form
     * of each when joining strings onto these links.
     */
    const val DEEP_LINK_TELVETRA_SCHEDULES = "br.com.norleno.telvetra://norleno.com.br/agendamentos/"
    const val DEEP_LINK_TELVETRA_UNITS = "br.com.norleno.telvetra://norleno.com.br/unidades"
    const val DEEP_LINK_TELVETRA_OMBUDSMAN = "br.com.norleno.telvetra://norleno.com.br/ouvidoria"
    const val DEEP_LINK_TELVETRA_AD = "br.com.norleno.telvetra://norleno.com.br/ad"

    const val DEEP_LINK_LABS_RESULTS = "br.com.norleno.labsamais://norleno.com.br/resultados"
    const val DEEP_LINK_LABS_SCHEDULES = "br.com.norleno.labsamais://norleno.com.br/agendamentos/"
    const val DEEP_LINK_LABS_OMBUDSMAN = "br.com.norleno.labsamais://norleno.com.br/ouvidoria"
    const val DEEP_LINK_LABS_AD = "br.com.norleno.labsamais://norleno.com.br/ad"

    const val DEEP_LINK_AMAIS_RESULTS = "br.com.norleno.amais://norleno.com.br/resultados"
    /**
     * The Amais schedules link has no trailing slash; the _IP constant below is the same address
     * with the slash.
     */
    const val DEEP_LINK_AMAIS_SCHEDULES = "br.com.norleno.amais://norleno.com.br/agendamentos"
    const val DEEP_LINK_AMAIS_UNITS = "br.com.norleno.amais://norleno.com.br/unidades"
    const val DEEP_LINK_AMAIS_OMBUDSMAN = "br.com.norleno.amais://norleno.com.br/ouvidoria"
    const val DEEP_LINK_AMAIS_AD = "br.com.norleno.amais://norleno.com.br/ad"
    /**
     * This matches the trailing-slash form of the Telvetra and Labs schedules links, so strings
     * can be joined onto it the same way.
     */
    const val DEEP_LINK_AMAIS_SCHEDULES_IP = "br.com.norleno.amais://norleno.com.br/agendamentos/"

}
