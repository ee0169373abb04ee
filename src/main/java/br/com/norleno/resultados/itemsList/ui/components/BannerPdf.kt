/*
 * Draws an informational banner card with a tinted icon beside a title and a description, on a
 * background color the caller picks. BannerPdf takes all of its content as parameters and keeps no
 * state of its own, so what it shows depends only on its inputs. BannerPdfPreview passes it fixed
 * strings and resources so the banner can be rendered in the IDE preview.
 */
package br.com.norleno.resultados.itemsList.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.body01
import br.com.norleno.resultados.commons.appstyle.subtitle02

@Composable
fun BannerPdf(
    text: String,
    @DrawableRes icon: Int,
    backgroundColor: Color,
    description: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain and fillMaxWidth is appended after it, so
    // callers supply outer spacing or placement without having to request full width themselves.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon parameter is a resource ID resolved through vectorResource, so it has to
            // refer to a vector drawable. A null contentDescription marks the icon as decorative,
            // so accessibility services skip it.
            Icon(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color(0xFF343838)
            )
            // This fixed 20dp gap matches the Row's horizontal padding, so the icon sits evenly
            // spaced between the card edge and the text.
            Spacer(modifier = Modifier.width(20.dp))
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The title and the description each stop at two lines and end with an ellipsis.
                // This caps the text column at four lines, however long the strings are.
                Text(
                    text = text,
                    color = Color(0xFF343838),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = subtitle02
                )
                Text(
                    text = description,
                    color = Color(0xFF373F41),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = body01
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BannerPdfPreview() {
    // The preview uses an info icon and an alert color resource, showing the banner as it looks
    // when no results are available.
    BannerPdf(
        text = "PDF indisponível para download",
        icon = R.drawable.ic_results_info,
        backgroundColor = colorResource(id = R.color.supportAlertPure),
        description = "Você ainda não possui resultados disponíveis."
    )
}
