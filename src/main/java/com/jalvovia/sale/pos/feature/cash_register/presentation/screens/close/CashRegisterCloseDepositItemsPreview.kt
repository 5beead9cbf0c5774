/*
 * Lays out two CashRegisterCloseDepositItem instances for a given WindowSizeEnum, so that only
 * their appearance matters. Each is built from a CashRegisterDepositVM in CurrencyEnum.Pen and
 * given callbacks that do nothing. Both pass false second and true fourth; they differ in the
 * amounts given to the view model and in the fifth argument. Five callbacks take two arguments and
 * the last takes none, in the item's parameter order.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterDepositVM

/**
 * Both deposit items sit in one top-centred column at most 800dp wide, spaced 16dp apart.
 */
internal val cashRegisterCloseDepositItemsPreview: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // The Box fills the width and aligns its child top centre, so the fixed 800dp column sits
        // centred with equal space either side when the window is wider. A 16dp gap separates the
        // two items.
        Column(modifier = Modifier.width(800.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each item gets a fresh ObjectId hex string, so the two ids differ. This one passes
            // twenty and twenty with the fifth argument false.
            CashRegisterCloseDepositItem(
                Modifier,
                false,
                CashRegisterDepositVM(ObjectId().toHexString(), CurrencyEnum.Pen, Double.twenty, Double.twenty),
                true,
                false,
                { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                {})
            // This one passes twenty with a ten and ten split and the fifth argument true, so it
            // shows the second state beside the first.
            CashRegisterCloseDepositItem(
                Modifier,
                false,
                CashRegisterDepositVM(ObjectId().toHexString(), CurrencyEnum.Pen, Double.twenty, Double.ten, Double.ten),
                true,
                true,
                { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                {})
        }
    }
}
