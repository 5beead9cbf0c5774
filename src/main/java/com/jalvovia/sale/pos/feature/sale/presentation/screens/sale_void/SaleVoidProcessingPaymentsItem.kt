package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS

/**
 * Lazy list item listing the payments being voided. Each action change is forwarded with the
 * payment identifier.
 */
class SaleVoidProcessingPaymentsItem(
    private val uiState: SaleVoidNewVS,
    private val onChangePaymentVoidActionRequest: (paymentIdentifier: String, PaymentVoidActionEnum) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    // Holds the item content as a composable lambda, run below with the composer handed in.
    private val content: @Composable () -> Unit = {
        // Only selected payments are shown, so with none selected the list is empty.
        SaleVoidProcessingPayments(
            payments = uiState.payments.filter { it.selected },
            onChangePaymentVoidActionRequest = onChangePaymentVoidActionRequest
        )
    }

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
