package com.jalvovia.core.android.library.core_model.account_receivable

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Representa una cuenta por cobrar. The receivable listing is not yet served, so only the id is
 * carried.
 * @property id String: the id
 */
data class AccountReceivableEntity(
    val id: String = String.empty
)
