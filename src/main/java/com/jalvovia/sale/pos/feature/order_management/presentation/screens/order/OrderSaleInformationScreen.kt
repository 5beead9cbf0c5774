/*
 * Shows an order's sale information as a collapsible menu entry. The first overload works out
 * whether the entry is open by comparing uiState.menu with SaleInformation, and asks the caller to
 * change the menu through onChangeMenu. The second overload draws the expanded content: a
 * payment-status block with a button, a list of products, and a totals card. The content's texts,
 * products and amounts are literals in this file, not values read from uiState.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.order_management.R
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS

/**
 * The entry only opens or closes after the caller updates uiState and recomposes, because this
 * composable keeps no open state of its own.
 */
@Composable
fun OrderSaleInformationScreen(
    uiState: OrderVS,
    onChangeMenu: (menu: OrderVS.MenuEnum) -> Unit,
) {
    // Keying remember on uiState.menu rebuilds the derived state whenever the menu changes, so
    // selected is true exactly when menu equals SaleInformation, and false for None or any other
    // value.
    val selected by remember(uiState.menu) {
        derivedStateOf {
            uiState.menu == OrderVS.MenuEnum.SaleInformation
        }
    }

    // Passing enabled as !uiState.loading turns the item off while the order is loading.
    MasterCollapseItem(
        selected = selected,
        enabled = !uiState.loading,
        label = stringResource(id = R.string.order_menu_sale_information),
        onClick = {
            if (selected) {
                // A click on the open entry sends None, so the caller closes it.
                onChangeMenu(OrderVS.MenuEnum.None)
            } else {
                // menu holds a single value, so asking for SaleInformation means uiState.menu no
                // longer equals any other MenuEnum value.
                onChangeMenu(OrderVS.MenuEnum.SaleInformation)
            }
        }
    ) {
        // This calls the one-parameter overload, which Kotlin picks by argument count, so there is
        // no recursion.
        OrderSaleInformationScreen(uiState = uiState)
    }
}

/**
 * FlowRow needs ExperimentalLayoutApi, which is why the opt-in is required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OrderSaleInformationScreen(
    uiState: OrderVS
) {
    // When the column and the button don't fit side by side, FlowRow wraps the button onto the
    // next line, with the vertical spacing between lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // The weight lets the column take the row's leftover width, and widthIn keeps it at least
        // 320dp wide. On a width too narrow for 320dp plus the button, the button wraps below.
        Column(
            modifier = Modifier
                .widthIn(min = 320.dp)
                .weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Estado de pago",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Text(
                text = "Ya has realizado el pago, visualízalo en tus ventas.",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        // CenterVertically centers the button against the column's height when both share a line.
        Button(
            onClick = { },
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            text = "Ir a mis ventas"
        )
    }
    // Top padding separates this heading from the payment block above it.
    Text(
        text = "Detalle de productos",
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .fillMaxWidth(),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    // Both products use editable = false, so ProductCard shows them read-only.
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        ProductCard(
             product = ProductVM(
                 name = "Cerveza",
                 quantity = 3,
                 price = 100000.0
             ),
            editable = false
        )
        ProductCard(
            product = ProductVM(
                name = "Vodka con una palmeradita",
                quantity = 2,
                price = 200000.0
            ),
            editable = false
        )
    }
    // The totals card lists label/amount pairs: subtotal, tip, and amount paid.
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
        // SpaceBetween pushes the label to the start and the amount to the end of the full-width
        // row. The two following rows repeat this layout.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Subtotal de productos",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Text(
                text = "$100.000",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Propina quiosquero",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Text(
                text = "$00",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Pagado al quiosquero",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Text(
                text = "$100.000",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
    }
}
