/*
 * Draws the footer of a side sheet: a divider over a single accept button. Both button colours are
 * worked out from an optional status and an optional text colour before the button is built.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Action bar at the foot of a side sheet: a divider and one full-width accept button. The button
 * takes the state colours of acceptContainerColor when given, else the primary colours.
 */
@Composable
fun SideSheetActions(
    acceptText: String,
    onAccept: () -> Unit,
    modifier: Modifier = Modifier,
    acceptEnabled: Boolean = true,
    acceptContainerColor: ColorStatusDefault? = null,
    acceptTextColor: Color? = null,
) {
    // With acceptContainerColor = null and acceptTextColor = null, the button is primary with
    // onPrimary text. With a status and no text colour, the container and text colours both come
    // from that status's state colours.
    val containerColor = acceptContainerColor?.colorStatus()?.stateContainerColor()?.value
        ?: MaterialTheme.ariColorScheme.primary
    // acceptTextColor wins over the status: a status plus acceptTextColor gives the status
    // container with the given text colour.
    val contentColor = acceptTextColor
        ?: acceptContainerColor?.colorStatus()?.stateContentColor()?.value
        ?: MaterialTheme.ariColorScheme.onPrimary
    Column(modifier = modifier.fillMaxWidth()) {
        HorizontalDivider(color = MaterialTheme.ariColorScheme.outline)
        // The padding comes after fillMaxWidth, so the button is inset from the sheet edges by the
        // horizontal padding on each side and by the vertical padding above and below. When
        // acceptEnabled is false, surfaceDisabled and disabled replace both resolved colours.
        Button(
            onClick = onAccept,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.five,
                    vertical = MaterialTheme.ariPaddingScheme.three
                ),
            enabled = acceptEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
                disabledContentColor = MaterialTheme.ariColorScheme.disabled,
            ),
        ) {
            // maxLines is Int.one, so a long acceptText is cut off instead of making the bar
            // taller.
            Text(text = acceptText, maxLines = Int.one, style = MaterialTheme.typography.labelLarge)
        }
    }
}
