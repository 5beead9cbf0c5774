package com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

internal val CheckoutAmountTopAppBar: @Composable () -> Unit = {
    TopAppBar(
        title = {
            TopAppBarTitle(
                text = "Monto a cobrar",
            )
        },
        navigation = { NavigationBackIconButton(onClick = {}) },
    )
}

// Panel filled with fixed sample amounts
internal val CheckoutAmountPanel: @Composable (WindowSizeEnum) -> Unit = {
    SetPanel {
        // summaryTotal, amount and amountPreset come from the shared Double constants. The three
        // presets are the literals 10.0, 15.0 and 20.0, every callback is a no-op, and isLoading
        // is true.
        CheckoutAmount(
            currencyEnum = CurrencyEnum.Pen,
            summaryTotal = Double.twenty,
            amount = Double.ten,
            amountPreset = Double.one,
            amountPreset1 = 10.0,
            amountPreset2 = 15.0,
            amountPreset3 = 20.0,
            isLoading = true,
            onAmountClick = {},
            onAmountPresetClick = {},
            onConfirmClick = {},
        )
    }
}
