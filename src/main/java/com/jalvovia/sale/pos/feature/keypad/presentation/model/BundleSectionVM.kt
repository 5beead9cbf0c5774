/*
 * Immutable view state for one bundle section: choice type, min and max bounds, expansion flag and
 * product list.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum

data class BundleSectionVM(
    val id: String,
    val name: String,
    val required: Boolean,
    val choiceType: ChoiceTypeEnum,
    val max: Int,
    val min: Int,
    val expanded: Boolean,
    val products: List<BundleProductVM>,
)
