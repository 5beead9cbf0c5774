package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.eye
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

// It draws the card that summarises the payments collected so far and the paid total.
@Composable
private fun CheckoutPaid(uiState: CheckoutVS, onShowPaymentsRequest: () -> Unit) {
    // The whole card is the tap target, so a tap anywhere asks for the payments list.
    OutlinedCard(
        onClick = onShowPaymentsRequest
    ) {
        // Inside this block, checkout resolves to uiState.checkout.
        with(uiState) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.collected),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )

                // The badge counts payment entries, not money, so it reads zero when nothing has
                // been collected.
                Badge(checkout.payments.size)

                // As the only weighted child, the spacer takes all width the label and badge
                // leave, so the eye icon and the amount sit against the end edge.
                Spacer(modifier = Modifier.weight(Float.one))

                Icon(
                    icon = AriIcons.Icons.Outlined.Security.eye,
                    tint = MaterialTheme.ariColorScheme.primary
                )


                // The paid total is formatted with the checkout's own currency symbol.
                Text(
                    text = checkout.paid.toStringCurrencyWithSymbol(checkout.currency),
                    textAlign = TextAlign.End,
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }

    }
}
