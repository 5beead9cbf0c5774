/*
 * Records one payment made against the CPE referenced by idCpe, grouping its method identifiers,
 * amounts, QR and void data, card transaction data, third-party reference and bank-transfer
 * details. Only idCpe and paymentMethod have no defaults and must be passed. Every other field
 * defaults to null, zero or false, so groups that do not apply to a payment can stay at their
 * defaults.
 */
package com.jalvovia.core.android.library.core_model.cpe

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

import java.util.Date

/**
 * id and idCpe are var and can be reassigned after construction, while all other fields are fixed.
 * The id default calls ObjectId().toHexString() each time an instance is built without an explicit
 * id. copy() passes the current id along unless a new one is given.
 */
data class CpeXPaymentEntity (

    // CPE
    var id: String = ObjectId().toHexString(),
    var idCpe: String,

    // Identificatori Pagamento
    val paymentMethod: PaymentMethodEnum,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val acquirerType: AcquirerTypeEnum? = null,
    val paymentChannel: PaymentChannelEnum? = null,

    // Importi
    val amount: Double = Double.zero,
    val received: Double = Double.zero,
    val change: Double = Double.zero,
    val tip: Double = Double.zero,

    // QR Code
    val idQR: String? = null,
    val idQRVoid: String? = null,
    val isVoid: Boolean = false,
    val voidDate: Date? = null,

    // Dati Transazione Carta
    val cardIdRrn: String? = null,
    val cardBin: String? = null,
    val cardPan: String? = null,
    val cardAuthorizationCode: String? = null,
    val cardReferenceCode: String? = null,
    val cardVoucherCompany: String? = null,
    val cardVoucherCustomer: String? = null,

    // Dati Transazione Piattaforma Esterna
    val thirdPartyReferenceCode: String? = null,

    // Dati Transazione Bonifico
    val bankAccount: BankAccountEntity? = null,
    val bankTransactionReferenceCode: String? = null
)
