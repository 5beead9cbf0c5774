/*
 * Holds one immutable payment made against an account payable: its currency, amount, payment
 * method and optional sub-method, date, annulment state, optional excess type and amount, and
 * optional attachment and bank account. Only currency has no default, so every construction must
 * supply it.
 */
package com.jalvovia.core.android.library.core_model.account_payable

import com.jalvovia.base.android.library.base_model.base.AttachmentEntity
import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.core.PaymentXBankAccountEntity
import java.util.Date

/**
 * Each default Date() is read when an instance is built, so paymentDate and annulledDate both hold
 * the construction time unless given. annulledDate is set even when annulled is false.
 */
data class AccountPayableXPaymentEntity(
    val id: String = String.empty,
    val currency: CurrencyEnum,
    val amount: Double = Double.zero,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Cash,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val paymentDate: Date = Date(),
    val annulled: Boolean = false,
    val annulledDate: Date = Date(),
    val amountExcessType: AmountExcessTypeEnum? = null,
    val amountExcess: Double = Double.zero,
    val attachment: AttachmentEntity? = null,
    val bankAccount: PaymentXBankAccountEntity? = null,
)
