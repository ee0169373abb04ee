/*
 * Draws a small square date badge, with a bold day number stacked over a smaller month label and
 * centered on a rounded colored background. Every color arrives as a resource id and is resolved
 * with colorResource during composition. A preview shows one badge inside a scaffold's lazy list.
 */
package br.com.norleno.resultados.commons.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.norleno.resultados.commons.appstyle.headline01
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import br.com.norleno.resultados.R

/**
 * The three color parameters must be color resource ids, because each is looked up through
 * colorResource. A size set in the caller's modifier comes before the built-in 48dp and so takes
 * precedence over it.
 */
@Composable
fun CalendarBox(
    day: String,
    monthly: String,
    modifier: Modifier = Modifier,
    backgroundColor: Int,
    cornerRadius: Dp = 8.dp,
    dayTextColor: Int,
    monthlyTextColor: Int
) {
    // The rounded shape only shapes the drawn background. Child text is not clipped to it.
    Column(
        modifier = modifier
            .size(48.dp)
            .background(
                color = colorResource(id = backgroundColor),
                shape = RoundedCornerShape(cornerRadius)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The style starts from headline01, and the merge replaces only size, line height,
        // synthesis and font padding. The Bold fontWeight argument overrides the style's weight.
        // FontSynthesis.None stops a faked bold when the font lacks that weight. Line height equal
        // to font size, with no font padding, keeps 20sp plus 10sp of lines tight inside the 48dp
        // box.
        Text(
            text = day,
            color = colorResource(id = dayTextColor),
            fontWeight = FontWeight.Bold,
            style = headline01.merge(
                TextStyle(
                    fontSize = 20.sp,
                    lineHeight = 20.sp,
                    fontSynthesis = FontSynthesis.None,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                )
            )
        )
        // The direct fontSize and lineHeight arguments take precedence over bodySmall's values.
        // Only font padding comes from the merged TextStyle.
        Text(
            text = monthly,
            color = colorResource(id = monthlyTextColor),
            fontSize = 10.sp,
            lineHeight = 10.sp,
            style = MaterialTheme.typography.bodySmall.merge(
                TextStyle(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                )
            )
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
private fun CalendarBoxPreviewed() {

    Scaffold(modifier = Modifier.imePadding()) {


    }

}

@Preview(showBackground = true)
@Composable
fun TopBarPreview() {
    Scaffold { innerPadding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            item {
                // Sample badge with day "12" and month "ago", using the pending-status color
                // resources.
                CalendarBox(
                    day = "12",
                    monthly = "ago",
                    backgroundColor = R.color.result_status_pending_background,
                    dayTextColor = R.color.result_status_pending_monthly,
                    monthlyTextColor = R.color.result_status_pending_day
                )
            }
        }
    }
}
