/*
 * Links a product to a bundle item. Every field has a default, so BundleItemProductEntity() builds
 * with no arguments and maxToPick defaults to Int.one.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

data class BundleItemProductEntity(

	val idBundleItem: String = String.empty,
	val quantity: Double = Double.zero,
	val default: Boolean = false,
	val price: Double = Double.zero,

	val product: ProductEntity = ProductEntity(),
	val maxToPick: Int = Int.one
)
