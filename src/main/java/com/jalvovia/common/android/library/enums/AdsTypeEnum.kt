/*
 * Maps string ad-type ids to constants carrying a display-name string resource, with companion
 * lookups that compare ids exactly.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/** Tipo:
 *  [Operator]
 *  [Supervisor]
 */
enum class AdsTypeEnum(
    val id: String,
    @param:StringRes val baseName: Int = 0,
) {
    /** Id:
     * *"OPERATOR"* */
    Operator(id = "OPERATOR", baseName = R.string.ads_type_operator),

    /** Id:
     * *"SUPERVISOR"* */
    Supervisor(id = "SUPERVISOR", baseName = R.string.ads_type_supervisor),
    /**
     * Ends the entry list after the trailing comma; the companion object cannot follow without it.
     */
    ;

    /**
     * find("operator") gives Operator only through the default, because matching is
     * case-sensitive; find("X", Supervisor) gives Supervisor.
     */
    companion object {
        /** Buscar:
         * [id]
         * [ate] */
        fun find(id: String, ate: AdsTypeEnum? = null): AdsTypeEnum =
            AdsTypeEnum.entries.firstOrNull { it.id == id }
                ?: ate
                ?: Operator

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: String?): AdsTypeEnum? =
            AdsTypeEnum.entries.firstOrNull { it.id == id }
    }
}
