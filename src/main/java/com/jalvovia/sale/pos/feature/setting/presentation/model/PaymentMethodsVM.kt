/*
 * Holds payment-method settings: one flag per payment kind, all false by default, plus external
 * pinpad options and the QR and pinpad acquirers.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.model

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM

data class PaymentMethodsVM(
    val receiveCashPayments: Boolean = false,
    val receiveCardPayments: Boolean = false,
    val receiveQrPayments: Boolean = false,
    val receiveCreditNotePayments: Boolean = false,
    val receiveThirdPartyPayments: Boolean = false,
    val receiveBankTransactionPayments: Boolean = false,
    val isExternalPinpad: Boolean = false,
    val externalPinpadAcquirerTypes: List<AcquirerTypeEnum> = emptyList(),
    val qr: AcquirerVM = AcquirerVM(),
    val pinpad: AcquirerVM = AcquirerVM()
)
