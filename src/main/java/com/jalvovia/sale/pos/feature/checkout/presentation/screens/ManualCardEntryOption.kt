/*
 * Draws one full-width row for the manual card entry choice, with the label "Ingresa manualmente
 * la tarjeta". It uses the same card icon, tint, spacing and text style as the card payment row,
 * so the two options look alike and differ only in their text. As a ColumnScope extension it must
 * be placed inside a Column, and it has no parameters or click handling.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

@Composable
internal fun ColumnScope.ManualCardEntryOption() {
    // The icon and text are centred on the row's vertical axis, and the theme's "three" padding
    // separates them without adding margins at either end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Icon(
            icon = AriIcons.Icons.Outlined.Money.card,
            tint = MaterialTheme.ariColorScheme.primary
        )
        // The label is limited to one line and styled labelLarge in onSurfaceVariant, so long text
        // is cut off rather than wrapped.
        Text(
            modifier = Modifier,
            text = "Ingresa manualmente la tarjeta",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
        )
    }
}
