/*
 * Defines, as Moshi-annotated Kotlin classes, the JSON body for creating a checkout: one root
 * object holding states, device, users, sale-wide data, customer, billing and shipping details,
 * and lists of payments, products, discounts and authorization actions. Each class gets a
 * generated adapter, and each @Json name is the key on the wire, so many Kotlin names differ from
 * their keys (id becomes "checkoutId", customer becomes "client"). Products carry their own nested
 * tax and discount types, while DataRequest carries the sale-wide tax list. Date fields need a
 * Date adapter registered on the Moshi instance, since Moshi has none built in.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Root of the request. saleState goes out as "state" and stateSale as "saleStateCurrent", two
 * different enums, and orderSequence goes out as "orderNumber". On read, non-null parameters with
 * no default must be present and non-null or the generated adapter throws JsonDataException.
 * Absent keys for payments, products, authorizationActions and discounts fall back to empty lists,
 * and an absent generateCpe falls back to false. payments and products are var, so their lists can
 * be replaced after the request is built.
 */
@JsonClass(generateAdapter = true)
data class CheckoutCreateRequest(
    @Json(name = "checkoutId")              val id: String,
    @Json(name = "state")                   val saleState: SaleStateEnum,
    @Json(name = "saleStateCurrent")        val stateSale: StateSaleEnum,
    @Json(name = "saleStates")              val saleStates: List<StateSaleRequest>,
    @Json(name = "paymentState")            val paymentState: PaymentStateEnum,
    @Json(name = "device")                  val device: DeviceRequest,
    @Json(name = "attentionArea")           val attentionArea: AttentionAreaRequest?,
    @Json(name = "diningTable")             val diningTable: DiningTableRequest?,
    @Json(name = "data")                    val data: DataRequest,
    @Json(name = "client")                  val customer: CustomerRequest?,
    @Json(name = "billingInformation")      val billingInformation: BillingInformationRequest?,
    @Json(name = "shippingInformation")     val shippingInformation: ShippingInformationRequest?,
    @Json(name = "generateCpe")             val generateCpe: Boolean = false,
    @Json(name = "cashier")                 val cashier: UserRequest,
    @Json(name = "seller")                  val seller: UserRequest,
    @Json(name = "orderSerial")             val orderSerial: String?,
    @Json(name = "orderNumber")             val orderSequence: String?,
    @Json(name = "payments")                var payments: List<PaymentRequest> = listOf(),
    @Json(name = "products")                var products: List<ProductRequest> = listOf(),
    @Json(name = "nps")                     val npsQualify: NpsQualifyRequest?,
    @Json(name = "appInfo")                 val appInfo: AppInfoRequest?,
    @Json(name = "authorizationActions")    val authorizeActions: List<AuthorizeActionRequest> = listOf(),
    @Json(name = "discounts")               val discounts: List<DiscountRequest> = listOf(),
) {
    // Both fields are non-null, so the root's nullable attentionArea is the only way to leave the
    // area out. A null root field is dropped from the output unless the writer is set to serialize
    // nulls.
    @JsonClass(generateAdapter = true)
    data class AttentionAreaRequest(
        @Json(name = "attentionAreaId")         val id: String,
        @Json(name = "attentionAreaName")       val name: String,
    )

    // One entry of the root's authorizeActions list. ids goes out as "entityIds". requestingUser
    // is required, while responseUser and reason are nullable, so the object serializes with only
    // the requesting side filled. issueDate, createdAt and updatedAt are Date values, and each
    // needs the Moshi Date adapter. metadata is kept as a plain string and is not parsed here.
    @JsonClass(generateAdapter = true)
    data class AuthorizeActionRequest(
        @Json(name = "id")
        val id: String,
        @Json(name = "state")
        val authorizeState: AuthorizeActionStateEnum,
        @Json(name = "actionType")
        val authorizeType: AuthorizeActionTypeEnum,
        @Json(name = "actionEntityTarget")
        val authorizeTarget: AuthorizeActionTargetEnum,
        @Json(name = "reason")
        val authorizeActionReason: AuthorizeActionReasonRequest?,
        @Json(name = "issueDate")
        val issueDate: Date,
        @Json(name = "requestingUser")
        val userRequest: UserRequest,
        @Json(name = "responseUser")
        val userResponse: UserRequest?,
        @Json(name = "entityIds")
        val ids: List<String>,
        @Json(name = "metadata")
        val metadata: String?,
        @Json(name = "createdAt")
        val createdAt: Date,
        @Json(name = "updatedAt")
        val updatedAt: Date
    ) {
        /**
         * Only id is required. name and comment may be null, and with Moshi's default of not
         * serializing nulls they are then left out of the written JSON.
         */
        @JsonClass(generateAdapter = true)
        data class AuthorizeActionReasonRequest(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String?,
            @Json(name = "comment")
            val comment: String?
        )
    }

    // Shares the clientId, documentIdentityType, documentNumber and businessName keys with
    // CustomerRequest, but here the document type, number and business name are non-null, so a
    // billing object cannot be built without them. address goes out as "fiscalAddress" and phone
    // as "cellphone".
    @JsonClass(generateAdapter = true)
    data class BillingInformationRequest(
        @Json(name = "clientId")
        val id: String,
        @Json(name = "documentIdentityType")
        val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber")
        val documentIdentityNumber: String,
        @Json(name = "businessName")
        val businessName: String,
        @Json(name = "fiscalAddress")
        val address: String?,
        @Json(name = "email")
        val email: String?,
        @Json(name = "cellphone")
        val phone: String?,
    )

    // Used both as DataRequest.consumptionSurcharge and as ProductRequest.consumptionSurcharge,
    // nullable in each. All three numbers are required Doubles. Nothing here ties percent to
    // valuePrice or valueDiscount, so any consistency between them rests on the code that builds
    // the object.
    @JsonClass(generateAdapter = true)
    data class ConsumptionSurchargeRequest(
        @Json(name = "valuePrice")
        val valuePrice: Double,
        @Json(name = "valueDiscount")
        val valueDiscount: Double,
        @Json(name = "percent")
        val percent: Double
    )

    // Customer on the root, sent under "client". Only clientId is required. Every other field,
    // including the document type and number, may be null, so a customer can be sent with just an
    // id. firstName and lastName go out as lowercase "firstname" and "lastname".
    @JsonClass(generateAdapter = true)
    data class CustomerRequest(
        @Json(name = "clientId") val id: String,
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
        @Json(name = "documentNumber") val documentIdentityNumber: String?,
        @Json(name = "businessName") val businessName: String?,
        @Json(name = "commercialName") val commercialName: String?,
        @Json(name = "firstname") val firstName: String?,
        @Json(name = "lastname") val lastName: String?,
        @Json(name = "cellphone") val cellphone: String?,
        @Json(name = "email") val email: String?,
    )

    // Sale-wide values sent under "data". It is a plain class, not a data class, so it has no
    // copy(), equals compares identity and no field-wise toString is generated. The amount fields
    // are var, so they can be set after construction. Every amount defaults to Double.zero, so a
    // missing key on read yields that default. issueDate, orderStartDate and orderEndDate have no
    // default and must be present. Nothing here derives total from subTotal, discount, tip or the
    // operation amounts; every value is stored as given.
    @JsonClass(generateAdapter = true)
    class DataRequest(
        @Json(name = "channelId") val idChannel: String,
        @Json(name = "localId")
        val idEstablishment: String,
        @Json(name = "localName")
        val establishmentName: String?,
        @Json(name = "warehouseId") val idWarehouse: String?,
        @Json(name = "warehouseName") val warehouseName: String?,
        @Json(name = "currency") var currency: CurrencyEnum,
        @Json(name = "invoiceType") var typeInvoice: TypeInvoiceEnum,
        @Json(name = "shippingType") var shippingType: ShippingTypeEnum,
        @Json(name = "note") var note: String? = null,
        @Json(name = "subTotal") var subTotal: Double = Double.zero,
        @Json(name = "discount") var discount: Double = Double.zero,
        @Json(name = "total") var total: Double = Double.zero,
        @Json(name = "tip") var tip: Double = Double.zero,
        @Json(name = "taxedOperation") var taxedOperation: Double = Double.zero,
        @Json(name = "inactiveOperations") var inactiveOperations: Double = Double.zero,
        @Json(name = "exoneratedOperation") var exoneratedOperation: Double = Double.zero,
        @Json(name = "freeOperations") var freeOperations: Double = Double.zero,
        @Json(name = "mainTax") var mainTax: Double = Double.zero,
        @Json(name = "round") var round: Double = Double.zero,
        @Json(name = "globalDiscount") var globalDiscount: Double = Double.zero,
        @Json(name = "globalDiscountPercent") var globalDiscountPercent: Double = Double.zero,
        @Json(name = "globalDiscountConsumptionSurcharge") var globalDiscountConsumptionSurcharge: Double = Double.zero,
        @Json(name = "issueDate") val issueDate: Date,
        @Json(name = "orderStartTime") val orderStartDate: Date,
        @Json(name = "orderEndTime") val orderEndDate: Date,
        @Json(name = "exchangeRateSale") var exchangeRateSale: Double = Double.zero,
        @Json(name = "exchangeRatePurchase") var exchangeRatePurchase: Double = Double.zero,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "wayToPay") val wayToPay: WayToPayEnum,
        @Json(name = "creditType") val creditType: CreditTypeEnum?,
        @Json(name = "creditDays") val creditDays: Int,
        @Json(name = "installments") val installments: Int,
        @Json(name = "applyExternalBilling") val applyExternalBilling: Boolean,
        @Json(name = "deliveryCost") val deliveryCost: Double?,
        @Json(name = "pax") val pax: Int,
        @Json(name = "paxMen") val paxMen: Int,
        @Json(name = "paxWomen") val paxWomen: Int,
        @Json(name = "paxChild") val paxChild: Int,
        @Json(name = "paxOther") val paxOther: Int,
        @Json(name = "idOriginEntity") val idSource: String?,
        @Json(name = "origin") val checkoutFrom: CheckoutFromEnum,
        @Json(name = "location") val location: LocationRequest?,
        @Json(name = "taxes") var taxes: List<TaxRequest> = listOf()
    ) {
        // Sent under the key "taxes". No field is nullable or defaulted, so every tax must be fully
        // built. A generated adapter throws JsonDataException when reading one with a key missing
        // or null.
        @JsonClass(generateAdapter = true)
        data class TaxRequest(
            @Json(name = "taxId")
            val id: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "isMain")
            val isMain : Boolean,
            @Json(name = "isPercent")
            val isPercent : Boolean,
            @Json(name = "value")
            val value : Double,
            @Json(name = "price")
            val price : Double,
            @Json(name = "discount")
            val discount : Double,
            @Json(name = "taxType")
            val taxCodeType : TaxCodeTypeEnum,
            @Json(name = "internationalCode")
            val taxInternationalCode : TaxInternationalCodeEnum
        )
    }

    // Checkout-level discount for the root's discounts list. It has the same JSON keys as
    // ProductRequest.DiscountRequest but is a separate type, so converting between them needs an
    // explicit mapping. Here idDiscount, name and couponCode default to null, so Kotlin callers
    // may omit them. The per-product type requires them to be passed, even as null.
    @JsonClass(generateAdapter = true)
    data class DiscountRequest(
        @Json(name = "checkoutDiscountId")
        val id: String,
        @Json(name = "discountId")
        val idDiscount: String? = null,
        @Json(name = "discountType")
        val discountType: DiscountTypeEnum,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "value")
        val value: Double,
        @Json(name = "isPercent")
        val percent: Boolean,
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "couponCode")
        val couponCode: String? = null,
    )

    // Same shape as AttentionAreaRequest and DeviceRequest, but each uses its own prefixed keys,
    // so the three are not interchangeable on the wire. When present on the root, both fields must
    // be non-null.
    @JsonClass(generateAdapter = true)
    data  class DiningTableRequest(
        @Json(name = "diningTableId")
        val id: String,
        @Json(name = "diningTableName")
        val name: String,
    )

    // Unlike the attention area and the dining table, the device is non-null on the root, so every
    // request must carry one with both id and name set.
    @JsonClass(generateAdapter = true)
    data  class DeviceRequest(
        @Json(name = "deviceId")
        val id: String,
        @Json(name = "deviceName")
        val name: String,
    )

    // Optional on the root under "nps". When present, both the id and the rating style are
    // required.
    @JsonClass(generateAdapter = true)
    data class NpsQualifyRequest(
        @Json(name = "id") val idNpsQualify: String,
        @Json(name = "ratingStyle") val npsRatingStyle: NpsRatingStyleEnum
    )

    // One entry of the root's payments list. idPaymentMethod goes out as "paymentType", isVoid as
    // "isAnulled" and voidDate as "anulledDate". voidDate is a nullable Long rather than a Date,
    // so it needs no Date adapter, while issueDate does. state is a free String, not an enum, so
    // any value passes through. tip is the only var field, so it can change after the payment is
    // built. The card, QR, bank, acquirer and channel fields are all nullable, so any of them can
    // be left null.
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
    ) {
        // Every field is non-null, so a payment's bankAccount is either fully set or null. The
        // bank enum also goes out under the key "bankAccount", the same key as the parent field
        // that holds this object.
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

    // One entry of the root's products list. Inside this class, TaxRequest and DiscountRequest
    // resolve to the nested ProductRequest types, not DataRequest.TaxRequest or the root
    // DiscountRequest, because the inner names shadow the outer ones. idCheckoutXProductParent is
    // a nullable id sent as "checkoutProductParentId", and no link between items is checked here.
    // taxExemptionReasonCode goes out as "taxCategory". discounts is var and defaults to an empty
    // list, so discounts can be attached after the item is built.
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
    ) {
        // Has the same keys and field types as DataRequest.TaxRequest but is a distinct Kotlin
        // type, so a list of one cannot be passed where the other is expected without mapping each
        // element.
        @JsonClass(generateAdapter = true)
        data class TaxRequest(
            @Json(name = "taxId") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum,
            @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum,
        )

        // Has the same keys as the root DiscountRequest, but idDiscount, name and couponCode have
        // no defaults here, so each must be passed, even as null, when constructing.
        @JsonClass(generateAdapter = true)
        data class DiscountRequest(
            @Json(name = "checkoutDiscountId") val id: String,
            @Json(name = "discountId") val idDiscount: String?,
            @Json(name = "discountType") val discountType: DiscountTypeEnum,
            @Json(name = "name") val name: String?,
            @Json(name = "value") val value: Double,
            @Json(name = "isPercent") val percent: Boolean,
            @Json(name = "amount") val amount: Double,
            @Json(name = "couponCode") val couponCode: String?
        )
    }

    // Backs the root's nullable shippingInformation. The document type, number, business name,
    // department, province, district and reference are non-null. On read, a null or missing value
    // for any of them makes the adapter throw JsonDataException. address, latitude and longitude
    // default to null, and latitude and longitude go out as "lat" and "lng". cellphone is nullable
    // but has no default, so it must be passed.
    @JsonClass(generateAdapter = true)
    data class ShippingInformationRequest(
        @Json(
            name = "documentIdentityType"
        )
        val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(
            name = "documentNumber"
        )
        val documentIdentityNumber: String,
        @Json(
            name = "businessName"
        )
        val businessName: String,
        @Json(
            name = "address"
        )
        val address: String? = null,
        @Json(
            name = "lat"
        )
        val latitude: Double? = null,
        @Json(
            name = "lng"
        )
        val longitude: Double? = null,
        @Json(
            name = "cellphone"
        )
        val cellphone: String?,
        @Json(
            name = "department"
        )
        val department: String,
        @Json(
            name = "province"
        )
        val province: String,
        @Json(
            name = "district"
        )
        val district: String,
        @Json(
            name = "reference"
        )
        val reference: String
    )

    // One entry of the root's saleStates list. The state is an Int sent as "stateType", not an
    // enum like the root's state fields, so this class does no mapping to StateSaleEnum.
    // modifiedAt is a Long, not a Date. The user id and names are required, and note defaults to
    // null.
    @JsonClass(generateAdapter = true)
    data class StateSaleRequest(
        @Json(
            name = "stateType"
        )
        val idStateSale: Int,
        @Json(
            name = "modifiedAt"
        )
        val modifiedAt: Long,
        @Json(
            name = "userId"
        )
        val idUser: String,
        @Json(
            name = "userFirstname"
        )
        val userFirstName: String,
        @Json(
            name = "userLastname"
        )
        val userLastName: String,
        @Json(
            name = "note"
        )
        val note: String? = null
    )

    // Used by the root's cashier and seller and by AuthorizeActionRequest's requesting and
    // responding users. All three fields are required. StateSaleRequest does not use this type; it
    // repeats the same userId, userFirstname and userLastname keys as its own fields.
    @JsonClass(generateAdapter = true)
    data class UserRequest(
        @Json(
            name = "userId"
        )
        val id: String,
        @Json(
            name = "userFirstname"
        )
        val firstName: String,
        @Json(
            name = "userLastname"
        )
        val lastName: String
    )
}
