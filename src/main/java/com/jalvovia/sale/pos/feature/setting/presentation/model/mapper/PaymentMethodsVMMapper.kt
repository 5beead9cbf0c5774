/*
 * Converts payment-method settings into their view model. The receive flags and the
 * external-pinpad flag are copied as they are, while the QR and pinpad acquirers go through one
 * AcquirerVMMapper. mapOrEmpty turns a null entity into a default PaymentMethodsVM, and map
 * handles a present one.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.settings.PaymentMethodsEntity
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.mapper.AcquirerVMMapper
import com.jalvovia.sale.pos.feature.setting.presentation.model.PaymentMethodsVM

class PaymentMethodsVMMapper: Mapper<PaymentMethodsEntity, PaymentMethodsVM> {
    private val acquirerVMMapper = AcquirerVMMapper()
    override fun mapOrEmpty(origin: PaymentMethodsEntity?): PaymentMethodsVM {
        return if (origin.isNull()) PaymentMethodsVM() else map(origin)
    }

    override fun map(origin: PaymentMethodsEntity): PaymentMethodsVM {
        // Only the first QR acquirer is mapped. If firstOrNull yields null, as for an empty qr
        // list, the field falls back to an AcquirerVM whose paymentMethod is Qr, so qr is always
        // set. The pinpad is mapped directly with no fallback.
        return PaymentMethodsVM(
            receiveCashPayments = origin.receiveCashPayments,
            receiveCardPayments = origin.receiveCardPayments,
            receiveQrPayments = origin.receiveQrPayments,
            receiveCreditNotePayments = origin.receiveCreditNotePayments,
            receiveThirdPartyPayments = origin.receiveThirdPartyPayments,
            receiveBankTransactionPayments = origin.receiveBankTransactionPayments,
            isExternalPinpad = origin.isExternalPinpad,
            qr = origin.qr.firstOrNull()?.let { acquirerVMMapper.map(it) } ?: AcquirerVM(paymentMethod = PaymentMethodEnum.Qr),
            pinpad = acquirerVMMapper.map(origin.pinpad),
        )
    }
}
