/*
 * Draws the screen for counting the opening cash of a register: a header with the counted total
 * and, below it, one row per coin or bill denomination, each with a quantity stepper.
 * CashRegisterOpenScreen chooses the compact or the expanded layout. Both layouts read the same
 * CashRegisterOpenVS and use uiState.step to choose between the national and the foreign money
 * lists. They pass each tap outward as a MoneyEnum through the callbacks and change nothing
 * themselves, so new totals and quantities appear only when the caller supplies an updated
 * uiState. Coins are drawn as images with a value label on top, and bills as plain images.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.open

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaletteScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS

/**
 * Picks the layout from isCompact and forwards the same state and callbacks unchanged. The caller
 * decides the window size, and the caller also owns every change to the state.
 */
@Composable
fun CashRegisterOpenScreen(
    isCompact: Boolean,
    uiState: CashRegisterOpenVS,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit,
    onChangeAmountRequest: () -> Unit
) {
    if (isCompact) {
        // The arguments are passed by position, so they must stay in the same order as the
        // parameters of each layout function.
        CashRegisterOpenCompactScreen(
            uiState,
            onReduceClick,
            onAddClick,
            onChangeQuantityRequest,
            onChangeAmountRequest
        )
    } else {
        CashRegisterOpenExpandedScreen(
            uiState,
            onReduceClick,
            onAddClick,
            onChangeQuantityRequest,
            onChangeAmountRequest
        )
    }
}

@Composable
fun CashRegisterOpenCompactScreen(
    uiState: CashRegisterOpenVS,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit,
    onChangeAmountRequest: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header shows the total for whichever list the current step is counting. Tapping it
        // calls onChangeAmountRequest instead of changing a quantity.
        CashRegisterOpenHeader(
            amount = if (uiState.step == CashRegisterOpenVS.Step.National) {
                uiState.countingCashNational.toStringCurrencyWithSymbol(uiState.currency)
            } else {
                uiState.countingCashForeign.toStringCurrencyWithSymbol(uiState.currency)
            },
            onClick = onChangeAmountRequest
        )
        // weight(1f) gives this column all the height left under the header, so only the
        // denomination list scrolls and the header stays in place. The padding comes after
        // verticalScroll, so it is part of the scrolled content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.cash_register_open_message),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            // Coins first, then bills
            if (uiState.step == CashRegisterOpenVS.Step.National) {
                // The same list is filtered twice, once for coins and once for bills, so coins
                // always come first whatever the list order is. Inside each group the list order
                // is kept. For example, [bill 20, coin 1, bill 50, coin 2] is drawn as coin 1,
                // coin 2, bill 20, bill 50.
                uiState.moneyNational
                    .filter { m -> m.money.isCoin }
                    .forEach { ms ->
                        CashRegisterOpenCompactItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                    }
                uiState.moneyNational
                    .filter { m -> !m.money.isCoin }
                    .forEach { ms ->
                        CashRegisterOpenCompactItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                    }
            } else {
                // Does the same coins-then-bills split for the foreign list when the step is not
                // National.
                uiState.moneyForeign
                    .filter { m -> m.money.isCoin }
                    .forEach { ms ->
                        CashRegisterOpenCompactItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                    }
                uiState.moneyForeign
                    .filter { m -> !m.money.isCoin }
                    .forEach { ms ->
                        CashRegisterOpenCompactItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                    }
            }
        }
    }
}

/**
 * Wide layout: coins share one horizontal row and bills share a second row, each spaced evenly. It
 * has the same step choice, header and callbacks as the compact layout, with larger spacing.
 */
@Composable
fun CashRegisterOpenExpandedScreen(
    uiState: CashRegisterOpenVS,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit,
    onChangeAmountRequest: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The extra top padding moves the header away from the top edge. Any modifier passed in
        // comes before the header's own padding and width limits.
        CashRegisterOpenHeader(
            amount = if (uiState.step == CashRegisterOpenVS.Step.National) {
                uiState.countingCashNational.toStringCurrencyWithSymbol(uiState.currency)
            } else {
                uiState.countingCashForeign.toStringCurrencyWithSymbol(uiState.currency)
            },
            onClick = onChangeAmountRequest,
            modifier = Modifier.padding(top = 40.dp)
        )
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(40.dp),
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.cash_register_open_message),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            // Row of coins
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Only the coins of the current step's list go in this row. Their order follows
                // the list.
                if (uiState.step == CashRegisterOpenVS.Step.National) {
                    uiState.moneyNational
                        .filter { m -> m.money.isCoin }
                        .forEach { ms ->
                            CashRegisterOpenExpandedItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                        }
                } else {
                    uiState.moneyForeign
                        .filter { m -> m.money.isCoin }
                        .forEach { ms ->
                            CashRegisterOpenExpandedItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                        }
                }
            }
            // Row of bills
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Bills of the current step's list, in list order, go on the second row under the
                // coins.
                if (uiState.step == CashRegisterOpenVS.Step.National) {
                    uiState.moneyNational
                        .filter { m -> !m.money.isCoin }
                        .forEach { ms ->
                            CashRegisterOpenExpandedItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                        }
                } else {
                    uiState.moneyForeign
                        .filter { m -> !m.money.isCoin }
                        .forEach { ms ->
                            CashRegisterOpenExpandedItem(ms, onReduceClick, onAddClick, onChangeQuantityRequest)
                        }
                }
            }
        }
    }
}

/**
 * Shows a fixed title above the tappable amount. widthIn caps the header at 800dp, so on wide
 * screens it stays centered and does not stretch.
 */
