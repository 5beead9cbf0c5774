/*
 * Maps printer type ids, 1 for Ticket and 2 for Label. find returns the supplied default, or
 * Ticket, for any other id.
 */
package com.jalvovia.common.android.library.enums

enum class PrinterTypeEnum(
    val id: Int
) {
    Ticket(1),
    Label(2);

    companion object {
        fun find(
            id: Int,
            pte: PrinterTypeEnum? = null,
        ): PrinterTypeEnum =
            entries.find { it.id == id } ?: pte ?: Ticket

        fun findOrNull(
            id: Int?,
        ): PrinterTypeEnum? =
            entries.find { it.id == id }
    }
}
