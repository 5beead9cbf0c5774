package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

// Collapsible products section; toggles between the products menu and no menu.
@Composable
fun SaleProductsScreen(
    uiState: SaleVS,
    onChangeMenu: (menu: SaleVS.Menu) -> Unit,
    onShowAuthorizeActionRequest: (productId: String) -> Unit
) {
    // Keyed on uiState.menu so the derived flag is rebuilt whenever the menu changes, since
    // uiState is a plain parameter and not observable state.
    val isProductsSelected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == SaleVS.Menu.Products }
    }
    MasterCollapseItem(
        onClick = {
            val isSelected = isProductsSelected
            val menu = if (isSelected) {
                // Tapping while products are open closes the section; any other menu switches to
                // products.
                SaleVS.Menu.None
            } else {
                SaleVS.Menu.Products
            }
            onChangeMenu(menu)
        },
        title = stringResource(SaleVS.Menu.Products.baseName),
        isCollapsed = isProductsSelected,
        showLoading = uiState.loading && uiState.sale.id.isBlank(),
        icon = {
            Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null)
        }
    ) {
        // Resolves to the two-argument overload below because no onChangeMenu is passed, so this
        // renders the body rather than recursing.
        SaleProductsScreen(
            uiState = uiState,
            onShowAuthorizeActionRequest = onShowAuthorizeActionRequest
        )
    }
}

@Composable
fun SaleProductsScreen(
    uiState: SaleVS,
    onShowAuthorizeActionRequest: (productId: String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // One row per product in list order; tapping a row asks for authorization with that
        // product's id.
        uiState.sale.products.forEach { product ->
            SaleProductsItemScreen(
                vm = product,
                onClick = { onShowAuthorizeActionRequest(product.id) }
            )
        }
        // The summary always follows the rows, even when there are no products.
        SaleSummaryScreen(uiState = uiState)
    }
}
