/*
 * Keypad kinds keyed by integer ids 1 to 4.
 */
package com.jalvovia.common.android.library.enums

enum class KeypadTypeEnum(val id: Int) {
    Group(1),
    Product(2),
    AddProduct(3),
    NewGroup(4);

    companion object {
        /**
         * Falls back to kte, then Product, not the first entry.
         */
        fun find(id: Int, kte: KeypadTypeEnum? = null) = entries.firstOrNull { it.id == id } ?: kte ?: Product
        fun findOrNull(id: Int?) = entries.firstOrNull { it.id == id }
    }
}
