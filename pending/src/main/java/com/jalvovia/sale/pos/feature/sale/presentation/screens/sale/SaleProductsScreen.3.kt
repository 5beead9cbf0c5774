package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

// Sale summary card: operation totals, taxes, totals and the optional tip row.
@Composable
private fun SaleSummaryScreen(
    uiState: SaleVS,
) {
    OutlinedCard {
        // Every row uses this layout. The label has weight one and takes all spare width, while
        // the amount keeps its natural width and sits at the end edge, so the amounts form one
        // column. Bottom alignment keeps the bodyMedium label level with the larger labelLarge
        // amount. Changing the arrangement or alignment of only one row would break that column.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_taxed_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            // Every amount in the card is formatted with the sale's own currency, so all rows show
            // the same symbol.
            Text(
                text = uiState.sale.taxedOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // From this row onward, each row adds a top padding of two to space it from the row above.
        // The first row has no padding because it starts the card.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_free_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            Text(
                text = uiState.sale.freeOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_exonerated_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            Text(
                text = uiState.sale.exoneratedOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_unaffected_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            Text(
                text = uiState.sale.unaffectedOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // The surcharge row depends only on the flag. While applyConsumptionSurcharge is false,
        // consumptionSurchargeValue is not shown even if it is nonzero.
        if (uiState.sale.applyConsumptionSurcharge) {
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                // The percent is passed as a format argument, so this string resource must declare
                // a matching placeholder.
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_consumption_surcharge, uiState.sale.consumptionSurchargePercent),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )

                Text(
                    text = uiState.sale.consumptionSurchargeValue.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }

        }

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The tax name is passed as a literal first format argument and the percent as the
            // second. The resource's placeholders must keep that order.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_main_tax, "IGV", uiState.sale.mainTaxPercent),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            Text(
                text = uiState.sale.mainTax.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        // The ISC row is composed only when isGtZero holds for the amount in the sale's currency.
        // A zero ISC adds no empty line between the main tax and the totals.
        if (uiState.sale.iscTax.isGtZero(uiState.sale.currency)) {
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_isc_tax),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )

                Text(
                    text = uiState.sale.iscTax.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }

        }
        // This follows the same rule as the ISC row. ICBPER appears only when it passes isGtZero
        // for the sale's currency.
        if (uiState.sale.icbperTax.isGtZero(uiState.sale.currency)) {
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_icbper_tax),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )

                Text(
                    text = uiState.sale.icbperTax.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }

        }
        // Both the label and the amount of this row use labelLarge and the primary colour, so it
        // stands apart from the tax lines above it.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_total_amount),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
            Text(
                text = uiState.sale.total.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
        }


        // The larger top padding (five instead of the usual two) starts a second group of rows:
        // subtotal, discount and total.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_sub_total),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = uiState.sale.subTotal.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_discount),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            Text(
                text = uiState.sale.discount.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // This row is styled like the first total row, in labelLarge and primary on both
            // sides, and it closes the subtotal group.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_total),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
            Text(
                text = uiState.sale.total.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
        }

        // The divider and the tips row are composed together and only when tip passes isGtZero for
        // the sale's currency. A sale with no tip therefore shows neither the amount nor a
        // trailing divider.
        if (uiState.sale.tip.isGtZero(uiState.sale.currency)) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth()
            )

            // Padding four under a divider that already has padding five separates the tips row
            // from the totals group. The secondary colour marks tips as separate from the sale
            // amounts.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_total_tips),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.secondary
                )
                Text(
                    text = uiState.sale.tip.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.secondary
                )
            }
        }
    }
}
