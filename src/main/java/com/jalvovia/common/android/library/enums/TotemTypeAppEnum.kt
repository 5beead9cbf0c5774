/*
 * Maps integer app ids to constants, with 0 meaning None; find returns None when an id matches
 * nothing and no fallback is given.
 */
package com.jalvovia.common.android.library.enums

enum class TotemTypeAppEnum(val id: Int) {
    None(id = 0),
    SweetLucuma(id = 1),
    GoodMarket(id = 2),
    Flow(id = 3);

    companion object {
        fun find(
            id: Int,
            ttae: TotemTypeAppEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: ttae ?: None


        fun findOrNull(id: Int?) = entries.firstOrNull { it.id == id }
    }
}
