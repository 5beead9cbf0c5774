/*
 * Provides one padded, full-width row for the customer billing side sheet, with the invoice label
 * on the left and a right arrow at the end. The label text comes from
 * TypeInvoiceEnum.Invoice.baseName and is resolved with stringResource, so it follows the device
 * locale. The row has no click handling of its own, so any response to a tap must come from the
 * caller that places lambda1 in a column. The ticket row shares this layout and differs only in
 * the enum entry.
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

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowRight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * The lambda is built once as an object val, so every caller passes the same instance. Its
 * ColumnScope receiver means it can only be invoked where a ColumnScope is in scope.
 */
object CheckoutCustomerBillingInvoiceOption {
    /**
     * Read as a static field, with no getter in between.
     */
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        ) {
            // The weight makes the label fill whatever width the icon leaves, keeping the arrow at
            // the row's end. baseName must be a string resource id for stringResource to resolve.
            Text(
                text = stringResource(TypeInvoiceEnum.Invoice.baseName),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
            // The arrow's primary tint is the row's only accent, since the label stays in
            // onSurfaceVariant; the ticket and simple ticket rows use the same icon and tint.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.altArrowRight,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
}
