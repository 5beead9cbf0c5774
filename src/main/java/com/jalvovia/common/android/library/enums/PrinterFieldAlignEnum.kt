/*
 * Converts alignment text to an entry by exact, case-sensitive match, so "left" misses and find
 * returns the default or Left.
 */
package com.jalvovia.common.android.library.enums

enum class PrinterFieldAlignEnum(
    val id: String
) {
    Left("Left"),
    Center("Center"),
    Right("Right");

    companion object{
        fun find(id: String, pfae: PrinterFieldAlignEnum? = null): PrinterFieldAlignEnum =
            entries.find { it.id == id } ?: pfae ?: Left

        fun findOrNull(id: String?): PrinterFieldAlignEnum? =
            entries.find { it.id == id }
    }
}
