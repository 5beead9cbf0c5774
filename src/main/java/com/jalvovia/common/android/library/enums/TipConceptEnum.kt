/*
 * Resolves tip concept ids to constants: find never returns null and defaults to FromSale, while
 * findOrNull returns null for a null or unknown id.
 */
package com.jalvovia.common.android.library.enums

enum class TipConceptEnum(val id: String) {
    ManualRegister(id = "MANUAL_REGISTER"),
    FromSale(id = "FROM_SALE"),
    Return(id = "RETURN");

    companion object {
        fun find(
            id: String,
            tce: TipConceptEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: tce ?: FromSale


        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
