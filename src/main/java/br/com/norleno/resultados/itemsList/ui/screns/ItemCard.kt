/*
 * Draws the rows of the items list. ItemCard maps an item's raw status text to a StatusColor,
 * which sets the badge colours and decides whether the arrow shows. ItemCardShimmer draws the
 * placeholder row with the same 24dp horizontal and 16dp vertical padding, so the loading layout
 * lines up with the real rows. Both end with a grey divider, which the shimmer draws only when
 * asked.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.StatusColor
import br.com.norleno.resultados.commons.appstyle.body01
import br.com.norleno.resultados.commons.appstyle.headline06
import br.com.norleno.resultados.itemsList.domain.models.Item
import br.com.norleno.resultados.itemsList.ui.components.StatusBadge
import java.util.Locale

/**
 * One exam of the record: product name and type, result date and the status badge; only an
 * available result shows the arrow.
 */
@Composable
fun ItemCard(item: Item, onClick: () -> Unit) {
    // Lowercasing with Locale.ROOT keeps the match independent of the device language (the Turkish
    // dotted i is the usual trap). fromStatus can give null for a status it does not know, and
    // that case is handled below.
    val statusColor = StatusColor.fromStatus(item.resultStatus.lowercase(Locale.ROOT))
    // clickable comes before padding, so the full width, including the 24dp side margins, takes
    // the tap. Every card is clickable, and the caller's onClick decides whether a tap does
    // anything.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp)
    ) {
        Row(modifier = Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the arrow leaves, so long product
            // names wrap instead of pushing the arrow off the card.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = item.productName, style = headline06, color = colorResource(R.color.neutralPure))
                Text(text = item.productType, style = body01, color = colorResource(R.color.neutralSecondary))
                // An unknown status still shows its raw text, drawn in the PENDING colours. For
                // example, a status that fromStatus does not recognise appears exactly as
                // received, styled like a pending one.
                StatusBadge(
                    text = statusColor?.text ?: item.resultStatus,
                    backgroundColor = (statusColor ?: StatusColor.PENDING).backgroundColorRes,
                    textColor = (statusColor ?: StatusColor.PENDING).dayColorRes
                )
            }
            // Only AVAILABLE shows the arrow. Inside this branch statusColor is a local val
            // smart-cast to non-null, so arrowColor can be read directly.
            if (statusColor == StatusColor.AVAILABLE) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = colorResource(statusColor.arrowColor)
                )
            }
        }
        HorizontalDivider(color = colorResource(R.color.neutralGray))
    }
}

/**
 * Grey stand-in of an item card while the items load.
 */
@Composable
fun ItemCardShimmer(showDivider: Boolean) {
    // Uses the same horizontal padding as ItemCard so the grey bars sit where the product name and
    // type will appear.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        Column(modifier = Modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.width(180.dp).height(14.dp).background(colorResource(R.color.neutralGray), RoundedCornerShape(4.dp)))
            Box(Modifier.width(90.dp).height(12.dp).background(colorResource(R.color.neutralGray), RoundedCornerShape(4.dp)))
            Spacer(Modifier.height(4.dp))
        }
        // showDivider lets the caller leave the divider off one placeholder, for example the last
        // one in a column.
        if (showDivider) HorizontalDivider(color = colorResource(R.color.neutralGray))
    }
}
