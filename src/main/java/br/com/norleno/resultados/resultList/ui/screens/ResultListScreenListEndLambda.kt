/*
 * Reports whether the last item of a lazy list is currently visible, by comparing the last visible
 * index with the total item count from the list's layout info.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.lazy.LazyListState

internal class ResultListScreenListEndLambda(
    private val listState: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean {
        val layoutInfo = listState.layoutInfo
        val totalItemsCount = layoutInfo.totalItemsCount
        val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        // With 10 items and last visible index 9 this is true; an empty list gives -1 >= -1, so
        // totalItemsCount > 0 keeps it false.
        return lastVisibleIndex >= totalItemsCount - 1 && totalItemsCount > 0
    }
}
