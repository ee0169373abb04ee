/*
 * Callback for term acceptance and data-management updates. Both methods have empty default
 * bodies, so an implementer overrides only what it needs.
 */
package br.com.norleno.lgpd

import br.com.norleno.lgpd.domain.DataManagement

interface OnTermAcceptanceListener {

    fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement? = null) {}

    fun onDataManagementUpdated() {}
}
