/*
 * Dialog listener whose acknowledgement callback ignores the event tag and does nothing.
 */
package br.com.norleno.minhaagenda.confirmed

import br.com.norleno.minhaagenda.common.ui.AutoServiceDialog

class ProceduresTooltipListener : AutoServiceDialog.AutoServiceListener {

    override fun okUnderstoodClicked(eventTag: String?) = Unit
}
