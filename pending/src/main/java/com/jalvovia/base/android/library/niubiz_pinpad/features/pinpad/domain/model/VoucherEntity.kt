package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId

import java.util.Calendar
import java.util.Date

/**
 * The id and issueDate defaults are computed per construction, so each new voucher gets its own;
 * copy() keeps them. sync starts false.
 */
data class VoucherEntity(
    val id: String = ObjectId().toHexString(),
    val issueDate: Date = Calendar.getInstance().time,
    val voucherCompany: String,
    val voucherCustomer: String,
    val idMerchant: String,
    val idTerminal: String,
    val idTrace: String,
    val idTransaction: String,
    val idExternal: String,
    val amount: Double,
    val currency: CurrencyEnum,
    val voucherType: NiubizVoucherTypeEnum,
    val brand: String,
    val email: String,
    val sync: Boolean = false
)
