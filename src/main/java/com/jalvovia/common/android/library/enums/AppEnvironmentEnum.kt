/*
 * Lists the app environments, keyed by a lowercase id. find always yields an entry, while
 * findOrNull returns null for a null or unknown id.
 */
package com.jalvovia.common.android.library.enums

/** Entorno de la app:
 * [Dev]
 * [Qa]
 * [Staging]
 * [Production]
 */
enum class AppEnvironmentEnum(
    val id: String,
) {
    Dev(id = "dev"),
    Qa(id = "qa"),
    Staging(id = "staging"),
    Production(id = "production");

    /**
     * find tries the id, then default, then Production, so find("x") gives Production.
     */
    companion object {
        /** Buscar:
         * [id]
         * [default] */
        fun find(id: String, default: AppEnvironmentEnum? = null): AppEnvironmentEnum =
            entries.firstOrNull { it.id == id }
                ?: default
                ?: Production

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: String?): AppEnvironmentEnum? =
            entries.firstOrNull { it.id == id }
    }
}
