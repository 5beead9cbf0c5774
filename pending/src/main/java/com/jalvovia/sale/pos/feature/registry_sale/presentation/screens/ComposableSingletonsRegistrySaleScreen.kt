/*
 * Provides two shared composable lambdas that draw RegistrySaleScreen for a given WindowSizeEnum.
 * Both pass a default RegistrySaleVS, turn search off and give a no-op handler for every callback.
 * Each lambda is created once when this object is set up, so every use gets the same instance
 * instead of a new allocation. The two bodies are identical and differ only in the key passed to
 * composableLambdaInstance. The window size affects nothing except the compact flag.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS

internal object `ComposableSingletons$RegistrySaleScreenKt` {
    /**
     * Compact is true only for WindowSizeEnum.Compact, and every other size draws the wider
     * layout. Because the handlers are empty, taps on the drawn screen do nothing, and the
     * product-keypad handler ignores both of its arguments.
     */
    var lambda_1: @Composable ((WindowSizeEnum) -> Unit) = composableLambdaInstance(
        511109310,
        false,
        @Composable { windowSize: WindowSizeEnum -> RegistrySaleScreen(
            compact = windowSize == WindowSizeEnum.Compact,
            state = RegistrySaleVS(),
            search = false,
            onClickOpenNavigationDrawer = {},
            onClickFab = {},
            onClickKeypadProductSelected = { _, _ -> },
            onClickChangeMultiKeypad = {},
            onClickKeypadBarcode = {},
            onClickOpenSearchTextField = {},
            onClickCloseSearchTextField = {},
            onClickShoppingCartMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickExpandOrCollapse = {},
            onClickDecrement = {},
            onClickIncrement = {},
            onClickDelete = {},
            onClickShowProductSetup = {},
            onClickNext = {},
            onClickKeypadQuantity = {},
            onClickNote = {},
            onClickGlobalDiscount = {},
            onClickClearNote = {},
            onClickUpdateDiscount = {},
        ) }
    ) as @Composable ((WindowSizeEnum) -> Unit)

    /**
     * Makes the same call as lambda_1 but is registered under its own key, so the two lambdas stay
     * separate groups in composition even though they draw the same screen from the same fixed
     * state.
     */
    var lambda_2: @Composable ((WindowSizeEnum) -> Unit) = composableLambdaInstance(
        -1504056208,
        false,
        @Composable { windowSize: WindowSizeEnum -> RegistrySaleScreen(
            compact = windowSize == WindowSizeEnum.Compact,
            state = RegistrySaleVS(),
            search = false,
            onClickOpenNavigationDrawer = {},
            onClickFab = {},
            onClickKeypadProductSelected = { _, _ -> },
            onClickChangeMultiKeypad = {},
            onClickKeypadBarcode = {},
            onClickOpenSearchTextField = {},
            onClickCloseSearchTextField = {},
            onClickShoppingCartMenu = {},
            onClickCustomer = {},
            onClickOpenCashRegister = {},
            onClickExpandOrCollapse = {},
            onClickDecrement = {},
            onClickIncrement = {},
            onClickDelete = {},
            onClickShowProductSetup = {},
            onClickNext = {},
            onClickKeypadQuantity = {},
            onClickNote = {},
            onClickGlobalDiscount = {},
            onClickClearNote = {},
            onClickUpdateDiscount = {},
        ) }
    ) as @Composable ((WindowSizeEnum) -> Unit)
}
