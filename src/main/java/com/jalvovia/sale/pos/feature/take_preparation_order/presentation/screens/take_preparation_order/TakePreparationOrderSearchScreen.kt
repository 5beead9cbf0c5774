/*
 * Renders the product-search panel of the take-preparation-order flow from a
 * `TakePreparationOrderNewVS` and holds no state of its own. `TakePreparationOrderSearchScreen`
 * builds one scrolling column. On non-expanded windows it first shows a pager of pending order
 * lines. Below that it shows either an empty panel or a fixed-column grid of search results. Taps
 * leave only through the two callbacks: a pager card calls `onChangeProductRequest` for that line,
 * and a grid card clears focus and then calls `onChooseProduct`.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import com.jalvovia.common.android.library.illustrations.R as IllustrationsR
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Entry composable; `paddingBottom` goes into `imePadding`, and everything else shown is read from
 * `uiState` on each recomposition.
 */
@Composable
fun TakePreparationOrderSearchScreen(
    uiState: TakePreparationOrderNewVS,
    paddingBottom: Dp,
    onChooseProduct: (KeypadProductVM) -> Unit,
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
) {
    // Read here, in composable scope, because the `onChooseProduct` wrapper below is a plain
    // lambda and cannot read composition locals itself.
    val focusManager = LocalFocusManager.current
    // The whole column scrolls vertically, so the pager and the result grid scroll together;
    // horizontal padding and spacing are larger only when the window size is Expanded.
    Column(
        modifier = Modifier
            .imePadding(bottomPadding = paddingBottom)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.five else MaterialTheme.ariPaddingScheme.three)
            .padding(bottom = MaterialTheme.ariPaddingScheme.five),
        verticalArrangement = Arrangement.spacedBy(if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start,
    ) {
        // Pending lines appear only on non-expanded windows; `products` and `courses` are joined
        // into one list, and `OrderProductsScreen` applies the pending filter and the sorting.
        if (MaterialTheme.windowSize != WindowSizeEnum.Expanded) {
            OrderProductsScreen(
                onChangeProductRequest = onChangeProductRequest,
                preparationOrderXProducts = uiState.products + uiState.courses
            )
        }

        // With no search results, the message depends on the mode: in Search mode it asks the user
        // to type, and in any other mode it reports that nothing matched.
        if (uiState.searchProducts.isEmpty()) {
            if (uiState.searchMode == SearchModeEnum.Search)
                EmptyPanel(
                    painter = painterResource(IllustrationsR.drawable.ill_order),
                    title = "Escribe para buscar un producto"
                )
            else
                EmptyPanel(
                    painter = painterResource(IllustrationsR.drawable.ill_order),
                    title = "No hay resultados"
                )
        } else {
            // The chosen product is forwarded only after focus is cleared, so the focused input is
            // released before the caller reacts to the choice.
            KeypadProductScreen(
                vm = uiState.multiKeypad,
                onChooseProduct = {
                    focusManager.clearFocus()
                    onChooseProduct(it)
                },
                list = uiState.searchProducts
            )
        }

    }
}

/**
 * Shows the pending lines newest first in a horizontal pager, or a placeholder card when none are
 * pending; tapping a page requests a change to that line.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OrderProductsScreen(
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    preparationOrderXProducts: List<PreparationOrderXProductVM>
) {
    // Only lines whose state is `Pending` are shown; lines in any other state are dropped before
    // sorting.
    val list = preparationOrderXProducts
        .filter { it.state == StatePreparationOrderEnum.Pending }

    Column(
        verticalArrangement = Arrangement.spacedBy(if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.take_preparation_order_keypad_pending),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        // The target list is sorted by `createdAt`, largest first, so createdAt values 3, 1, 2 are
        // paged as 3, 2, 1. The content animates whenever the resulting list is no longer equal to
        // the previous one, including a switch between empty and non-empty.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            label = "OrderProductsScreen",
            targetState = list
                .sortedByDescending { it.createdAt }
        ) { orderProducts ->
            if (orderProducts.isEmpty())
                OrderProductEmpty()
            else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    horizontalAlignment = Alignment.Start
                ) {

                    // The page count is taken from the list this content block received, so each
                    // animated target pages over its own snapshot of the lines.
                    val pagerState = rememberPagerState { orderProducts.size }

                    // `beyondViewportPageCount` of two keeps up to two pages on each side of the
                    // visible page composed, so nearby cards are ready before they are swiped in.
                    HorizontalPager(
                        state = pagerState,
                        beyondViewportPageCount = Int.two
                    ) { index ->
                        OrderProductSearchItem(
                            onClick = { onChangeProductRequest(orderProducts[index]) },
                            preparationOrderXProduct = orderProducts[index]
                        )
                    }

                    // The indicator shares `pagerState` with the pager, so it follows the current
                    // page and the page count.
                    PagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.fillMaxWidth()
                    )

                }
            }
        }


    }
}

/**
 * Placeholder for an empty pending list. It keeps the same card-plus-indicator layout as the
 * pager, so the section keeps a similar shape when the last pending line disappears.
 */