@Composable
private fun CashRegisterOpenHeader(
    amount: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .widthIn(max = 800.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cash_register_open_amount_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
        // clip comes before clickable, so the press feedback stays inside the circular shape.
        // Padding comes after clickable, so the padded area can also be tapped. The 48dp minimum
        // height keeps the tap target usable even with small text.
        Row(
            modifier = Modifier
                .clip(shape = CircleShape)
                .clickable { onClick.invoke() }
                .padding(horizontal = 16.dp)
                .defaultMinSize(minHeight = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // maxLines = 1 keeps a long formatted amount on one line next to the pen icon.
            Text(
                maxLines = 1,
                text = amount,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary
            )
            Spacer(modifier = Modifier.width(12.dp))
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                contentDescription = null,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
}

/**
 * One denomination in the compact list. The image takes weight 1 and the stepper takes weight 1.2,
 * so the stepper gets about 1.2 / 2.2, roughly 55%, of the row width.
 */
@Composable
private fun CashRegisterOpenCompactItem(
    ms: MoneyVM,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Coins and bills take different drawing functions because only coins get a text label
        // over the image.
        if (ms.money.isCoin) {
            CashRegisterOpenCoin(modifier = Modifier.weight(1f), me = ms.money)
        } else {
            CashRegisterOpenBill(modifier = Modifier.weight(1f), me = ms.money)
        }
        Row(
            modifier = Modifier.weight(1.2f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Each lambda captures ms.money, so one callback can serve every denomination and
            // still report which one was tapped. A tap on the value itself goes to
            // onChangeQuantityRequest. The lower bound given to Quantity is zero.
            Quantity(
                value = ms.quantity,
                onReduceClick = { onReduceClick(ms.money) },
                onAddClick = { onAddClick(ms.money) },
                onClick = { onChangeQuantityRequest(ms.money) },
                min = Int.zero
            )
        }
    }
}

/**
 * One denomination cell in the expanded rows. width(IntrinsicSize.Min) makes the column as narrow
 * as its children allow, and fillMaxWidth then makes the image match that width, so the image and
 * the stepper line up.
 */
@Composable
private fun CashRegisterOpenExpandedItem(
    ms: MoneyVM,
    onReduceClick: (MoneyEnum) -> Unit,
    onAddClick: (MoneyEnum) -> Unit,
    onChangeQuantityRequest: (MoneyEnum) -> Unit
) {
    Column(
        modifier = Modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This is the same coin-or-bill choice as in the compact item, but here the image fills
        // the column width instead of taking a weight.
        if (ms.money.isCoin) {
            CashRegisterOpenCoin(modifier = Modifier.fillMaxWidth(), me = ms.money)
        } else {
            CashRegisterOpenBill(modifier = Modifier.fillMaxWidth(), me = ms.money)
        }
        Quantity(
            value = ms.quantity,
            onReduceClick = { onReduceClick(ms.money) },
            onAddClick = { onAddClick(ms.money) },
            onClick = { onChangeQuantityRequest(ms.money) },
            min = Int.zero
        )
    }
}

@Composable
private fun CashRegisterOpenCoin(
    modifier: Modifier,
    me: MoneyEnum
) {
    // Modifier.then applies the caller's weight or width to the outer box. The inner box then
    // keeps the coin at a fixed 56dp, centered in that space.
    Box(
        modifier = Modifier.then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The image and the label share this fixed-size box, and the label is drawn over the image
        // because it comes later.
        Box(
            modifier = Modifier.size(56.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = me.baseIcon),
                contentDescription = null
            )
            // Whole units show the plain value, fractional ones the currency amount
            Text(
                text = if (me.fraction.round(me.currency) == 1.0.round(me.currency)) {
                    // Both sides are rounded with the coin's currency before they are compared, so
                    // a fraction that is 1 apart from a tiny floating-point error still counts as
                    // equal. When they match, the raw value is shown. Otherwise value / fraction
                    // is formatted for the currency; for example, value 50 with fraction 100.0
                    // gives 0.5 before formatting.
                    me.value.toString()
                } else {
                    (me.value / me.fraction).toStringCurrency(me.currency)
                },
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariPaletteScheme.gray.color30
            )
        }
    }
}

@Composable
private fun CashRegisterOpenBill(
    modifier: Modifier,
    me: MoneyEnum
) {
    // Bills have a fixed 104 by 56 dp image and no text, so the image alone has to show the
    // denomination.
    Box(
        modifier = Modifier.then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.size(width = 104.dp, height = 56.dp),
            painter = painterResource(id = me.baseIcon),
            contentDescription = null
        )
    }
}

//region Preview
@PreviewNoUiCompactLightPortrait
@Composable
private fun CashRegisterOpenScreen_Compact_Preview() {
    // Renders the compact layout with a default CashRegisterOpenVS and empty callbacks, so taps in
    // the preview change nothing.
    PreviewCompactScreen {
        // Calls the public entry point rather than the layout itself, so the isCompact branch is
        // also exercised.
        CashRegisterOpenScreen(
            isCompact = true,
            uiState = CashRegisterOpenVS(),
            onReduceClick = {},
            onAddClick = {},
            onChangeQuantityRequest = {},
            onChangeAmountRequest = {}
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun CashRegisterOpenScreen_Expanded_Preview() {
    // Renders the expanded layout with the same default state and empty callbacks inside the
    // expanded preview frame.
    PreviewExpandedScreen {
        // isCompact = false sends the preview through the two-row coin and bill layout.
        CashRegisterOpenScreen(
            isCompact = false,
            uiState = CashRegisterOpenVS(),
            onReduceClick = {},
            onAddClick = {},
            onChangeQuantityRequest = {},
            onChangeAmountRequest = {}
        )
    }
}
//endregion
