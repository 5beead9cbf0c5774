/*
 * Draws the header for the closed-cash-register cart, choosing by isCompact between a top app bar
 * with a MenuAcronym navigation icon and a blank spacer; two previews render one branch each.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.cash_register_closed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.theme.tokens.TopAppBarTokens
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

/**
 * onClickNavigation defaults to a no-op and is passed on only in the compact branch; the expanded
 * branch ignores it.
 */
@Composable
fun ShoppingCartCashRegisterClosedHeaderScreen(
    isCompact: Boolean,
    onClickNavigation: () -> Unit = {}
) {
    if (isCompact) {
        ShoppingCartCashRegisterClosedHeaderCompactScreen(onClickNavigation)
    } else {
        ShoppingCartCashRegisterClosedHeaderExpandedScreen()
    }
}

@Composable
private fun ShoppingCartCashRegisterClosedHeaderCompactScreen(onClickNavigation: () -> Unit) {
    // The title slot is left empty, so the navigation icon is the only content of the bar.
    TopAppBar(
        title = {},
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = { MenuAcronym(onClick = onClickNavigation) }
    )
}

@Composable
private fun ShoppingCartCashRegisterClosedHeaderExpandedScreen() {
    // Takes up TopAppBarTokens.ContainerHeight of vertical space without drawing anything,
    // matching the height a top app bar would use.
    Spacer(Modifier.height(TopAppBarTokens.ContainerHeight))
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ShoppingCart_CashRegisterClosed_HeaderScreen_Compact_Preview() {
    PreviewCompactScreen {
        ShoppingCartCashRegisterClosedHeaderScreen(isCompact = true)
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ShoppingCart_CashRegisterClosed_HeaderScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ShoppingCartCashRegisterClosedHeaderScreen(isCompact = false)
    }
}
