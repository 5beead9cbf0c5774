/*
 * Immutable model of a bundle section with its min and max limits and its product list. The id
 * default calls ObjectId on each construction, so each section built without an id gets a new one,
 * while copy keeps the existing id.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

data class BundleSectionVM(
    val id: String = ObjectId().toHexString(),
    val name: String = String.empty,
    val required: Boolean = false,
    val choiceType: ChoiceTypeEnum = ChoiceTypeEnum.Single,
    val max: Int = Int.one,
    val min: Int = Int.one,
    val products: List<BundleProductVM> = listOf()
)
