/*
 * Sorts type variants by name, case-insensitively, lowercasing with Locale.ROOT so the order
 * ignores device language.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import java.util.Locale

internal fun List<TypeVariantVM>.sortedByName(): List<TypeVariantVM> {
    return this.sortedBy { it.name.lowercase(Locale.ROOT) }
}
