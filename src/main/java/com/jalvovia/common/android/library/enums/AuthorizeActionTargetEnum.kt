/*
 * Names what an authorized action applies to, keyed by a lowercase id.
 */
package com.jalvovia.common.android.library.enums

/** Sobre qué recae la acción autorizada:
 * [Root] el pedido entero
 * [Product]
 * [Course]
 */
enum class AuthorizeActionTargetEnum(
    val id: String,
) {
    Root(id = "root"),
    Product(id = "product"),
    Course(id = "course");

    /**
     * An unknown id with no default gives Root, the first entry.
     */
    companion object {
        /** Buscar:
         * [id]
         * [default] */
        fun find(id: String, default: AuthorizeActionTargetEnum? = null): AuthorizeActionTargetEnum =
            entries.firstOrNull { it.id == id }
                ?: default
                ?: Root
    }
}
