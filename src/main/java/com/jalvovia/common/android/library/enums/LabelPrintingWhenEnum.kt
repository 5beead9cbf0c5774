/*
 * Chooses when labels print, either all at order creation or each when its product is done, keyed
 * by integer id.
 */
package com.jalvovia.common.android.library.enums

enum class LabelPrintingWhenEnum(val id: Int) {
    PrintAllLabelsAtCreateOrder(1),
    PrintLabelWhenProductIsDone(2);

    companion object {
        fun find(id: Int, lpwe: LabelPrintingWhenEnum? = null) = entries.firstOrNull { it.id == id } ?: lpwe ?: PrintAllLabelsAtCreateOrder
        fun findOrNull(id: Int?) = entries.firstOrNull { it.id == id }
    }
}
