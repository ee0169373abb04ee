package br.com.norleno.resultados.itemsList.ui.screns

import androidx.navigation.NavController

// Lambda for back navigation (ItemListScreen.kt)
// Captures navController
internal class ItemListScreenNavigateBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // The Boolean result is ignored, so an empty back stack goes unreported.
        this.navController.popBackStack()
    }
}
