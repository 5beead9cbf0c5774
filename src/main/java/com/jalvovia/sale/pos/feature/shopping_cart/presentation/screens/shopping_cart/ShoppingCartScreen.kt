/*
 * Renders the point-of-sale shopping cart by choosing what goes into one outer Column: a
 * cash-register-closed screen, or the cart laid out for compact or expanded width. The public
 * entry point receives the cart, its product lines, an index and every click callback, and only
 * forwards them. It keeps no state and performs no actions, so each tap goes straight back to the
 * caller. The compact branch stacks header, list and footer directly in the outer Column. The
 * expanded branch puts the list and footer in a padded inner Column below the header. Six previews
 * cover closed, empty and filled carts at both widths with fixed sample data.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.cash_register_closed.ShoppingCartCashRegisterClosedScreen

/**
 * Public entry point and the only non-preview function callable from outside this file. The
 * caller's modifier is applied only to the outer Column, so size and padding come from the host.
 * onClickOpenCashRegister reaches only the closed branch, while most cart callbacks reach only the
 * open branch. onClickNavigation is used by both.
 */
@Composable
fun ShoppingCartScreen(
    modifier: Modifier,
    isCompact: Boolean,
    isCashRegisterClosed: Boolean,
    shoppingCart: ShoppingCartNewVM,
    shoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    index: Int,
    onClickNavigation: () -> Unit,
    onClickMenu: () -> Unit,
    onClickCustomer: () -> Unit,
    onClickOpenCashRegister: () -> Unit,
    onClickProduct: (ShoppingCartXProductNewVM) -> Unit,
    onClickProductQuantityReduce: (String) -> Unit,
    onClickProductQuantityAdd: (String) -> Unit,
    onClickProductRemove: (String) -> Unit,
    onClickProductEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickCollect: () -> Unit,
    onClickQuantityEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickNoteRequest: () -> Unit,
    onClickGlobalDiscountRequest: () -> Unit,
    onClickRemoveNote: () -> Unit,
    onClickRemoveGlobalDiscount: () -> Unit,
) {
    // The Column provides the ColumnScope receiver that the private overloads below require, so
    // they can only be called from inside it.
    Column (
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The closed-register check comes before the width check, so a closed register hides the
        // cart at every width, whatever the cart holds.
        if (isCashRegisterClosed) {
            // Only the width flag and two callbacks are passed here; the cart, its lines and the
            // index are not shown while the register is closed.
            ShoppingCartCashRegisterClosedScreen(isCompact, onClickNavigation, onClickOpenCashRegister)
        } else {
            // This call resolves to the private ColumnScope overload of the same name, not back to
            // this function. It takes no modifier and no onClickOpenCashRegister, so the arguments
            // line up with that signature. Dropping the ColumnScope receiver or adding a modifier
            // parameter to the private overload could change which function is chosen.
            ShoppingCartScreen(
                isCompact, shoppingCart, shoppingCartXProducts, index, onClickNavigation,
                onClickMenu, onClickCustomer, onClickProduct, onClickProductQuantityReduce,
                onClickProductQuantityAdd, onClickProductRemove, onClickProductEdit, onClickCollect,
                onClickQuantityEdit, onClickNoteRequest, onClickGlobalDiscountRequest,
                onClickRemoveNote, onClickRemoveGlobalDiscount
            )
        }
    }
}

/**
 * Picks the compact or expanded layout and passes every value through unchanged. The two targets
 * take their parameters in different orders, so the arguments are listed positionally per target
 * and must be reordered whenever either signature changes.
 */
