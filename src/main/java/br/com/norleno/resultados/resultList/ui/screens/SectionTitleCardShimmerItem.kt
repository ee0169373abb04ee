/*
 * Emits one lazy-list placeholder row: a fixed 16 dp gap, then a ResultCardShimmer.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class SectionTitleCardShimmerItem(
    private val modifier: Modifier
) {
    /**
     * Because this is an extension operator on LazyItemScope, an instance is called like a
     * function, but only inside a lazy item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier.height(16.dp))
        ResultCardShimmer(true)
    }
}
