/*
 * Holds three composable lambdas as fields of a single object, so each is created once and can be
 * handed to any slot that expects ColumnScope content or content taking a WindowSizeEnum. The
 * first two draw the same row: a one-line label for an invoice type, then a right-arrow icon. They
 * differ only in whether the label comes from Invoice or Ticket. The third fills the available
 * space with a column hosting CpeChangeBillingInformation, given uiStateData and a zero safe
 * inset.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowRight
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

object ComposableSingletonsCpeChangeSideSheet {
    /**
     * Row for the Invoice type, with ColumnScope as its receiver, so it can only run inside a
     * Column-style content slot.
     */
    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            // weight(Float.one) gives the label all the width left after the icon and spacing,
            // which keeps the arrow at the right edge; maxLines of Int.one stops a long name from
            // making the row taller.
            Text(
                text = stringResource(TypeInvoiceEnum.Invoice.baseName),
                maxLines = Int.one,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.weight(Float.one),
            )

            // Because it has no weight, the Row measures it before the weighted label, so it keeps
            // its natural size.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.altArrowRight,
            )
        }
    }

    /**
     * Same layout as lambda1 except for the Ticket label, so a spacing or style change to one row
     * must be copied to the other to keep them alike.
     */
    internal val lambda2: @Composable ColumnScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            // The text comes from stringResource, so it follows the current configuration's
            // locale.
            Text(
                text = stringResource(TypeInvoiceEnum.Ticket.baseName),
                maxLines = Int.one,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.weight(Float.one),
            )

            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.altArrowRight,
            )
        }
    }

    // Billing information with the sample state and no-op callbacks
    internal val lambda3: @Composable (WindowSizeEnum) -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // rememberScrollState keeps the scroll position across recompositions of this column;
            // the empty callbacks mean editing the name, email or a sheet request changes nothing here.
            CpeChangeBillingInformation(
                uiState = uiStateData,
                safe = Dp.zero,
                scrollState = rememberScrollState(),
                onChangeBusinessName = { },
                onChangeEmail = { },
                onChangeBottomSheetTypeRequest = { })
        }
    }
}
