/*
 * Renders the shopping cart as a scrolling list of product cards, with optional note and global
 * discount cards, or an empty-state placeholder when there is nothing to show.
 * ShoppingCartListScreen picks between the two, lays the list out bottom-up and passes each card's
 * taps and swipe-to-delete actions to caller lambdas, identifying products by id or by their
 * model. It also watches the selected index and animates the list so the selected entry comes into
 * view. The item composables keep no cart data of their own, so every change goes back through
 * those callbacks.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.symbols.basket
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

import kotlin.math.roundToInt

import kotlinx.coroutines.delay

@Composable
fun ColumnScope.ShoppingCartListScreen(
    shoppingCart: ShoppingCartNewVM,
    shoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    indexShoppingCartXProduct: Int,
    onClickProduct: (ShoppingCartXProductNewVM) -> Unit,
    onClickProductQuantityReduce: (String) -> Unit,
    onClickProductQuantityAdd: (String) -> Unit,
    onClickProductRemove: (String) -> Unit,
    onClickProductEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickQuantityEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickNoteRequest: () -> Unit,
    onClickGlobalDiscountRequest: () -> Unit,
    onClickRemoveNote: () -> Unit,
    onClickRemoveGlobalDiscount: () -> Unit,
) {
    // The placeholder appears only when all three are empty: no products, a blank note and a zero
    // raw discount. Any one of them, even a lone note with no products, switches to the list.
    if (shoppingCartXProducts.isEmpty() && shoppingCart.note.isBlank() && shoppingCart.rawDiscount.isZero()) {
        ShoppingCartListEmpty()
    } else {
        // The same remembered state is handed to the LazyColumn and read by the scroll effect
        // below, so the effect sees the real layout info and can drive the list.
        val state: LazyListState = rememberLazyListState()
        // The weight makes the list take the height left in the parent column. With reverseLayout
        // the first emitted item sits at the bottom, so the discount card is at index 0, the note
        // follows and products come last. With both cards shown, the first product is at index 2.
        // Product keys are their ids, so swipe state stays with the right product when the list
        // changes, and two products sharing an id would make the lazy list throw.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = Float.one),
            state = state,
            contentPadding = PaddingValues(8.dp),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            content = {
                if (shoppingCart.rawDiscount.isGtZero()) {
                    // Emitted first so that, with the reversed layout, the discount card is pinned
                    // to the bottom edge, below the note and the products.
                    item {
                        ShoppingCartGlobalDiscountItem(
                            shoppingCart = shoppingCart,
                            onClick = onClickGlobalDiscountRequest,
                            onClickRemove = onClickRemoveGlobalDiscount
                        )
                    }
                }

                if(shoppingCart.note.isNotBlank()) {
                    // Shown only for a non-blank note, matching the empty check above, so a
                    // whitespace-only note neither shows a card nor prevents the placeholder.
                    item {
                        ShoppingCartNoteItem(
                            note = shoppingCart.note,
                            onClick = onClickNoteRequest,
                            onClickRemove = onClickRemoveNote
                        )
                    }
                }
                items(
                    items = shoppingCartXProducts,
                    key = { shoppingCartXProduct -> shoppingCartXProduct.id }
                ) { shoppingCartXProduct ->
                    ShoppingCartProductItem(
                        shoppingCartXProduct = shoppingCartXProduct,
                        onClick = { onClickProduct(shoppingCartXProduct) },
                        onClickQuantityReduce = { onClickProductQuantityReduce(shoppingCartXProduct.id) },
                        onClickQuantityAdd = { onClickProductQuantityAdd(shoppingCartXProduct.id) },
                        onClickRemove = { onClickProductRemove(shoppingCartXProduct.id) },
                        onClickEdit = { onClickProductEdit(shoppingCartXProduct) },
                        onClickQuantityEdit = { onClickQuantityEdit(shoppingCartXProduct) }
                    )
                }
            }
        )

        // The 8dp margin, matching the content padding, is converted to whole pixels for scroll
        // offsets. For example, at density 2.75 it is 22px.
        val extraDistToScrollPositionPixels: Int = LocalDensity.current.run { 8.dp.toPx().roundToInt() }
        // Scroll to selected
        LaunchedEffect(key1 = indexShoppingCartXProduct) {
            // A negative index means nothing is selected. Because the effect is keyed on the
            // index, a new selection cancels a running effect, including one waiting in the delay
            // below.
            if (indexShoppingCartXProduct.isGteZero()) {
                // With nothing laid out yet, both ends fall back to -1. Any non-negative index
                // then misses the first three branches and takes the plain scroll at the end.
                val firstVisible: Int = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -Int.one
                val lastVisible: Int = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -Int.one
                when {
                    // An item that is already first visible is aligned to the start of the
                    // viewport, which is the bottom edge because the layout is reversed.
                    indexShoppingCartXProduct == firstVisible -> {
                        state.animateScrollToItem(indexShoppingCartXProduct, scrollOffset = 0)
                    }

                    // The last visible item may be clipped at the far edge. After the wait, the
                    // offset is the last visible item's size minus the viewport height plus the
                    // margin. With size 300, viewport 1000 and margin 22, that is -678, so the
                    // item starts 678px in and ends at 978, 22px inside the far edge.
                    indexShoppingCartXProduct == lastVisible -> {
                        // Wait until view will reach its true scroll state
                        delay(timeMillis = 250)
                        state.layoutInfo.visibleItemsInfo.lastOrNull()?.run {
                            // The offset is negative whenever the item is shorter than the
                            // viewport, which places the item away from the start edge rather than
                            // flush with it.
                            val scrollOffset: Int = size - state.layoutInfo.viewportSize.height + extraDistToScrollPositionPixels
                            state.animateScrollToItem(indexShoppingCartXProduct, scrollOffset = scrollOffset)
                        } ?: run {
                            // If no item is visible after the wait, the selected index is still
                            // brought to the start edge.
                            state.animateScrollToItem(indexShoppingCartXProduct, scrollOffset = 0)
                        }
                    }

                    // For an item between the ends, after the same wait the item is looked up by
                    // index. The list only scrolls if the item's far edge (offset plus size)
                    // passes the viewport height, so an item that is already fully visible is left
                    // where it is.
                    indexShoppingCartXProduct in firstVisible..lastVisible -> {
                        // Wait until view will reach its true scroll state
                        delay(timeMillis = 250)
                        state.layoutInfo.visibleItemsInfo.firstOrNull {
                            it.index == indexShoppingCartXProduct
                        }?.run {
                            // For example, offset 800, size 300 and viewport 1000 give 1100 >
                            // 1000, so it scrolls with offset 300 - 1000 + 22 = -678. Offset 600
                            // gives 900, so nothing moves.
                            if (offset + size > state.layoutInfo.viewportSize.height) {
                                val scrollOffset: Int = size - state.layoutInfo.viewportSize.height + extraDistToScrollPositionPixels
                                state.animateScrollToItem(indexShoppingCartXProduct, scrollOffset = scrollOffset)
                            }
                        } ?: run {
                            // Reached only when the selected item is no longer visible after the
                            // wait.
                            state.animateScrollToItem(indexShoppingCartXProduct, scrollOffset = 0)
                        }
                    }

                    else -> {
                        // An index outside the visible range is brought straight to the start
                        // edge, with no wait.
                        state.animateScrollToItem(indexShoppingCartXProduct, scrollOffset = 0)
                    }
                }
            }
        }
    }
}

/**
 * Fills the height left in the parent column and centres a basket icon, title and description.
 */
