/*
 * Moshi models for a settings GET response, decoded by adapters generated at build time because of
 * @JsonClass(generateAdapter = true). The top level holds an optional company and establishment,
 * while nested types describe mobile point-of-sale payment switches and NPS survey settings.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both top-level fields are nullable and have no default, so a payload missing either key still
 * decodes, with that field left null.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(
    val company: CompanyResponse?,
    val establishment: EstablishmentResponse?
) {
    @JsonClass(generateAdapter = true)
    data class MobilePointSaleResponse(
        @Json(name = "cpeIntegrationType") val idCpeIntegrationType: String,
        @Json(name = "cpeIntegrationEndpoint") val cpeIntegrationEndpoint: String,
        @Json(name = "expressCommand") val expressCommand: Boolean,
        @Json(name = "keypadSize") val idKeypadSize: String,
        @Json(name = "receiveCashPayments") val receiveCashPayments: Boolean,
        @Json(name = "receiveCardPayments") val receiveCardPayments: Boolean,
        @Json(name = "receiveQrPayments") val receiveQrPayments: Boolean,
        @Json(name = "acceptCreditNotes") val receiveCreditNotePayments: Boolean,
        @Json(name = "receiveThirdPartyPayments") val receiveThirdPartyPayments: Boolean,
        @Json(name = "receiveBankTransactionsPayments") val receiveBankTransactionPayments: Boolean,
        @Json(name = "payOnCreditPaymentMethods") val allowPayOnCreditPaymentMethods: Boolean,
        @Json(name = "receiveDiferredPayments") val receiveDeferredPayments: Boolean,
        @Json(name = "receiveDuesPayments") val receiveDuesPayments: Boolean,
        @Json(name = "pse") val pse: PseResponse?,
        @Json(name = "quickSale") val quickSale: QuickSaleResponse?,
    )

    /**
     * feedbackConfiguration is required, but the list may be empty. ratingStyle and isActive must
     * also be present.
     */
    @JsonClass(generateAdapter = true)
    data class NpsResponse(
        @Json(name = "aspectsConfigurations") val feedbackConfiguration: List<NpsFeedbackConfigurationResponse>,
        @Json(name = "ratingStyle") val npsRatingStyle: NpsRatingStyleEnum,
        @Json(name = "isActive") val isActive: Boolean
    ) {
        // Pairs one ShippingTypeEnum value with the feedback options offered for it, so there is
        // one entry per shipping type listed.
        @JsonClass(generateAdapter = true)
        data class NpsFeedbackConfigurationResponse(
            @Json(name = "shippingType") val shippingType: ShippingTypeEnum,
            @Json(name = "options") val feedbackOptions: List<NpsFeedbackOptionEnum>
        )
    }
}
