package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AppInfoResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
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
)
