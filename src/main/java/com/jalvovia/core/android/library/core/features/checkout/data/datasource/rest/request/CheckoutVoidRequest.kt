/*
 * Request body for voiding a sale. Its JSON keys differ from the Kotlin names, for example
 * "productsToRestore" for productsToRestock and "localId" for idEstablishment.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only saleVoidReason has a default, so it alone may be omitted from JSON; idWarehouse is nullable
 * but has no default.
 */
@JsonClass(generateAdapter = true)
data class CheckoutVoidRequest(

    @Json(name = "productsToRestore")
    val productsToRestock: List<ProductToRestockRequest>,

    @Json(name = "reason")
    val saleVoidReason: String? = null,

    @Json(name = "reasonType")
    val saleVoidReasonType: SaleVoidReasonTypeEnum,

    @Json(name = "localId")
    val idEstablishment: String,

    @Json(name = "warehouseId")
    val idWarehouse: String?
) {

    /**
     * One restock line: a product id and a Double quantity, so fractional amounts are allowed.
     */
    @JsonClass(generateAdapter = true)
    data class ProductToRestockRequest(
        @Json(name = "id")
        val id: String,
        @Json(name = "quantity")
        val quantity: Double
    )
}
