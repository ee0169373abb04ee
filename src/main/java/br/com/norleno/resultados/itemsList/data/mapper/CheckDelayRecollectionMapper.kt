/*
 * Copies delay, recollection and showViewAllButton unchanged from the network response to the
 * domain model, then from the domain model to the UI model.
 */
package br.com.norleno.resultados.itemsList.data.mapper

import br.com.norleno.resultados.itemsList.data.models.CheckDelayRecollectionResponse
import br.com.norleno.resultados.itemsList.domain.models.CheckDelayRecollection
import br.com.norleno.resultados.itemsList.domain.models.CheckDelayRecollectionUI

fun CheckDelayRecollectionResponse.toDomain(): CheckDelayRecollection {
    // Arguments are positional, so this relies on the constructor's parameter order, unlike the
    // named arguments in toUI.
    return CheckDelayRecollection(
        this.delay,
        this.recollection,
        this.showViewAllButton
    )
}


fun CheckDelayRecollection.toUI(): CheckDelayRecollectionUI {
    return CheckDelayRecollectionUI(
        delay = this.delay,
        recollection = this.recollection,
        showViewAllButton = this.showViewAllButton
    )
}
