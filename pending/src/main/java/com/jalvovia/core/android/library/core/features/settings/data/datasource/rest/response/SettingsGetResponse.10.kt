/*
 * Describes the JSON body of the settings fetch, decoded by Moshi's generated adapters, with
 * nested objects such as kioskConfig and fastProductAddProduct parsed by their own adapters. Each
 * @Json name is the wire key, so renaming a Kotlin property is harmless while changing a name
 * string changes which key is read. For example, the key "pendingTransactions" fills
 * showPendingTransactions. Non-null properties such as token or verifyOtp make the whole parse
 * throw when their key is missing or null, while nullable ones become null.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Settings payload models mapped through Moshi, including the nested PseResponse,
// QuickSaleResponse and SingleSelfServiceResponse models.
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(

    @Json(name = "cpeDefaultVat")
    val cpeDefaultVat: String,
    @Json(name = "didChangeDefaultVat")
    val didChangeDefaultVat: Boolean,
    @Json(name = "kioskConfig")
    val kioskConfig: SingleSelfServiceResponse?,
    @Json(name = "token")
    val token: String,
    @Json(name = "deliveryHomeEnabled") val deliveryHomeEnabled: Boolean,
    @Json(name = "deliveryHomeCpeIntegration") val deliveryHomeCpeIntegration: CpeIntegrationResponse?,
    @Json(name = "verifyOtp") val verifyOtp: Boolean,
    @Json(name = "showTotemMessage") val showTotemMessage: Boolean,
    @Json(name = "fastProductAddActive") val fastProductAddActive: Boolean,
    @Json(name = "fastProductAddProduct") val fastProductAddProduct: ListProductsResponse.Product?,
    @Json(name = "pendingTransactions") val showPendingTransactions: Boolean?
) {
    /**
     * Read from the "pse" object inside the kiosk config; all three strings are required, so a
     * payload lacking endpointViewer fails the entire settings response rather than just this
     * field.
     */
    @JsonClass(generateAdapter = true)
    data class PseResponse(
        @Json(name = "name")
        val name: String,
        @Json(name = "resolution")
        val resolution: String,
        @Json(name = "endpointViewer")
        val endpointViewer: String
    )

    /**
     * Wraps a single required flag read from the "isAvailable" key.
     */
    @JsonClass(generateAdapter = true)
    data class QuickSaleResponse(
        @Json(name = "isAvailable")
        val isAvailable: Boolean
    )

    /**
     * Kiosk config, where Kotlin names often differ from keys: "version" fills the Int
     * idTotemTypeApp, "acceptCreditNotes" fills receiveCreditNotePayments, and the key
     * "receiveDiferredPayments" must keep its exact spelling to match. Card and QR flags are
     * required, while cash and most other payment flags may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class SingleSelfServiceResponse(
        @Json(name = "cpeIntegrationType")
        val idCpeIntegrationType: String,
        @Json(name = "cpeIntegrationEndpoint")
        val cpeIntegrationEndpoint: String,
        @Json(name = "version")
        val idTotemTypeApp: Int,
        @Json(name = "coverImageUrl")
        val cover: String?,
        @Json(name = "qrSecurityCode")
        val securityCode: String?,
        @Json(name = "fastProductAdd")
        val addFastProduct: Boolean,
        @Json(name = "receiveCashPayments")
        val receiveCashPayments: Boolean?,
        @Json(name = "receiveCardPayments")
        val receiveCardPayments: Boolean,
        @Json(name = "receiveQrPayments")
        val receiveQrPayments: Boolean,
        @Json(name = "acceptCreditNotes")
        val receiveCreditNotePayments: Boolean?,
        @Json(name = "receiveThirdPartyPayments")
        val receiveThirdPartyPayments: Boolean?,
        @Json(name = "receiveBankTransactionsPayments")
        val receiveBankTransactionPayments: Boolean?,
        @Json(name = "payOnCreditPaymentMethods")
        val allowPayOnCreditPaymentMethods: Boolean?,
        @Json(name = "receiveDiferredPayments")
        val receiveDeferredPayments: Boolean?,
        @Json(name = "receiveDuesPayments")
        val receiveDuesPayments: Boolean?,
        @Json(name = "pse")
        val pse: PseResponse?,
        @Json(name = "showProductsNotAvailable")
        val showProductsNotAvailable: Boolean?,
        @Json(name = "flow")
        val flow: FlowResponse?,
    )
}
