/*
 * Maps uppercase shape codes to shapes; matching is case-sensitive, so find("square") returns
 * Square only through the fallback.
 */
package com.jalvovia.common.android.library.enums

enum class ShapeEnum(val id: String) {
    Square("SQUARE"),
    Rectangle("RECTANGLE"),
    Circle("CIRCLE");

    companion object {
        fun find(id: String, defaultValue: ShapeEnum? = null): ShapeEnum =
            entries.firstOrNull { it.id == id } ?: (defaultValue ?: ShapeEnum.Square)

        fun findOrNull(id: String?): ShapeEnum? =
            entries.firstOrNull { it.id == id }
    }
}
