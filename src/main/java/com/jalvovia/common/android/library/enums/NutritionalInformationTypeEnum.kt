/*
 * Maps nutrient id strings to enum entries, each paired with a string resource for its display
 * name. The companion turns stored ids back into entries, either with a fallback or by returning
 * null.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * Lookups compare the id field exactly and case-sensitively, never the entry name.
 */
@Keep
enum class NutritionalInformationTypeEnum(
    val id: String,
    @StringRes val baseName: Int,
) {
    Calories(
        id = "CALORIES",
        baseName = R.string.nutritional_information_type_calories,
    ),
    Fats(
        id = "FATS",
        baseName = R.string.nutritional_information_type_fats,
    ),
    SaturatedFats(
        id = "SATURATED_FATS",
        baseName = R.string.nutritional_information_type_saturated_fats,
    ),
    TransFats(
        id = "TRANS_FATS",
        baseName = R.string.nutritional_information_type_trans_fats,
    ),
    Cholesterol(
        id = "CHOLESTEROL",
        baseName = R.string.nutritional_information_type_cholesterol,
    ),
    Sodium(
        id = "SODIUM",
        baseName = R.string.nutritional_information_type_sodium,
    ),
    Carbohydrates(
        id = "CARBOHYDRATES",
        baseName = R.string.nutritional_information_type_carbohydrates,
    ),
    Fiber(
        id = "FIBER",
        baseName = R.string.nutritional_information_type_fiber,
    ),
    Sugars(
        id = "SUGARS",
        baseName = R.string.nutritional_information_type_sugars,
    ),
    AlcoholSugars(
        id = "ALCOHOL_SUGARS",
        baseName = R.string.nutritional_information_type_sugars_alcohol,
    ),
    /**
     * The id is plural while the entry name is singular, so find("PROTEIN") takes the fallback
     * path instead of returning this entry.
     */
    Protein(
        id = "PROTEINS",
        baseName = R.string.nutritional_information_type_protein,
    );

    companion object {
        /**
         * Returns the first entry whose id equals the argument, otherwise def, otherwise Calories,
         * so it never yields null; e.g. find("X") gives Calories and find("X", Fiber) gives Fiber.
         */
        fun find(id: String, def: NutritionalInformationTypeEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: NutritionalInformationTypeEnum.Calories

        /**
         * Uses the same exact match with no fallback; a null or unknown id yields null, since no
         * entry has a null id.
         */
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
