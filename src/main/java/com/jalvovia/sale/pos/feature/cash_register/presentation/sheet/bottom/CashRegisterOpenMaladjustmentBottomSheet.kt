/*
 * Renders the warning sheet shown when a cash register is opened with a maladjustment. It shows,
 * from top to bottom, a title, a warning banner, one column for each currency amount that passes
 * its notZero check, an explanatory message and two action buttons. In each amount column, the
 * icon, the text colors and the label all come from the same isGtZero check, so the styling always
 * agrees. The national column depends only on its amount, while the foreign column also needs
 * biCurrencySales to be true. The buttons pass onCashFlowRequest or onConfirm to the
 * dismissOnAction function supplied by BottomSheet, and their layout switches on the current
 * window size; the sheet keeps no state of its own.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.notZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.common.android.library.pictograms.R as PictogramsR
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Bottom sheet warning about a cash maladjustment when opening the cash register.
 *
 * It shows the non-zero amounts and lets the user either:
 * - Request a cash flow
 * - Continue
 *
 * @param onDismissRequest called when the sheet is dismissed.
 * @param onCashFlowRequest called when the cash flow action is chosen.
 * @param onConfirm called when the continue action is chosen.
 * @param biCurrencySales indicates whether dual-currency sales are enabled.
 * @param currencyNational the national currency.
 * @param currencyForeign the foreign currency.
 * @param cashNational adjustment amount in national currency.
 * @param cashForeign adjustment amount in foreign currency.
 */
@Composable
fun CashRegisterOpenMaladjustmentBottomSheet(
    onDismissRequest: () -> Unit,
    onCashFlowRequest: () -> Unit,
    onConfirm: () -> Unit,
    biCurrencySales: Boolean,
    currencyNational: CurrencyEnum,
    currencyForeign: CurrencyEnum,
    cashNational: Double,
    cashForeign: Double
) {

    // onDismissRequest goes straight to BottomSheet, which also supplies dismissOnAction to this
    // content lambda. Every button below routes its callback through dismissOnAction, so this file
    // never calls onCashFlowRequest or onConfirm directly, and their timing relative to the sheet
    // closing is up to BottomSheet.
    BottomSheet(onDismissRequest = onDismissRequest) { dismissOnAction ->

        /**
         * Title of the bottom sheet.
         */
        Text(
            text = stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        /**
         * Warning banner about the maladjustment.
         */
        Banner(
            label = stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_banner),
            colorStatus = ColorStatusDefault.Warning.colorStatus(),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three)
        )

        /**
         * Displays adjustment amounts for national and foreign currencies
         * when they are relevant (non-zero).
         */
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.seven,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            /**
             * National currency adjustment block.
             */
            if (cashNational.notZero(currencyNational)) {
                // Shown only when notZero holds for cashNational in currencyNational, whatever
                // biCurrencySales is. isGtZero is evaluated four times in this block (icon, amount
                // color, label text, label color), always with the same arguments. So an amount
                // that passes notZero but fails isGtZero consistently gets pic_discharge, the
                // error color and the negative label.
                Column(
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    /**
                     * Icon representing whether the adjustment is positive or negative.
                     */
                    Image(
                        painter = if (cashNational.isGtZero(currencyNational))
                            painterResource(PictogramsR.drawable.pic_entry)
                        else
                            painterResource(PictogramsR.drawable.pic_discharge)
                    )

                    // The amount is formatted with the symbol of currencyNational and drawn in
                    // primary when isGtZero holds, otherwise in error.
                    Text(
                        text = cashNational.toStringCurrencyWithSymbol(currencyNational),
                        color = if (cashNational.isGtZero(currencyNational))
                            MaterialTheme.ariColorScheme.primary
                        else
                            MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // Picks the positive or negative string resource with the same test as the
                    // icon, so the wording and the picture never disagree.
                    Text(
                        text = if (cashNational.isGtZero(currencyNational))
                            stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_positive)
                        else
                            stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_negavite),
                        color = if (cashNational.isGtZero(currencyNational))
                            MaterialTheme.ariColorScheme.primary
                        else
                            MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

            /**
             * Foreign currency adjustment block, only shown when dual-currency
             * sales are enabled and the amount is non-zero.
             */
            if (biCurrencySales && cashForeign.notZero(currencyForeign)) {
                // Requires both biCurrencySales and a foreign amount that passes notZero, so with
                // biCurrencySales false even a nonzero cashForeign is hidden. If neither column
                // passes its check, the Row keeps its top padding but has no children. When both
                // show, the national column comes first and the pair is centered as a group, with
                // the seven spacing between them.
                Column(
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    /**
                     * Icon representing whether the adjustment is positive or negative.
                     */
                    Image(
                        painter = if (cashForeign.isGtZero(currencyForeign))
                            painterResource(PictogramsR.drawable.pic_entry)
                        else
                            painterResource(PictogramsR.drawable.pic_discharge)
                    )

                    // Uses the same formatting and color rule as the national amount, but with
                    // currencyForeign for both the check and the symbol, so each amount is judged
                    // in its own currency.
                    Text(
                        text = cashForeign.toStringCurrencyWithSymbol(currencyForeign),
                        color = if (cashForeign.isGtZero(currencyForeign))
                            MaterialTheme.ariColorScheme.primary
                        else
                            MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // The label text and its color follow the foreign isGtZero result, mirroring
                    // the national label block.
                    Text(
                        text = if (cashForeign.isGtZero(currencyForeign))
                            stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_positive)
                        else
                            stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_negavite),
                        color = if (cashForeign.isGtZero(currencyForeign))
                            MaterialTheme.ariColorScheme.primary
                        else
                            MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }

        /**
         * Explanatory message describing the maladjustment situation.
         */
        Text(
            text = stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_message),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        /**
         * Action buttons section.
         * Layout changes depending on the current window size.
         */
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {

            /**
             * Vertical button layout for compact screens.
             */
            Column(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                horizontalAlignment = Alignment.Start
            ) {
                // The compact layout stacks both buttons at full width, with the cash flow action
                // on top. This button's text comes from the action_dismiss resource, while its
                // click passes onCashFlowRequest to dismissOnAction; onDismissRequest is not used
                // by either button.
                OutlinedButton(
                    text = stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_action_dismiss),
                    onClick = {
                        dismissOnAction { onCashFlowRequest() }
                    },
                    modifier = Modifier.fillMaxWidth()
                )

                // This primary button sits below the outlined one and passes onConfirm to
                // dismissOnAction. Its label comes from the shared styles module rather than this
                // feature's resources.
                Button(
                    text = stringResource(StylesR.string.continue_text),
                    onClick = {
                        dismissOnAction { onConfirm() }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        } else {

            /**
             * Horizontal button layout for larger screens.
             */
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the non-compact layout, both buttons get the same weight, so they share the
                // Row width equally after the three spacing, with the cash flow button at the
                // start. Modifier.weight is available here only because the buttons are direct
                // children of a Row scope.
                OutlinedButton(
                    text = stringResource(R.string.cash_register_open_maladjusment_bottom_sheet_action_dismiss),
                    onClick = {
                        dismissOnAction { onCashFlowRequest() }
                    },
                    modifier = Modifier.weight(Float.one)
                )

                // This button does the same as the compact Continue button. The two layouts
                // duplicate the buttons rather than sharing them, so any change to callback
                // wiring, text or order must be made in both branches.
                Button(
                    text = stringResource(StylesR.string.continue_text),
                    onClick = {
                        dismissOnAction { onConfirm() }
                    },
                    modifier = Modifier.weight(Float.one)
                )
            }
        }
    }
}
