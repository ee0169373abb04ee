package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.domain.models.BrandAlert

// Lambda for opening the phone dialer (ItemListScreen.kt)
// Captures openPhone (function) and alert
internal class ItemListScreenOpenPhone(
    private val openPhone: (String) -> Unit,
    private val alert: BrandAlert
) : () -> Unit {
    /**
     * Reads the phone from the captured alert each time and passes it on unchanged.
     */
    override fun invoke() {
        // Lambda: open phone
        this.openPhone(this.alert.alert.phone)
    }
}
