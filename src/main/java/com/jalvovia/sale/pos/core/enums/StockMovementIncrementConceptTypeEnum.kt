/*
 * Lists the reasons a stock increase can have, each with a numeric id and a label string resource.
 */
package com.jalvovia.sale.pos.core.enums

enum class StockMovementIncrementConceptTypeEnum(val id: Int, val baseName: Int) {
    PurchaseWithoutDocument(1, R.string.typestockmovementincrementconcept_purchasewithoutdocument),
    PurchaseWithTicket(2, R.string.typestockmovementincrementconcept_purchasewithticket),
    PurchaseWithInvoice(3, R.string.typestockmovementincrementconcept_purchasewithinvoice),
    ProductReturn(4, R.string.typestockmovementincrementconcept_productreturn),
    Gift(5, R.string.typestockmovementincrementconcept_gift),
    Supply(6, R.string.typestockmovementincrementconcept_supply),
    WarehouseMove(7, R.string.typestockmovementincrementconcept_warehousemove)
}
