package com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The response contains detailed information for a Purchase Order.
 *
 * @property id The id of the purchase order
 * @property sequence The sequence of the purchase order
 * @property issueDate The issue date of the purchase order
 * @property supplier The supplier of the purchase order
 * @property arrivalDate The arrival date of the purchase order
 * @property purchaseOrderStatus The status of the purchase order
 * @property currency The currency of the purchase order
 * @property total The total of the purchase order
 * @property wayToPay The way to pay
 */
@JsonClass(generateAdapter = true)
data class PurchaseOrderListResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "sequence")
    val sequence: Int,
    @Json(name = "issuedDate")
    val issueDate: Date,
    @Json(name = "supplier")
    val supplier: SupplierResponse,
    @Json(name = "arrivalDate")
    val arrivalDate: Date,
    @Json(name = "status")
    val purchaseOrderStatus: PurchaseOrderStatusEnum,
    @Json(name = "currency")
    val currency: CurrencyEnum,
    @Json(name = "amount")
    val total: Double,
    @Json(name = "wayToPay")
    val wayToPay: WayToPayEnum
)
