/*
 * Draws a full-width row that pairs a calendar icon with the deferred-credit label, for placement
 * inside a ColumnScope card body. The icon and label are centred vertically and separated by the
 * theme's "three" padding step. The installments row is built the same way but in disabled
 * colours, so the deferred row is the one that stands out.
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
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.checkout.R

// Card content: deferred credit option row
internal val checkoutCreditDeferredOption: @Composable (ColumnScope.() -> Unit) = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // The primary tint is the only visual cue separating this option from the greyed
        // installments row.
        Icon(
            AriIcons.Icons.Outlined.Time.calendar,
            tint = MaterialTheme.ariColorScheme.primary,
        )
        // The label comes from a string resource, so it follows the device locale. It uses
        // onSurfaceVariant so it reads softer than the icon.
        Text(
            text = stringResource(R.string.checkout_credit_deferred),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
