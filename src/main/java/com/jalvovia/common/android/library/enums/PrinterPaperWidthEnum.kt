/*
 * Maps stored paper width ids to ticket and label sizes. Unknown ids give the supplied default or
 * Ticket80mm, and findOrNull gives null.
 */
package com.jalvovia.common.android.library.enums

enum class PrinterPaperWidthEnum(
    val id: Int
) {
    Ticket80mm(1),
    Ticket58mm(2),
    Label50mmX25mm(3);

    companion object{
        fun find(id: Int, ppwe: PrinterPaperWidthEnum? = null): PrinterPaperWidthEnum =
            entries.find { it.id == id } ?: ppwe ?: Ticket80mm

        fun findOrNull(id: Int?): PrinterPaperWidthEnum? =
            entries.find { it.id == id }
    }
}
