/*
 * Lays out one full-width row with an icon and a text label, both tinted with the content color
 * that the enclosing card supplies. KeypadSetupGlobalDiscountCard calls it from its content lambda
 * and passes its ColumnScope receiver through invoke. Nothing in the row reads that scope or any
 * state, so it redraws identically every time.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * Row content for the alert card in KeypadSetupGlobalDiscountCard, with a sale icon followed by a fixed label.
 */
@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
internal object KeypadSetupGlobalDiscountLabel {
    /**
     * The ColumnScope is accepted so KeypadSetupGlobalDiscountCard can pass its content receiver, but the row does not use
     * it.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The row fills the available width and centers the icon and label vertically, spaced by
        // ariPaddingScheme.three.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and label both use LocalContentColor, so they follow whatever content color
            // the enclosing card provides.
            Icon(
                icon = AriIcons.Icons.Outlined.Money.sale,
                tint = LocalContentColor.current,
            )
            // The label text is a literal in code rather than a string resource. Unlike the
            // resource-based titles in KeypadSetupScreen, it stays the same whatever locale the
            // device uses.
            Text(
                text = "Afecto a descuento global",
                style = MaterialTheme.typography.labelLarge,
                color = LocalContentColor.current,
            )
        }
    }
}
