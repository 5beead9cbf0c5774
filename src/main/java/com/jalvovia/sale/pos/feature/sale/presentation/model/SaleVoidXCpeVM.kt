/*
 * Holds one cpe row of a sale void, with its amount kept as text.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum

/**
 * Only state has a default (Waiting), so every other field must be passed in.
 */
data class SaleVoidXCpeVM(
    val id: String,
    val typeInvoice: TypeInvoiceEnum,
    val voucherNumber: String,
    val amount: String,
    val state: VoidStateEnum = VoidStateEnum.Waiting,
)
