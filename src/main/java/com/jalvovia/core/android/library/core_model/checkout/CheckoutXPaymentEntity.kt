/*
 * Holds the record of one payment made against a checkout, linked to it by idCheckout. It carries
 * the payment method and channel, the amounts, card and bank references, a location and void
 * details. The class only stores values and runs no logic.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

import java.util.Calendar
import java.util.Date

/**
 * Each default is worked out per instance: id comes from a new ObjectId hex string and issueDate
 * is the time of construction. So two instances built with defaults have different id and
 * issueDate values and are not equal under data-class equality. Only id, idCheckout, amount,
 * received, tip and cardVoucherCustomer can be reassigned after construction.
 */
data class CheckoutXPaymentEntity(
    var id: String = ObjectId().toHexString(),
    var idCheckout: String = String.empty,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Cash,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val acquirerType: AcquirerTypeEnum? = null,
    val paymentChannel: PaymentChannelEnum? = null,
    var amount: Double = Double.zero,
    var received: Double = Double.zero,
    val change: Double = Double.zero,
    var tip: Double = Double.zero,
    val idQR: String? = null,
    val idQRVoid: String? = null,
    val isVoid: Boolean = false,
    val voidDate: Date? = null,
    val cardBin: String? = null,
    val cardPan: String? = null,
    val cardAuthorizationCode: String? = null,
    val cardReferenceCode: String? = null,
    val cardVoucherCompany: String? = null,
    var cardVoucherCustomer: String? = null,
    val cardIdRrn: String? = null,
    val cardEmv: String? = null,
    val thirdPartyReferenceCode: String? = null,
    val bankAccount: BankAccountEntity? = null,
    val bankTransactionReferenceCode: String? = null,
    val location: LocationEntity? = null,
    val issueDate: Date = Calendar.getInstance().time,
    val state: String = String.empty
)
