package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.fiftySix
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.BagHeart
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.CartLarge4
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad.KeypadScreen
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search.KeypadSearchScreen
import com.jalvovia.sale.pos.feature.registry_sale.R
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.ShoppingCartScreen
import kotlinx.coroutines.launch

/**
 * Compact layout: a two-page pager showing the keypad and the shopping cart, above a 56 dp bottom
 * bar with one tab per page. All callbacks are passed straight through to the child screens.
 */
@Composable
private fun RegistrySaleCompactScreen(
    uiState: RegistrySaleVS,
    searchMode: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    onClickKeypadQuickSaleProduct: () -> Unit,
    onClickKeypadProduct: (keypadProduct: KeypadProductVM) -> Unit,
    onClickKeypadSearch: () -> Unit,
    onClickKeypadChangeMultiKeypad: () -> Unit,
    onClickKeypadBarcode: () -> Unit,
    onClickKeypadSearchNavigation: () -> Unit,
    onClickShoppingCartMenu: () -> Unit,
    onClickShoppingCartCustomer: () -> Unit,
    onClickShoppingCartOpenCashRegister: () -> Unit,
    onClickShoppingCartProduct: (product: ShoppingCartXProductNewVM) -> Unit,
    onClickShoppingCartProductQuantityReduce: (productId: String) -> Unit,
    onClickShoppingCartProductQuantityAdd: (productId: String) -> Unit,
    onClickShoppingCartProductRemove: (productId: String) -> Unit,
    onClickShoppingCartProductEdit: (product: ShoppingCartXProductNewVM) -> Unit,
    onClickShoppingCartCollect: () -> Unit,
    onClickShoppingCartProductQuantityEdit: (product: ShoppingCartXProductNewVM) -> Unit,
    onClickShoppingCartNoteRequest: () -> Unit,
    onClickShoppingCartGlobalDiscountRequest: () -> Unit,
    onClickShoppingCartRemoveNote: () -> Unit,
    onClickShoppingCartRemoveGlobalDiscount: () -> Unit
) {
    // The page count lambda returns two, so the pager has exactly two pages: page 0 holds the
    // keypad (or keypad search) and page 1 the shopping cart. The bottom-bar tabs and the `when`
    // below assume these two indices.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) { Int.two }
    // The scope is bound to this composition, so a scroll started from a tab is cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one),
            state = pagerState,
            beyondBoundsPageCount = Int.one,
            pageContent = { position ->
                when {
                    // Any position other than zero falls to the cart branch. With a page count of
                    // two, that can only be page 1.
                    position.isZero() -> {
                        // Search mode swaps the content of page 0 instead of adding a page, so the
                        // page indices and the bottom-bar tabs stay the same.
                        if (searchMode) {
                            KeypadSearchScreen(
                                modifier = Modifier.fillMaxSize(),
                                isCompact = true,
                                onClickKeypadSearchNavigation = onClickKeypadSearchNavigation,
                                onClickKeypadProduct = onClickKeypadProduct
                            )
                        } else {
                            KeypadScreen(
                                modifier = Modifier.fillMaxSize(),
                                isCompact = true,
                                isActiveQuickSale = uiState.quickSaleAvailable,
                                settingApp = !uiState.productGeneric.id.isBlank(),
                                cashRegisterClosed = uiState.cashRegisterClosed,
                                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                                multiKeypad = uiState.multiKeypad,
                                onClickKeypadQuickSaleProduct = onClickKeypadQuickSaleProduct,
                                onClickKeypadProduct = onClickKeypadProduct,
                                onClickKeypadSearch = onClickKeypadSearch,
                                onClickKeypadChangeMultiKeypad = onClickKeypadChangeMultiKeypad,
                                onClickKeypadBarcode = onClickKeypadBarcode
                            )
                        }
                    }

                    else -> {
                        ShoppingCartScreen(
                            modifier = Modifier.fillMaxSize(),
                            isCompact = true,
                            cashRegisterClosed = uiState.cashRegisterClosed,
                            shoppingCart = uiState.shoppingCart,
                            shoppingCartXProducts = uiState.shoppingCartXProducts,
                            indexShoppingCartXProduct = uiState.indexShoppingCartXProduct,
                            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                            onClickShoppingCartMenu = onClickShoppingCartMenu,
                            onClickShoppingCartCustomer = onClickShoppingCartCustomer,
                            onClickShoppingCartOpenCashRegister = onClickShoppingCartOpenCashRegister,
                            onClickShoppingCartProduct = onClickShoppingCartProduct,
                            onClickShoppingCartProductQuantityReduce = onClickShoppingCartProductQuantityReduce,
                            onClickShoppingCartProductQuantityAdd = onClickShoppingCartProductQuantityAdd,
                            onClickShoppingCartProductRemove = onClickShoppingCartProductRemove,
                            onClickShoppingCartProductEdit = onClickShoppingCartProductEdit,
                            onClickShoppingCartCollect = onClickShoppingCartCollect,
                            onClickShoppingCartProductQuantityEdit = onClickShoppingCartProductQuantityEdit,
                            onClickShoppingCartNoteRequest = onClickShoppingCartNoteRequest,
                            onClickShoppingCartGlobalDiscountRequest =
                                onClickShoppingCartGlobalDiscountRequest,
                            onClickShoppingCartRemoveNote = onClickShoppingCartRemoveNote,
                            onClickShoppingCartRemoveGlobalDiscount =
                                onClickShoppingCartRemoveGlobalDiscount
                        )
                    }
                }
            }
        )
        Row(
            modifier = Modifier
                .height(Dp.fiftySix)
                .fillMaxWidth()
        ) {
            // Each tab has weight 1, so the two tabs split the bar width in half.
            Box(
                modifier = Modifier
                    .clickable {
                        // The tap is ignored when this page is already shown, so no redundant
                        // scroll animation is launched. `animateScrollToPage` suspends, so it runs
                        // in the composition's scope.
                        if (pagerState.currentPage != Int.zero) {
                            scope.launch { pagerState.animateScrollToPage(Int.zero) }
                        }
                    }
                    .fillMaxHeight()
                    .weight(Float.one),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.BagHeart,
                        contentDescription = null,
                        tint = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.primary
                        } else {
                            MaterialTheme.ariColorScheme.onSurface
                        }
                    )
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(R.string.registry_sale_bottom_bar_keypad),
                        color = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.primary
                        } else {
                            MaterialTheme.ariColorScheme.onSurface
                        },
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            Box(
                modifier = Modifier
                    .clickable {
                        if (pagerState.currentPage != Int.one) {
                            scope.launch { pagerState.animateScrollToPage(Int.one) }
                        }
                    }
                    .fillMaxHeight()
                    .weight(Float.one),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4,
                        contentDescription = null,
                        tint = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.onSurface
                        } else {
                            MaterialTheme.ariColorScheme.primary
                        }
                    )
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(R.string.registry_sale_bottom_bar_shopping_cart),
                        color = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.onSurface
                        } else {
                            MaterialTheme.ariColorScheme.primary
                        },
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // Badge with the number of products in the shopping cart
                if (uiState.shoppingCartXProducts.isNotEmpty()) {
                    // The badge appears only when the cart has at least one entry. The number
                    // shown is the size of `shoppingCartXProducts`, not a sum of quantities. The
                    // parent centres its content, so the asymmetric padding moves the badge off
                    // the icon's centre. A start padding of 44 dp and a bottom padding of 20 dp
                    // shift it 22 dp right and 10 dp up. The 24 dp minimum size keeps a one-digit
                    // count circular. The background is drawn before the 6 dp horizontal padding,
                    // so that padding sits inside the coloured shape and lets longer counts widen
                    // it.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = 44.dp,
                                bottom = 20.dp
                            )
                            .defaultMinSize(
                                minWidth = 24.dp,
                                minHeight = 24.dp
                            )
                            .background(
                                color = MaterialTheme.ariColorScheme.primary,
                                shape = CircleShape
                            )
                            .padding(horizontal = 6.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center,
                        content = {
                            Text(
                                text = uiState.shoppingCartXProducts.size.toString(),
                                color = MaterialTheme.ariColorScheme.onPrimary,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    )
                }
            }
        }
    }
}
