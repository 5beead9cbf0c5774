package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads only the "ads" key and skips any other keys in the payload. A
 * missing or null "ads" yields null instead of a parse failure.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(
    @Json(name = "ads") val ads: AdsResponse?,
) {
    @JsonClass(generateAdapter = true)
    data class DeviceResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "invoiceSerial") val invoiceSerial: String?,
        @Json(name = "invoiceSequence") val invoiceSequence: Int?,
        @Json(name = "invoiceCreditNoteSerial") val invoiceCreditNoteSerial: String?,
        @Json(name = "invoiceCreditNoteSequence") val invoiceCreditNoteSequence: Int?,
        @Json(name = "invoiceDebitNoteSerial") val invoiceDebitNoteSerial: String?,
        @Json(name = "invoiceDebitNoteSequence") val invoiceDebitNoteSequence: Int?,
        @Json(name = "ticketSerial") val ticketSerial: String?,
        @Json(name = "ticketSequence") val ticketSequence: Int?,
        @Json(name = "ticketCreditNoteSerial") val ticketCreditNoteSerial: String?,
        @Json(name = "ticketCreditNoteSequence") val ticketCreditNoteSequence: Int?,
        @Json(name = "ticketDebitNoteSerial") val ticketDebitNoteSerial: String?,
        @Json(name = "ticketDebitNoteSequence") val ticketDebitNoteSequence: Int?,
        @Json(name = "orderSerial") val orderSerial: String?,
        @Json(name = "orderNumber") val orderSequence: Int?,
        @Json(name = "internalControlSerial") val internalControlSerial: String?,
        @Json(name = "internalControlNumber") val internalControlSequence: Int?,
        @Json(name = "isCashRegisterOpen") val isCashRegisterOpen: Boolean,
        @Json(name = "currentCashNationalCurrency") val cashCurrentCurrencyNational: Double,
        @Json(name = "currentCashForeignCurrency") val cashCurrentCurrencyForeign: Double,
        @Json(name = "idCashFlowCurrentGroupNational") val idCashFlowCurrentGroupNational: String?,
        @Json(name = "idCashFlowCurrentGroupForeign") val idCashFlowCurrentGroupForeign: String?,
        @Json(name = "paymentMethods") val paymentMethods: PaymentMethodsResponse,
        @Json(name = "idAttentionArea") val idAttentionArea: String?,
        @Json(name = "nameAttentionArea") val attentionAreaName: String?,
        @Json(name = "ads") val ads: DeviceAdsResponse,
        @Json(name = "autoprint") val autoPrintIntegratedCpe: Boolean,
        @Json(name = "quickSale") val quickSale: QuickSaleResponse?,
        @Json(name = "doneWalkthroughModuleIds") val walkThroughsDone: List<String>?
    )
}
