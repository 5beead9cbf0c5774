/*
 * Holds one composable block that draws a full-width, card-padded row: a text label on the left
 * and a right-pointing arrow icon on the right, both centered vertically and separated by a fixed
 * gap from the theme's padding scheme.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowRight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.checkout.R

object CheckoutCustomerBillingSimpleTicketOption {
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        ) {
            // The weight modifier lets the label take all width the icon leaves over, which pushes
            // the arrow against the row's end edge.
            Text(
                text = stringResource(R.string.checkout_custoemr_billing_information_side_sheet_ticket_simple),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
            // The primary tint sets the arrow apart from the label's muted onSurfaceVariant color.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.altArrowRight,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
}
