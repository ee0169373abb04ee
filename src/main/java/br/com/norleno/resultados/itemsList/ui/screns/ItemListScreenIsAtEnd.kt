package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.foundation.lazy.LazyListState

// Lambda used to detect list-end pagination trigger (ItemListScreen.kt)
// Captures listState from the surrounding scope so it can read scroll position
internal class ItemListScreenIsAtEnd(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        // Lambda: detect list end
        val layoutInfo = this.listState.layoutInfo
        val totalItems = layoutInfo.totalItemsCount
        // With nothing visible the index falls back to -1.
        val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        // True once the last item shows, e.g. 20 items needs index 19; an empty list is never at
        // end.
        return (lastVisibleIndex >= totalItems - 1) && totalItems > 0
    }
}
