/*
 * Draws the amount and tip section of a checkout: a tappable card with the amount to charge, an
 * alert banner with whatever is still pending, and, when showTip is set, a tip card with three
 * percentage chips. The composable holds no editable state of its own. Every value comes in as a
 * parameter. Tapping a card only raises onChangeAmountRequest or onChangeTipRequest so the caller
 * can open its own editor. A chip tap sends that chip's computed tip straight to onChangeTip. The
 * enabled flag switches texts and icons to the disabled color, disables both cards and makes chip
 * taps do nothing. A sample top bar, a sample panel and a compact preview exercise the composable
 * with fixed values.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.dangerTriangle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.handMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

/**
 * Sample top bar whose back button does nothing when tapped.
 */
internal val CheckoutAmountTopAppBar: @Composable () -> Unit = {
    TopAppBar(
        title = {
            TopAppBarTitle(
                text = "Monto a cobrar",
            )
        },
        navigationIcon = { NavigationBackIconButton(onClick = {}) },
    )
}

// Panel filled with fixed sample amounts
internal val CheckoutAmountPanel: @Composable (WindowSizeEnum) -> Unit = {
    SetPanel {
        // With total 20 and amount 10, the banner shows 10 pending. Tip 1 equals the 10% chip
        // value (10 × 10 / 100 = 1), so that chip is the one expected to show as selected.
        CheckoutAmount(
            currency = CurrencyEnum.Pen,
            total = Double.twenty,
            amount = Double.ten,
            tip = Double.one,
            tipFirstPercent = 10.0,
            tipSecondPercent = 15.0,
            tipThirdPercent = 20.0,
            showTip = true,
            onChangeAmountRequest = {},
            onChangeTipRequest = {},
            onChangeTip = {},
        )
    }
}

/**
 * total is the balance that amount is compared against. Tip percentages are plain percents, so
 * 15.0 means fifteen percent of amount.
 */
