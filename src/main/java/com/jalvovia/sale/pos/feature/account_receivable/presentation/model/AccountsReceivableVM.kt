package com.jalvovia.sale.pos.feature.account_receivable.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * One account receivable as the list hands it to navigation; the id fills the detail route.
 */
data class AccountsReceivableVM(
    val id: String = String.empty
)
