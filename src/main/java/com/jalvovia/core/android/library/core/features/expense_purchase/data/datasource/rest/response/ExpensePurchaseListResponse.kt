package com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One expense or purchase of the list. typeInvoice is the only field that may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class ExpensePurchaseListResponse(
    @Json(name = "id") val id: String,
    @Json(name = "issuedDate") val issueDate: Date,
    @Json(name = "supplier") val supplier: SupplierResponse,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "invoiceType") val typeInvoice: TypeInvoiceEnum?,
    @Json(name = "paymentState") val paymentState: PaymentStateEnum,
    @Json(name = "wayToPay") val wayToPay: WayToPayEnum,
    @Json(name = "dueDate") val dueDate: Date,
    @Json(name = "isAnnulled") val annulled: Boolean,
    @Json(name = "amount") val total: Double,
    @Json(name = "costCenter") val costCenter: CostCenterResponse
)
