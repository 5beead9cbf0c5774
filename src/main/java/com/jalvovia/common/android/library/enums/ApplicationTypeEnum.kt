/*
 * Declares an id-keyed enum whose companion scans its entries for an id.
 */
package com.jalvovia.common.android.library.enums

/**
 * Tipo de aplicación, leído y escrito por su id. No code names a value yet, so every id finds
 * none and find gives null.
 */
enum class ApplicationTypeEnum(
    val id: String,
) {
    /**
     * The lone semicolon closes the empty entry list so that a body can follow.
     */
    ;

    companion object {
        /** Buscar o *null*:
         * [id] */
        fun find(id: String): ApplicationTypeEnum? =
            entries.firstOrNull { it.id == id }
    }
}
