/*
 * Renders a clickable card, as a lazy list item, that switches checkout billing to external
 * billing. It does this by calling the shared change callback with no saved billing entry and the
 * external flag set. The card's content color and border read only uiState.applyExternalBilling,
 * so it looks selected whenever that flag is true, whatever entry id the state holds.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

@Composable
internal fun LazyItemScope.CheckoutCustomerBillingExternalItem(
    onChangeCustomerBillingInformation: (customerXBillingInformation: CustomerXBillingInformationVM?, applyExternalBilling: Boolean) -> Unit,
    uiState: CheckoutCustomerBillingInformationVS
) {
    // Keyed on the callback, so the same click lambda is reused across recompositions and rebuilt
    // only when the parent passes a different callback.
    val onClick = remember(onChangeCustomerBillingInformation) {
        { onChangeCustomerBillingInformation(null, true) }
    }
    // Selected look uses primaryContainer content with an onPrimaryContainer border; otherwise it
    // uses surface content with the outline border, one dp wide in both cases.
    OutlinedCard(
        onClick = onClick,
        colors = CardDefaults.outlinedCardColors(
            contentColor = if (uiState.applyExternalBilling) MaterialTheme.ariColorScheme.primaryContainer else MaterialTheme.ariColorScheme.surface
        ),
        border = BorderStroke(
            width = Dp.one,
            color = if (uiState.applyExternalBilling) MaterialTheme.ariColorScheme.onPrimaryContainer else MaterialTheme.ariColorScheme.outline
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Otro cliente",
            )
        }
    }
}
