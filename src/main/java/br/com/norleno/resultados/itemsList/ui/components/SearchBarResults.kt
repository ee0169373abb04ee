/*
 * Draws a rounded search field that keeps its own typed text and reports each change to the caller
 * through onSearch. It submits the current text from the keyboard search action and clears it
 * through a trailing close icon. A hint Text is layered over the field inside the same Box and
 * shows only while the text is empty. A focus listener fires the analytics callback once, and a
 * preview renders the bar with its default hint.
 */
package br.com.norleno.resultados.itemsList.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.body01

/**
 * The text, the hint visibility and the focus flag live in remembered local state, so a parent
 * cannot set the text directly and only follows it through the callbacks.
 */
@Composable
fun SearchBarResults(
    modifier: Modifier = Modifier,
    hint: String = "Qual exame você busca?",
    enabled: Boolean = true,
    onSearch: (String) -> Unit = {},
    onClearSearch: () -> Unit = {},
    onSearchClick: (String) -> Unit = {},
    sendAnalyticsTag: () -> Unit = {},
) {
    var text by remember { mutableStateOf("") }
    // This starts false when the hint is empty, but emptying the field by typing or by the clear
    // icon sets it true whatever the hint is.
    var isHintDisplayed by remember { mutableStateOf(hint.isNotEmpty()) }
    var isFocused by remember { mutableStateOf(false) }

    val textFieldColor = if (enabled) {
        colorResource(R.color.neutralBack)
    } else {
        colorResource(R.color.neutralBack)
    }

    // Sends the analytics tag only on the first time the field gains focus
    val onFocusChange = remember(sendAnalyticsTag) {
        { focusState: FocusState ->
            if (focusState.isFocused && !isFocused) {
                // The flag is set before the callback and is never reset, so a later blur and
                // refocus, or a new sendAnalyticsTag lambda, sends nothing more.
                isFocused = true
                sendAnalyticsTag()
            }
        }
    }

    // The Box stacks the Row and the hint Text, so the hint draws on top of the field instead of
    // beside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = textFieldColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(14.dp)
            .onFocusChanged(onFocusChange)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicTextField(
                value = text,
                onValueChange = remember(enabled, onSearch) {
                    { newText ->
                        if (enabled) {
                            // Edits are dropped while disabled, so neither the text nor onSearch
                            // changes.
                            text = newText
                            onSearch(newText)
                            // Typing "a" hides the hint, and deleting back to "" shows it again.
                            isHintDisplayed = newText.isEmpty()
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                enabled = enabled,
                textStyle = body01.copy(
                    color = if (enabled) {
                        colorResource(R.color.appBackgroundInverted)
                    } else {
                        colorResource(R.color.results_chip_text_color_disable)
                    }
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = remember(onSearchClick) {
                        {
                            // The text is a state-backed delegate that is read when this runs, so
                            // the callback gets the latest text even though this lambda is
                            // remembered only against onSearchClick.
                            onSearchClick(text)
                        }
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(R.color.appBackgroundInverted))
            )

            // The close icon replaces the search icon as soon as there is text. The search icon
            // has no click handler, so submitting happens only through the keyboard action.
            if (text.isNotEmpty()) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Limpar texto",
                    modifier = Modifier.clickable(
                        onClick = remember(onClearSearch, onSearch) {
                            {
                                // onClearSearch runs before the reset. onSearch then runs after
                                // it, so it receives the empty string.
                                onClearSearch()
                                text = ""
                                isHintDisplayed = true
                                onSearch(text)
                            }
                        }
                    ),
                    tint = if (enabled) {
                        colorResource(R.color.neutralSecondary)
                    } else {
                        colorResource(R.color.results_chip_text_color_disable)
                    }
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = "Buscar",
                    tint = if (enabled) {
                        colorResource(R.color.neutralSecondary)
                    } else {
                        colorResource(R.color.results_chip_text_color_disable)
                    }
                )
            }
        }

        // The end padding of 36.dp keeps the hint over the text area and away from the trailing
        // icon.
        if (isHintDisplayed) {
            Text(
                text = hint,
                modifier = Modifier
                    .padding(start = 4.dp, end = 36.dp)
                    .align(Alignment.CenterStart),
                style = body01.copy(
                    color = if (enabled) {
                        colorResource(R.color.neutralSecondary)
                    } else {
                        colorResource(R.color.results_chip_text_color_disable)
                    }
                )
            )
        }
    }
}

/**
 * The preview passes only layout padding, enabled and an empty onSearch, so the default hint and
 * no-op callbacks are shown.
 */
@Preview(showBackground = true)
@Composable
fun SearchBarResultsPreview() {
    SearchBarResults(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = true,
        onSearch = {}
    )
}
