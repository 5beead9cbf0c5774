package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.IncomeReceiptTypeEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CheckoutCreateRequest(
    @Json(name = "checkoutId") val id: String,
    @Json(name = "storeId") val idStore: String,
    @Json(name = "vendorId") val idVendor: String,
    @Json(name = "shiftId") val idShift: String,
    @Json(name = "posId") val idPos: String,
    @Json(name = "incomeReceipt") val incomeReceipt: Long,
    @Json(name = "incomeReceiptType") val incomeReceiptType: IncomeReceiptTypeEnum?,
    @Json(name = "incomeReceiptId") val incomeReceiptId: String,
    @Json(name = "isVoid") val isVoid: Boolean,
    @Json(name = "voidDate") val voidDate: Long?,
    @Json(name = "syncDate") val syncDate: Long?,
    @Json(name = "customerMail") var customerMail: String?,
    @Json(name = "customerPhone") var customerPhone: String?,
    @Json(name = "customerBusinessName") var customerBusinessName: String?,
    @Json(name = "customerRfc") var customerRfc: String?,
    @Json(name = "customerFirstName") var customerFirstName: String?,
    @Json(name = "customerLastName") var customerLastName: String?,
    @Json(name = "customerAddress") var customerAddress: String?,
    @Json(name = "customerCountry") var customerCountry: String?,
    @Json(name = "customerState") var customerState: String?,
    @Json(name = "customerCity") var customerCity: String?,
    @Json(name = "customerNeighborhood") var customerNeighborhood: String?,
    @Json(name = "customerZipCode") var customerZipCode: String?,
    @Json(name = "customerIdLocation") var customerIdLocation: String?,
    @Json(name = "comments") var comments: String?,
    @Json(name = "cpeReference") var cpeReference: String?,
    @Json(name = "isCpe") var isCpe: Boolean?,
    @Json(name = "isCpeInDB") var isCpeInDB: Boolean?,
    @Json(name = "folio") var number: Long,
    @Json(name = "ticket") var ticket: String?,
    @Json(name = "qualifyNps") var qualifyNps: NpsQualifyRequest?,
    @Json(name = "payments") val payments: List<PaymentRequest> = emptyList(),
    @Json(name = "bankAccount") val bankAccount: BankAccountRequest,
    @Json(name = "shouldPrint") var shouldPrint: Boolean
    ) {

    // This is the object under "qualifyNps". Both fields are non-null with no defaults, so parsing
    // fails if "id" or "ratingStyle" is missing.
    @JsonClass(generateAdapter = true)
    data class NpsQualifyRequest(
        @Json(name = "id") val idNpsQualify: String,
        @Json(name = "ratingStyle") val npsRatingStyle: NpsRatingStyleEnum
    )

    // Several keys differ from the property names: isVoid is sent as "isAnulled", voidDate as
    // "anulledDate" and idPaymentMethod as "paymentType". issueDate is a java.util.Date, and Moshi
    // has no built-in adapter for it, so the Moshi instance must have one registered.
    @JsonClass(generateAdapter = true)
    data class PaymentRequest(
        @Json(name = "paymentId") val id: String,
        @Json(name = "paymentType") val idPaymentMethod: String,
        @Json(name = "subPaymentType") val idSubPaymentMethod: String?,
        @Json(name = "amount") val amount: Double,
        @Json(name = "tip") var tip: Double,
        @Json(name = "received") val received: Double,
        @Json(name = "change") val change: Double,
        @Json(name = "state") val state: String,
        @Json(name = "isAnulled") val isVoid: Boolean,
        @Json(name = "anulledDate") val voidDate: Long?,
        @Json(name = "idQR") val idQR: String?,
        @Json(name = "idQRVoid") val idQRVoid: String?,
        @Json(name = "cpeId") val idCpe: String?,
        @Json(name = "acquireType") val acquirerType: AcquirerTypeEnum?,
        @Json(name = "cardTokenId") val idCardToken: String?,
        @Json(name = "cardNumber") val cardNumber: String?,
        @Json(name = "cardBIN") val cardBin: String?,
        @Json(name = "cardPAN") val cardPan: String?,
        @Json(name = "cardAuthorizationCode") val cardAuthorizationCode: String?,
        @Json(name = "cardReferenceCode") val cardReferenceCode: String?,
        @Json(name = "cardCompanyVoucher") val cardVoucherCompany: String?,
        @Json(name = "cardCustomerVoucher") val cardVoucherCustomer: String?,
        @Json(name = "thirdPartyReferenceCode") val thirdPartyReferenceCode: String?,
        @Json(name = "bankAccount") val bankAccount: BankAccountRequest?,
        @Json(name = "retrievalReferenceNumber") val cardIdRrn: String?,
        @Json(name = "paymentChannel") val paymentChannel: PaymentChannelEnum?,
        @Json(name = "issueDate") val issueDate: Date,
        @Json(name = "location") val location: LocationRequest?
    )
}
