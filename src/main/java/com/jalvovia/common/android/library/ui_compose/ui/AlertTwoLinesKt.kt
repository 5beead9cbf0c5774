/*
 * Draws a centered alert card with a title and an optional message line below it. When enabled,
 * its colors come from the given ColorStatus; when disabled, they come from the theme's disabled
 * colors. The inner padding shrinks when the window size is Compact. The composable holds no state
 * and exposes no callback.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.windowSize

@Composable
fun AlertTwoLines(
    title: String,
    modifier: Modifier = Modifier,
    message: String? = null,
    status: ColorStatus = ColorStatusDefault.Safe.colorStatus(),
    enabled: Boolean = true
) {
    // Affects only the padding: Compact gets Dp.sixteen horizontal and Dp.eight vertical, and
    // every other size gets Dp.twentyFour and Dp.sixteen.
    val compactSize = MaterialTheme.windowSize == WindowSizeEnum.Compact

    // When enabled is false the status is ignored entirely, so any two statuses render identically
    // using ariColorScheme.disabled and surfaceDisabled.
    val containerColor = if (enabled) status.alertContainerColor().value else MaterialTheme.ariColorScheme.disabled
    val contentColor = if (enabled) status.alertContentColor().value else MaterialTheme.ariColorScheme.surfaceDisabled

    // The contentColor becomes the default color of both Text children, since neither sets its own
    // color.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = containerColor,
        contentColor = contentColor
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = if (compactSize) Dp.sixteen else Dp.twentyFour,
                vertical = if (compactSize) Dp.eight else Dp.sixteen,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
            // A null, empty or whitespace-only message skips the second line, leaving a title-only
            // card.
            if (message.isNotNullOrBlank()) {
                Text(
                    text = message,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
