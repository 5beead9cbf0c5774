/*
 * Pairs each warehouse order concept with a numeric id and the string resource id of its label,
 * and resolves ids back to entries. find never returns null: it falls back to the caller's default
 * and then to Sale. findOrNull returns null for a null or unknown id.
 */
package com.jalvovia.common.android.library.enums

enum class WarehouseOrderConceptTypeEnum(
    val id: Int,
    val baseName: Int
) {
    ProductPurchase(
        id = 1,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_product_purchase
    ),
    IncomeWithoutVoucher(
        id = 2,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_income_without_voucher
    ),
    Gift(
        id = 3,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_gift
    ),
    Refund(
        id = 4,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_refund
    ),
    WarehouseTransfer(
        id = 5,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_warehouse_transfer
    ),
    Waste(
        id = 6,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_waste
    ),
    LossOrTheft(
        id = 7,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_loss_or_theft
    ),
    Sale(
        id = 8,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_concet_type_sale
    );

    companion object {
        /**
         * For example, find(9) gives Sale and find(9, Gift) gives Gift, but find(3, Waste) gives
         * Gift because a match beats the default.
         */
        fun find(
            id: Int,
            wocte: WarehouseOrderConceptTypeEnum? = null
        ) = WarehouseOrderConceptTypeEnum.entries.firstOrNull { it.id == id } ?: wocte ?: Sale

        /**
         * A null id short-circuits through the safe call before any search.
         */
        fun findOrNull(id: Int?) = id?.let { nid ->
            WarehouseOrderConceptTypeEnum.entries.firstOrNull { it.id == nid }
        }
    }
}
