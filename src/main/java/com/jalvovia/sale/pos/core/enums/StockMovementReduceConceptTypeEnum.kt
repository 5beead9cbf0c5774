/*
 * Lists the reasons stock can decrease, each with a numeric id and a label string resource.
 */
package com.jalvovia.sale.pos.core.enums

enum class StockMovementReduceConceptTypeEnum(val id: Int, val baseName: Int) {
    Sell(1, R.string.typestockmovementreduceconcept_sell),
    Stole(2, R.string.typestockmovementreduceconcept_stole),
    ProductFailed(3, R.string.typestockmovementreduceconcept_productfailed),
    ProductExpired(4, R.string.typestockmovementreduceconcept_productexpired),
    Gift(5, R.string.typestockmovementreduceconcept_gift),
    /**
     * The ids skip 6, so WarehouseMove has id 7 but ordinal 5, and lookups must go by id rather
     * than position.
     */
    WarehouseMove(7, R.string.typestockmovementreduceconcept_warehousemove)
}
