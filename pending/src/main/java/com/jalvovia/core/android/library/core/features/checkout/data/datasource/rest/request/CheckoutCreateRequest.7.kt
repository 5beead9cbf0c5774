/*
 * Describes the JSON bodies for creating a checkout as Moshi data classes with generated adapters.
 * The outer request holds an id and a discounts list. Nested inside are a payment shape, which may
 * carry a bank account, and a product shape with its taxes, category and sale details. Every
 * payment field has a default, so any subset of its keys decodes. Bank account fields and most
 * product fields have no default and must appear in the JSON. @Json annotations set the wire keys
 * wherever they differ from the Kotlin names.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Both fields default to null, and Moshi leaves null values out of the output unless nulls are set
 * to be serialized.
 */
@JsonClass(generateAdapter = true)
data class CheckoutCreateRequest(
    val id: String? = null,
    val discounts: List<DiscountRequest>? = null
) {
    @JsonClass(generateAdapter = true)
    data class PaymentRequest(
        val id: String? = null,
        val idPaymentMethod: String? = null,
        val idSubPaymentMethod: String? = null,
        val amount: Double = 0.0,
        var tip: Double = 0.0,
        val received: Double = 0.0,
        val change: Double = 0.0,
        val state: String? = null,
        val isVoid: Boolean = false,
        val voidDate: Long? = null,
        val idQR: String? = null,
        val idQRVoid: String? = null,
        val idCpe: String? = null,
        val acquirerType: AcquirerTypeEnum? = null,
        val idCardToken: String? = null,
        val cardNumber: String? = null,
        val cardBin: String? = null,
        val cardPan: String? = null,
        val cardAuthorizationCode: String? = null,
        val cardReferenceCode: String? = null,
        val cardVoucherCompany: String? = null,
        val cardVoucherCustomer: String? = null,
        val thirdPartyReferenceCode: String? = null,
        val bankAccount: BankAccountRequest? = null,
        val cardIdRrn: String? = null,
        val paymentChannel: PaymentChannelEnum? = null,
        val issueDate: Date? = null,
        val location: LocationRequest? = null
    ) {
        /**
         * Every field is non-null with no default, so parsing fails if any key is absent or null.
         * The "bankAccount" key carries the bank enum, not an account number.
         */
        @JsonClass(generateAdapter = true)
        data class BankAccountRequest(
            @Json(name = "id") val id: String,
            @Json(name = "bankAccount") val bank: BankEnum,
            @Json(name = "bankAccountType") val bankAccountType: BankAccountTypeEnum,
            @Json(name = "bankAccountNumber") val accountNumber: String,
            @Json(name = "bankCiiAccountNumber") val accountNumberCCI: String,
            @Json(name = "bankTransactionReferenceCode") val transactionReferenceCode: String
        )
    }

    /**
     * Non-null properties without a default, such as price, sku and taxes, make decoding throw
     * when their key is absent or null, while nullable ones may be missing. discounts is the only
     * property with a default, so a body without that key decodes to an empty list, but an
     * explicit null still throws. Because discounts is a var, replacing it after construction
     * changes equals and hashCode. The exemption reason travels under the key taxCategory.
     */
    @JsonClass(generateAdapter = true)
    data class ProductRequest(
        @Json(name = "checkoutProductId") val idCheckoutXProduct: String,
        @Json(name = "productId") val idProduct: String,
        @Json(name = "productType") val productType: ProductTypeEnum,
        @Json(name = "batchId") val idBatch: String?,
        @Json(name = "photoUrl") val photo: String?,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "price") val price: Double,
        @Json(name = "quantity") val quantity: Double,
        @Json(name = "discount") val discount: Double,
        @Json(name = "isPercentDiscount") val isPercentDiscount: Boolean,
        @Json(name = "note") val note: String?,
        @Json(name = "currency") val currency: CurrencyEnum,
        @Json(name = "categoryId") val idCategoryProduct: String,
        @Json(name = "categoryName") val categoryProductName: String,
        @Json(name = "categoryCode") val categoryProductCode: String?,
        @Json(name = "subCategoryId") val idSubCategoryProduct: String?,
        @Json(name = "subCategoryName") val subCategoryProductName: String?,
        @Json(name = "subCategoryCode") val subCategoryProductCode: String?,
        @Json(name = "serialNumber") val serialNumber: String?,
        @Json(name = "taxes") val taxes: List<TaxRequest>,
        @Json(name = "checkoutProductParentId") val idCheckoutXProductParent: String?,
        @Json(name = "productTaxOperationType") val productTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "saleTaxOperationType") val saleTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "taxCategory") val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
        @Json(name = "measurementUnit") val unitMeasurementType: UnitMeasurementTypeEnum,
        @Json(name = "sku") val sku: String,
        @Json(name = "unspsc") val idUNSPSC: String?,
        @Json(name = "isGeneric") val isGeneric: Boolean,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "supportLicensePlate") val supportLicensePlate: Boolean,
        @Json(name = "licensePlate") val licensePlate: String?,
        @Json(name = "productSaleState") val productSaleState: ProductSaleStateEnum,
        @Json(name = "discountIndicator") val discountIndicator: DiscountIndicatorEnum,
        @Json(name = "discounts") var discounts: List<DiscountRequest> = emptyList(),
    )
}
