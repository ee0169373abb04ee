/*
 * Draws one full-width Material 3 button whose variant comes from TelvetraButtonType, with a label
 * taken from a string resource and styled with headline06. The enabled flag chooses between the
 * primaryPure and neutralGray color resources. Caller modifiers are applied first, and
 * fillMaxWidth is appended after them. Two previews show four sample buttons, both enabled and
 * disabled.
 */
package br.com.norleno.resultados.commons.components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline06

/**
 * The text parameter is a string resource id, not a literal string. It is resolved with
 * stringResource inside each branch. The onClick parameter defaults to a no-op.
 */
@Composable
fun TelvetraButtonComponent(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    type: TelvetraButtonType,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Each enum value maps to exactly one button composable. All branches share the 48dp rounded
    // shape, except TEXT, which keeps the default shape.
    when (type) {
        // The filled variant relies on ButtonDefaults for the disabled state. The disabled state
        // keeps white text on a neutralGray container instead of the default faded colors.
        TelvetraButtonType.PRIMARY -> Button(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(48.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.primaryPure),
                contentColor = Color.White,
                disabledContainerColor = colorResource(id = R.color.neutralGray),
                disabledContentColor = Color.White
            )
        ) {
            Text(
                text = stringResource(id = text),
                style = headline06
            )
        }
        // BorderStroke takes a fixed color and does not follow the button's state. Because of
        // this, the border color is picked here from enabled so that it matches the content color.
        TelvetraButtonType.OUTLINED -> OutlinedButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(48.dp),
            border = BorderStroke(
                1.dp,
                colorResource(
                    id = if (enabled) {
                        R.color.primaryPure
                    } else {
                        R.color.neutralGray
                    }
                )
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = colorResource(id = R.color.primaryPure),
                disabledContentColor = colorResource(id = R.color.neutralGray)
            )
        ) {
            Text(
                text = stringResource(id = text),
                style = headline06
            )
        }
        // Only contentColor is set, and it is already switched on enabled. This means the disabled
        // content color comes from the textButtonColors default.
        TelvetraButtonType.TEXT -> TextButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(
                contentColor = colorResource(
                    id = if (enabled) {
                        R.color.primaryPure
                    } else {
                        R.color.neutralGray
                    }
                )
            )
        ) {
            // A color given in the TextStyle takes precedence over the content color that the
            // button provides. So the label colors for enabled and disabled are decided here, not
            // by textButtonColors.
            Text(
                text = stringResource(id = text),
                style = headline06.copy(
                    color = colorResource(
                        id = if (enabled) {
                            R.color.primaryPure
                        } else {
                            R.color.neutralGray
                        }
                    )
                )
            )
        }
    }
}

/**
 * Shows an enabled PRIMARY button, a disabled OUTLINED button, and TEXT in both states, stacked in
 * a Column.
 */
@Preview
@Composable
fun ButtonPreview() {
    Scaffold {
        // The lambda argument is the Scaffold's inner padding. It is applied so that the buttons
        // stay clear of the scaffold's bars.
        Column(modifier = Modifier.padding(it)) {
            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.PRIMARY,
                onClick = {}
            )

            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.OUTLINED,
                onClick = {},
                enabled = false
            )

            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.TEXT,
                onClick = {}
            )

            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.TEXT,
                onClick = {},
                enabled = false
            )
        }
    }
}

/**
 * Renders the same four buttons as ButtonPreview, in the same order and states.
 */
@Preview
@Composable
fun ButtonDarkPreview() {
    Scaffold {
        Column(modifier = Modifier.padding(it)) {
            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.PRIMARY,
                onClick = {}
            )

            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.OUTLINED,
                onClick = {},
                enabled = false
            )

            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.TEXT,
                onClick = {}
            )

            TelvetraButtonComponent(
                text = R.string.view_tests_type,
                type = TelvetraButtonType.TEXT,
                onClick = {},
                enabled = false
            )
        }
    }
}
