/*
 * Lists the update channels, keyed by a lowercase id. find never returns null.
 */
package com.jalvovia.common.android.library.enums

/** Canal de actualización de la app:
 * [Stable]
 * [Canary]
 * [Nightly]
 */
enum class AppUpdateChannelEnum(
    val id: String,
) {
    Stable(id = "stable"),
    Canary(id = "canary"),
    Nightly(id = "nightly");

    /**
     * An unknown id gives default if one is passed, else Stable, so find("beta") with no default
     * gives Stable.
     */
    companion object {
        /** Buscar:
         * [id]
         * [default] */
        fun find(id: String, default: AppUpdateChannelEnum? = null): AppUpdateChannelEnum =
            entries.firstOrNull { it.id == id }
                ?: default
                ?: Stable
    }
}
