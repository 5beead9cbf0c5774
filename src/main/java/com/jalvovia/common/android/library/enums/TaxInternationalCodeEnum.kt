/*
 * Maps three-letter tax codes to enum constants, falling back first to a caller-supplied default
 * and then to ValueAddedTax when no constant's id matches.
 */
package com.jalvovia.common.android.library.enums

enum class TaxInternationalCodeEnum(val id: String) {
    ValueAddedTax(id = "VAT"),
    Tox(id = "TOX"),
    Excise(id = "EXC"),
    Free(id = "FRE"),
    Other(id = "OTH");

    companion object {
        fun find(
            id: String,
            tice: TaxInternationalCodeEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: tice ?: ValueAddedTax


        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
