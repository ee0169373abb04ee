/*
 * Draws one row of the record list and the grey placeholders shown while the list loads.
 * ResultCard maps the record's status name to a StatusColor, and that one value colours the
 * calendar box, the status line and the arrow. The day and month come from the first ten
 * characters of openDate. The placeholders draw fixed-size grey boxes inside the same 24 dp side
 * padding and 16 dp vertical padding as a card, so they line up with the cards that replace them.
 */
package br.com.norleno.resultados.resultList.ui.screens

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.BrandIcon
import br.com.norleno.resultados.commons.appstyle.StatusColor
import br.com.norleno.resultados.commons.appstyle.body01
import br.com.norleno.resultados.commons.appstyle.headline06
import br.com.norleno.resultados.commons.appstyle.subtitle01
import br.com.norleno.resultados.commons.components.CalendarBox
import br.com.norleno.resultados.resultList.domain.models.MedicalRecord
import br.com.telvetra.resultados.common.toFormatName
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Fixed Brazilian Portuguese locale, so the month name in the calendar box does not follow the
 * device language.
 */
private val ptBr = Locale("pt", "BR")

/**
 * One medical record: opening day in a status-coloured calendar box, record number, status with
 * the available/total exam count, requesting doctor and the brand icon.
 */
@Composable
fun ResultCard(
    result: MedicalRecord,
    onResultCardClick: () -> Unit
) {
    // A status name that StatusColor does not know falls back to PENDING, so the colours and the
    // status text are never missing.
    val statusColor = StatusColor.fromStatus(result.status.statusName) ?: StatusColor.PENDING
    // Only the leading yyyy-MM-dd part is parsed, so a timestamp with a time suffix still gives
    // its date. A string that is too short or unparsable yields null instead of throwing.
    val date = runCatching { LocalDate.parse(result.openDate.take(10)) }.getOrNull()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onResultCardClick)
            .padding(horizontal = 24.dp)
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Day 5 becomes "05". The short month name loses a trailing period, which pt-BR short
            // names can carry. With a null date, both texts are empty and the box still shows its
            // status colour.
            CalendarBox(
                day = date?.dayOfMonth?.toString()?.padStart(2, '0').orEmpty(),
                monthly = date?.month?.getDisplayName(TextStyle.SHORT, ptBr)?.trimEnd('.').orEmpty(),
                backgroundColor = statusColor.backgroundColorRes,
                dayTextColor = statusColor.dayColorRes,
                monthlyTextColor = statusColor.monthlyColorRes
            )
            Spacer(Modifier.width(16.dp))
            // Weight 1 gives the text column all the width left over, which pushes the brand icon
            // and the arrow to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Ficha ${result.medicalRecordNumber}",
                    style = headline06,
                    color = colorResource(R.color.neutralPure)
                )
                // The count is shown only when both numbers are present. For example, 1 available
                // of 2 total gives " (1/2)", appended to the status text. If either number is
                // null, nothing is appended.
                val counts = result.status.availableExams?.let { available -> result.status.totalExams?.let { total -> " ($available/$total)" } }.orEmpty()
                Text(
                    text = statusColor.text + counts,
                    style = subtitle01,
                    color = colorResource(statusColor.dayColorRes)
                )
                // The doctor line is left out when the professional, its name or the trimmed name
                // is empty. Otherwise the name is formatted by toFormatName.
                result.healthProfessionals?.name?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it.toFormatName(),
                        style = body01,
                        color = colorResource(R.color.neutralSecondary)
                    )
                }
            }
            // A brand id with no icon in BrandIcon draws no image. The brand name serves as the
            // image's content description.
            BrandIcon.getIcon(result.brand.id)?.let {
                Image(painter = painterResource(it), contentDescription = result.brand.name, modifier = Modifier.size(32.dp))
            }
            // The arrow is decorative, so it has no content description. Its tint comes from the
            // same status colour as the texts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = colorResource(statusColor.arrowColor)
            )
        }
        HorizontalDivider(color = colorResource(R.color.neutralGray))
    }
}

/**
 * Grey stand-in of a result card while the list loads.
 */
@Composable
fun ResultCardShimmer(showDivider: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        Row(modifier = Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The 48 dp rounded box takes the place of the calendar box. The two bars below take
            // the place of the title and status lines.
            Box(Modifier.size(48.dp).background(colorResource(R.color.neutralGray), RoundedCornerShape(8.dp)))
            Spacer(Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.width(160.dp).height(14.dp).background(colorResource(R.color.neutralGray), RoundedCornerShape(4.dp)))
                Box(Modifier.width(100.dp).height(12.dp).background(colorResource(R.color.neutralGray), RoundedCornerShape(4.dp)))
            }
        }
        // Passing false drops the divider, for a placeholder that should not end with a line.
        if (showDivider) HorizontalDivider(color = colorResource(R.color.neutralGray))
    }
}

/**
 * A 64 by 16 dp grey bar with the list's 24 dp side padding, shown in place of a header line.
 */
@Composable
fun ResultListHeaderPlaceholder() {
    Box(
        Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .width(64.dp)
            .height(16.dp)
            .background(colorResource(R.color.neutralGray), RoundedCornerShape(4.dp))
    )
}

/**
 * Always draws the shimmer with its divider.
 */
@Composable
fun ResultCardPlaceholder() {
    ResultCardShimmer(showDivider = true)
}
