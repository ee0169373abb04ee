package br.com.norleno.resultados.commons.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import br.com.norleno.resultados.R

@Preview(showBackground = true)
@Composable
fun TopBarPreview() {
    // The Scaffold's inner padding goes on the list, so the item is not drawn under any bar the
    // Scaffold reserves.
    Scaffold { innerPadding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            item {
                // The day and the abbreviated month are passed as plain strings, and the colors
                // are passed as resource ids.
                CalendarBox(
                    day = "12",
                    monthly = "ago",
                    backgroundColorResId = R.color.result_status_pending_background,
                    dayTextColorResId = R.color.result_status_pending_monthly,
                    monthlyTextColorResId = R.color.result_status_pending_day
                )
            }
        }
    }
}
