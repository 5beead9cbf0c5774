/*
 * Maps the one-letter codes M and F to gender entries with label resources; find never returns
 * null, while findOrNull does on unknown or null input.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class GenderEnum(
    val id: String,
    @StringRes val baseName: Int
) {
    Male("M", R.string.gender_male),
    Female("F", R.string.gender_female);

    companion object {
        fun find(id: String, ge: GenderEnum? = null) = entries.firstOrNull { it.id == id } ?: ge ?: Male
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
