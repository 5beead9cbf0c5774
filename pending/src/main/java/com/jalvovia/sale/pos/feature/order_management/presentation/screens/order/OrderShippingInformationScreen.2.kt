package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.order_management.R
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS.MenuEnum

@Composable
fun OrderShippingInformationScreen(
    uiState: OrderVS,
    onChangeMenu: (menu: MenuEnum) -> Unit,
) {
    // Keyed on uiState.menu so the derived state is rebuilt when the menu changes; true only while
    // ShippingInformation is the open menu.
    val isSelected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == MenuEnum.ShippingInformation }
    }

    // Toggles the section: clicking while it is open sends None, which collapses it, and otherwise
    // opens ShippingInformation.
    MasterCollapseItem(
        onClick = {
            onChangeMenu(
                if (isSelected) MenuEnum.None else MenuEnum.ShippingInformation
            )
        },
        title = stringResource(R.string.order_menu_shipping_information),
        isSelected = isSelected,
        loading = uiState.loading
    ) {
        // The overload without the callback draws the expanded body.
        OrderShippingInformationScreen(uiState)
    }
}

@Composable
fun OrderShippingInformationScreen(
    uiState: OrderVS
) {
    Text(
        stringResource(R.string.order_general_information_customer_information_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    OutlinedCard(
        Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
    ) {

    }
}
