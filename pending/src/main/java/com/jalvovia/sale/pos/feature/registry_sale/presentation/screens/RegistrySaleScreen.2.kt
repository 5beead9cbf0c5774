package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation.ShoppingCartNewPresentation
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random
import timber.log.Timber

internal fun readTextState(state: MutableState<String>): String = state.value

internal fun readUnitTypeState(state: MutableState<UnitMeasurementTypeEnum>): UnitMeasurementTypeEnum = state.value

private fun readKeyState(state: MutableIntState): Int = state.intValue

// Result of the checkout activity: a successful checkout empties the cart,
// otherwise the cart customer is refreshed.
private fun onCheckoutResult(
    presentation: ShoppingCartNewPresentation?,
    model: RegistrySaleViewModel,
    systemUiController: SystemUiController,
    keyState: MutableIntState,
    result: ActivityResult
) {
    // The presentation may be null. It is dismissed before the cart is cleared or refreshed.
    presentation?.dismiss()
    // Stores a new random int in the key state on every checkout result, whatever the outcome.
    // Random ints can repeat, so a changed value is likely but not guaranteed.
    writeKeyState(keyState, Random.nextInt())
    // Only RESULT_OK empties the cart. A cancel or any other result code keeps the cart and only
    // refreshes its customer.
    if (result.resultCode == Activity.RESULT_OK) {
        model.clearShoppingCart()
    } else {
        model.refreshShoppingCartCustomer()
    }
    // System bars are hidden again on return from the checkout activity.
    systemUiController.hideSystemBars()
    // Logs whether the presentation is null and, if not, whether it is still showing after the
    // dismiss.
    Timber.tag("rss")
        .d("checkoutLauncher-> shoppingCartNewPresentation?.isShowing(1): ${presentation.isNull()}, ${presentation?.isShowing}")
}

/**
 * Returns focus to the screen, clears the modal type and hides the system bars again.
 */
private fun onModalDismiss(
    focusRequester: FocusRequester,
    model: RegistrySaleViewModel,
    systemUiController: SystemUiController
) {
    focusRequester.requestFocus()
    model.changeModalType(RegistrySaleVS.ModalType.None)
    systemUiController.hideSystemBars()
}

private fun DisposableEffectScope.onRegistrySaleEffect(
    focusRequester: FocusRequester,
    model: RegistrySaleViewModel,
    systemUiController: SystemUiController,
    coroutineScope: CoroutineScope,
    presentation: ShoppingCartNewPresentation?
): DisposableEffectResult {
    Timber.tag("rss-de").d("loading  disposable")
    // A failed focus request is swallowed so that broadcast registration and bar hiding still run.
    try {
        focusRequester.requestFocus()
    } catch (e: Exception) {
        // the focus target may not be attached yet
    }
    // Paired with unregisterBroadcast in onDispose, so registration lasts exactly as long as this
    // effect.
    model.registerBroadcast()
    systemUiController.hideSystemBars()
    return onDispose {
        model.unregisterBroadcast()
        // The dismiss is launched rather than called inline, so it may finish after disposal
        // returns. It acts on the presentation captured when the effect started, not on any later
        // one.
        coroutineScope.launch { presentation?.dismiss() }
    }
}

private fun readFlagState(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Chooses between the compact and the expanded layout.
@Composable
private fun RegistrySaleScreen(
    isCompact: Boolean,
    viewState: RegistrySaleVS,
    isKeypadOpen: Boolean,
    onShowPreviewPaymentMethods: () -> Unit,
    onSearchProduct: () -> Unit,
    onClickKeypadProduct: (KeypadProductVM, Boolean) -> Unit,
    onSearchCustomerByName: () -> Unit,
    onResetCustomer: () -> Unit,
    onShowCreateCustomerDialog: () -> Unit,
    onShowLogin: () -> Unit,
    onShowPreviewSale: () -> Unit,
    onCheckout: () -> Unit,
    onSaveCustomer: () -> Unit,
    onDeleteShoppingCartItem: (ShoppingCartXProductNewVM) -> Unit,
    onAddToCartByBarcode: (productBarcode: String) -> Unit,
    onChangeQuantityProduct: (quantity: String) -> Unit,
    onChangeSearchText: (text: String) -> Unit,
    onChangeUnitType: (ShoppingCartXProductNewVM) -> Unit,
    onNavigateOutside: () -> Unit,
    onShoppingCartItemSync: (ShoppingCartXProductNewVM) -> Unit,
    onOpenReceipt: () -> Unit,
    onCloseCheckout: () -> Unit,
    onSaleChange: () -> Unit,
    onCheckOnline: () -> Unit
) {
    // Both layouts receive the same callbacks. The keypad-click lambda adds the isKeypadOpen value
    // from this composition.
    if (isCompact) {
        RegistrySaleCompactScreen(
            viewState = viewState,
            isKeypadOpen = isKeypadOpen,
            onShowPreviewPaymentMethods = onShowPreviewPaymentMethods,
            onSearchProduct = onSearchProduct,
            onClickKeypadProduct = {
                onClickKeypadProduct(it, isKeypadOpen)
            },
            onSearchCustomerByName = onSearchCustomerByName,
            onResetCustomer = onResetCustomer,
            onShowCreateCustomerDialog = onShowCreateCustomerDialog,
            onShowLogin = onShowLogin,
            onShowPreviewSale = onShowPreviewSale,
            onCheckout = onCheckout,
            onSaveCustomer = onSaveCustomer,
            onDeleteShoppingCartItem = onDeleteShoppingCartItem,
            onAddToCartByBarcode = onAddToCartByBarcode,
            onChangeQuantityProduct = onChangeQuantityProduct,
            onChangeSearchText = onChangeSearchText,
            onChangeUnitType = onChangeUnitType,
            onNavigateOutside = onNavigateOutside,
            onShoppingCartItemSync = onShoppingCartItemSync,
            onOpenReceipt = onOpenReceipt,
            onCloseCheckout = onCloseCheckout,
            onSaleChange = onSaleChange,
            onCheckOnline = onCheckOnline
        )
    } else {
        RegistrySaleExpandedScreen(
            viewState = viewState,
            isKeypadOpen = isKeypadOpen,
            onShowPreviewPaymentMethods = onShowPreviewPaymentMethods,
            onSearchProduct = onSearchProduct,
            onClickKeypadProduct = {
                onClickKeypadProduct(it, isKeypadOpen)
            },
            onSearchCustomerByName = onSearchCustomerByName,
            onResetCustomer = onResetCustomer,
            onShowCreateCustomerDialog = onShowCreateCustomerDialog,
            onShowLogin = onShowLogin,
            onShowPreviewSale = onShowPreviewSale,
            onCheckout = onCheckout,
            onSaveCustomer = onSaveCustomer,
            onDeleteShoppingCartItem = onDeleteShoppingCartItem,
            onAddToCartByBarcode = onAddToCartByBarcode,
            onChangeQuantityProduct = onChangeQuantityProduct,
            onChangeSearchText = onChangeSearchText,
            onChangeUnitType = onChangeUnitType,
            onNavigateOutside = onNavigateOutside,
            onShoppingCartItemSync = onShoppingCartItemSync,
            onOpenReceipt = onOpenReceipt,
            onCloseCheckout = onCloseCheckout,
            onSaleChange = onSaleChange,
            onCheckOnline = onCheckOnline
        )
    }
}
