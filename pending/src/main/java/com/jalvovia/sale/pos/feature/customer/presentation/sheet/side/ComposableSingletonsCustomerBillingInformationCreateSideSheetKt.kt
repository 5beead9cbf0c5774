/*
 * Keeps two shared composable lambdas, one for the Invoice option and one for the Ticket option.
 * Each draws a full-width row with a weighted label and a trailing arrow icon. The two bodies
 * differ only in which TypeInvoiceEnum entry supplies the string resource, so a layout change must
 * be made in both to keep the options matching. Colors, spacing and typography are read from
 * MaterialTheme and its ari extensions at composition time, so they follow the active theme.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

object `ComposableSingletons$CustomerBillingInformationCreateSideSheetKt` {
    // Card content for the invoice option: label followed by a right arrow.
    internal var `lambda-1`: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(
            -1264126160,
            false,
            @Composable fun ColumnScope.() {
                // The row fills the available width so the weighted label can push the icon to the
                // right edge. The gap between label and icon is the theme's padding value named
                // three.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This is the only weighted child, with weight Float.one. The label therefore
                    // takes all the width left after the icon, which keeps the arrow at the end
                    // however long the text is.
                    Text(
                        text = stringResource(TypeInvoiceEnum.Invoice.baseName),
                        modifier = Modifier.weight(Float.one),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                        tint = MaterialTheme.ariColorScheme.primary
                    )
                }
            }
        ) as @Composable ColumnScope.() -> Unit

    // Card content for the ticket option: label followed by a right arrow.
    internal var `lambda-2`: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(
            1726873177,
            false,
            @Composable fun ColumnScope.() {
                // This layout is the same as lambda-1's row, so keep the two in step when editing
                // either.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this resource lookup differs from lambda-1. The text is resolved
                    // through stringResource on each composition.
                    Text(
                        text = stringResource(TypeInvoiceEnum.Ticket.baseName),
                        modifier = Modifier.weight(Float.one),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                        tint = MaterialTheme.ariColorScheme.primary
                    )
                }
            }
        ) as @Composable ColumnScope.() -> Unit
}
