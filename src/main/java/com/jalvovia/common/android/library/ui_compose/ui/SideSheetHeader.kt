/*
 * Builds the side sheet's top row from optional parts, drawing each one only when it is non-null.
 * The sheet's content colour is the fallback tint for every button.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton

/**
 * Header row of the side sheet: leading button, title, action button and trailing button, laid
 * out as in SideSheetBodyContent. The trailing button always dismisses the sheet.
 */
@Composable
internal fun Header(
    sheetTitle: String?,
    leading: SideSheetAction?,
    trailing: SideSheetAction?,
    action: SideSheetAction?,
    colors: SideSheetColors,
    onDismiss: () -> Unit,
) {
    // Read once per composition and shared by all three buttons as their tint whenever their own
    // tint is Color.Unspecified.
    val contentColor = colors.contentColor().value
    // Cutout insets are applied first and the fixed padding second, so the row clears a display
    // cutout and still keeps its own margin. spacedBy puts the same gap between every child, the
    // spacer included.
    Row(
        modifier = Modifier
            .padding(WindowInsets.displayCutout.asPaddingValues())
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.three,
                vertical = MaterialTheme.ariPaddingScheme.three
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        if (leading != null) {
            // A leading button with tint Color.Unspecified takes contentColor; any other tint is
            // kept as given.
            IconButton(
                onClick = leading.onClick,
                icon = leading.icon,
                enabled = leading.enabled,
                tint = if (leading.tint == Color.Unspecified) contentColor else leading.tint
            )
        }
        // The title slot always takes the leftover width, so the action and trailing buttons stay
        // at the row's end whether or not a title is shown.
        if (sheetTitle == null) {
            Spacer(modifier = Modifier.weight(1f))
        } else {
            // With maxLines Int.one and weight 1f, a long title is cut to its share of the row
            // instead of pushing the buttons off it.
            Text(
                text = sheetTitle,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.one,
                style = MaterialTheme.typography.titleSmall
            )
        }
        if (action != null) {
            IconButton(
                onClick = action.onClick,
                icon = action.icon,
                enabled = action.enabled,
                tint = if (action.tint == Color.Unspecified) contentColor else action.tint
            )
        }
        if (trailing != null) {
            // A click calls onDismiss, not trailing.onClick; only icon, enabled and tint are taken
            // from trailing.
            IconButton(
                onClick = onDismiss,
                icon = trailing.icon,
                enabled = trailing.enabled,
                tint = if (trailing.tint == Color.Unspecified) contentColor else trailing.tint
            )
        }
    }
}
