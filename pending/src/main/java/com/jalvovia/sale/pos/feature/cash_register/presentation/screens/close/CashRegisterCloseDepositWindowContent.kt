/*
 * Renders a fixed deposit section: a padded, full-width column holding two
 * CashRegisterCloseDepositItem rows, each built from literal CashRegisterDepositVM values. No
 * state is read or kept here; each row gets its view model and handlers directly at the call site.
 * Both rows are created in edit mode with forceAllow set. Only the second is flagged as the last
 * item, so any last-row handling inside the item depends on that order.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
 * An object with an invoke operator lets callers write
 * CashRegisterCloseDepositWindowContent(windowSize) as if it were a plain composable function.
 */
object CashRegisterCloseDepositWindowContent {
    @Composable
    operator fun invoke(windowSize: WindowSizeEnum) {
        // Padding comes before fillMaxWidth, so the column spans the parent's width with an 8.dp
        // inset on each side. spacedBy puts 16.dp between rows, so the items need no spacing of
        // their own.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // First row: isLastItem is false because another row follows it.
            CashRegisterCloseDepositItem(
                modifier = Modifier,
                inEdit = true,
                itemVM = CashRegisterDepositVM(
                    cashRegisterDepositId = ObjectId().toHexString(),
                    currency = CurrencyEnum.Pen,
                    Double.twenty,
                    Double.twenty
                ),
                forceAllow = true,
                isLastItem = false,
                onSelectedBtnClick = { _, _ ->

                },
                onTotalCashChanged = { _, _ ->

                },
                onDiameterChanged = { _, _ ->

                },
                onQuantityChanged = { _, _ ->

                },
                onTotalCardChanged = { _, _ ->

                },
                onSave = {

                },
            )
            // This row passes one more positional value to CashRegisterDepositVM than the first
            // row does, and it is the only row with isLastItem true. If rows are added or
            // reordered, that flag must move to whichever row comes last.
            CashRegisterCloseDepositItem(
                modifier = Modifier,
                inEdit = true,
                itemVM = CashRegisterDepositVM(
                    cashRegisterDepositId = ObjectId().toHexString(),
                    currency = CurrencyEnum.Pen,
                    Double.twenty,
                    Double.ten,
                    Double.ten,
                ),
                forceAllow = true,
                isLastItem = true,
                onSelectedBtnClick = { _, _ ->

                },
                onTotalCashChanged = { _, _ ->

                },
                onDiameterChanged = { _, _ ->

                },
                onQuantityChanged = { _, _ ->

                },
                onTotalCardChanged = { _, _ ->

                },
                onSave = {

                },
            )
        }
    }
}
