/*
 * Pairs each product availability with an uppercase text id and a display string resource, and
 * turns ids back into entries.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * Indicates the product availability.
 */
enum class ProductAvailabilityEnum(
    val id: String,
    @StringRes val baseName: Int,
) {
    Available("AVAILABLE", R.string.product_availability_available),
    Unavailable("UNAVAILABLE", R.string.product_availability_unavailable),
    PartiallyAvailable("PARTIALLY_AVAILABLE", R.string.product_availability_partially_available);

    companion object {
        /**
         * Matching is exact, so a lowercase "available" misses and returns the supplied default or
         * Available.
         */
        fun find(
            id: String,
            pae: ProductAvailabilityEnum? = null,
        ): ProductAvailabilityEnum =
            entries.find { it.id == id } ?: pae ?: Available

        /**
         * Returns null for a null or unknown id, so the caller chooses the fallback.
         */
        fun findOrNull(
            id: String?,
        ): ProductAvailabilityEnum? =
            entries.find { it.id == id }
    }
}
