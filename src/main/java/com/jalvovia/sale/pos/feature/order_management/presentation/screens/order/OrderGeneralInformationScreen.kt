/*
 * Renders an order's general-information section as a collapsible menu item. The two-argument
 * overload works out whether this section is the open menu from the view state and reports open or
 * close requests through onChangeMenu instead of holding menu state itself. Its content is drawn
 * by the one-argument overload, which lays out a title row with a tag, followed by a
 * customer-information heading and an outlined card.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.order_management.R
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS

/**
 * The caller owns the menu state, so selected only changes once the new menu comes back in through
 * uiState.
 */
@Composable
internal fun OrderGeneralInformationScreen(
    uiState: OrderVS,
    onChangeMenu: (OrderVS.MenuEnum) -> Unit,
) {
    // Keying remember on uiState.menu rebuilds the derived flag whenever the menu changes. For
    // example, menu None gives false, so a click asks for GeneralInformation.
    val selected by remember(key1 = uiState.menu) {
        derivedStateOf { uiState.menu == OrderVS.MenuEnum.GeneralInformation }
    }
    // The item stops taking clicks while uiState.loading is true. The content call resolves to the
    // one-argument overload by its argument count.
    MasterCollapseItem(
        // Toggles this section: collapses it when open, opens it otherwise
        onClick = {
            if (selected) {
                // Passing None leaves no section marked as open.
                onChangeMenu(OrderVS.MenuEnum.None)
            } else {
                onChangeMenu(OrderVS.MenuEnum.GeneralInformation)
            }
        },
        label = stringResource(R.string.order_menu_general_information),
        selected = selected,
        enabled = !uiState.loading,
        content = {
            OrderGeneralInformationScreen(uiState)
        },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun OrderGeneralInformationScreen(
    uiState: OrderVS,
) {
    // FlowRow moves the tag onto a new line when the width runs out, spacing items by the theme's
    // five horizontally and three vertically.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // Centering vertically keeps the title and the tag level when they share a line.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(R.string.order_general_information_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant
        )
        Tag(
            label = "Nuevo",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
    // Top padding seven separates the customer block from the title row above.
    Text(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven),
        text = stringResource(R.string.order_general_information_customer_information_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five),
    ) {

    }
}
