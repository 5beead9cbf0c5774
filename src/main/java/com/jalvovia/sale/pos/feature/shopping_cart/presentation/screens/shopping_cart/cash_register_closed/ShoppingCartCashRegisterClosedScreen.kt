/*
 * Shows the shopping cart's cash-register-closed state as a header, list and footer, arranged
 * inside the caller's column. The public entry point chooses a compact or expanded arrangement
 * from isCompact. In compact mode the header receives the header click as its navigation callback.
 * In expanded mode the list and footer sit in a nested column and the header gets no callback. Two
 * previews render each variant.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.cash_register_closed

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
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

/**
 * onClickHeader reaches only the compact variant, so in expanded mode it is never called even when
 * supplied; onClickOpenCashRegister reaches the footer in both modes.
 */
@Composable
fun ColumnScope.ShoppingCartCashRegisterClosedScreen(
    isCompact : Boolean,
    onClickHeader : () -> Unit = {},
    onClickOpenCashRegister : () -> Unit,
){
    if (isCompact) {
        ShoppingCartCashRegisterClosedCompactScreen(
            onClickHeader = onClickHeader,
            onClickOpenCashRegister = onClickOpenCashRegister
        )
    } else {
        ShoppingCartCashRegisterClosedExpandedScreen(
            onClickOpenCashRegister = onClickOpenCashRegister
        )
    }
}

/**
 * Header, list and footer go straight into the caller's ColumnScope, so this call order is their
 * top-to-bottom order on screen.
 */
@Composable
private fun ColumnScope.ShoppingCartCashRegisterClosedCompactScreen(
    onClickHeader : () -> Unit = {},
    onClickOpenCashRegister : () -> Unit,
){
    ShoppingCartCashRegisterClosedHeaderScreen(isCompact = true, onClickNavigation = onClickHeader)
    ShoppingCartCashRegisterClosedListScreen()
    ShoppingCartCashRegisterClosedFooterScreen(onClickOpenCashRegister = onClickOpenCashRegister)
}

@Composable
private fun ColumnScope.ShoppingCartCashRegisterClosedExpandedScreen(
    onClickOpenCashRegister : () -> Unit,
){
    // No onClickNavigation is passed, so the header uses its own default for that parameter.
    ShoppingCartCashRegisterClosedHeaderScreen(isCompact = false)
    // List and footer share a nested column that fills the available size, with 8 dp of end
    // padding and top-start placement.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                end = 8.dp
            ),
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start
    ) {
        ShoppingCartCashRegisterClosedListScreen()
        ShoppingCartCashRegisterClosedFooterScreen(
            onClickOpenCashRegister = onClickOpenCashRegister
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ShoppingCart_CashRegisterClosedScreen_Compact_Preview(){
    // The screen extends ColumnScope, so each preview wraps it in a Column to supply that
    // receiver.
    PreviewCompactScreen{
        Column {
            ShoppingCartCashRegisterClosedScreen(
                isCompact = true,
                onClickOpenCashRegister = {}
            )
        }
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ShoppingCart_CashRegisterClosedScreen_Expanded_Preview(){
    PreviewExpandedScreen {
        Column {
            ShoppingCartCashRegisterClosedScreen(
                isCompact = false,
                onClickOpenCashRegister = {}
            )
        }
    }
}
