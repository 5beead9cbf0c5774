/*
 * Turns stored printer DPI ids 1 to 4 into entries. An unknown id resolves to the given default,
 * or else None.
 */
package com.jalvovia.common.android.library.enums

enum class PrinterDpiEnum(
    val id: Int
) {
    None(1),
    Dpi203(2),
    Dpi300(3),
    Dpi600(4);

    companion object{
        fun find(id: Int, pde: PrinterDpiEnum? = null): PrinterDpiEnum =
            entries.find { it.id == id } ?: pde ?: None

        fun findOrNull(id: Int?): PrinterDpiEnum? =
            entries.find { it.id == id }
    }
}