@Composable
private fun OrderProductEmpty() {
    Column(
        verticalArrangement = Arrangement.spacedBy(if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start
    ) {

        OutlinedCard {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three, vertical = MaterialTheme.ariPaddingScheme.one),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "No hay productos pendientes",
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = LocalAriTextColor.current
                )
            }
        }

        // A one-page indicator so that this branch matches the pager branch, which always ends in
        // an indicator row.
        PagerIndicator(
            pageCount = Int.one,
            currentPage = Int.one,
            modifier = Modifier.fillMaxWidth()
        )
    }

}

/**
 * One pager page: the line's name above a pill with its quantity. The whole card is clickable and
 * runs `onClick`, which the pager binds to `onChangeProductRequest` for this line.
 */
@Composable
private fun OrderProductSearchItem(
    onClick: () -> Unit,
    preparationOrderXProduct: PreparationOrderXProductVM
) {
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        onClick = onClick
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = preparationOrderXProduct.name,
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.labelLarge,
        )

        // The quantity is formatted together with the symbol of the line's `unitMeasurementType`,
        // and the text is drawn on a circular tertiary-colored background.
        Text(
            modifier = Modifier
                .background(
                    color = MaterialTheme.ariColorScheme.tertiary,
                    shape = CircleShape
                )
                .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
            text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(
                unitMeasurementType = preparationOrderXProduct.unitMeasurementType
            ),
            color = MaterialTheme.ariColorScheme.onTertiary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Grid of search results with at most `TAKE_PREPARATION_ORDER_ROW_ITEMS` cards per row; short last
 * rows are padded so every card keeps the same width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeypadProductScreen(
    vm: MultiKeypadVM,
    onChooseProduct: (KeypadProductVM) -> Unit,
    list: List<KeypadProductVM>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start
    ) {
        // The header names the active keypad when `vm.searchMultiKeypad` is true, and otherwise
        // says the results span all products.
        Text(
            text = "${stringResource(StylesR.string.results)} en ${if (vm.searchMultiKeypad) vm.name else "todos los productos"}",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        // Cards and spacers both take `weight(1f)`, so each row's width is split evenly among its
        // slots; both spacings use the same step.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
        ) {
            list.forEach {
                KeypadProductItem(
                    onChooseProduct = onChooseProduct,
                    keypad = it
                )
            }

            // The remainder is the number of cards in the last, partial row. For example, with
            // four cards per row, ten results give a remainder of 2. Zero means the last row is
            // full.
            val residue = list.size % TAKE_PREPARATION_ORDER_ROW_ITEMS

            // Fill the last row with empty slots so the cards keep the same width
            if (residue.isGtZero()) {
                // The row is padded up to its full slot count; in the example, 4 − 2 = 2 spacers.
                // Each spacer has the card height and weight, so the last two cards are as wide as
                // those above them.
                repeat(times = TAKE_PREPARATION_ORDER_ROW_ITEMS - residue) {
                    Spacer(
                        modifier = Modifier
                            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                            .weight(Float.one)
                    )
                }
            }
        }
    }
}

/**
 * Declared on `RowScope` so that `weight` is available; `FlowRow` content runs in `FlowRowScope`,
 * which extends `RowScope`, so this can be called there.
 */
@Composable
private fun RowScope.KeypadProductItem(
    onChooseProduct: (KeypadProductVM) -> Unit,
    keypad: KeypadProductVM,
) {
    // Fixed height and equal weight give every card the same size. When `keypad.available` is
    // false the card is disabled and taps never reach `onChooseProduct`.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = { onChooseProduct(keypad) },
        enabled = keypad.available
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Long names are centered in the card and capped at three lines so they fit the fixed
            // card height.
            Text(
                text = keypad.name,
                color = LocalAriTextColor.current,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center,
                maxLines = Int.three
            )
        }
    }
}
