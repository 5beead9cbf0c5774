/*
 * Resolves a print field size name by exact match. find falls back to the supplied default and
 * then Normal, while findOrNull returns null.
 */
package com.jalvovia.common.android.library.enums

enum class PrinterFieldSizeEnum(
    val id: String
) {
    Normal("Normal"),
    Double("Double");

    companion object{
        fun find(id: String, pfse: PrinterFieldSizeEnum? = null): PrinterFieldSizeEnum =
            entries.find { it.id == id } ?: pfse ?: Normal

        fun findOrNull(id: String?): PrinterFieldSizeEnum? =
            entries.find { it.id == id }
    }
}