@Composable
private fun ColumnScope.ShoppingCartScreen(
    isCompact: Boolean,
    shoppingCart: ShoppingCartNewVM,
    shoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    index: Int,
    onClickNavigation: () -> Unit,
    onClickMenu: () -> Unit,
    onClickCustomer: () -> Unit,
    onClickProduct: (ShoppingCartXProductNewVM) -> Unit,
    onClickProductQuantityReduce: (String) -> Unit,
    onClickProductQuantityAdd: (String) -> Unit,
    onClickProductRemove: (String) -> Unit,
    onClickProductEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickCollect: () -> Unit,
    onClickQuantityEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickNoteRequest: () -> Unit,
    onClickGlobalDiscountRequest: () -> Unit,
    onClickRemoveNote: () -> Unit,
    onClickRemoveGlobalDiscount: () -> Unit,
) {
    // isCompact is decided by the caller; this function does not measure the window itself.
    if (isCompact) {
        // The compact layout's parameter order puts onClickNavigation, then onClickCustomer, then
        // onClickMenu. Swapping two of these positional arguments would still compile, because
        // they share the type () -> Unit, and would silently wire the wrong buttons.
        ShoppingCartCompactScreen(
            shoppingCart, shoppingCartXProducts, index, onClickNavigation, onClickCustomer,
            onClickMenu, onClickProduct, onClickProductQuantityReduce, onClickProductQuantityAdd,
            onClickProductRemove, onClickProductEdit, onClickCollect, onClickQuantityEdit,
            onClickNoteRequest, onClickGlobalDiscountRequest, onClickRemoveNote,
            onClickRemoveGlobalDiscount,
        )
    } else {
        // onClickNavigation is not passed here, because the expanded layout has no navigation
        // parameter. Its header therefore gets only customer and menu actions.
        ShoppingCartExpandedScreen(
            shoppingCart, shoppingCartXProducts, index, onClickCustomer, onClickMenu, onClickProduct,
            onClickProductQuantityReduce, onClickProductQuantityAdd, onClickProductRemove,
            onClickProductEdit, onClickCollect, onClickQuantityEdit, onClickNoteRequest,
            onClickGlobalDiscountRequest, onClickRemoveNote, onClickRemoveGlobalDiscount
        )
    }
}

/**
 * Compact layout: header, list and footer are emitted directly into the caller's Column in that
 * order, so they stack from the top with no wrapper of their own.
 */
@Composable
private fun ColumnScope.ShoppingCartCompactScreen(
    shoppingCart: ShoppingCartNewVM,
    shoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    index: Int,
    onClickNavigation: () -> Unit,
    onClickCustomer: () -> Unit,
    onClickMenu: () -> Unit,
    onClickProduct: (ShoppingCartXProductNewVM) -> Unit,
    onClickProductQuantityReduce: (String) -> Unit,
    onClickProductQuantityAdd: (String) -> Unit,
    onClickProductRemove: (String) -> Unit,
    onClickProductEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickCollect: () -> Unit,
    onClickQuantityEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickNoteRequest: () -> Unit,
    onClickGlobalDiscountRequest: () -> Unit,
    onClickRemoveNote: () -> Unit,
    onClickRemoveGlobalDiscount: () -> Unit,
) {
    // The literal true marks the header as compact, and the navigation action is passed on. The
    // expanded layout leaves both at the header's defaults.
    ShoppingCartHeaderScreen(true, shoppingCart.customer, onClickNavigation, onClickCustomer, onClickMenu)
    // The list receives every line callback plus the note and global-discount request and removal
    // callbacks. It also gets the whole cart alongside its lines, so cart-level note and discount
    // state can be shown with the items.
    ShoppingCartListScreen(
        shoppingCart, shoppingCartXProducts, index, onClickProduct, onClickProductQuantityReduce,
        onClickProductQuantityAdd, onClickProductRemove, onClickProductEdit, onClickQuantityEdit,
        onClickNoteRequest, onClickGlobalDiscountRequest, onClickRemoveNote,
        onClickRemoveGlobalDiscount
    )
    // The footer gets the cart and only the collect action. It sits after the list, so it renders
    // below the products within the outer Column.
    ShoppingCartFooterScreen(shoppingCart, onClickCollect)
}

/**
 * Expanded layout: the header sits in the caller's Column, and the list and footer share an inner
 * Column below it.
 */
