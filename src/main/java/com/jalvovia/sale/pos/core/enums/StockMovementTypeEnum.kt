/*
 * Names the two stock movement directions, each tagged with a one-letter code.
 */
package com.jalvovia.sale.pos.core.enums

enum class StockMovementTypeEnum(id: String) {
    In("E"),
    Out("S")
}
