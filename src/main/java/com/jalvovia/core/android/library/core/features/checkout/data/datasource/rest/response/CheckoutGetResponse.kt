package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AppInfoResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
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
import com.jalvovia.common.android.library.enums.WarehouseOrderConceptTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Checkout received from the server.
 */
@JsonClass(generateAdapter = true)
data class CheckoutGetResponse(
    /**
     * Checkout id
     * */
    @Json(name = "id")
    val id: String,
    /**
     * Issue date of the checkout
     * */
    @Json(name = "issueDate")
    val issueDate: Date,
    /**
     * Order start time
     * */
    @Json(name = "orderStartTime")
    val orderStartDate: Date?,
    /**
     * Order end time
     * */
    @Json(name = "orderEndTime")
    val orderEndDate: Date?,
    /**
     * Establishment id
     * */
    @Json(name = "localId")
    val idEstablishment: String,
    /**
     * Establishment name
     * */
    @Json(name = "localName")
    val establishmentName: String,
    /**
     * Warehouse id object
     * */
    @Json(name = "warehouseId")
    val idWarehouseId: String?,
    /**
     * Warehouse name object
     * */
    @Json(name = "warehouseName")
    val warehouseName: String?,
    /**
     * Order number
     * */
    @Json(name = "orderNumber")
    val orderSequence: String,
    /**
     * Order serial number
     * */
    @Json(name = "orderSerial")
    val orderSerial: String,
    /**
     * Shipping type  enum
     * */
    @Json(name = "shippingType")
    val shippingType: ShippingTypeEnum,
    /**
     * Invoice type  enum
     * */
    @Json(name = "invoiceType")
    val typeInvoice: TypeInvoiceEnum,
    /**
     * Way to pay  enum
     * */
    @Json(name = "wayToPay")
    val wayToPay: WayToPayEnum,
    /**
     * Credit type  enum
     * Can be null
     * */
    @Json(name = "creditType")
    val creditType: CreditTypeEnum?,
    /**
     * Credit days
     * */
    @Json(name = "creditDays")
    val creditDays: Int,
    /**
     * Checkout from  enum
     * */
    @Json(name = "origin")
    val checkoutFrom: CheckoutFromEnum,
    /**
     * Channel  enum
     * */
    @Json(name = "channelId")
    val channel: ChannelEnum,
    /**
     * Currency  enum
     * */
    @Json(name = "currency")
    val currency: CurrencyEnum,
    /**
     * Info of cpe
     * */
    @Json(name = "cpes")
    val cpes: List<CpeResponse>,
    /**
     * Info of customer
     * Can be null
     * */
    @Json(name = "client")
    val customer: CustomerResponse?,
    /**
     * Info of billing information
     * Can be null
     * */
    @Json(name = "billingInformation")
    val billingInformation: BillingInformationResponse?,
    /**
     * Payment state enum
     * */
    @Json(name = "paymentState")
    val paymentState: PaymentStateEnum,
    /**
     * Checkout detail
     * */
    @Json(name = "detail")
    val products: List<CheckoutXProductResponse>,
    /**
     * Sale state enum
     * */
    @Json(name = "currentState")
    val stateSale: StateSaleEnum,
    /**
     * Sale state enum
     * Can be null
     * */
    @Json(name = "state")
    val saleState: SaleStateEnum?,
    /**
     * SubTotal of checkout
     * */
    @Json(name = "subTotal")
    val subTotal: Double,
    /**
     * Discount of checkout
     * */
    @Json(name = "discount")
    val discount: Double,
    /**
     * Total of checkout
     * */
    @Json(name = "total")
    val total: Double,
    /**
     * Taxed operations of checkout
     * */
    @Json(name = "taxedOperation")
    val taxedOperation: Double,
    /**
     * Exonerated operations of checkout
     * */
    @Json(name = "exoneratedOperation")
    val exoneratedOperation: Double,
    /**
     * Unaffected operations of checkout
     * */
    @Json(name = "inactiveOperations")
    val unaffectedOperations: Double,
    /**
     *  Free operations of checkout
     * */
    @Json(name = "freeOperations")
    val freeOperations: Double,
    /**
     * Main tax of the checkout
     * */
    @Json(name = "mainTax")
    val mainTax: Double,
    /**
     * Global discount value
     * */
    @Json(name = "globalDiscount")
    val globalDiscount: Double,
    /**
     * Global discount percent
     * */
    @Json(name = "globalDiscountPercent")
    val globalDiscountPercent: Double,
    /**
     * Global discount of the consumption surcharge
     * */
    @Json(name = "globalDiscountConsumptionSurcharge")
    var globalDiscountConsumptionSurcharge: Double,
    /**
     * Whether the checkout is canceled
     * */
    @Json(name = "isCanceled")
    val isVoid: Boolean,
    /**
     * Cashier employee in charge of the checkout
     * Can be null
     * */
    @Json(name = "cashier")
    val cashier: UserResponse?,
    /**
     * Seller employee in charge of the checkout
     * Can be null
     * */
    @Json(name = "seller")
    val seller: UserResponse?,
    /**
     * User who voided the checkout
     * Can be null
     * */
    @Json(name = "annulUser")
    val voidUser: UserResponse?,
    /**
     * Date to void checkout
     * Can be null
     * */
    @Json(name = "annulDate")
    val voidDate: Date?,
    /**
     * Extra notes for the checkout
     * Can be null
     * */
    @Json(name = "note")
    val note: String?,
    /**
     * Consumption surcharge of the checkout
     * Can be null
     * */
    @Json(name = "consumptionSurcharge")
    val consumptionSurcharge: ConsumptionSurchargeResponse?,
    /**
     * Will the checkout be send to external billing?
     * Can be null
     * */
    @Json(name = "applyExternalBilling")
    val applyExternalBilling: Boolean?,
    /**
     * Checkout tip
     * Can be null
     * */
    @Json(name = "tip")
    val tip: Double?,
    /**
     * Location of the checkout
     * Can be null
     * */
    @Json(name = "location")
    val location: LocationResponse?,
    /**
     * Total of pax of table(s)
     * */
    @Json(name = "pax")
    val pax: Int,
    /**
     * Total of men of table(s)
     * */
    @Json(name = "paxMen")
    val paxMen: Int?,
    /**
     * Total of women of table(s)
     * */
    @Json(name = "paxWomen")
    val paxWomen: Int?,
    /**
     * Total of child of table(s)
     * */
    @Json(name = "paxChild")
    val paxChild: Int?,
    /**
     * Total of other of table(s)
     * */
    @Json(name = "paxOther")
    val paxOther: Int?,
    /**
     * Device id
     * */
    @Json(name = "deviceId")
    val idDevice: String,
    /**
     * Device name
     * */
    @Json(name = "deviceName")
    val deviceName: String,
    /**
     * Attention area id
     * */
    @Json(name = "attentionAreaId")
    val idAttentionArea: String?,
    /**
     * Area attention name
     * */
    @Json(name = "attentionAreaName")
    val attentionAreaName: String?,
    /**
     * Dining table id
     * */
    @Json(name = "diningTableId")
    val idDiningTable: String?,
    /**
     * Dining area table name
     * */
    @Json(name = "diningTableName")
    val diningTableName: String?,
    /**
     * Payments of the checkout
     * */
    @Json(name = "payments")
    val payments: List<CheckoutXPaymentResponse>,
    /**
     * Checkout nps qualify
     * */
    @Json(name = "nps")
    val npsQualifies: List<CheckoutXNpsQualifyResponse>?,
    /**
     * Checkout warehouse order
     * */
    @Json(name = "warehouseOrders")
    val warehouseOrders: List<WarehouseOrderResponse>,
    /**
     * Nps qualify configuration
     * Can be null
     * */
    @Json(name = "npsConfiguration")
    val npsQualifyConfiguration: NpsQualifyConfigurationResponse?,
    /**
     * App info
     * Can be null
     * */
    @Json(name = "appInfo")
    val appInfo: AppInfoResponse?,
    @Json(name = "taxes")
    val taxes: List<TaxRequest>,
    /**
     * Authorize actions
     * */
    @Json(name = "authorizationActions")
    val authorizeActions: List<AuthorizeActionResponse>?
) {

    @JsonClass(generateAdapter = true)
    data class AuthorizeActionResponse (
        @Json(name = "id") val id: String,
        @Json(name = "state") val authorizeActionState: AuthorizeActionStateEnum,
        @Json(name = "actionType") val authorizeActionType: AuthorizeActionTypeEnum,
        @Json(name = "actionEntityTarget") val authorizeActionTarget: AuthorizeActionTargetEnum,
        @Json(name = "reason") val authorizeActionReason: AuthorizeActionReasonResponse?,
        @Json(name = "issueDate") val issueDate: Date,
        @Json(name = "requestingUser") val userRequest: UserResponse,
        @Json(name = "responseUser") val userResponse: UserResponse?,
        @Json(name = "entityIds") val ids: List<String>,
        @Json(name = "metadata") val metadata: String?,
        @Json(name = "createdAt") val createdAt: Date,
        @Json(name = "updatedAt") val updatedAt: Date,
    ) {
        @JsonClass(generateAdapter = true)
        data class AuthorizeActionReasonResponse (
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String?,
            @Json(name = "comment") val comment: String?,
        )

        @JsonClass(generateAdapter = true)
        data class UserResponse (
            @Json(name = "userId") val id: String,
            @Json(name = "userFirstname") val firstName: String,
            @Json(name = "userLastname") val lastName: String,
        )
    }

    /**
     * Only type, documentNumber and businessName are required.
     */
    @JsonClass(generateAdapter = true)
    data class BillingInformationResponse(
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber") val documentIdentityNumber: String,
        @Json(name = "businessName") val businessName: String,
        @Json(name = "fiscalAddress") val address: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "cellphone") val phoneNumber: String?
    )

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
    ) {
        @JsonClass(generateAdapter = true)
        data class TaxResponse(
            @Json(name = "id") val id: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "name") val name: String,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double
        )
    }

    /**
     * The JSON keys valuePrice and valueDiscount map to price and discount.
     */
    @JsonClass(generateAdapter = true)
    data class ConsumptionSurchargeResponse (
        @Json(name = "valuePrice") val price: Double,
        @Json(name = "valueDiscount") val discount: Double,
        @Json(name = "percent") val percent: Double
    )

    @JsonClass(generateAdapter = true)
    data class CpeResponse (
        @Json(name = "id") val id: String,
        @Json(name = "serial") val serial: String,
        @Json(name = "sequence") val sequence: String,
        @Json(name = "invoiceType") val typeInvoice: TypeInvoiceEnum,
        @Json(name = "billingStatus") val cpeStatus: CpeStatusEnum,
        @Json(name = "hasCreditNote") val hasCreditNote: Boolean?,
        @Json(name = "total") val total: Double,
    )

    /**
     * Only clientId is required. Every other field is nullable, so customers without documents or
     * contact data still parse.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerResponse (
        @Json(name = "clientId") val id: String,
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
        @Json(name = "documentNumber") val documentIdentityNumber: String?,
        @Json(name = "businessName") val businessName: String?,
        @Json(name = "commercialName") val commercialName: String?,
        @Json(name = "firstname") val firstName: String?,
        @Json(name = "lastname") val lastName: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "cellphone") val phoneNumber: String?,
    )

    /**
     * The JSON key "id" becomes idNpsQualify.
     */
    @JsonClass(generateAdapter = true)
    data class NpsQualifyConfigurationResponse(
        @Json(name = "id")
        val idNpsQualify: String,

        @Json(name = "ratingStyle")
        val npsRatingStyle: NpsRatingStyleEnum
    )

    /**
     * All fields are nullable, so a partial user object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class UserResponse(
        @Json(name = "id")
        val id: String?,

        @Json(name = "firstname")
        val firstName: String?,

        @Json(name = "lastname")
        val lastName: String?
    )

    /**
     * Every field is non-null, so a tax entry missing any key, or with an enum string that matches
     * no constant under Moshi's default enum handling, fails the whole checkout parse.
     */
    @JsonClass(generateAdapter = true)
    data class TaxRequest(
        @Json(name = "id")
        val id: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "isMain")
        val isMain: Boolean,

        @Json(name = "isPercent")
        val isPercent: Boolean,

        @Json(name = "value")
        val value: Double,

        @Json(name = "price")
        val price: Double,

        @Json(name = "discount")
        val discount: Double,

        @Json(name = "taxType")
        val taxCodeType: TaxCodeTypeEnum,

        @Json(name = "internationalCode")
        val taxInternationalCode: TaxInternationalCodeEnum
    )

    /**
     * JSON keys differ from property names here, e.g. "orderReason" maps to
     * warehouseOrderConceptType. createdAt and updatedAt need a Date adapter registered on the
     * Moshi instance, since Moshi has none built in.
     */
    @JsonClass(generateAdapter = true)
    data class WarehouseOrderResponse(
        @Json(name = "id")
        val id: String,

        @Json(name = "orderNumber")
        val orderNumber: String,

        @Json(name = "orderStatus")
        val warehouseOrderStatus: WarehouseOrderStatusEnum,

        @Json(name = "orderType")
        val warehouseOrderType: WarehouseOrderTypeEnum,

        @Json(name = "orderReason")
        val warehouseOrderConceptType: WarehouseOrderConceptTypeEnum,

        @Json(name = "createdAt")
        val createdAt: Date,

        @Json(name = "updatedAt")
        val updatedAt: Date
    )
}
