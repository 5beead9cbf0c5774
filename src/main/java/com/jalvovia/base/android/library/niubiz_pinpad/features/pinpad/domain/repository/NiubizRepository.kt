/*
 * Declares suspending operations to store a single voucher and to sync stored vouchers.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.repository

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.model.VoucherEntity

interface NiubizRepository {
    suspend fun add(voucher: VoucherEntity)

    suspend fun sync()
}
