/*
 * Acts as the click callback for item cards. It passes the item to onItemCardClick only when
 * StatusColor.fromStatus classifies the item's status as AVAILABLE, and does nothing for any other
 * status.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.commons.appstyle.StatusColor
import br.com.norleno.resultados.itemsList.domain.models.Item

import java.util.Locale

internal class AvailableItemClickHandler(
    private val onItemCardClick: (Item) -> Unit
) : ((@ParameterName(name = "index") Int, @ParameterName(name = "item") Item) -> Unit) {
    override fun invoke(index: Int, item: Item) {
        // Only items whose result is available can be opened
        val resultStatus = item.resultStatus.lowercase(Locale.ROOT)
        val statusColor = StatusColor.fromStatus(resultStatus)
        if (statusColor == StatusColor.AVAILABLE) {
            onItemCardClick(item)
        }
    }
}
