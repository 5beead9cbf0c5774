/*
 * Describes a bundle section as an immutable value that pairs its choice rules (required,
 * choiceType, min, max) with its list of BundleProductVM entries. Defaults allow construction with
 * no arguments.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

data class BundleSectionVM (
    val id: String = String.empty,
    val name: String = String.empty,
    val required: Boolean = false,
    val choiceType: ChoiceTypeEnum = ChoiceTypeEnum.None,
    val max: Int = Int.one,
    val min: Int = Int.one,
    val products: List<BundleProductVM> = listOf()
)
