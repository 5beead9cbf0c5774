package com.jalvovia.core.android.library.core_model.account_payable

import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Information about the accounts payable
 * @property amountExpired Double: the amount expired for all account payable records
 * @property amountToExpired Double: the amount to expired for all account payable records
 * @property batchCount Int: the count of the batch associated for all account payable records
 */
data class AccountPayableKpisEntity(
    val amountExpired: Double = Double.zero,
    val amountToExpired: Double = Double.zero,
    val batchCount: Int = Int.zero
)
