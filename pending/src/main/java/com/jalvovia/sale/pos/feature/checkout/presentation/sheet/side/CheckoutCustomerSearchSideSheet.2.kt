package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Preview content showing the search in its searching state
private val checkoutCustomerSearchSideSheetLambda1: @Composable (WindowSizeEnum) -> Unit = {
    Column {
        // The copy changes only searchMode and keeps the rest of uiStateData. The list state is
        // remembered so scroll position survives recomposition, and the three callbacks do
        // nothing.
        CheckoutCustomerSearch(
            uiStateData.copy(searchMode = SearchModeEnum.Searching),
            rememberLazyListState(),
            {},
            {},
            {}
        )
    }
}

// Preview content showing a single customer search result
private val checkoutCustomerSearchSideSheetLambda2: @Composable LazyItemScope.() -> Unit = {
    CheckoutCustomerSearchItem(uiStateData.customers.first(), {})
}
