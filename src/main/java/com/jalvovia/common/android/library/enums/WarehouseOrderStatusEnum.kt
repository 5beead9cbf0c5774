/*
 * Maps numeric ids to warehouse order statuses, each carrying its label's string resource id. find
 * falls back to the given default and then to InProgress, not to Draft or New, while findOrNull
 * returns null instead.
 */
package com.jalvovia.common.android.library.enums

enum class WarehouseOrderStatusEnum(val id: Int, val baseName: Int) {
    Draft(id = 1, baseName = com.jalvovia.common.android.library.R.string.warehouse_order_status_draft),
    InProgress(
        id = 2,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_status_in_progress
    ),
    Processed(
        id = 3,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_status_processed
    ),
    Canceled(
        id = 4,
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_status_canceled
    ),
    /**
     * Lookups match on id, not ordinal, so New keeps id 5 wherever it is declared.
     */
    New(id = 5, baseName = com.jalvovia.common.android.library.R.string.warehouse_order_status_new),

    ;

    companion object {
        fun find(
            id: Int,
            wose: WarehouseOrderStatusEnum? = null
        ) = WarehouseOrderStatusEnum.entries.firstOrNull { it.id == id } ?: wose ?: InProgress

        fun findOrNull(id: Int?) = id?.let { nid ->
            WarehouseOrderStatusEnum.entries.firstOrNull { it.id == nid }
        }
    }
}
