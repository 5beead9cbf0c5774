/*
 * Maps the string codes "SOLD" and "ANULLED" to sale states; find never returns null, while
 * findOrNull reports unknown codes as null.
 */
package com.jalvovia.common.android.library.enums

enum class ProductSaleStateEnum(val id: String) {
    Sold("SOLD"),
    Void("ANULLED");

    companion object {
        fun find(id: String, default: ProductSaleStateEnum? = null): ProductSaleStateEnum =
            values().find { it.id == id }
                ?: default ?: Sold

        fun findOrNull(id: String?): ProductSaleStateEnum? =
            values().find { it.id == id }
    }
}
