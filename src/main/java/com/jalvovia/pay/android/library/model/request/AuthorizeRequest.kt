/*
 * Carries the amount, tip, currency and acquirer type of an authorization for one merchant and
 * device.
 */
package com.jalvovia.pay.android.library.model.request

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId

data class AuthorizeRequest(
    val id : String = ObjectId().toHexString(),
    val amount : Double,
    val tip : Double,
    val currency : CurrencyEnum,
    val acquirerType: AcquirerTypeEnum,
    val idMerchant: String,
    val idDevice: String

)
