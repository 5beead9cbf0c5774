package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.creditCard
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.wadOfMoney
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CashExpressVM

/**
 * Cash option card. It has two paths: manual entry through onClickOther, or a one-tap payment with
 * one of the three preset amounts from cashExpress.
 */
@Composable
private fun CheckoutPaymentCash(
    modifier: Modifier,
    cashExpress: CashExpressVM,
    onClickOther: () -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClickOther,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.banknote,
                tint = MaterialTheme.ariColorScheme.primary,
            )

            val baseName = stringResource(PaymentMethodEnum.Cash.baseName)
            // The weight makes the label take the leftover width, which pushes the chip to the end
            // of the row.
            Text(
                modifier = Modifier
                    .weight(Float.one),
                text = baseName,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )

            // This chip calls the same onClickOther as the surrounding card, so tapping the chip
            // or anywhere else on the card starts the same manual entry.
            AssistChip(
                onClick = onClickOther,
                label = "Ingresar",
                leadingIcon = AriIcons.Icons.Outlined.Money.wadOfMoney,
                enabled = true,
            )
        }

        // Quick cash amounts: exact, next and max
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three, alignment = Alignment.End),
            verticalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            // Each quick chip passes its own amount straight to onPaymentCashExpress, skipping
            // manual entry. The label is formatted with cashExpress.currency, so the shown text
            // and the paid value come from the same number.
            AssistChip(
                onClick = { onPaymentCashExpress(cashExpress.exact) },
                label = cashExpress.exact.toStringCurrencyWithSymbol(cashExpress.currency),
            )
            AssistChip(
                onClick = { onPaymentCashExpress(cashExpress.next) },
                label = cashExpress.next.toStringCurrencyWithSymbol(cashExpress.currency),
            )
            AssistChip(
                onClick = { onPaymentCashExpress(cashExpress.max) },
                label = cashExpress.max.toStringCurrencyWithSymbol(cashExpress.currency),
            )
        }
    }
}

/**
 * Internal card option. The whole card is the only tap target and it has no amount chips, unlike
 * the cash card.
 */
@Composable
private fun CheckoutPaymentCard(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.creditCard,
                tint = MaterialTheme.ariColorScheme.primary,
            )

            // The label is read from the enum's string resource, so it follows the device locale.
            val internalName = stringResource(PaymentMethodEnum.CardInternal.baseName)
            Text(
                modifier = Modifier
                    .weight(1f),
                text = internalName,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Same layout as CheckoutPaymentCard. Only the icon and the PaymentMethodEnum.CardExternal label
 * differ, so changes to one should usually be mirrored in the other.
 */
@Composable
private fun CheckoutPaymentCardExternal(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.card,
                tint = MaterialTheme.ariColorScheme.primary,
            )

            val externalName = stringResource(PaymentMethodEnum.CardExternal.baseName)
            Text(
                modifier = Modifier
                    .weight(1f),
                text = externalName,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
        }
    }
}