@Composable
private fun ColumnScope.ShoppingCartListEmpty() {
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .weight(weight = 1f),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = AriIcons.Symbols.basket,
                tint = MaterialTheme.ariColorScheme.onSurface,
                size = 104.dp
            )
            Text(
                text = stringResource(id = R.string.shopping_cart_empty_title),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.shopping_cart_empty_description),
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Discount card with an alert colour. A tap calls onClick and a swipe offers a delete action that
 * calls onClickRemove.
 */
@Composable
internal fun ShoppingCartGlobalDiscountItem(
    shoppingCart: ShoppingCartNewVM,
    onClick: () -> Unit,
    onClickRemove: () -> Unit
) {
    SwipeToAction(
        action = SwipeDefaults.actionDelete(
            label = stringResource(id = R.string.shopping_cart_item_actions_global_discount_remove),
            onClick = onClickRemove
        ),
        content = {
            ColoredCard(
                onClick = onClick,
                colors = AriCardDefaults.cardColors(color = ColorStatusDefault.Alert)
            ) {
                // Both the percent label and the amount are worked out from the cart model inside
                // this content.
                ShoppingCartGlobalDiscountItemContent(shoppingCart = shoppingCart)
            }
        }
    )
}

/**
 * The swipe-to-delete note card. It calls the private overload below with the same name, which
 * Kotlin picks because it has two parameters instead of three.
 */
