/*
 * Holds which payment methods are accepted as flags that can be switched in place: only cash is on
 * by default, alongside external-pinpad settings, QR acquirers and the pinpad acquirer.
 */
package com.jalvovia.core.android.library.core_model.settings

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

data class PaymentMethodsEntity(

    var receiveCashPayments: Boolean = true,
    var receiveCardPayments: Boolean = false,
    var receiveQrPayments: Boolean = false,
    var receiveCreditNotePayments: Boolean = false,
    var receiveThirdPartyPayments: Boolean = false,
    var receiveBankTransactionPayments: Boolean = false,
    var isExternalPinpad: Boolean = false,
    val externalPinpadAcquirerTypes: MutableList<AcquirerTypeEnum> = mutableListOf(),
    val qr: MutableList<AcquirerEntity> = arrayListOf(),
    var pinpad: AcquirerEntity = AcquirerEntity()

)
