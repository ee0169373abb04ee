/*
 * Draws an indeterminate linear progress indicator: a translucent rounded track sized by the
 * caller's modifier, with a solid rounded bar of fixed width sliding along it. An infinite
 * transition drives a fraction from 0 to 1 and back, and the bar's horizontal pixel offset is that
 * fraction times the track space left over beside the bar.
 */
package br.com.norleno.resultados.commons.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R

@Composable
fun LinearInfiniteProgressBar(
    modifier: Modifier = Modifier,
    barWidth: Dp = 80.dp,
    height: Dp = 4.dp,
    color: Color = colorResource(R.color.primaryPure)
) {
    BoxWithConstraints(
        modifier = modifier
            .height(height)
            .background(
                color = color.copy(alpha = 0.3f),
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // Both widths are converted to pixels because the offset lambda below must produce an
        // integer pixel IntOffset.
        val maxWidthPx = with(LocalDensity.current) { maxWidth.toPx() }
        val barWidthPx = with(LocalDensity.current) { barWidth.toPx() }
        val infiniteTransition = rememberInfiniteTransition()
        // A linear 600 ms tween with RepeatMode.Reverse sends the fraction 0 to 1 and back to 0,
        // so the bar bounces between both ends instead of jumping back to the start.
        val offsetX by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 600,
                    delayMillis = 0,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        )

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(barWidth)
                // Slides the bar back and forth across the free track space
                .offset {
                    // Example: a 280 dp track and an 80 dp bar at density 2 give (560 - 160) * 0.5
                    // = 200 px at mid-animation; toInt truncates the fraction of a pixel.
                    IntOffset(
                        x = ((maxWidthPx - barWidthPx) * offsetX).toInt(),
                        y = 0
                    )
                }
                .background(
                    color = color,
                    shape = RoundedCornerShape(4.dp)
                )
        )
    }
}
