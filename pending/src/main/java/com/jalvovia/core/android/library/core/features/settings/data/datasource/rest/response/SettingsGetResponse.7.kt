/*
 * Holds the Moshi models for a settings response, nested in the order the JSON is: data, then
 * device, then its allowed payment methods, which hold one integrated pinpad, one external pinpad
 * and a list of QR entries. Moshi builds an adapter for each class from the annotations, so
 * parsing starts from SettingsGetResponse and fills every level in one pass. Several Kotlin names
 * differ from their JSON keys, for example acceptCreditNotes becomes receiveCreditNotePayments and
 * pass becomes password. Only the @Json names decide which key is read.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapters throw JsonDataException when a non-null property such as a flag, name or
 * id is missing or null, so the whole response fails to parse. Only the merchant codes, user and
 * pass may be absent, and they become null. In a data class, equals and hashCode compare the types
 * IntArray by reference. Two parsed responses with the same types values are therefore not equal.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(@Json(name = "data") val data: DataResponse) {

    // Data
    @JsonClass(generateAdapter = true)
    data class DataResponse(
        @Json(name = "device") val device: DeviceResponse
    )

    // Device
    @JsonClass(generateAdapter = true)
    data class DeviceResponse(
        @Json(name = "name") val name: String,
        @Json(name = "allowedPaymentMethods") val paymentMethodsResponse: PaymentMethodsResponse
    ) {

        // Payment methods
        @JsonClass(generateAdapter = true)
        data class PaymentMethodsResponse(
            @Json(name = "receiveCashPayments") val receiveCashPayments: Boolean,
            @Json(name = "receiveCardPayments") val receiveCardPayments: Boolean,
            @Json(name = "receiveQrPayments") val receiveQrPayments: Boolean,
            @Json(name = "acceptCreditNotes") val receiveCreditNotePayments: Boolean,
            @Json(name = "receiveThirdPartyPayments") val receiveThirdPartyPayments: Boolean,
            @Json(name = "receiveBankTransactionsPayments") val receiveBankTransactionPayments: Boolean,
            @Json(name = "integratedPinpad") val integratedPinpad: IntegratedPinpadResponse,
            @Json(name = "externalPinpad") val externalPinpad: ExternalPinpadResponse,
            @Json(name = "qr") val qr: List<QRResponse>
        ) {

            // External pinpad
            @JsonClass(generateAdapter = true)
            data class ExternalPinpadResponse(
                @Json(name = "types") val idsAcquirerType: IntArray,
                @Json(name = "isActive") val isActive: Boolean
            )

            // Integrated pinpad
            @JsonClass(generateAdapter = true)
            data class IntegratedPinpadResponse(
                @Json(name = "commerceCodeNational") val idMerchantCurrencyNational: String?,
                @Json(name = "commerceCodeForeign") val idMerchantCurrencyForeign: String?,
                @Json(name = "type") val idAcquirerType: Int,
                @Json(name = "isActive") val isActive: Boolean
            )

            // QR
            @JsonClass(generateAdapter = true)
            data class QRResponse(
                @Json(name = "commerceCodeNational") val idMerchantCurrencyNational: String?,
                @Json(name = "commerceCodeForeign") val idMerchantCurrencyForeign: String?,
                @Json(name = "user") val user: String?,
                @Json(name = "pass") val password: String?,
                @Json(name = "id") val idAcquirerType: Int,
                @Json(name = "isActive") val isActive: Boolean
            )
        }
    }
}
