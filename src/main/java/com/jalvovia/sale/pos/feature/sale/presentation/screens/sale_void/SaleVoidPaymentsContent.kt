/*
 * Fills a column with the new payments screen, passing the caller's padding, the shared
 * uiStateData and selection callbacks that discard every argument they receive.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.SaleVoidPaymentsContent(contentPadding: PaddingValues) {
    SaleVoidPaymentsNewScreen(
        contentPadding = contentPadding,
        uiState = uiStateData,
        onChangePaymentSelected = { _, _ -> },
        onChangePaymentsSelected = { _ -> },
    )
}
