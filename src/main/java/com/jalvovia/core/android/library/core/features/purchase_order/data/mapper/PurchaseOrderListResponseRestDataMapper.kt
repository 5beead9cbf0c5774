/*
 * Turns a decoded purchase-order list item into the domain PurchaseOrderEntity, copying scalar
 * fields unchanged and converting the nested supplier through the supplier mapper.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response.PurchaseOrderListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.mapper.SupplierResponseRestDataMapper
import com.jalvovia.core.android.library.core_model.purchase_order.PurchaseOrderEntity

class PurchaseOrderListResponseRestDataMapper : Mapper<PurchaseOrderListResponse,
        PurchaseOrderEntity> {

    private val supplierResponseRestDataMapper = SupplierResponseRestDataMapper()

    override fun map(origin: PurchaseOrderListResponse) = PurchaseOrderEntity(
        id = origin.id,
        sequence = origin.sequence,
        issueDate = origin.issueDate,
        arrivalDate = origin.arrivalDate,
        wayToPay = origin.wayToPay,
        purchaseOrderStatus = origin.purchaseOrderStatus,
        currency = origin.currency,
        supplier = supplierResponseRestDataMapper.map(origin.supplier),
        total = origin.total)

    /**
     * A null input yields a default-constructed PurchaseOrderEntity instead of failing, while
     * non-null input goes through map so the supplier is converted the same way.
     */
    override fun mapOrEmpty(origin: PurchaseOrderListResponse?) = if (origin.isNull()) PurchaseOrderEntity()
        else map(origin)
}
