/*
 * Maps recipe type codes to constants; the code for RecipeFinal is "NORMAL", not a string built
 * from its name.
 */
package com.jalvovia.common.android.library.enums

enum class RecipeTypeEnum(val id: String, val baseName: Int) {
    None("NONE", R.string.recipe_type_none),
    RecipeFinal("NORMAL", R.string.recipe_type_final),
    RecipeBase("BASE", R.string.recipe_type_base);

    companion object {
        /**
         * find("FINAL") therefore finds no match and returns the default or None.
         */
        fun find(id: String, default: RecipeTypeEnum? = null): RecipeTypeEnum =
            values().find { it.id == id }
                ?: default ?: None

        fun findOrNull(id: String?): RecipeTypeEnum? =
            values().find { it.id == id }
    }
}
