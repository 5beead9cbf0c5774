package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad.KeypadScreen
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search.KeypadSearchScreen
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.ShoppingCartScreen

// Keypad (or keypad search) on the left, shopping cart with a fixed width on the right.
@Composable
private fun RegistrySaleExpandedScreen(
    vs: RegistrySaleVS,
    showKeypadSearch: Boolean,
    onKeypadCancel: () -> Unit,
    onKeypadConfirm: () -> Unit,
    onKeypadProductSelected: (KeypadProductVM?) -> Unit,
    onKeypadClearAll: () -> Unit,
    onKeypadDiscount: () -> Unit,
    onKeypadQuickSale: () -> Unit,
    onKeypadSearchClose: () -> Unit,
    onCartCheckout: () -> Unit,
    onCartClear: () -> Unit,
    onCartSave: () -> Unit,
    onCartProductEdit: (ShoppingCartXProductNewVM?) -> Unit,
    onCartNoteChange: (String?) -> Unit,
    onCartCustomerChange: (String?) -> Unit,
    onCartCodeChange: (String?) -> Unit,
    onCartProductRemove: (ShoppingCartXProductNewVM?) -> Unit,
    onCartDiscount: () -> Unit,
    onCartProductSelect: (ShoppingCartXProductNewVM) -> Unit,
    onCartPriceEdit: () -> Unit,
    onCartQuantityEdit: () -> Unit,
    onCartTotalEdit: () -> Unit,
    onCartPayment: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The search screen takes the keypad's place in the same weighted slot, so the cart's
        // width and position stay the same when switching between them.
        if (showKeypadSearch) {
            KeypadSearchScreen(
                Modifier
                    .fillMaxHeight()
                    .weight(Float.one),
                false,
                onKeypadSearchClose,
                onKeypadProductSelected,
            )
        } else {
            // The flag is true only when the generic product's id is not blank. An empty or
            // whitespace-only id turns it off.
            KeypadScreen(
                Modifier
                    .fillMaxHeight()
                    .weight(Float.one),
                false,
                vs.quickSaleAvailable,
                vs.productGeneric.id.isNotBlank(),
                vs.cashRegisterClosed,
                onKeypadCancel,
                vs.multiKeypad,
                onKeypadConfirm,
                onKeypadProductSelected,
                onKeypadClearAll,
                onKeypadDiscount,
                onKeypadQuickSale,
            )
        }

        // The cart keeps a fixed 408 dp width. Weighted children in a Row are measured after
        // unweighted ones, so the left pane gets whatever is left over. For example, a 1280 dp
        // wide screen leaves 872 dp for the keypad. onKeypadCancel is also passed to the cart.
        ShoppingCartScreen(
            Modifier
                .width(408.dp)
                .fillMaxHeight(),
            false,
            vs.cashRegisterClosed,
            vs.shoppingCart,
            vs.shoppingCartXProducts,
            vs.indexShoppingCartXProduct,
            onKeypadCancel,
            onCartCheckout,
            onCartClear,
            onCartSave,
            onCartProductEdit,
            onCartNoteChange,
            onCartCustomerChange,
            onCartCodeChange,
            onCartProductRemove,
            onCartDiscount,
            onCartProductSelect,
            onCartPriceEdit,
            onCartQuantityEdit,
            onCartTotalEdit,
            onCartPayment)
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun RegistrySaleScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        // The arguments are positional: the default view state, the search flag, then 21 no-op
        // lambdas in parameter order. Adding or reordering a parameter means updating both
        // previews.
        RegistrySaleExpandedScreen(
            RegistrySaleVS(), false,
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun RegistrySaleScreen_Compact_Preview() {
    PreviewCompactScreen {
        RegistrySaleCompactScreen(
            RegistrySaleVS(), false,
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }
}

/**
 * Reading value inside composition subscribes the caller to recomposition when the state changes.
 */
internal fun registrySaleVs(state: State<RegistrySaleVS>): RegistrySaleVS = state.value

internal fun updateStringState(state: MutableState<String>, newValue: String) {
    state.value = newValue
}

internal fun updateUnitState(state: MutableState<UnitMeasurementTypeEnum>, newValue: UnitMeasurementTypeEnum) {
    state.value = newValue
}

internal fun updateIntState(state: MutableIntState, newValue: Int) {
    // MutableIntState stores a primitive Int, so this write avoids boxing.
    state.intValue = newValue
}
