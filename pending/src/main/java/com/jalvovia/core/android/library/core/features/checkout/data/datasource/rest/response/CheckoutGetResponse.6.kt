/*
 * Describes the JSON body of a checkout fetch as Kotlin data classes that Moshi reads through
 * generated adapters. The top-level class carries the sale's totals, void state, consumption
 * surcharge, location and taxes. Two nested classes describe a single payment, with its card, QR
 * and bank transfer details, and a single product line, with its pricing, tax and discount fields.
 * Each nested class has its own generated adapter, so it can be parsed from its own JSON object.
 * Parsing only maps keys to properties; nothing is computed or cross-checked beyond what
 * nullability and the enum types impose.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi codegen adapter. Non-null properties without defaults, such as id, must be present
 * and non-null in the payload or parsing throws. The Date fields need a Date adapter registered on
 * the Moshi instance, since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class CheckoutGetResponse(
        @Json(name = "id") val id: String,
        @Json(name = "datetimeCreation") val issueDate: Date,
        @Json(name = "discountAmount") val discount: Double,
        @Json(name = "isVoid") val isVoid: Boolean,
        @Json(name = "voidDate") val voidDate: Date?,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeResponse,
        @Json(name = "tip") val tip: Double?,
        @Json(name = "location") val location: LocationResponse,
        @Json(name = "taxes") val taxes: List<TaxRequest>,
    ) {

    /**
     * A single payment. Only id, paymentMethodId, amount, receivedAmount and changeAmount are
     * required; every other key may be absent or null. Several keys fill properties with different
     * names: authorizationId fills state, externalReference fills idQR, voidRequestId fills
     * idQRVoid, cardNumberLast4Digits fills cardNumber and createdDate fills issueDate. voidDate
     * is a Long here and is read as a plain JSON number, while createdDate goes through the Date
     * adapter. The amounts are taken as sent: with amount 80, receivedAmount 100 and changeAmount
     * 25, nothing recomputes or rejects the change. tip is a var, so it can be reassigned on a
     * parsed instance.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutXPaymentResponse(
            @Json(name = "id") val idCheckoutXPayment: String,
            @Json(name = "paymentMethodId") val idPaymentMethod: String,
            @Json(name = "subPaymentMethodId") val idSubPaymentMethod: String?,
            @Json(name = "amount") val amount: Double,
            @Json(name = "receivedAmount") val received: Double,
            @Json(name = "changeAmount") val change: Double,
            @Json(name = "authorizationId") val state: String?,
            @Json(name = "externalReference") val idQR: String?,
            @Json(name = "voidRequestId") val idQRVoid: String?,
            @Json(name = "cardNumberLast4Digits") val cardNumber: String?,
            @Json(name = "cardBin") val cardBin: String?,
            @Json(name = "cardPAN") val cardPan: String?,
            @Json(name = "cardAuthorizationCode") val cardAuthorizationCode: String?,
            @Json(name = "cardReferenceCode") val cardReferenceCode: String?,
            @Json(name = "cardVoucherCompany") val cardVoucherCompany: String?,
            @Json(name = "cardVoucherCustomer") val cardVoucherCustomer: String?,
            @Json(name = "cardVoucherThirdPartyReferenceCode") val thirdPartyReferenceCode: String?,
            @Json(name = "bankAccount") val bankAccount: BankAccountResponse?,
            @Json(name = "tip") var tip: Double?,
            @Json(name = "acquirerTypeId") val idAcquirerType: Int?,
            @Json(name = "isVoid") val isVoid: Boolean?,
            @Json(name = "voidDate") val voidDate: Long?,
            @Json(name = "cardIdRRN") val cardIdRrn: String?,
            @Json(name = "paymentChannelId") val idPaymentChannel: String?,
            @Json(name = "createdDate") val issueDate: Date?,
            @Json(name = "location") val location: LocationResponse?
    ) {
        // Only bankAccount itself may be null. Once present, every field is required, and an enum
        // value the enum does not declare fails parsing.
        @JsonClass(generateAdapter = true)
        data class BankAccountResponse(
            @Json(name = "id") val id: String,
            @Json(name = "bankAccount") val bank: BankEnum,
            @Json(name = "bankAccountType") val bankAccountType: BankAccountTypeEnum,
            @Json(name = "bankAccountNumber") val accountNumber: String,
            @Json(name = "bankCiiAccountNumber") val accountNumberCCI: String,
            @Json(name = "bankTransactionReferenceCode") val transactionReferenceCode: String,
        )
    }

    /**
     * The key taxCategory fills taxExemptionReasonCode. The product's own tax operation type and
     * the sale's are read from separate keys. A nullable enum accepts null, but an unknown string
     * still fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutXProductResponse(
            @Json(name = "id") val idCheckoutXProduct: String,
            @Json(name = "parentId") val idCheckoutXProductParent: String?,
            @Json(name = "productId") val idProduct: String,
            @Json(name = "quantity") val quantity: Double,
            @Json(name = "type") val productType: ProductTypeEnum,
            @Json(name = "measurementUnit") val unitMeasurementType: UnitMeasurementTypeEnum,
            @Json(name = "photoUrl") val photo: String?,
            @Json(name = "stockTracking") val isStockTracking: Boolean,
            @Json(name = "name") val name: String,
            @Json(name = "description") val description: String?,
            @Json(name = "sku") val sku: String,
            @Json(name = "price") val price: Double,
            @Json(name = "productTaxOperationType") val taxOperationType: TaxOperationTypeEnum,
            @Json(name = "saleTaxOperationType") val saleTaxOperationType: TaxOperationTypeEnum,
            @Json(name = "taxCategory") val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
            @Json(name = "unspsc") val idUNSPSC: String?,
            @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeResponse?,
            @Json(name = "grossPrice") val grossPrice: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "isPercentDiscount") val isPercentDiscount: Boolean,
            @Json(name = "discountIndicator") val discountIndicator: DiscountIndicatorEnum?,
            @Json(name = "supportLicensePlate") val supportLicensePlate: Boolean?,
            @Json(name = "licensePlate") val licensePlate: String?,
            @Json(name = "productSaleState") val productSaleState: ProductSaleStateEnum?,
            @Json(name = "taxes") val taxes: List<TaxResponse>
    )

}
