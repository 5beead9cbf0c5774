/*
 * Describes one choice group of a product bundle, with its bounds and the candidate products
 * offered in it.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum

data class BundleItemEntity(

	val id: String,
	val idProduct: String,

	val name: String,
	val required: Boolean,
	val choiceType: ChoiceTypeEnum,
	val min: Int,
	val max: Int,

	val bundleItemProducts: List<BundleItemProductEntity> = listOf(),
)
