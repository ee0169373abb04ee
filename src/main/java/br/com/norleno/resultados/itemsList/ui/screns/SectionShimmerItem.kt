/*
 * Placeholder row for a lazy list: a 16 dp spacer placed above an ItemCardShimmer.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SectionShimmerItem(private val modifier: Modifier) {

    @Composable
    fun LazyItemScope.Content() {
        // Height is chained after the caller's modifier, so the spacer is always 16 dp tall, and
        // the caller's modifier reaches only the spacer, not the shimmer card.
        Spacer(modifier.height(16.dp))
        ItemCardShimmer(true)
    }
}
