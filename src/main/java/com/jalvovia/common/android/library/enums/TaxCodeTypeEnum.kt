/*
 * Maps numeric tax code strings to entries by exact text, so "1000" gives Igv. "01000" or " 1000"
 * misses, and find then falls back to the caller's default and then to Igv.
 */
package com.jalvovia.common.android.library.enums

enum class TaxCodeTypeEnum(
    val id: String,
) {
    Igv("1000"),
    Ivap("1016"),
    Isc("2000"),
    Ir("3000"),
    Icbper("7152"),

    Exp("9995"),
    Gra("9996"),
    Exo("9997"),
    Ina("9998"),

    Others("9999");

    companion object {
        fun find(id: String, tcte: TaxCodeTypeEnum? = null): TaxCodeTypeEnum {
            return entries.find { it.id == id } ?: tcte ?: Igv
        }

        fun findOrNull(id: String?): TaxCodeTypeEnum? {
            return entries.find { it.id == id }
        }
    }
}
