/*
 * Holds fixed composable lambdas as single values under nested objects: one draws a close icon,
 * and two render ContentRadioSelectBottomSheet with a fixed pair of sort options, a fixed date
 * range and callbacks that do nothing. The content lambdas take the PaddingValues handed to them
 * and apply them as padding, so the sheet body sits inside the space the caller reserves. No state
 * is shared or changed between them.
 */
package br.com.norleno.resultados.resultList.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import br.com.norleno.resultados.R
import br.com.norleno.resultados.resultList.domain.models.ChipData
import br.com.norleno.resultados.resultList.domain.models.FilterType

/**
 * Each val is built once when its object initializes and the same lambda instance is returned on
 * every read.
 */
object ComposableSingletons {
    // Shared composable lambdas used by DateSelectBottomSheet and its previews
    object DateSelectBottomSheetKt {
        /**
         * The tint is read from resources during composition, and contentDescription is the label
         * accessibility services announce for the icon.
         */
        internal val lambda_1: @Composable () -> Unit = { -> 
            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_close), contentDescription = "Fechar", tint = colorResource(id = R.color.appBackgroundInverted))
        }

        /**
         * Only the first option carries an icon string and the second passes null, both start
         * unselected with FilterType.SORT, and windowSize is fixed at 1f.
         */
        internal val lambda_2: @Composable (PaddingValues) -> Unit = { innerPadding ->
            ContentRadioSelectBottomSheet(modifier = Modifier.padding(innerPadding), windowSize = 1f, filterOptionList = listOf(ChipData(
                    id = 1,
                    textId = "Mais recente",
                    icon = "Testad",
                    isSelected = false,
                    FilterType.SORT
                ), ChipData(
                    id = 2,
                    textId = "Mais antigo",
                    icon = null,
                    isSelected = false,
                    FilterType.SORT
                )), startDate = "22/04/2000", endDate = "13/07/2000", onFirstSelected = {}, onLastSelected = {}, onDatePickerClick = {}, onItemSelected = { _, _ ->  } )
        }

        /**
         * Every argument matches lambda_2, but they are separate instances, so a change to one
         * does not carry over to the other.
         */
        internal val lambda_3: @Composable (PaddingValues) -> Unit = { innerPadding ->
            ContentRadioSelectBottomSheet(modifier = Modifier.padding(innerPadding), windowSize = 1f, filterOptionList = listOf(ChipData(
                    id = 1,
                    textId = "Mais recente",
                    icon = "Testad",
                    isSelected = false,
                    FilterType.SORT
                ), ChipData(
                    id = 2,
                    textId = "Mais antigo",
                    icon = null,
                    isSelected = false,
                    FilterType.SORT
                )), startDate = "22/04/2000", endDate = "13/07/2000", onFirstSelected = {}, onLastSelected = {}, onDatePickerClick = {}, onItemSelected = { _, _ ->  } )
        }
    }
}
