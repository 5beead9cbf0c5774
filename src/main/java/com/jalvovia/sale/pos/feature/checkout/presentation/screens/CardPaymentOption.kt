/*
 * Draws one full-width row for the debit-or-credit card payment choice: a primary-tinted card icon
 * followed by a single-line label, both centred vertically. As a ColumnScope extension it can only
 * be called inside a Column. It takes no parameters and adds no click modifier, so the row itself
 * holds no state and reacts to no input.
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
internal fun ColumnScope.CardPaymentOption() {
    // Arrangement.spacedBy puts the theme's "three" padding only between the icon and the text,
    // not before the first child or after the last.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Icon(
            icon = AriIcons.Icons.Outlined.Money.card,
            tint = MaterialTheme.ariColorScheme.primary
        )
        // maxLines of Int.one keeps the label on a single line, so text too long for the row is
        // cut off rather than wrapped.
        Text(
            modifier = Modifier,
            text = "Tarjeta de débito o crédito",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
        )
    }
}
