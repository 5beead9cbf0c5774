package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.eye
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * Shows the checkout's total discount in the checkout currency. When coupons are off and there are
 * no discounts, takeIf yields null and the card becomes display-only.
 */
@Composable
private fun CheckoutDiscount(
    onCouponAndDiscountRequest: () -> Unit,
    uiState: CheckoutVS,
) {
    OutlinedCard(
        // The card is clickable only when coupons are allowed or discounts are present.
        onClick = onCouponAndDiscountRequest.takeIf { uiState.allowCoupons || uiState.checkout.discounts.isNotEmpty() },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(imageVector = AriIcons.Icons.Outlined.Money.sale)
            // The weighted label takes the leftover width, pushing the icon and amount to the end.
            // Its text reads "discounts" alone whenever coupons are not allowed.
            Text(
                text = stringResource(if (uiState.allowCoupons) R.string.coupons_and_discounts else R.string.discounts),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(Float.one),
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same condition as the card's onClick, so the eye icon appears exactly when the
                // card is tappable. Change both together or the icon will show on a card that
                // ignores taps.
                if (uiState.allowCoupons || uiState.checkout.discounts.isNotEmpty())
                    Icon(imageVector = AriIcons.Icons.Outlined.Security.eye)
                // This is the single aggregate discount value, not the individual entries in
                // discounts.
                Text(
                    text = uiState.checkout.discount.toStringCurrencyWithSymbol(uiState.checkout.currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * Read-only card with no click handler. The subtotal sits right-aligned beside a weighted label.
 */
@Composable
private fun CheckoutSubTotal(
    uiState: CheckoutVS,
) {
    OutlinedCard(
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.subtotal),
                modifier = Modifier.weight(Float.one),
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )
            Text(
                text = uiState.checkout.subTotal.toStringCurrencyWithSymbol(uiState.checkout.currency),
                color = LocalAriLabelColor.current,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
