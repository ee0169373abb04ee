/*
 * Shows a centered modal dialog with an optional image, an optional title, a required message and
 * up to two buttons, all taken from resource ids or passed through as Int values. Nothing is drawn
 * unless the caller passes showDialog as true, so the caller holds the visibility state. Every way
 * of leaving the dialog, whether an outside dismiss request or a button tap, ends in onDismiss.
 * The caller is expected to clear that state there.
 */
package br.com.norleno.resultados.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import br.com.norleno.resultados.R
import br.com.norleno.resultados.commons.appstyle.headline04
import br.com.norleno.resultados.commons.appstyle.headline05
import br.com.norleno.resultados.commons.components.TelvetraButtonComponent
import br.com.norleno.resultados.commons.components.TelvetraButtonType

@Composable
fun GenericModal(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    primaryButtonText: Int? = null,
    secondaryButtonText: Int? = null,
    idImage: Int?,
    messageScreen: Int,
    titleScreen: Int? = null,
    primaryButtonEnabled: Boolean = true,
    secondaryButtonEnabled: Boolean = true,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {}
) {
    // When showDialog is false nothing is composed, so the dialog stays closed until the caller
    // sets the flag again.
    if (showDialog) {
        // A dismiss request from the dialog window, such as a back press or a tap outside it, goes
        // straight to onDismiss without running either button action.
        Dialog(onDismissRequest = { onDismiss() }) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        colorResource(id = R.color.appBackground),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null idImage skips the image, but the spacer below is still emitted, so
                    // the 16dp gap before the title stays.
                    idImage?.let {
                        Image(
                            painter = painterResource(idImage),
                            contentDescription = null,
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // The title is optional. Both spacers around it are always added, so leaving
                    // it out gives 32dp between the image and the message.
                    titleScreen?.let {
                        Text(
                            text = stringResource(id = titleScreen),
                            style = headline04,
                            color = colorResource(id = R.color.neutralSecondary),
                            textAlign = TextAlign.Center
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = messageScreen),
                        style = headline05,
                        color = colorResource(id = R.color.neutralSecondary),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // A tap runs onPrimaryButtonClick before onDismiss, so the action sees the
                        // dialog still open. If primaryButtonEnabled is false, neither call
                        // happens.
                        primaryButtonText?.let {
                            TelvetraButtonComponent(
                                text = primaryButtonText,
                                type = TelvetraButtonType.PRIMARY,
                                enabled = primaryButtonEnabled,
                                onClick = {
                                    onPrimaryButtonClick()
                                    onDismiss()
                                }
                            )
                        }
                        // Same order as the primary button, drawn in the TEXT style. If both
                        // button texts are null, a dismiss request from the dialog is the only way
                        // to close it.
                        secondaryButtonText?.let {
                            TelvetraButtonComponent(
                                text = secondaryButtonText,
                                type = TelvetraButtonType.TEXT,
                                enabled = secondaryButtonEnabled,
                                onClick = {
                                    onSecondaryButtonClick()
                                    onDismiss()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
