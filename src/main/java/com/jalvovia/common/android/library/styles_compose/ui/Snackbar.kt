/*
 * Renders a status-colored snackbar card from a SnackbarVisuals value. It first resolves a
 * ColorStatus, then sizes and pads the card according to MaterialTheme.windowSize. Inside, one row
 * holds an optional leading icon, an optional title above the message, an optional action label
 * and an optional trailing icon. The gaps between these pieces depend on which optional fields are
 * null: outer edges keep 16 or 12 dp, while neighbouring elements share smaller gaps. The
 * composable holds no state, and a tap on the action is passed straight to actionRequest.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.fortyEight
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.windowSize

@Composable
fun Snackbar(snackbarVisuals: SnackbarVisuals) {
    // Resolution order: an explicit colorStatus wins, then the colorStatus() of
    // colorStatusDefault. Only when both are null does it fall back to Error, so a snackbar with
    // no color settings renders with the error colors.
    val colorStatus: ColorStatus = snackbarVisuals.colorStatus
        ?: snackbarVisuals.colorStatusDefault?.colorStatus()
        ?: ColorStatusDefault.Error.colorStatus()

    // Compact and Totem stretch to the full available width, while Medium and Expanded use fixed
    // card widths of 344 and 600 dp.
    val modifierWithWidth = when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact,
        WindowSizeEnum.Totem -> Modifier.fillMaxWidth()
        WindowSizeEnum.Medium -> Modifier.width(344.dp)
        WindowSizeEnum.Expanded -> Modifier.width(600.dp)
    }
    // A one-dp border is drawn only when the status defines a border color. Color.Unspecified
    // means no border, and Surface then receives null.
    val border: BorderStroke? =
        if (colorStatus.alertBorderColor().value != Color.Unspecified) BorderStroke(
            width = Dp.one,
            color = colorStatus.alertBorderColor().value,
        ) else null

    // Caller-given paddingValues replace the window-size default entirely. The default leaves the
    // top edge unpadded and insets the other sides by 8 dp on Compact and 16 dp on every other
    // size.
    Box(
        modifier = Modifier.padding(
            snackbarVisuals.paddingValues ?: when (MaterialTheme.windowSize) {
                WindowSizeEnum.Compact -> PaddingValues(start = Dp.eight, end = Dp.eight, bottom = Dp.eight)
                WindowSizeEnum.Totem,
                WindowSizeEnum.Medium,
                WindowSizeEnum.Expanded -> PaddingValues(start = Dp.sixteen, end = Dp.sixteen, bottom = Dp.sixteen)
            }
        ),
    ) {
        Surface(
            modifier = modifierWithWidth,
            shape = MaterialTheme.shapes.medium,
            color = colorStatus.alertContainerColor().value,
            contentColor = colorStatus.alertContentColor().value,
            border = border,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Kept in a local because it decides both whether the icon is drawn and the text
                // column's start padding. Icons here are decorative, so contentDescription is
                // null.
                val leadingIcon = snackbarVisuals.leadingIcon
                leadingIcon?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = Dp.eight)
                            .padding(start = Dp.twelve)
                            .size(Dp.fortyEight),
                    )
                }
                // Start padding is 16 dp with no leading icon and 8 dp beside one. End padding is
                // nonzero only when neither an action nor a trailing icon follows the text. For
                // example, with no icons and no action it is 16 dp, and with only a leading icon
                // it is 12 dp. When an action or trailing icon is present, the end padding is 0
                // because those elements carry their own padding.
                Column(
                    modifier = Modifier
                        .padding(
                            start = if (leadingIcon.isNull) Dp.sixteen else Dp.eight,
                            end = if (snackbarVisuals.trailingIcon.isNull && snackbarVisuals.actionLabel.isNull) {
                                if (leadingIcon.isNull) Dp.sixteen else Dp.twelve
                            } else Dp.zero
                        )
                        .weightRow(),
                ) {
                    val title = snackbarVisuals.title
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = Dp.sixteen, bottom = Dp.four)
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    // The message gets a 16 dp top padding only when there is no title, since the
                    // title already supplies 16 dp above and 4 dp below itself. The bottom padding
                    // is always 16 dp.
                    Text(
                        text = snackbarVisuals.message,
                        modifier = Modifier
                            .padding(top = if (title.isNull) Dp.sixteen else Dp.zero, bottom = Dp.sixteen)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // The label is shown even when actionRequest is null, but it then gets no
                // clickable modifier and ignores taps. Because clip comes before clickable, the
                // press indication is bounded by the medium shape.
                snackbarVisuals.actionLabel?.let {
                    val actionRequest = snackbarVisuals.actionRequest
                    Box(
                        modifier = Modifier
                            .padding(end = Dp.eight)
                            .height(Dp.fortyEight)
                            .clip(MaterialTheme.shapes.medium)
                            .then(
                                if (actionRequest == null) Modifier else Modifier.clickable(onClick = actionRequest)
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Limited to a single line so a long label cannot grow the 48 dp action
                        // box.
                        Text(
                            it,
                            modifier = Modifier.padding(horizontal = Dp.eight),
                            style = MaterialTheme.typography.labelLarge,
                            maxLines = Int.one
                        )
                    }
                }
                // Mirrors the leading icon, with its 12 dp padding on the end side instead.
                snackbarVisuals.trailingIcon?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = Dp.eight)
                            .padding(end = Dp.twelve)
                            .size(Dp.fortyEight),
                    )
                }
            }
        }
    }
}
