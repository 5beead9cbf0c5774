package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.CartLarge4
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

/**
 * The screen goes through BindState, so the back arrow calls onHomeClick, the hamburger menu is
 * hidden and the bottom navigation bar is shown.
 */
@Composable
fun QuickSaleScreen(
    modifier: Modifier,
    viewModel: QuickSaleViewModel,
    onHomeClick: () -> Unit,
) = viewModel.BindState(navigationIcon = AriIcons.Icons.Linear.ArrowLeft,
    onNavigationIconClick = onHomeClick,
    showHamburgerMenu=false,
    withBottomNavigationBar = true,
    ) { state, ->
    val drawState = state.value
    Box(modifier) {
        Row(Modifier.fillMaxSize()) {
            // Tapping an item calls onSalePriceClick. The collect button's enabled flag comes from
            // the state and is not worked out from the list.
            QuickSaleItemsExpandedScreen(CurrencyEnum._Empty,
                drawState.list,
                viewModel::onCollectClick,
                viewModel::onClearClick,
                viewModel::onSalePriceClick,
                drawState.collectEnabled)
            Box(Modifier.fillMaxSize()) {

            }
        }
    }
    // This gets the whole state holder rather than the unwrapped drawState value.
    QuickSaleSetQuantitySalePriceCommandScreen(state)
}

/**
 * The panel is fixed at 400dp wide. From top to bottom it holds the header, the list, which fills
 * the leftover height, and the collect button.
 */
@Composable
private fun QuickSaleItemsExpandedScreen(
    currency: CurrencyEnum,
    list: List<QuickSaleXProductVM>,
    onCollectClick: () -> Unit,
    onClearClick: () -> Unit,
    onItemClick: (String) -> Unit,
    collectEnabled: Boolean,
) = Column(modifier = Modifier
    .padding(8.dp)
    .border(1.dp, MaterialTheme.getAriColorScheme().outline, MaterialTheme.shapes.extraLarge)
    .fillMaxHeight()
    .width(400.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
    ) {
    Row(modifier = Modifier
        .padding(top = 12.dp)
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The 48dp box centres the cart icon and leaves its top-end corner for the count badge.
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
            Icon(
                AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4, null,
                modifier = Modifier
                    .align(Alignment.Center), tint = MaterialTheme.getAriColorScheme().primary
            )
            // The badge is left out entirely when the list is empty, so no zero badge is ever
            // shown.
            if (list.size.isGtZero()) {
                // Item count badge; counts of a hundred or more are shown as "+99"
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .defaultMinSize(24.dp, 24.dp)
                    .background(MaterialTheme.getAriColorScheme().primary, CircleShape)
                    .padding(horizontal = 6.dp, )
                    .clip(CircleShape), contentAlignment = Alignment.Center) {
                    Text(modifier = Modifier,
                        text = if ((list.size).isGte(Int.hundred)) "+99" else "${list.size ?: ""}",
                        color = MaterialTheme.getAriColorScheme().onPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
        // Giving the title weight(1f) pushes the trash button to the end of the row.
        Text(modifier = Modifier
            .padding(horizontal = 8.dp)
            .weight(1f),
            text = stringResource(R.string.quick_sale_added_items_title),
            color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )

        // The clear button stays enabled even when the list is empty.
        IconButton(
            onClick = { onClearClick() },
            icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic)

    }
    Text(modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth()
        .padding(horizontal = 24.dp),
        text = stringResource(R.string.quick_sale_added_items_message),
        color = MaterialTheme.getAriColorScheme().onSurface,
        style = MaterialTheme.typography.bodyLarge)
    // The weight makes the list take the height left over, which keeps the collect button pinned
    // to the bottom.
    QuickSaleListScreen(modifier = Modifier
        .fillMaxWidth()
        .weight(Float.one),
        list,
        onItemClick)
    // The button label shows the sum of every item's salePrice. An empty list shows a zero total.
    Button(
        stringTitle = stringResource(R.string.quick_sale_collect, list.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency)),
        onClick = { onCollectClick() },
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        enabled = collectEnabled
    )

    }

@Composable
private fun ColumnScope.QuickSaleListScreen(
    modifier: Modifier,
    list: List<QuickSaleXProductVM>,
    onItemClick: (String)->Unit
) = LazyColumn(modifier) {
    // Each item is keyed by its id, so item state follows the item when the list is reordered.
    // Compose rejects duplicate keys, so ids must be unique within the list.
    items(list, { key->key.id }){ item->
        QuickSaleItemsListItemScreen(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp), item, onItemClick)
    }
}
