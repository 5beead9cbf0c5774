/*
 * Carries the outcome of a QR payment authorization, with identifiers, masked card data, two
 * voucher texts and an optional location.
 */
package com.jalvovia.pay.android.library.model.response.qr

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import java.util.Calendar
import java.util.Date

/**
 * Every field has a default: empty strings, the current time for issueDate, Visa, and a null
 * location. Both voucher fields are var, so they can be set after construction.
 */
data class QrAuthorizeResponse constructor(
    val idTransaction: String = String.empty,
    val authorizationCode: String = String.empty,
    val issueDate: Date = Calendar.getInstance().time,
    val idRrn: String = String.empty,
    val subPaymentMethod: SubPaymentMethodEnum = SubPaymentMethodEnum.Visa,
    val bin: String = String.empty,
    val panMask: String = String.empty,
    var customerVoucher80: String = String.empty,
    var customerVoucher58: String = String.empty,
    val location: LocationEntity? = null,
)
