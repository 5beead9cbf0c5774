/*
 * Maps the two recipe item codes to constants with a display string resource id.
 */
package com.jalvovia.common.android.library.enums

enum class RecipeItemTypeEnum(val id: String, val baseName: Int) {
    Ingredient("INGREDIENT", R.string.recipe_item_type_ingredient),
    ProductWithRecipeBase("PRODUCT_WITH_RECIPE_BASE", R.string.recipe_item_type_product_with_recipe_base);

    companion object {
        /**
         * The lookup scans values() in declaration order; an unmatched code with no default
         * becomes Ingredient.
         */
        fun find(id: String, default: RecipeItemTypeEnum? = null): RecipeItemTypeEnum =
            values().find { it.id == id }
                ?: default ?: Ingredient

        fun findOrNull(id: String?): RecipeItemTypeEnum? =
            values().find { it.id == id }
    }
}
