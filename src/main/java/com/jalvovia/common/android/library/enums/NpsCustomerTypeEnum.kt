/*
 * Classifies NPS customers as promoter, neutral or detractor, each with an id and a name resource.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class NpsCustomerTypeEnum(
    val id: String,
    @StringRes val baseName: Int,
) {
    Promoter("PROMOTER", R.string.nps_customer_type_promoter),
    Neutral("NEUTRAL", R.string.nps_customer_type_neutral),
    Detractor("DETRACTOR", R.string.nps_customer_type_detractor),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so find("promoter") misses and falls back to
         * Promoter. find("X", Neutral) returns Neutral.
         */
        fun find(id: String, default: NpsCustomerTypeEnum? = null) = entries.firstOrNull { it.id == id } ?: default ?: Promoter
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
