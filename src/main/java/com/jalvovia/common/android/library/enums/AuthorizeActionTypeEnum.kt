/*
 * Names the actions that need authorization, each with an id and a string resource for display.
 * find always yields an entry.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/** Acción que requiere autorización:
 * [Discount]
 * [OnTheHouse]
 * [Annul]
 * [Cancel]
 */
enum class AuthorizeActionTypeEnum(
    val id: String,
    @param:StringRes val baseName: Int,
) {
    Discount(id = "discount", baseName = R.string.authorize_action_type_discount),
    /**
     * The id is snake case, so "on_the_house" finds this entry and "OnTheHouse" does not.
     */
    OnTheHouse(id = "on_the_house", baseName = R.string.authorize_action_type_on_the_house),
    Annul(id = "annul", baseName = R.string.authorize_action_type_annul),
    Cancel(id = "cancel", baseName = R.string.authorize_action_type_cancel);

    /**
     * Unknown ids fall back to default, then to Discount.
     */
    companion object {
        /** Buscar:
         * [id]
         * [default] */
        fun find(id: String, default: AuthorizeActionTypeEnum? = null): AuthorizeActionTypeEnum =
            entries.firstOrNull { it.id == id }
                ?: default
                ?: Discount
    }
}
