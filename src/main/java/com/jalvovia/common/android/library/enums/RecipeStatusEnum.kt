/*
 * Maps recipe status codes to constants carrying a string resource id for display.
 */
package com.jalvovia.common.android.library.enums

enum class RecipeStatusEnum(val id: String, val baseName: Int) {
    Draft("DRAFT", R.string.recipe_status_draft),
    Active("ACTIVE", R.string.recipe_status_active),
    Inactive("INACTIVE", R.string.recipe_status_inactive),
    Annulled("ANNULLED", R.string.recipe_status_annulled);

    companion object {
        /**
         * The fallback is Active, not the first constant Draft, so find("X") returns Active when
         * no default is passed.
         */
        fun find(id: String, default: RecipeStatusEnum? = null): RecipeStatusEnum =
            values().find { it.id == id }
                ?: default ?: Active

        fun findOrNull(id: String?): RecipeStatusEnum? =
            values().find { it.id == id }
    }
}
