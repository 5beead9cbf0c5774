/*
 * Models the JSON body of a settings response as immutable data classes that Moshi fills through
 * generated adapters. Each property is matched to the key in its @Json annotation, not to its
 * Kotlin name. The outer class keeps only the "ads" object. The nested device model holds serial
 * and sequence pairs for several document kinds, cash register state, payment methods and a nested
 * ads preparation block. Renaming a Kotlin property does not change parsing, but changing a @Json
 * string changes which key is read.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because ads is private, only members of this class can read it, though the data class equals,
 * hashCode and toString still include it.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(
    @Json(name = "ads")
    private val ads: AdsResponse,
) {
    /**
     * Moshi's generated adapter rejects a payload where a non-null field such as id,
     * isCashRegisterOpen, cashCurrentCurrencyNational or paymentMethods is missing or null, while
     * each nullable field, including every serial and sequence, simply becomes null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class DeviceResponse(
        @Json(name = "_id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "invoiceSerial")
        val invoiceSerial: String?,
        @Json(name = "invoiceSequence")
        val invoiceSequence: Int?,
        @Json(name = "invoiceCreditNoteSerial")
        val invoiceCreditNoteSerial: String?,
        @Json(name = "invoiceCreditNoteSequence")
        val invoiceCreditNoteSequence: Int?,
        @Json(name = "invoiceDebitNoteSerial")
        val invoiceDebitNoteSerial: String?,
        @Json(name = "invoiceDebitNoteSequence")
        val invoiceDebitNoteSequence: Int?,
        @Json(name = "ticketSerial")
        val ticketSerial: String?,
        @Json(name = "ticketSequence")
        val ticketSequence: Int?,
        @Json(name = "ticketCreditNoteSerial")
        val ticketCreditNoteSerial: String?,
        @Json(name = "ticketCreditNoteSequence")
        val ticketCreditNoteSequence: Int?,
        @Json(name = "ticketDebitNoteSerial")
        val ticketDebitNoteSerial: String?,
        @Json(name = "ticketDebitNoteSequence")
        val ticketDebitNoteSequence: Int?,
        @Json(name = "orderSerial")
        val orderSerial: String?,
        @Json(name = "orderSequence")
        val orderSequence: Int?,
        @Json(name = "internalControlSerial")
        val internalControlSerial: String?,
        @Json(name = "internalControlSequence")
        val internalControlSequence: Int?,
        @Json(name = "isCashRegisterOpen")
        val isCashRegisterOpen: Boolean,
        @Json(name = "cashCurrentCurrencyNational")
        val cashCurrentCurrencyNational: Double,
        @Json(name = "cashCurrentCurrencyForeign")
        val cashCurrentCurrencyForeign: Double,
        @Json(name = "idCashFlowCurrentGroupNational")
        val idCashFlowCurrentGroupNational: String?,
        @Json(name = "idCashFlowCurrentGroupForeign")
        val idCashFlowCurrentGroupForeign: String?,
        @Json(name = "paymentMethods")
        val paymentMethods: PaymentMethodsResponse,
        @Json(name = "idAttentionArea")
        val idAttentionArea: String?,
        @Json(name = "attentionAreaName")
        val attentionAreaName: String?,
        @Json(name = "ads")
        val ads: DeviceAdsResponse,
        @Json(name = "autoPrintIntegratedCpe")
        val autoPrintIntegratedCpe: Boolean,
        @Json(name = "quickSale")
        val quickSale: QuickSaleResponse?,
        @Json(name = "walkThroughsDone")
        val walkThroughsDone: List<String>?,
    ) {
        // The JSON key "type" is read into idAdsType, so a payload where it is missing or null
        // fails parsing of the whole device.
        @JsonClass(generateAdapter = true)
        data class DeviceAdsResponse(
            @Json(name = "type")
            val idAdsType: String,
            @Json(name = "preparation")
            val preparation: DevicePreparationResponse,
        ) {
            /**
             * areasIds is a non-null list, so an empty array parses to an empty list but a missing
             * key fails; the two alert times are nullable and stay null when not sent.
             */
            @JsonClass(generateAdapter = true)
            data class DevicePreparationResponse(
                @Json(name = "areasIds")
                val idPreparationAreas: List<String>,
                @Json(name = "isForProductsWithoutAssignment")
                val adsPreparationOrderProductsWithoutPreparationArea: Boolean,
                @Json(name = "alertAttentionTime")
                val adsPreparationOrderDelayTimeMedium: Int?,
                @Json(name = "alertDelayInCommandTime")
                val adsPreparationOrderDelayTimeHigh: Int?,
            )
        }
    }
}
