package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.partial

/**
 * Representa los campos solo de métodos de pago de un Device
 */
data class DevicePaymentMethodsPartialDto(
    val id: String,
    val receiveCashPayments: Boolean,
    val receiveCardPayments: Boolean,
    val receiveQrPayments: Boolean,
    val receiveCreditNotePayments: Boolean,
    val receiveThirdPartyPayments: Boolean,
    val receiveBankTransactionPayments: Boolean,
    val externalPinpad: Boolean,
)
