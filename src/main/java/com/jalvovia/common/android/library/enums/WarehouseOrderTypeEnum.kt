/*
 * Maps the string codes ENTRY and EGRESS to warehouse order types with label resource ids.
 */
package com.jalvovia.common.android.library.enums

enum class WarehouseOrderTypeEnum(val id: String, val baseName: Int) {
    Entry(
        id = "ENTRY",
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_type_entry
    ),
    Egress(
        id = "EGRESS",
        baseName = com.jalvovia.common.android.library.R.string.warehouse_order_type_egress
    );

    companion object {
        /**
         * Matching is case-sensitive, so "entry" falls back to wote and then to Egress.
         */
        fun find(
            id: String,
            wote: WarehouseOrderTypeEnum? = null
        ) = WarehouseOrderTypeEnum.entries.firstOrNull { it.id == id } ?: wote ?: Egress

        /**
         * Accepts null, which matches no entry.
         */
        fun findOrNull(id: String?) = WarehouseOrderTypeEnum.entries.firstOrNull { it.id == id }
    }
}
