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

// Checkout as returned by the REST API, each field mapped to its JSON name.
@JsonClass(generateAdapter = true)
data class CheckoutGetResponse(
    @Json(name = "id") val id: String,
    @Json(name = "issueDate") val issueDate: Date,
    @Json(name = "orderStartTime") val orderStartDate: Date?,
    @Json(name = "orderEndTime") val orderEndDate: Date?,
    @Json(name = "localId") val idEstablishment: String,
    @Json(name = "localName") val establishmentName: String,
    @Json(name = "warehouseId") val idWarehouseId: String?,
    @Json(name = "warehouseName") val warehouseName: String?,
    @Json(name = "orderNumber") val orderSequence: String,
    @Json(name = "orderSerial") val orderSerial: String,
    @Json(name = "shippingType") val shippingType: ShippingTypeEnum,
    @Json(name = "invoiceType") val typeInvoice: TypeInvoiceEnum,
    @Json(name = "wayToPay") val wayToPay: WayToPayEnum,
    @Json(name = "creditType") val creditType: CreditTypeEnum?,
    @Json(name = "creditDays") val creditDays: Int,
    @Json(name = "origin") val checkoutFrom: CheckoutFromEnum,
    @Json(name = "channelId") val channel: ChannelEnum,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "cpes") val cpes: List<CpeResponse>,

    @Json(name = "client") val customer: CustomerResponse?,
    @Json(name = "billingInformation") val billingInformation: BillingInformationResponse?,

    @Json(name = "paymentState") val paymentState: PaymentStateEnum,
    @Json(name = "detail") val products: List<CheckoutXProductResponse>,
    @Json(name = "currentState") val stateSale: StateSaleEnum,
    @Json(name = "state") val saleState: SaleStateEnum?,

    @Json(name = "subTotal") val subTotal: Double,
    @Json(name = "discount") val discount: Double,
    @Json(name = "total") val total: Double,
    @Json(name = "taxedOperation") val taxedOperation: Double,
    @Json(name = "exoneratedOperation") val exoneratedOperation: Double,
    @Json(name = "inactiveOperations") val unaffectedOperations: Double,
    @Json(name = "freeOperations") val freeOperations: Double,
    @Json(name = "mainTax") val mainTax: Double,
    @Json(name = "globalDiscount") val globalDiscount: Double,
    @Json(name = "globalDiscountPercent") val globalDiscountPercent: Double,
    @Json(name = "globalDiscountConsumptionSurcharge") var globalDiscountConsumptionSurcharge: Double,
    @Json(name = "isCanceled") val isVoid: Boolean,
    @Json(name = "cashier") val cashier: UserResponse?,
    @Json(name = "seller") val seller: UserResponse?,
    @Json(name = "annulUser") val voidUser: UserResponse?,
    @Json(name = "annulDate") val voidDate: Date?,
    @Json(name = "note") val note: String?,
    @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeResponse?,
    @Json(name = "applyExternalBilling") val applyExternalBilling: Boolean?,
    @Json(name = "tip") val tip: Double?,
    @Json(name = "location") val location: LocationResponse?,
    @Json(name = "pax") val pax: Int,
    @Json(name = "paxMen") val paxMen: Int?,
    @Json(name = "paxWomen") val paxWomen: Int?,
    @Json(name = "paxChild") val paxChild: Int?,
    @Json(name = "paxOther") val paxOther: Int?,
    @Json(name = "deviceId") val idDevice: String,
    @Json(name = "deviceName") val deviceName: String,
    @Json(name = "attentionAreaId") val idAttentionArea: String?,
    @Json(name = "attentionAreaName") val attentionAreaName: String?,
    @Json(name = "diningTableId") val idDiningTable: String?,
    @Json(name = "diningTableName") val diningTableName: String?,
    @Json(name = "payments") val payments: List<CheckoutXPaymentResponse>,
    @Json(name = "nps") val npsQualifies: List<CheckoutXNpsQualifyResponse>?,
    @Json(name = "warehouseOrders") val warehouseOrders: List<WarehouseOrderResponse>,
    @Json(name = "npsConfiguration") val npsQualifyConfiguration: NpsQualifyConfigurationResponse?,
    @Json(name = "appInfo") val appInfo: AppInfoResponse?,
    @Json(name = "taxes") val taxes: List<TaxRequest>,
    @Json(name = "authorizationActions") val authorizeActions: List<AuthorizeActionResponse>?,
)
