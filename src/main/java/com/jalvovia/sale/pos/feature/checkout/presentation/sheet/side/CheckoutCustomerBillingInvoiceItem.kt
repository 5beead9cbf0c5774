/*
 * Shows a clickable card that asks the caller to start creating invoice billing information by
 * passing TypeInvoiceEnum.Invoice to the create-request callback. Unlike the selection cards, it
 * takes no view state and never shows a selected look.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum

@Composable
internal fun LazyItemScope.CheckoutCustomerBillingInvoiceItem(
    onCustomerBillingInformationCreateRequest: (TypeInvoiceEnum) -> Unit
) {
    // Remembered per callback instance, so recompositions keep the same lambda.
    val onClick = remember(onCustomerBillingInformationCreateRequest) {
        { onCustomerBillingInformationCreateRequest(TypeInvoiceEnum.Invoice) }
    }
    OutlinedCard(
        onClick = onClick
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Factura"
                )
            }
        }
    }
}
