package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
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
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.eye
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

// Checkout total card and pending-paid card, each a card holding a row of
// label and amount texts.
// region Composable More Detail
@Composable
private fun CheckoutTotal(
    onClick: () -> Unit,
    uiState: CheckoutVS
) {
    // The card style tracks payment state: filled colors while no payment exists, outlined once at
    // least one is recorded, so the total stands out only before collection starts. Taps anywhere
    // on the card go to onClick.
    OutlinedCard(
        onClick = onClick,
        colors = if (uiState.checkout.payments.isEmpty()) {
            AriCardDefaults.coloredCardColors()
        } else {
            AriCardDefaults.outlinedCardColors()
        }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of one lets the label take all leftover width, pushing the icon and amount
            // to the end of the row.
            Text(
                text = stringResource(R.string.total),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.weight(Float.one),
                color = localAriLabelColor.current
            )
            Icon(AriIcons.Icons.Outlined.Security.eye)

            // The amount uses the same emptiness check as the card colors, so a larger title style
            // appears only while nothing is paid.
            Text(
                text = uiState.checkout.total.toStringCurrencyWithSymbol(uiState.checkout.currency),
                style = if (uiState.checkout.payments.isEmpty()) {
                    MaterialTheme.typography.titleMedium
                } else {
                    MaterialTheme.typography.labelLarge
                },
                color = localAriLabelColor.current,
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
private fun CheckoutPendingPaid(uiState: CheckoutVS) {
    // This card takes no click handler, unlike the total card.
    ColoredCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.uncollect_amount),
                style = MaterialTheme.typography.labelLarge,
                color = LocalContentColor.current
            )
            // The amount still due is total minus paid; for example, a total of 100 with 40 paid
            // shows 60.
            Text(
                text = (uiState.checkout.total - uiState.checkout.paid).toStringCurrencyWithSymbol(uiState.checkout.currency),
                style = MaterialTheme.typography.titleMedium,
                color = LocalContentColor.current,
                textAlign = TextAlign.End
            )
        }
    }
}
// endregion
