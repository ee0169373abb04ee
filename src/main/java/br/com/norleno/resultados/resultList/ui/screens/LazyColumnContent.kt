package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Lambda for building the content of the lazy column in the main screen.
 * Adds one header item followed by three placeholder items.
 */
internal object LazyColumnContent : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { ResultListHeaderPlaceholder() }

        // A fixed count of three placeholder cards, regardless of how many results load later.
        lazyColumn.items(3) {
            ResultCardPlaceholder()
        }
    }
}
