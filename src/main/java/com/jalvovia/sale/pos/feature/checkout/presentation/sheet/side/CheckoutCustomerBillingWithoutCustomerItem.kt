/*
 * Renders the generic-customer card, which drops any saved billing entry and external billing by
 * calling the change callback with null and false. It counts as selected only when uiState has
 * applyExternalBilling false and a null idCustomerXBillingInformation, the state that matches
 * those two arguments. The external-billing card is selected only when that flag is true, so the
 * two cards never both look selected for the same state.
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

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

@Composable
internal fun LazyItemScope.CheckoutCustomerBillingWithoutCustomerItem(
    onChangeCustomerBillingInformation: (customerXBillingInformation: CustomerXBillingInformationVM?, applyExternalBilling: Boolean) -> Unit,
    uiState: CheckoutCustomerBillingInformationVS
) {
    // Rebuilt only when the callback instance changes, which keeps the click lambda stable between
    // recompositions.
    val onClick = remember(onChangeCustomerBillingInformation) {
        { onChangeCustomerBillingInformation(null, false) }
    }
    // Color and border repeat the same two-part condition. For example, applyExternalBilling false
    // with any non-null id leaves this card in surface colors with the outline border, because a
    // saved entry is then the selection.
    OutlinedCard(
        onClick = onClick,
        colors = CardDefaults.outlinedCardColors(
            contentColor = if (!uiState.applyExternalBilling && uiState.idCustomerXBillingInformation.isNull()) MaterialTheme.ariColorScheme.primaryContainer else MaterialTheme.ariColorScheme.surface
        ),
        border = BorderStroke(
            width = Dp.one,
            color = if (!uiState.applyExternalBilling && uiState.idCustomerXBillingInformation.isNull()) MaterialTheme.ariColorScheme.onPrimaryContainer else MaterialTheme.ariColorScheme.outline
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Cliente genérico",
            )
        }
    }
}
