package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS

/**
 * The ColumnScope receiver means this can only be called from inside a Column.
 */
@Composable
private fun ColumnScope.QuickSaleListScreen(
    modifier: Modifier,
    products: List<QuickSaleXProductVM>,
    onRemoveItemClick: (id: String) -> Unit
) {
    // An empty list shows the empty screen in place of the list, and the modifier is not applied
    // to that screen.
    if (products.isEmpty()) {
        QuickSaleItemsEmptyScreen()
    } else {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key is given, so rows are tracked by position and removing one shifts the rows
            // below it onto new slots.
            items(products) { product ->
                quickSaleListItem(
                    product,
                    onRemoveItemClick
                )
            }
        }
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun QuickSaleScreen_Compact_Preview() {
    // Previews use a default QuickSaleVS and no-op callbacks, so they show an empty sale.
    AriTheme(
      WindowSizeEnum.Compact,
      content = {
          QuickSaleScreen(
              false,
              QuickSaleVS(),
              false,
              {},
              {},
              {},
              {},
              {},
              { _, _ -> },
              {},
              {},
              {}
          )
      }
    )
}

@PreviewNoUiCompactPortrait
@Composable
private fun QuickSaleItemsCompatScreen_Preview() {

    AriTheme(
       WindowSizeEnum.Compact,
       content =  {
           QuickSaleItemsCompatScreen()
       }
    )

}

@PreviewNoUiExpandedLandscape
@Composable
private fun QuickSaleScreen_Expanded_Preview() {

    // Same as the compact preview except for the first argument, which is true here.
    AriTheme(

        WindowSizeEnum.Expanded,
        content = {
            QuickSaleScreen(
                true,
                QuickSaleVS(),
                false,
                {},
                {},
                {},
                {},
                {},
                { _, _ -> },
                {},
                {},
                {}
            )
        }

    )

}


/**
 * Any composable reading this state recomposes when the value changes.
 */
private fun setSearchState(mutableState: MutableState<String>, query: String) {
    mutableState.value = query
}

private fun setDescriptionState(mutableState: MutableState<String>, description: String) {
    mutableState.value = description
}

/**
 * The primitive doubleValue setter stores the amount without boxing it.
 */
private fun setAmountState(amount: MutableDoubleState, value: Double) {
    amount.doubleValue = value
}

private fun setSelectedProductState(
    selectedProduct: MutableState<QuickSaleXProductVM?>,
    value: QuickSaleXProductVM?
) {
    selectedProduct.value = value
}
