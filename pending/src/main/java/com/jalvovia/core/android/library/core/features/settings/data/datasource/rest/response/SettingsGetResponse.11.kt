/*
 * Reads the settings fetch into Moshi data classes: guest and wallet data, brandings, a banner and
 * the scan flow configuration. The flow sits two objects deep, under scanFlow and then singleFlow.
 * It carries the payment and signature switches, optional texts and URLs, up to three record
 * fields, and the document types a user can enter. Parsing fails unless that whole chain of
 * objects is present.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the guest and guest wallet objects may be missing. brandings, banner and scanFlow are
 * required, although an empty brandings array still parses. The scanFlow key is exposed as flow.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(
    @Json(name = "guest") val guestResponse: GuestResponse?,
    @Json(name = "guestWallet") val guestWalletResponse: GuestWalletResponse?,
    @Json(name = "brandings") val brandings: List<BrandingResponse>,
    @Json(name = "banner") val banner: String,
    @Json(name = "scanFlow") val flow: SingleSelfServiceResponse
) {

    /**
     * Holds nothing but the singleFlow object. Because response is non-null, a scanFlow object
     * that lacks singleFlow, or sets it to null, makes the whole settings parse fail.
     */
    @JsonClass(generateAdapter = true)
    data class SingleSelfServiceResponse(
        @Json(name = "singleFlow") val response: FlowResponse
    ) {

        /**
         * activePayment, activeSignature and documentTypes are required. The other settings stay
         * null when absent; no default is filled in.
         */
        @JsonClass(generateAdapter = true)
        data class FlowResponse(
            @Json(name = "activePayment") val mustPay: Boolean,
            @Json(name = "activeSignature") val mustSign: Boolean,
            @Json(name = "termAndConditions") val termsAndConditions: String?,
            @Json(name = "resultsTitle") val resultsTitle: String?,
            @Json(name = "scanText") val scanText: String?,
            @Json(name = "authorizationHeader") val authorizationHeader: String?,
            @Json(name = "processingVersion") val flowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum?,
            @Json(name = "baseUrl") val baseUrl: String?,
            @Json(name = "field1") val fieldOne: RecordFieldResponse?,
            @Json(name = "field2") val fieldTwo: RecordFieldResponse?,
            @Json(name = "field3") val fieldThree: RecordFieldResponse?,
            @Json(name = "documentTypes") val documentsType: List<DocumentTypeResponse>
        ) {

            /**
             * The nullable flags stay null rather than false when the key is omitted. The length
             * bounds and both character-class flags must be present.
             */
            @JsonClass(generateAdapter = true)
            data class DocumentTypeResponse(
                @Json(name = "id") val id: String,
                @Json(name = "identifier") val identifier: String,
                @Json(name = "name") val name: String,
                @Json(name = "abbreviation") val abbreviation: String,
                @Json(name = "minLength") val minLength: Int,
                @Json(name = "maxLength") val maxLength: Int,
                @Json(name = "isNumber") val isNumeric: Boolean,
                @Json(name = "isLetters") val isLetters: Boolean,
                @Json(name = "isSelectable") val isSelectable: Boolean?,
                @Json(name = "isScannable") val isScannable: Boolean?,
                @Json(name = "scannablePrefix") val prefix: String?,
                @Json(name = "mustSelectResults") val mustSelectResults: Boolean?
            )

            /**
             * The same "isNumber" key that means isNumeric on document types is read here as
             * isAmount.
             */
            @JsonClass(generateAdapter = true)
            data class RecordFieldResponse(
                @Json(name = "name") val name: String,
                @Json(name = "isNumber") val isAmount: Boolean,
                @Json(name = "isActive") val isActive: Boolean?
            )
        }
    }
}
