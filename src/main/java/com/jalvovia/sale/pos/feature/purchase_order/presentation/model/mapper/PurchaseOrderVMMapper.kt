/*
 * Turns a purchase order entity into the view model used by the purchase order screens. Most
 * fields are copied as they are, while the sequence is left-padded with '0' to Int.eight
 * characters through the padStart extension. mapOrEmpty hands non-null input to map and otherwise
 * returns a default-built PurchaseOrdersVM.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.padStart
import com.jalvovia.core.android.library.core_model.purchase_order.PurchaseOrderEntity
import com.jalvovia.sale.pos.feature.purchase_order.presentation.model.PurchaseOrdersVM

class PurchaseOrderVMMapper :
    Mapper<PurchaseOrderEntity, PurchaseOrdersVM> {
    override fun map(origin: PurchaseOrderEntity): PurchaseOrdersVM {
        return PurchaseOrdersVM(
            id = origin.id,
            sequence = origin.sequence.padStart(Int.eight, '0'),
            issueDate = origin.issueDate,
            arrivalDate = origin.arrivalDate,
            status = origin.purchaseOrderStatus,
            currency = origin.currency,
            total = origin.total
        )
    }

    override fun mapOrEmpty(origin: PurchaseOrderEntity?): PurchaseOrdersVM {
        // A null origin skips map entirely, so callers get the default view model rather than
        // null.
        return origin?.let { map(it) } ?: PurchaseOrdersVM()
    }
}
