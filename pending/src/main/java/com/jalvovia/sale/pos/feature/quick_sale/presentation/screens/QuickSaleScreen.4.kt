/*
 * Lays out a quick sale screen bound to its view model through BindState, which also configures
 * the back arrow, hides the hamburger menu and shows the bottom navigation bar. Inside the bound
 * content, a row shows the items panel, wired to the view model's collect, clear and sale price
 * handlers, with the state's collectEnabled flag. The quantity and sale price command screen is
 * added after that row and receives the whole state holder. A private helper renders the products
 * as a lazy column keyed by id and passes each row's tap back as a String.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.pencil
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.CartLarge4
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.cartLarge4
import com.jalvovia.common.android.library.icons_compose.symbols.productsBasket
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon.IconSmall
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.styles_compose.ui.textfield.borderless.BorderlessTextField
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS

// Spare: a variant of the quick sale screen built on a BindState helper and view model members
// (onCollectClick, onClearClick, onSalePriceClick) that the project does not have; kept out of
// the build.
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
    // The command screen is called after this Box as a sibling within the BindState content, not
    // inside it.
    Box(modifier) {
        // Row measures its children in order, each given the width still free. The items panel
        // therefore takes its own width first, and the fillMaxSize Box after it takes whatever
        // width is left.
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
 * The ColumnScope receiver means this can only be called from inside a Column, though the body
 * does not use the scope. The modifier parameter goes to the LazyColumn only; each row gets its
 * own full-width modifier with an 8.dp bottom gap. The same onItemClick is handed to every row
 * unchanged.
 */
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

