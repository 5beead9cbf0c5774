/*
 * Maps fixed 32-character hex app id strings to app constants, each with a display-name string
 * resource. The companion resolves an id by exact, case-sensitive comparison against entries in
 * declaration order.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/** App:
 *  [PointOfSale]
 *  [AriDisplaySystem]
 *  [SelfServiceSingle]
 */
enum class AppEnum(
    val id: String,
    @param:StringRes val baseName: Int = 0,
) {
    /** Id:
     * *"ebb6ac966ade11ea98e20ee7c6890289"* */
    PointOfSale(
        id = "ebb6ac966ade11ea98e20ee7c6890289",
        baseName = R.string.app_point_of_sale,
    ),

    /** Id:
     * *"8dfa19e822e44dd9a7e531b26f5dd714"* */
    AriDisplaySystem(
        id = "8dfa19e822e44dd9a7e531b26f5dd714",
        baseName = R.string.app_ari_display_system,
    ),

    /** Id:
     * *"5db4e3d662cf4dbf84b4a77ea9339d6f"* */
    SelfServiceSingle(
        id = "5db4e3d662cf4dbf84b4a77ea9339d6f",
        baseName = R.string.app_self_service_single,
    ),
    /**
     * Ends the entry list after the trailing comma so the companion object can follow.
     */
    ;

    /**
     * An id differing only in letter case matches nothing, so find returns ae or else PointOfSale;
     * findOrNull(null) returns null because no entry id is null.
     */
    companion object {
        /** Buscar:
         * [id]
         * [ae] */
        fun find(id: String, ae: AppEnum? = null): AppEnum =
            AppEnum.entries.firstOrNull { it.id == id }
                ?: ae
                ?: PointOfSale

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: String?): AppEnum? =
            AppEnum.entries.firstOrNull { it.id == id }
    }
}
