/*
 * Holds the data for one Niubiz voucher: merchant, terminal and transaction ids, amount with
 * currency, card brand, customer identity and email, both voucher texts, and a signature image
 * that may be null.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model

import android.graphics.Bitmap
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum

data class NiubizVoucherVM constructor(
    val voucherCompany: String,
    val voucherCustomer: String,
    val idMerchant: String,
    val idTerminal: String,
    val idTransaction: String,
    val signature: Bitmap?,
    val amount: Double,
    val currency: CurrencyEnum,
    val documentIdentityNumber: String,
    val voucherType: NiubizVoucherTypeEnum,
    val brand: String,
    val email: String,
)
