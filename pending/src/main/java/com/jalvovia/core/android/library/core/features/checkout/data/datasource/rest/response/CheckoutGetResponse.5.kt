package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only isVoid is non-null, so "isAnulled" must always be present. The Date fields need a Date
 * adapter registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class CheckoutGetResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "issueDate")
    val issueDate: Date?,
    @Json(name = "isAnulled")
    val isVoid: Boolean,
    @Json(name = "anulledDate")
    val voidDate: Date?,
    @Json(name = "tip")
    val tip: Double?,
    @Json(name = "location")
    val location: LocationResponse?
) {
    /**
     * id, score and clientType must be present and non-null, or parsing fails.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutXNpsQualifyResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "score")
        val score: Int,
        @Json(name = "clientType")
        val npsCustomerType: NpsCustomerTypeEnum,
        @Json(name = "feedback")
        val feedback: NpsQualifyFeedbackResponse?,
        @Json(name = "qualificationOrigin")
        val npsQualifyOrigin: NpsQualifyOriginEnum?
    ) {
        /**
         * "options" must be present. An empty list is accepted, but null is not.
         */
        @JsonClass(generateAdapter = true)
        data class NpsQualifyFeedbackResponse(
            @Json(name = "comment")
            val comment: String?,
            @Json(name = "options")
            val npsQualifyFeedbackOptions: List<NpsFeedbackOptionEnum>
        )
    }
    @JsonClass(generateAdapter = true)
    data class CheckoutXPaymentResponse(
        @Json(name = "paymentId")
        val idCheckoutXPayment: String,
        @Json(name = "paymentType")
        val idPaymentMethod: String,
        @Json(name = "subPaymentType")
        val idSubPaymentMethod: String?,
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "received")
        val received: Double,
        @Json(name = "change")
        val change: Double,
        @Json(name = "state")
        val state: String?,
        @Json(name = "idQR")
        val idQR: String?,
        @Json(name = "idQRVoid")
        val idQRVoid: String?,
        @Json(name = "cardNumber")
        val cardNumber: String?,
        @Json(name = "cardBIN")
        val cardBin: String?,
        @Json(name = "cardPAN")
        val cardPan: String?,
        @Json(name = "cardAuthorizationCode")
        val cardAuthorizationCode: String?,
        @Json(name = "cardReferenceCode")
        val cardReferenceCode: String?,
        @Json(name = "cardCompanyVoucher")
        val cardVoucherCompany: String?,
        @Json(name = "cardCustomerVoucher")
        val cardVoucherCustomer: String?,
        @Json(name = "thirdPartyReferenceCode")
        val thirdPartyReferenceCode: String?,
        @Json(name = "bankAccount")
        val bankAccount: BankAccountResponse?,
        @Json(name = "tip")
        var tip: Double?,
        @Json(name = "acquireType")
        val idAcquirerType: Int?,
        @Json(name = "isAnulled")
        val isVoid: Boolean?,
        @Json(name = "anulledDate")
        val voidDate: Long?,
        @Json(name = "retrievalReferenceNumber")
        val cardIdRrn: String?,
        @Json(name = "paymentChannel")
        val idPaymentChannel: String?,
        @Json(name = "issueDate")
        val issueDate: Date?,
        @Json(name = "location")
        val location: LocationResponse?
    )
}
