/*
 * Resolves a printer field type name by exact, case-sensitive match.
 */
package com.jalvovia.common.android.library.enums

enum class PrinterFieldTypeEnum(
    val id: String
) {
    Line("Line"),
    Column("Column"),
    BreakLine("BreakLine"),
    Divider("Divider"),
    CutPaper("CutPaper");

    companion object{
        /**
         * The last-resort fallback is BreakLine, not the first entry, so an unrecognized name such
         * as "Text" becomes a line break.
         */
        fun find(id: String, pfte: PrinterFieldTypeEnum? = null): PrinterFieldTypeEnum =
            entries.find { it.id == id } ?: pfte ?: BreakLine

        fun findOrNull(id: String?): PrinterFieldTypeEnum? =
            entries.find { it.id == id }
    }
}