@Composable
fun CheckoutAmount(
    currency: CurrencyEnum,
    total: Double,
    amount: Double,
    tip: Double,
    tipFirstPercent: Double,
    tipSecondPercent: Double,
    tipThirdPercent: Double,
    showTip: Boolean,
    onChangeAmountRequest: () -> Unit,
    onChangeTipRequest: () -> Unit,
    onChangeTip: (Double) -> Unit,
    enabled: Boolean = true,
) {
    // Amount still pending to be charged
    val diff by remember(total, amount) { mutableDoubleStateOf(total - amount) }
    // diff is recomputed whenever total or amount changes, for example total 30 and amount 20 give
    // 10. An amount at or above total gives zero or a negative diff, which hides the banner.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // The whole card acts as one button. It only reports the request, and the caller decides
        // what opens, which is the amount sheet on the cash screen.
        OutlinedCard(
            onClick = onChangeAmountRequest,
            enabled = enabled,
        ) {
            Row(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the label take up the spare width, pushing the pen icon and the
                // amount to the end of the row. maxLines 1 keeps the row on a single line.
                Text(
                    "Monto a cobrar",
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.labelLarge,
                    color = if (enabled)
                        MaterialTheme.ariColorScheme.onSurfaceVariant
                    else
                        MaterialTheme.ariColorScheme.disabled,
                    maxLines = Int.one,
                )
                Icon(
                    icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
                    tint = if (enabled) MaterialTheme.ariColorScheme.primary
                    else MaterialTheme.ariColorScheme.disabled,
                )
                Text(
                    amount.toStringCurrencyWithSymbol(currency),
                    style = MaterialTheme.typography.titleMedium,
                    color = if (enabled) MaterialTheme.ariColorScheme.primary
                    else MaterialTheme.ariColorScheme.disabled,
                )
            }
        }

        // The banner appears only while diff isGtZero for this currency, and AnimatedVisibility
        // animates it in and out instead of popping.
        AnimatedVisibility(diff.isGtZero(currency)) {
            Banner(
                label = "Pendiente a cobrar " + diff.toStringCurrencyWithSymbol(currency),
                colorStatus = ColorStatusDefault.Alert.colorStatus(),
                leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle
            )
        }

        // When showTip is false, the tip card and its chips are not composed at all, and the tip
        // parameter is not displayed.
        if (showTip) {
            // A tap on the card outside the chips asks for the tip editor. The chips handle their
            // own taps and never raise this request.
            OutlinedCard(
                onClick = onChangeTipRequest,
                enabled = enabled
            ) {
                Column(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            icon = AriIcons.Icons.Outlined.Hands.handMoney,
                            tint = if (enabled) MaterialTheme.ariColorScheme.primary
                            else MaterialTheme.ariColorScheme.disabled,
                        )
                        Text(
                            "Agregar propina",
                            modifier = Modifier.weight(Float.one),
                            style = MaterialTheme.typography.labelLarge,
                            color = if (enabled)
                                MaterialTheme.ariColorScheme.onSurfaceVariant
                            else
                                MaterialTheme.ariColorScheme.disabled,
                            maxLines = Int.one,
                        )
                        Icon(
                            icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
                            tint = if (enabled) MaterialTheme.ariColorScheme.primary
                            else MaterialTheme.ariColorScheme.disabled,
                        )
                        Text(
                            tip.toStringCurrencyWithSymbol(currency),
                            style = MaterialTheme.typography.titleMedium,
                            color = if (enabled) MaterialTheme.ariColorScheme.primary
                            else MaterialTheme.ariColorScheme.disabled,
                        )
                    }

                    // The chips wrap onto new lines when the width is narrow, with each line
                    // aligned to the end and spaced by the theme padding.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            MaterialTheme.ariPaddingScheme.four,
                            Alignment.End
                        ),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
                    ) {
                        // Each chip's tip is a percentage of amount, not of total or amount plus
                        // tip. For example, amount 10000 at 5% gives 500. These values are
                        // remembered per amount only.
                        val tipFirst by remember(amount) { derivedStateOf { amount * tipFirstPercent / Double.hundred } }
                        val tipSecond by remember(amount) { derivedStateOf { amount * tipSecondPercent / Double.hundred } }
                        val tipThird by remember(amount) { derivedStateOf { amount * tipThirdPercent / Double.hundred } }
                        // A chip is selected when its value equals the current tip under the
                        // currency-aware equal. A custom tip from the sheet that matches no chip
                        // leaves all three unselected. Taps are ignored while enabled is false,
                        // and each label is the percent formatted to two decimals followed by a
                        // percent sign.
                        ChoiceSingleChip(
                            selected = tipFirst.equal(tip, currency),
                            onClick = { if (enabled) onChangeTip(tipFirst) },
                            label = "${tipFirstPercent.toStringDecimals(Int.two)}%"
                        )
                        ChoiceSingleChip(
                            selected = tipSecond.equal(tip, currency),
                            onClick = { if (enabled) onChangeTip(tipSecond) },
                            label = "${tipSecondPercent.toStringDecimals(Int.two)}%"
                        )
                        ChoiceSingleChip(
                            selected = tipThird.equal(tip, currency),
                            onClick = { if (enabled) onChangeTip(tipThird) },
                            label = "${tipThirdPercent.toStringDecimals(Int.two)}%"
                        )
                    }
                }
            }
        }
    }
}

/**
 * Total and amount are equal, so no banner appears. The chips work out to 500, 1000 and 1500, and
 * none matches the 2000 tip, so no chip shows as selected.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CheckoutAmount_Compact_Preview() {
    PreviewCompactScreen {
        CheckoutAmount(
            currency = CurrencyEnum.Pen,
            total = 10000.0,
            amount = 10000.0,
            tip = 2000.0,
            tipFirstPercent = 5.0,
            tipSecondPercent = 10.0,
            tipThirdPercent = 15.0,
            showTip = true,
            onChangeAmountRequest = { },
            onChangeTipRequest = { },
            onChangeTip = { }
        )
    }
}
