package com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * FUNCIONALIDAD: ORDEN DE COMPRA
 */
@JsonClass(generateAdapter = true)
data class PurchaseOrderGetResponse(

    // Identificador
    @Json(name = "id") val id: String,

    // Número de orden de compra
    @Json(name = "sequence") val sequence: Int,

    // Fecha de emisión
    @Json(name = "issuedDate") val issueDate: Date,

    // Proveedor
    @Json(name = "supplier") val supplier: SupplierResponse,

    // Fecha de arribo
    @Json(name = "arrivalDate") val arrivalDate: Date,

    // Estatus
    @Json(name = "status") val purchaseOrderStatus: PurchaseOrderStatusEnum,

    // Divisa
    @Json(name = "currency") val currency: CurrencyEnum,

    // Forma de pago
    @Json(name = "wayToPay") val wayToPay: WayToPayEnum,

    // Centro de costo
    @Json(name = "costCenter") val costCenter: CostCenterResponse

)
