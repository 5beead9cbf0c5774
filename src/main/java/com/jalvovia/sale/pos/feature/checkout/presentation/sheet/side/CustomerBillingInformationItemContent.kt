/*
 * Renders one entry of a lazy list of billing records as an outlined card, highlighted when its id
 * equals the id held in the view state. Clicking the card reports that record through the supplied
 * callback, and the inner layout comes from cardContent.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

@Composable
internal fun LazyItemScope.itemCustomerBillingInformation(
    index: Int,
    items: List<CustomerXBillingInformationVM>,
    uiState: CheckoutCustomerBillingInformationVS,
    onChangeCustomerBillingInformation: (CustomerXBillingInformationVM, Unit) -> Unit,
) {
    // index must lie within items, or the list access throws.
    val center = items[index]
    // Selection is derived from the view state on every recomposition, not stored here. If two
    // records share an id, both are highlighted.
    val selected = center.id == uiState.idCustomerXBillingInformation
    // Keyed on the callback and the record, so the card keeps the same onClick instance across
    // recompositions until either changes. Unit fills the callback's second parameter.
    val onClick: () -> Unit = remember(onChangeCustomerBillingInformation, center) {
        { onChangeCustomerBillingInformation(center, Unit) }
    }
    OutlinedCard(
        onClick = onClick,
        colors = CardDefaults.outlinedCardColors(
            containerColor = if (selected) MaterialTheme.ariColorScheme.primaryContainer
            else MaterialTheme.ariColorScheme.surface
        ),
        border = BorderStroke(
            width = Dp.one,
            color = if (selected) MaterialTheme.ariColorScheme.onPrimaryContainer
            else MaterialTheme.ariColorScheme.outline
        ),
        content = center.cardContent(selected)
    )
}
