/*
 * Draws a full-width rounded card with a centred row holding an icon and a message, and below it a
 * tappable action text that runs the caller's callback. The caller chooses the message, icon and
 * colours, except for the action text, which always uses the primaryPure colour resource. The
 * preview function shows the card filled with sample values.
 */
package br.com.norleno.resultados.itemsList.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline05
import br.com.norleno.resultados.commons.appstyle.headline06

/**
 * The horizontalPadding is applied outside the card on both sides. The card's contents get another
 * fixed 24dp on each side and 16dp on top but no bottom padding, so the space below comes from the
 * action text's own vertical padding.
 */
@Composable
fun BannerAlert(
    text: String,
    @DrawableRes icon: Int,
    backgroundColor: Color,
    textColor: Color,
    horizontalPadding: Dp = 24.dp,
    onContactClick: () -> Unit,
    textButton: String
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, end = horizontalPadding),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative (no content description) and is tinted with textColor so
                // it matches the message. Its vector is loaded from the given drawable id, so that
                // id must point to a vector resource.
                Icon(
                    modifier = Modifier.size(18.dp),
                    imageVector = ImageVector.vectorResource(id = icon),
                    contentDescription = null,
                    tint = textColor
                )
                Spacer(Modifier.width(8.dp))

                // Because softWrap is false, lines break only at explicit newline characters. A
                // long message with no newlines therefore stays on one line and is cut off with an
                // ellipsis, so maxLines = 2 only matters when the text contains a newline.
                Text(
                    text = text,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    softWrap = false,
                    style = headline05
                )
            }

            // The padding is placed before clickable in the modifier chain, so the 16dp vertical
            // padding lies outside the tappable area.
            Text(
                text = textButton,
                color = colorResource(id = R.color.primaryPure),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .clickable {
                        // Each tap calls the caller's callback once; this component keeps no state
                        // of its own.
                        onContactClick.invoke()
                    },
                style = headline06,
            )


        }
    }
}

/**
 * Renders the banner with sample text and colour resources; the tap callback does nothing.
 */
@Preview
@Composable
fun BannerAlertPreview() {
    BannerAlert(
        text = "Alguns exames estão atrasados ou precisam de recoleta",
        icon = R.drawable.ic_results_info,
        backgroundColor = colorResource(id = R.color.brandPrimaryLightest),
        textColor = colorResource(id = R.color.neutralSecondary),
        onContactClick = {},
        textButton = "Fale com a gente"
    )
}
