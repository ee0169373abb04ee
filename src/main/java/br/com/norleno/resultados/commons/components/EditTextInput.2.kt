package br.com.norleno.resultados.commons.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.subtitle01
import br.com.norleno.resultados.commons.appstyle.subtitle02

/**
 * labelColor only tints the top label. The input text always uses ticket_text.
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
    // This padding is chained after the caller's modifier, so it is applied inside whatever the
    // caller sets.
    Column(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 8.dp)
    ) {
        labelTop?.let { label ->
            Text(
                text = label,
                modifier = Modifier
                    .padding(bottom = 4.dp),
                color = labelColor,
                style = subtitle02
            )
        }

        // The card height is fixed at 45dp whatever minLines and maxLines are, so any extra lines
        // have to fit inside that height.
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
            // singleLine stays false because true would force maxLines to 1 and ignore the
            // minLines and maxLines passed in.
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
                        leadingIcon?.invoke()
                        // The weight makes the text area take whatever width the icons leave, so
                        // the icons keep their own size.
                        Box(modifier = Modifier.weight(1f)) {
                            // Hint is shown while the field is empty
                            if (textValue.isEmpty()) {
                                // The hint uses the default text style rather than subtitle01. It
                                // is checked against the raw textValue, not the transformed text.
                                Text(text = hintText)
                            }
                            // This is drawn after the hint, so the cursor and text sit on top of
                            // it in the Box.
                            innerTextField()
                        }
                        trailingIcon?.invoke()
                    }
                }
            )
        }

        // An empty errorText still adds this padded Text below the card, but the red border above
        // needs a non-empty message.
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
        // With all defaults, this shows an empty field with no label, hint or error.
        EditTextInput()
    }
}