@Composable
internal fun ShoppingCartNoteItem(
    note: String,
    onClick: () -> Unit,
    onClickRemove: () -> Unit
) {
    SwipeToAction(
        action = SwipeDefaults.actionDelete(
            label = stringResource(id = R.string.shopping_cart_item_actions_note_remove),
            onClick = onClickRemove
        ),
        content = {
            ShoppingCartNoteItem(note = note, onClick = onClick)
        }
    )
}

/**
 * The card body, with a fixed title above the note text, which fills the card width.
 */
@Composable
private fun ShoppingCartNoteItem(note: String, onClick: () -> Unit) {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    ) {
        Text(
            text = "Nota al carrito",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = note,
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Product card with a swipe-to-delete action. onClickRemove is wired both to the swipe action and
 * into the content, so both gestures remove the product through the same callback.
 */
@Composable
internal fun ShoppingCartProductItem(
    shoppingCartXProduct: ShoppingCartXProductNewVM,
    onClick: () -> Unit,
    onClickQuantityReduce: () -> Unit,
    onClickQuantityAdd: () -> Unit,
    onClickRemove: () -> Unit,
    onClickEdit: () -> Unit,
    onClickQuantityEdit: () -> Unit
) {
    SwipeToAction(
        action = SwipeDefaults.actionDelete(
            label = stringResource(id = R.string.shopping_cart_item_actions_product_remove),
            onClick = onClickRemove
        ),
        content = {
            OutlinedCard(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick
            ) {
                ShoppingCartProductItemContent(
                    shoppingCartXProduct = shoppingCartXProduct,
                    onClickQuantityReduce = onClickQuantityReduce,
                    onClickQuantityAdd = onClickQuantityAdd,
                    onClickRemove = onClickRemove,
                    onClickEdit = onClickEdit,
                    onClickQuantityEdit = onClickQuantityEdit
                )
            }
        }
    )
}

/**
 * Editing controls for a product: a divider, then a row with the quantity stepper on one side and
 * the edit button on the other.
 */
@Composable
internal fun ShoppingCartProductItemEdit(
    product: ShoppingCartXProductNewVM,
    onClickQuantityReduce: () -> Unit,
    onClickQuantityAdd: () -> Unit,
    onClickRemove: () -> Unit,
    onClickEdit: () -> Unit,
    onClickQuantityEdit: () -> Unit
) {
    HorizontalDivider(color = MaterialTheme.ariColorScheme.outline)
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The stepper's reduce, add and remove buttons and its tap on the value each map to their
        // own callback. Tapping the value opens quantity editing.
        Quantity(
            value = product.quantity,
            unitMeasurementType = product.unitMeasurementType,
            onReduceClick = onClickQuantityReduce,
            onAddClick = onClickQuantityAdd,
            onRemoveClick = onClickRemove,
            onClick = onClickQuantityEdit
        )

        // Calls onClickEdit to edit the whole product line, separate from editing only the
        // quantity.
        FilledIconButton(
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            containerColor = MaterialTheme.ariColorScheme.secondaryContainer,
            contentColor = MaterialTheme.ariColorScheme.onSecondaryContainer,
            onClick = onClickEdit
        )
    }
}

/**
 * Content of the global discount card: the title and the amount taken off the cart, with the
 * percent when the discount was entered as one.
 */
@Composable
private fun ShoppingCartGlobalDiscountItemContent(shoppingCart: ShoppingCartNewVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When percent is set, rawDiscount is formatted as a percent inside the title. Otherwise
        // the title has no figure.
        Text(
            text = if (shoppingCart.percent) {
                "Descuento global (${shoppingCart.rawDiscount.toStringPercentWithSymbol()})"
            } else {
                "Descuento global"
            },
            style = MaterialTheme.typography.titleSmall
        )
        // The amount always comes from discount, not rawDiscount, shown as currency with a leading
        // "- " since it is subtracted from the cart.
        Text(
            text = "- ${shoppingCart.discount.toStringCurrencyWithSymbol(currency = shoppingCart.currency)}",
            style = MaterialTheme.typography.labelLarge
        )
    }
}
