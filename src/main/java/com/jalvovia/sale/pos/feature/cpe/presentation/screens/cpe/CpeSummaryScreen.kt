/*
 * Renders a bordered summary card that lists the amounts of a CpeVM as label and value rows, and a
 * second card made of ten rows of animated shimmer bars. Every summary row uses the same pattern:
 * a label from string resources that takes the spare width, then an amount formatted by
 * toStringCurrencyWithSymbol with cpe.currency. A few rows appear only under a condition: the
 * consumption surcharge flag, a positive ISC or ICBPER amount, or the credit way to pay. The gap
 * above the subtotal row depends on MaterialTheme.windowSize. Four previews draw each card under a
 * Compact and an Expanded AriTheme.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.AriDesign
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerLoadingAnimation
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM

/**
 * Stateless. It reads the cpe fields on every recomposition, and the rows always come in the same
 * fixed order. The caller's modifier sizes only the outer card. The inner Column starts from a
 * fresh Modifier, so the caller's width limits and padding are not applied a second time inside.
 */
@Composable
fun CpeSummaryScreen(
    modifier: Modifier,
    cpe: CpeVM
) {
    // The card's content lambda is a ColumnScope, but a separate Column is nested inside it to get
    // a single 16dp inset around all rows.
    OutlinedCard(
        modifier = modifier,
    ) {
        // The first row has no top padding, so the Column's 16dp padding alone sets its margin.
        // Every later row adds its own top padding, usually 4dp. Because of this, a conditional
        // row that is skipped leaves no empty gap behind.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // TAXED OPERATIONS
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) makes the label take all the width the value does not use. This
                // pushes the amount to the right edge at its natural width, and a long label wraps
                // instead of squeezing the amount. The 8dp end padding keeps the two texts apart.
                Text(
                    text = stringResource(R.string.cpe_summary_taxed_operations),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Every amount on this card is formatted with the same cpe.currency, so all rows
                // show the same currency symbol.
                Text(
                    text = cpe.taxedOperations.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // FREE OPERATIONS
            Row (
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Same layout as the taxed row, with the label read from its own string resource.
                Text(
                    text = stringResource(R.string.cpe_summary_free_operations),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // This row always appears, even when freeOperations is zero; only a few rows below
                // are conditional.
                Text(
                    text = cpe.freeOperations.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // EXONERATED OPERATIONS
            Row (
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Label for the exonerated amount. Its weighting and padding match every other
                // label, so all amounts line up in one right-hand column.
                Text(
                    text = stringResource(R.string.cpe_summary_exonerated_operations),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Shows exoneratedOperations, formatted the same way as the rows above.
                Text(
                    text = cpe.exoneratedOperations.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // UNAFFECTED OPERATIONS
            Row (
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Last of the four operation rows, which are never hidden.
                Text(
                    text = stringResource(R.string.cpe_summary_unaffected_operations),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Shows unaffectedOperations; as with the other rows, no zero check is made here.
                Text(
                    text = cpe.unaffectedOperations.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // CONSUMPTION SURCHARGE
            if (cpe.applyConsumptionSurcharge) {
                // Composed only while applyConsumptionSurcharge is true. The amount itself is not
                // checked, so a zero consumptionSurchargeValue is still shown when the flag is
                // set.
                Row (
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // consumptionSurchargePercent is passed as a format argument. The string
                    // resource must contain a matching placeholder, or the percent never appears
                    // in the label.
                    Text(
                        text = stringResource(R.string.cpe_summary_consumption_surcharge, cpe.consumptionSurchargePercent),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Shows consumptionSurchargeValue, the surcharge amount; the percent is shown
                    // only in the label.
                    Text(
                        text = cpe.consumptionSurchargeValue.toStringCurrencyWithSymbol(cpe.currency),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }

            // MAIN TAX
            Row (
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Two format arguments are passed in order: the literal "IGV" first and
                // mainTaxPercent second. The resource's placeholders must follow that order and
                // accept those types.
                Text(
                    text = stringResource(R.string.cpe_summary_main_tax, "IGV", cpe.mainTaxPercent),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The main tax row is not conditional, so mainTax is shown even when it is zero.
                Text(
                    text = cpe.mainTax.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // ISC TAX
            if (cpe.iscTax.isGtZero(cpe.currency)) {
                // Unlike the operation rows, this one is left out completely unless
                // iscTax.isGtZero(cpe.currency) returns true. A zero amount therefore hides the
                // row rather than showing a zero value.
                Row (
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ){
                    // The label takes no format arguments, so no percent appears here, unlike the
                    // main tax row.
                    Text(
                        text = stringResource(R.string.cpe_summary_isc_tax),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Shows iscTax in the same currency that was used for the visibility check
                    // above.
                    Text(
                        text = cpe.iscTax.toStringCurrencyWithSymbol(cpe.currency),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }

            // ICBPER TAX
            if (cpe.icbperTax.isGtZero(cpe.currency)) {
                // Uses the same rule as the ISC row: shown only when icbperTax is greater than
                // zero, as isGtZero judges it for cpe.currency.
                Row (
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Plain label without format arguments.
                    Text(
                        text = stringResource(R.string.cpe_summary_icbper_tax),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Shows icbperTax, formatted like the other amounts.
                    Text(
                        text = cpe.icbperTax.toStringCurrencyWithSymbol(cpe.currency),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }

            // TOTAL AMOUNT
            Row (
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Both texts in this row use the primary color and labelLarge, so the row stands
                // out from the onSurface and bodyMedium rows above. The value shown is cpe.total.
                Text(
                    text = stringResource(R.string.cpe_summary_total_amount),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
                // Shows the same cpe.total that the later total row shows.
                Text(
                    text = cpe.total.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // SUBTOTAL
            Row (
                modifier = Modifier
                    .padding(
                        top = if (MaterialTheme.windowSize == WindowSizeEnum.Compact)
                            16.dp else 24.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The top gap of this row is 16dp when MaterialTheme.windowSize is Compact and
                // 24dp for any other size. This visibly separates the subtotal, discount and total
                // block from the tax rows above.
                Text(
                    text = stringResource(R.string.cpe_summary_sub_total),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Shows subTotal. It is read directly from cpe and is not summed from the rows
                // above.
                Text(
                    text = cpe.subTotal.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // DISCOUNT
            Row (
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The discount row is always shown, including when discount is zero.
                Text(
                    text = stringResource(R.string.cpe_summary_discount),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Shows cpe.discount as it is, through the same currency formatting; no sign is
                // added here.
                Text(
                    text = cpe.discount.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // TOTAL
            Row (
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Uses the same emphasized primary and labelLarge styling as the earlier total
                // row.
                Text(
                    text = stringResource(R.string.cpe_summary_total),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
                // The value is cpe.total once more, so both highlighted rows display the same
                // number.
                Text(
                    text = cpe.total.toStringCurrencyWithSymbol(cpe.currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // Only WayToPayEnum.Credit adds the last two rows; any other way to pay ends the card
            // at the total. The first credit row uses 16dp of top padding instead of 4dp, which
            // sets it apart as its own group.
            if (cpe.wayToPay == WayToPayEnum.Credit) {
                // INSTALLMENT AMOUNT
                Row (
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Label of the installment row, styled like the plain rows rather than the
                    // highlighted totals.
                    Text(
                        text = stringResource(R.string.cpe_summary_installment_amount),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The installment amount shown is cpe.total, formatted with cpe.currency.
                    Text(
                        text = cpe.total.toStringCurrencyWithSymbol(cpe.currency),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }

                // DUE DATE
                Row (
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The due date label appears only inside the credit branch.
                    Text(
                        text = stringResource(R.string.cpe_summary_due_date),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // dueDate is displayed as it is, with no currency or date formatting here, so
                    // it must already be ready to show.
                    Text(
                        text = cpe.dueDate,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}


/**
 * Takes only a modifier and no data. It draws ten identical rows of bars sized roughly like the
 * summary rows: a flexible bar for the label and a fixed-width bar for the amount.
 */
@Composable
fun CpeSummaryShimmerScreen(
    modifier: Modifier
) {
    // The card's content is a ColumnScope, so the rows stack vertically without a Column wrapper.
    // This also means there is no shared inset, and each row pads itself.
    OutlinedCard(
        modifier = modifier,
    ) {
        (1..10).map {
            // The range 1..10 yields ten rows. Each row has 16dp of padding on all sides, so
            // neighbouring bars end up 32dp apart, while the card edges get 16dp.
            Row (
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this bar all the width not taken by the 80dp bar. The end
                // padding comes after height and before the shimmer, so later modifiers see an
                // area 8dp narrower, which leaves a gap before the second bar.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(16.dp)
                        .padding(end = 8.dp)
                        .shimmerLoadingAnimation(
                            widthOfShadowBrush = 200,
                            angleOfAxisY = 270f,
                            durationMillis = 1000,
                        )
                )

                // A fixed 80dp width stands in for the amount column. The shimmer arguments are
                // the same as on the first bar, so both bars animate with the same settings.
                Spacer(
                    modifier = Modifier
                        .width(80.dp)
                        .height(16.dp)
                        .shimmerLoadingAnimation(
                            widthOfShadowBrush = 200,
                            angleOfAxisY = 270f,
                            durationMillis = 1000,
                        )
                )
            }
        }
    }
}

/**
 * Preview of the summary in a compact portrait configuration. The width is capped at
 * AriDesign.Layout.Forms.FormMaxWidth and fills up to that cap, using cpeData.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeSummaryScreen_Compact_Preview() {
    // WindowSizeEnum.Compact is given to AriTheme. This is the only difference from the expanded
    // preview, apart from the annotation.
    AriTheme(WindowSizeEnum.Compact) {
        // Same width limits as a caller would pass, so the card renders as it would inside a form.
        CpeSummaryScreen(
            modifier = Modifier
                .widthIn(max = AriDesign.Layout.Forms.FormMaxWidth)
                .fillMaxWidth(),
            cpe = cpeData
        )
    }
}

/**
 * The expanded landscape counterpart of the compact summary preview.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CpeSummaryScreen_Expanded_Preview() {
    // Passes WindowSizeEnum.Expanded to AriTheme instead of Compact.
    AriTheme(WindowSizeEnum.Expanded) {
        // Same modifier and cpeData as the compact preview, so any difference comes from the theme
        // and the preview annotation.
        CpeSummaryScreen(
            modifier = Modifier
                .widthIn(max = AriDesign.Layout.Forms.FormMaxWidth)
                .fillMaxWidth(),
            cpe = cpeData
        )
    }
}

/**
 * Compact preview of the shimmer card. It needs no data.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeSummaryShimmerScreen_Compact_Preview() {
    // Wraps the shimmer card in a Compact AriTheme.
    AriTheme(WindowSizeEnum.Compact) {
        // Uses the same width cap as the summary previews, so the shimmer and summary cards can be
        // compared at the same width.
        CpeSummaryShimmerScreen(
            modifier = Modifier
                .widthIn(max = AriDesign.Layout.Forms.FormMaxWidth)
                .fillMaxWidth()
        )
    }
}

/**
 * Expanded landscape preview of the shimmer card.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CpeSummaryShimmerScreen_Expanded_Preview() {
    // Wraps the shimmer card in an Expanded AriTheme.
    AriTheme(WindowSizeEnum.Expanded) {
        // Only a modifier is passed, since the shimmer card takes no CpeVM.
        CpeSummaryShimmerScreen(
            modifier = Modifier
                .widthIn(max = AriDesign.Layout.Forms.FormMaxWidth)
                .fillMaxWidth()
        )
    }
}
