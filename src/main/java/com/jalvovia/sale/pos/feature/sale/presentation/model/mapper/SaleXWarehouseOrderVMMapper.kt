/*
 * Converts a warehouse order entity into its view model for a sale. The order number is
 * zero-padded, and the creation and update timestamps are formatted as day/month/year with 24-hour
 * time; null input goes through mapOrEmpty to a default view model.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXWarehouseOrderEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXWarehouseOrderVM

class SaleXWarehouseOrderVMMapper : Mapper<CheckoutXWarehouseOrderEntity, SaleXWarehouseOrderVM> {

    /**
     * padStart fills with '0' on the left up to Int.eight characters; an order number already that
     * long or longer passes through unchanged.
     */
    override fun map(origin: CheckoutXWarehouseOrderEntity): SaleXWarehouseOrderVM =
        SaleXWarehouseOrderVM(
            id = origin.id,
            orderNumber = origin.orderNumber.padStart(Int.eight, '0'),
            warehouseOrderStatus = origin.warehouseOrderStatus,
            warehouseOrderType = origin.warehouseOrderType,
            warehouseOrderConceptType = origin.warehouseOrderConceptType,
            createdAt = origin.createdAt.toStringDateInFormat("dd/MM/yyyy HH:mm:ss"),
            updatedAt = origin.updatedAt.toStringDateInFormat("dd/MM/yyyy HH:mm:ss")
        )

    override fun mapOrEmpty(origin: CheckoutXWarehouseOrderEntity?): SaleXWarehouseOrderVM =
        if (origin.isNull()) {
            SaleXWarehouseOrderVM()
        } else {
            map(origin)
        }
}
