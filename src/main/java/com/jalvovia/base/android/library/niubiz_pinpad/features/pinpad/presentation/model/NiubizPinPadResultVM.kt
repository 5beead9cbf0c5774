package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model

/**
 * Reply of the Niubiz pinpad to one command. NiubizPinPad fills each field from the tag of the
 * same meaning when the reply carries it; absent tags leave these defaults. overallStatus 0 means
 * the command succeeded, -1 that no reply was read.
 */
data class NiubizPinPadResultVM(
    var overallStatus: Int = 0,
    var statusCode: String = "",
    var statusMessage: String = "",
    var diagnosticStatus: String = "",
    var message: String = "",
    var date: String = "",
    var time: String = "",
    var idMerchant: String = "",
    var idTerminal: String = "",
    var idApplication: String = "",
    var idExternalDevice: String = "",
    var idTransactionUnique: String = "",
    var requestReference: String = "",
    var transactionReference: String = "",
    var referenceCode: String = "",
    var transactionStatus: String = "",
    var transactionCvm: String = "",
    var transactionEmv: String = "",
    var transactionEmvCryptogram: String = "",
    var authorizationType: String = "",
    var authorizationCode: String = "",
    var authorizedAmount: Double = 0.0,
    var cardBin: String = "",
    var cardPan: String = "",
    var cardHolder: String = "",
    var cardTechnology: String = "",
    var cvm: String = "",
    var entryMode: String = "",
    var lot: String = "",
    var voucherNumber: String = "",
    var installmentsCount: Int = 0,
    var installmentsDelayed: Int = 0,
    var installmentsAmount: Double = 0.0,
    var voucherCompany: String = "",
    var voucherCustomer: String = "",
    var needSignature: Boolean = false
)
