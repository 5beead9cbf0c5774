package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    // Sent under "attentionArea", which may be null as a whole, but when present both id and name
    // are required.
    @JsonClass(generateAdapter = true)
    data class AttentionAreaRequest(
        @Json(name = "attentionAreaId")         val id: String,
        @Json(name = "attentionAreaName")       val name: String,
    )
}
