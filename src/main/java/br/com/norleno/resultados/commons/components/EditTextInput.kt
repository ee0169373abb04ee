/*
 * Two Compose text-field components built on BasicTextField, both fully controlled: the caller
 * owns the text, each edit is reported through a callback, and the field only ever shows the value
 * passed back in. EditTextTextSecondary draws a fixed-height single-line box with a placeholder, a
 * border that turns red on isError, a trailing icon button for read-only use and an optional help
 * line underneath. EditTextInput puts the field inside a 45dp card with an optional label above,
 * leading and trailing icon slots, a hint, and an error message that also switches on a red card
 * border. The private sizes and color helpers near the end of the file are used only by
 * EditTextTextSecondary.
 */
package br.com.norleno.resultados.commons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.subtitle01
import br.com.norleno.resultados.commons.appstyle.subtitle02

/**
 * Because value is never stored here, the default onTextChange of {} leaves the text unchanged
 * however the user types, so callers must write each new string back into value. onKeyboardAction
 * is bound only to the onDone action; other IME actions do not reach it.
 */
@Composable
fun EditTextTextSecondary(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String = "",
    readonly: Boolean,
    keyboardType: KeyboardType = KeyboardType.Unspecified,
    helpText: String = "",
    isError: Boolean = false,
    onKeyboardAction: (KeyboardActionScope.() -> Unit) = {},
    onTextChange: (String) -> Unit = {}
) {
    // The caller's modifier sizes the outer Box, while the Column inside always fills that Box's
    // width so the field and help row line up.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            BasicTextField(
                value = value,
                onValueChange = onTextChange,
                textStyle = KenticoTypography.bodyLargeRegular.copy(color = professionalTextColor()),
                cursorBrush = SolidColor(KenticoColorsLight.COLOR_BLACK),
                readOnly = readonly,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                keyboardActions = KeyboardActions(onDone = onKeyboardAction),
                decorationBox = { innerTextField ->
                    Row(modifier = Modifier.padding(containerPadding), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the text area all the width left over after the
                        // optional trailing button, so the button is never pushed off the row.
                        Box(modifier = Modifier.weight(1f)) {
                            // The placeholder sits under innerTextField in the same Box and checks
                            // the caller's value, so it disappears as soon as the first character
                            // comes back through value.
                            if (value.isEmpty()) {
                                Text(placeholder, color = KenticoColorsLight.COLOR_GRAY, style = KenticoTypography.bodyLargeRegular)
                            }
                            innerTextField()
                        }
                        // The trailing icon button is composed only for read-only fields; editable
                        // fields give the whole row to the text.
                        if (readonly) {
                            IconButton(onClick = {}) {
                                Icon(Icons.Default.Add, contentDescription = null)
                            }
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(containerHeight)
                    .background(KenticoColorsLight.COLOR_GRAY_20, MaterialTheme.shapes.small)
                    .border(borderStroke, if (isError) Color.Red else professionalOutlineColor(), RoundedCornerShape(4.dp))
            )
            // With the default empty helpText nothing is composed below the field, so the
            // component takes up only the 52dp box.
            if (helpText.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(helpTextPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                    Text(
                        text = helpText,
                        color = professionalTextSecondary(),
                        style = KenticoTypography.bodyMediumRegular,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * Each call below shows one state with 16dp between them; none of them stores text, so typing in
 * interactive preview has no visible effect.
 */
@Preview(showBackground = true)
@Composable
fun EditTextPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        EditTextTextSecondary(
            value = "",
            placeholder = "Placeholder",
            helpText = "",
            onKeyboardAction = {},
            onTextChange = { _ -> },
            readonly = false
        )
        EditTextTextSecondary(
            value = "Conte√∫do fora do foco",
            placeholder = "Placeholder",
            helpText = "Mensagem auxiliar",
            onKeyboardAction = {},
            onTextChange = { _ -> },
            readonly = false
        )
        EditTextTextSecondary(
            value = "Conteudo",
            placeholder = "Placeholder",
            helpText = "Mensagem auxiliar",
            onKeyboardAction = {},
            onTextChange = { _ -> },
            readonly = false
        )
        EditTextTextSecondary(
            value = "Conteudo",
            placeholder = "Placeholder",
            helpText = "Mensagem Erro",
            onKeyboardAction = {},
            onTextChange = { _ -> },
            readonly = false
        )
        EditTextTextSecondary(
            value = "Conteudo",
            placeholder = "Placeholder",
            helpText = "Disabled message",
            onKeyboardAction = {},
            onTextChange = { _ -> },
            readonly = false
        )
        // This is the only preview case with readonly set to true, and so the only one that shows
        // the trailing icon button.
        EditTextTextSecondary(
            value = "Conteudo readonly",
            placeholder = "Placeholder",
            helpText = "",
            onKeyboardAction = {},
            onTextChange = { _ -> },
            readonly = true
        )
        // A very long help text checks that the help row wraps beneath the field rather than
        // widening it.
        EditTextTextSecondary(
            value = "",
            placeholder = "Placeholder",
            helpText = "Mensagem auxiliar com texto muito extenso para que possamos validar o comportamento do componente no tablet",
            onKeyboardAction = {},
            onTextChange = { _ -> },
            readonly = false
        )
    }
}

/**
 * Used together with RoundedCornerShape(4.dp) for the outline in both the normal and the red error
 * color.
 */
private val borderStroke = 0.5.dp

/**
 * Applied on every side of the decoration row, so it also limits the vertical room inside
 * containerHeight.
 */
private val containerPadding = 16.dp

/**
 * Indents the help row so that it lines up with the text inside the field above it.
 */
private val helpTextPadding = PaddingValues(start = 16.dp)

/**
 * These helpers give the field's text, help text and outline colors in one place, so changing a
 * color means editing a single line.
 */
@Composable
private fun professionalTextColor() = KenticoColorsLight.COLOR_BLACK_SEMI_LIGHT

@Composable
private fun professionalTextSecondary() = KenticoColorsLight.COLOR_BLACK_SEMI_LIGHT

@Composable
private fun professionalOutlineColor() = KenticoColorsLight.COLOR_GRAY

/**
 * With 16dp of padding at the top and bottom, 52 - 2 × 16 leaves 20dp of height for the text row.
 */
private val containerHeight = 52.dp

/**
 * labelColor's default is read from resources during composition, which is why it can only be
 * resolved inside a composable. singleLine is false and minLines and maxLines are passed through,
 * but the card's fixed 45dp height limits how much of any extra lines can be seen.
 */
@Composable
fun EditTextInput(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    textValue: String = "",
    labelTop: String? = null,
    hintText: String = "",
    errorText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    labelColor: Color = colorResource(id = R.color.ticket_text),
    readOnly: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = 1,
    elevation: Dp = 0.dp
) {
    // This padding is added after the caller's modifier, so the 4dp sides and 8dp top and bottom
    // fall inside whatever size the caller sets, around the label, card and error text together.
    Column(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 8.dp)
    ) {
        // A null label composes nothing, while an empty string still composes a Text that keeps
        // its 4dp bottom padding.
        labelTop?.let { label ->
            Text(
                text = label,
                modifier = Modifier
                    .padding(bottom = 4.dp),
                color = labelColor,
                style = subtitle02
            )
        }

        Card(
            modifier = Modifier.height(45.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.neutralBack)
            ),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = elevation),
            // A red border is shown only while there is an error message
            border = BorderStroke(
                width = if (!errorText.isNullOrEmpty()) 1.dp else 0.dp,
                color = if (!errorText.isNullOrEmpty()) Color.Red else Color.Transparent
            )

        ) {
            // fillMaxSize makes the editable area the full size of the card, so a tap anywhere in
            // the card reaches the field.
            BasicTextField(
                value = textValue,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxSize(),
                readOnly = readOnly,
                textStyle = subtitle01.copy(
                    color = colorResource(id = R.color.ticket_text)
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = false,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(colorResource(id = R.color.primaryPure)),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Leading and trailing slots take their natural width, and the weighted
                        // Box between them takes what is left.
                        leadingIcon?.invoke()
                        Box(modifier = Modifier.weight(1f)) {
                            // Hint is shown while the field is empty
                            if (textValue.isEmpty()) {
                                // The hint uses the default Text style and not subtitle01, so it
                                // can look different from the text that is typed.
                                Text(text = hintText)
                            }
                            innerTextField()
                        }
                        trailingIcon?.invoke()
                    }
                }
            )
        }

        // This check is on null only, unlike the border check. For example, errorText = "" gives a
        // 0dp transparent border, yet an empty red Text with its 8dp and 4dp padding is still
        // composed.
        errorText?.let { error ->
            Text(
                text = error,
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp),
                color = Color.Red,
                style = TextStyle(fontSize = 10.sp)
            )
        }
    }
}

@Preview
@Composable
fun ShowAoroTextInput() {
    MaterialTheme {
        // Every default is used here: empty text and hint, no label and no error, and changes are
        // dropped by the default onValueChange.
        EditTextInput()
    }
}