@Composable
private fun ColumnScope.ShoppingCartExpandedScreen(
    shoppingCart: ShoppingCartNewVM,
    shoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    index: Int,
    onClickCustomer: () -> Unit,
    onClickMenu: () -> Unit,
    onClickProduct: (ShoppingCartXProductNewVM) -> Unit,
    onClickProductQuantityReduce: (String) -> Unit,
    onClickProductQuantityAdd: (String) -> Unit,
    onClickProductRemove: (String) -> Unit,
    onClickProductEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickCollect: () -> Unit,
    onClickQuantityEdit: (ShoppingCartXProductNewVM) -> Unit,
    onClickNoteRequest: () -> Unit,
    onClickGlobalDiscountRequest: () -> Unit,
    onClickRemoveNote: () -> Unit,
    onClickRemoveGlobalDiscount: () -> Unit,
) {
    // The compact flag and the navigation action keep the header's defaults here
    ShoppingCartHeaderScreen(
        customer = shoppingCart.customer,
        onClickCustomer = onClickCustomer,
        onClickMenu = onClickMenu,
    )
    // fillMaxSize lets the inner Column take the space the outer Column offers after the header.
    // The 8.dp end padding insets only the list and footer; the header above is not affected.
    Column (
        modifier = Modifier.fillMaxSize().padding(end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same list call as the compact layout, with identical argument order, so both widths
        // show the same lines, note and discount controls.
        ShoppingCartListScreen(
            shoppingCart, shoppingCartXProducts, index, onClickProduct,
            onClickProductQuantityReduce, onClickProductQuantityAdd, onClickProductRemove,
            onClickProductEdit, onClickQuantityEdit, onClickNoteRequest, onClickGlobalDiscountRequest,
            onClickRemoveNote, onClickRemoveGlobalDiscount
        )
        // Inside the inner Column, the footer shares its end padding and follows the list, as in
        // the compact layout.
        ShoppingCartFooterScreen(shoppingCart, onClickCollect)
    }
}

/**
 * Closed register at compact width. The cart data and empty line list are supplied but never
 * drawn, because the closed branch ignores them.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun ShoppingCart_CashRegisterClosedScreen_Compact_Preview() {
    // PreviewCompactScreen wraps the content for the compact preview; its body supplies the same
    // arguments that a real caller must provide.
    PreviewCompactScreen {
        ShoppingCartScreen(
            modifier = Modifier,
            isCompact = true,
            isCashRegisterClosed = true,
            shoppingCart = shoppingCart(),
            shoppingCartXProducts = emptyList(),
            index = 0,
            onClickNavigation = {},
            onClickMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickProduct = {},
            onClickProductQuantityReduce = {},
            onClickProductQuantityAdd = {},
            onClickProductRemove = {},
            onClickProductEdit = {},
            onClickCollect = {},
            onClickQuantityEdit = {},
            onClickNoteRequest = {},
            onClickGlobalDiscountRequest = {},
            onClickRemoveNote = {},
            onClickRemoveGlobalDiscount = {},
        )
    }
}

/**
 * Closed register at expanded width. isCompact is false, so the closed screen receives the
 * expanded flag.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ShoppingCart_CashRegisterClosedScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ShoppingCartScreen(
            modifier = Modifier,
            isCompact = false,
            isCashRegisterClosed = true,
            shoppingCart = shoppingCart(),
            shoppingCartXProducts = emptyList(),
            index = 0,
            onClickNavigation = {},
            onClickMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickProduct = {},
            onClickProductQuantityReduce = {},
            onClickProductQuantityAdd = {},
            onClickProductRemove = {},
            onClickProductEdit = {},
            onClickCollect = {},
            onClickQuantityEdit = {},
            onClickNoteRequest = {},
            onClickGlobalDiscountRequest = {},
            onClickRemoveNote = {},
            onClickRemoveGlobalDiscount = {},
        )
    }
}

/**
 * Open register, compact width, no lines. The cart from shoppingCart() still reports a count of 2
 * and a subtotal of 25.0, so header and footer show totals that the empty list does not match.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun ShoppingCartScreen_Empty_Compact_Preview() {
    PreviewCompactScreen {
        ShoppingCartScreen(
            modifier = Modifier,
            isCompact = true,
            isCashRegisterClosed = false,
            shoppingCart = shoppingCart(),
            shoppingCartXProducts = emptyList(),
            index = 0,
            onClickNavigation = {},
            onClickMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickProduct = {},
            onClickProductQuantityReduce = {},
            onClickProductQuantityAdd = {},
            onClickProductRemove = {},
            onClickProductEdit = {},
            onClickCollect = {},
            onClickQuantityEdit = {},
            onClickNoteRequest = {},
            onClickGlobalDiscountRequest = {},
            onClickRemoveNote = {},
            onClickRemoveGlobalDiscount = {},
        )
    }
}

/**
 * Open register, expanded width, no lines. This exercises the padded inner Column with an empty
 * list and the same preview cart totals.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ShoppingCartScreen_Empty_Expanded_Preview() {
    PreviewExpandedScreen {
        ShoppingCartScreen(
            modifier = Modifier,
            isCompact = false,
            isCashRegisterClosed = false,
            shoppingCart = shoppingCart(),
            shoppingCartXProducts = emptyList(),
            index = 0,
            onClickNavigation = {},
            onClickMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickProduct = {},
            onClickProductQuantityReduce = {},
            onClickProductQuantityAdd = {},
            onClickProductRemove = {},
            onClickProductEdit = {},
            onClickCollect = {},
            onClickQuantityEdit = {},
            onClickNoteRequest = {},
            onClickGlobalDiscountRequest = {},
            onClickRemoveNote = {},
            onClickRemoveGlobalDiscount = {},
        )
    }
}

/**
 * Open register, compact width, with the two sample lines. The cart subtotal of 25.0 equals the
 * lines' sale prices times quantities: 8.0 × 2 + 9.0 × 1 = 16.0 + 9.0 = 25.0.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun ShoppingCartScreen_Compact_Preview() {
    PreviewCompactScreen {
        ShoppingCartScreen(
            modifier = Modifier,
            isCompact = true,
            isCashRegisterClosed = false,
            shoppingCart = shoppingCart(),
            shoppingCartXProducts = shoppingCartXProducts(),
            index = 0,
            onClickNavigation = {},
            onClickMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickProduct = {},
            onClickProductQuantityReduce = {},
            onClickProductQuantityAdd = {},
            onClickProductRemove = {},
            onClickProductEdit = {},
            onClickCollect = {},
            onClickQuantityEdit = {},
            onClickNoteRequest = {},
            onClickGlobalDiscountRequest = {},
            onClickRemoveNote = {},
            onClickRemoveGlobalDiscount = {},
        )
    }
}

/**
 * Open register, expanded width, with the two sample lines. This is the only preview showing
 * filled lists inside the inner Column. All callbacks are no-ops, so interactions do nothing here.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ShoppingCartScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ShoppingCartScreen(
            modifier = Modifier,
            isCompact = false,
            isCashRegisterClosed = false,
            shoppingCart = shoppingCart(),
            shoppingCartXProducts = shoppingCartXProducts(),
            index = 0,
            onClickNavigation = {},
            onClickMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickProduct = {},
            onClickProductQuantityReduce = {},
            onClickProductQuantityAdd = {},
            onClickProductRemove = {},
            onClickProductEdit = {},
            onClickCollect = {},
            onClickQuantityEdit = {},
            onClickNoteRequest = {},
            onClickGlobalDiscountRequest = {},
            onClickRemoveNote = {},
            onClickRemoveGlobalDiscount = {},
        )
    }
}

/**
 * Preview cart: two lines, no customer, no note and no global discount.
 */
private fun shoppingCart(): ShoppingCartNewVM = ShoppingCartNewVM(
    id = "000001",
    count = 2,
    subTotal = 25.0,
)

/**
 * Preview lines of the preview cart, in the cart currency and without discounts.
 */
private fun shoppingCartXProducts(): List<ShoppingCartXProductNewVM> = listOf(
    ShoppingCartXProductNewVM(
        id = "000001",
        idProduct = "000001",
        idProductParent = null,
        name = "Café americano",
        price = 6.78,
        salePrice = 8.0,
        discount = 0.0,
        saleDiscount = 0.0,
        currency = CurrencyEnum.Pen,
        quantity = 2.0,
        unitMeasurementType = UnitMeasurementTypeEnum.Unit,
        productType = ProductTypeEnum.Simple,
        photo = null,
        note = null,
        bundle = "",
        discounts = emptyList(),
    ),
    ShoppingCartXProductNewVM(
        id = "000002",
        idProduct = "000002",
        idProductParent = null,
        name = "Sándwich mixto",
        price = 7.63,
        salePrice = 9.0,
        discount = 0.0,
        saleDiscount = 0.0,
        currency = CurrencyEnum.Pen,
        quantity = 1.0,
        unitMeasurementType = UnitMeasurementTypeEnum.Unit,
        productType = ProductTypeEnum.Simple,
        photo = null,
        note = null,
        bundle = "",
        discounts = emptyList(),
    ),
)
