/*
 * Heat map measures keyed by string code.
 */
package com.jalvovia.common.android.library.enums

enum class HeatMapTypeEnum(
    val id: String,
) {
    SalesAmount("SALES_AMOUNT"),
    /**
     * The code is SALES, not SALES_COUNT, so lookups must use that string.
     */
    SalesCount("SALES"),
    Pax("PAX");

    companion object {
        fun find(id: String, hmte: HeatMapTypeEnum? = null) = entries.firstOrNull { it.id == id } ?: hmte ?: SalesAmount
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
