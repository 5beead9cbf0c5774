/*
 * Builds the JSON body for setting up electronic billing during onboarding: a billing
 * configuration, one establishment and one device. The establishment and the device each carry a
 * serial string and an integer sequence for every document kind. Moshi's generated adapters
 * convert these classes to and from JSON, and the @Json names set the wire keys, so the Kotlin
 * property names can differ from them.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so the generated adapter writes every key and fails when it reads a
 * body in which any key is missing or null. The properties pseBillingConfiguration and
 * establishment go out as "billingConfiguration" and "local".
 */
@JsonClass(generateAdapter = true)
data class OnBoardingCreateEbillingSetupRequest(

    @Json(name = "billingConfiguration") val pseBillingConfiguration: PseBillingConfigurationEnum,

    @Json(name = "local") val establishment: EstablishmentRequest,
    @Json(name = "device") val device: DeviceRequest
) {
    /**
     * Holds fifteen fields: the id, sent as "localId", then a serial and Int sequence pair for
     * each of seven document kinds. The kinds are invoice, invoice credit note, invoice debit
     * note, ticket, ticket credit note, ticket debit note and referral guide.
     */
    @JsonClass(generateAdapter = true)
    data class EstablishmentRequest(
        @Json(name = "localId") val id: String,
        @Json(name = "invoiceSerial") val invoiceSerial: String,
        @Json(name = "invoiceSequence") val invoiceSequence: Int,
        @Json(name = "invoiceCreditNoteSerial") val invoiceCreditNoteSerial: String,
        @Json(name = "invoiceCreditNoteSequence") val invoiceCreditNoteSequence: Int,
        @Json(name = "invoiceDebitNoteSerial") val invoiceDebitNoteSerial: String,
        @Json(name = "invoiceDebitNoteSequence") val invoiceDebitNoteSequence: Int,
        @Json(name = "ticketSerial") val ticketSerial: String,
        @Json(name = "ticketSequence") val ticketSequence: Int,
        @Json(name = "ticketCreditNoteSerial") val ticketCreditNoteSerial: String,
        @Json(name = "ticketCreditNoteSequence") val ticketCreditNoteSequence: Int,
        @Json(name = "ticketDebitNoteSerial") val ticketDebitNoteSerial: String,
        @Json(name = "ticketDebitNoteSequence") val ticketDebitNoteSequence: Int,
        @Json(name = "referralGuideSerial") val referralGuideSerial: String,
        @Json(name = "referralGuideSequence") val referralGuideSequence: Int
    )

    /**
     * Uses the same keys as EstablishmentRequest except that the id goes out as "deviceId". The
     * two are separate types, so a key added or renamed in one is not reflected in the other.
     */
    @JsonClass(generateAdapter = true)
    data class DeviceRequest(
        @Json(name = "deviceId") val id: String,
        @Json(name = "invoiceSerial") val invoiceSerial: String,
        @Json(name = "invoiceSequence") val invoiceSequence: Int,
        @Json(name = "invoiceCreditNoteSerial") val invoiceCreditNoteSerial: String,
        @Json(name = "invoiceCreditNoteSequence") val invoiceCreditNoteSequence: Int,
        @Json(name = "invoiceDebitNoteSerial") val invoiceDebitNoteSerial: String,
        @Json(name = "invoiceDebitNoteSequence") val invoiceDebitNoteSequence: Int,
        @Json(name = "ticketSerial") val ticketSerial: String,
        @Json(name = "ticketSequence") val ticketSequence: Int,
        @Json(name = "ticketCreditNoteSerial") val ticketCreditNoteSerial: String,
        @Json(name = "ticketCreditNoteSequence") val ticketCreditNoteSequence: Int,
        @Json(name = "ticketDebitNoteSerial") val ticketDebitNoteSerial: String,
        @Json(name = "ticketDebitNoteSequence") val ticketDebitNoteSequence: Int,
        @Json(name = "referralGuideSerial") val referralGuideSerial: String,
        @Json(name = "referralGuideSequence") val referralGuideSequence: Int
    )
}
