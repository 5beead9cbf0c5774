/*
 * Immutable view-model for one bundle section, owning the BundleProductVM entries listed under it.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

/**
 * min and max share the same default, and nothing here keeps min at or below max; products
 * defaults to an empty list.
 */
data class BundleSectionVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val required:  Boolean = false,
    val choiceType: ChoiceTypeEnum = ChoiceTypeEnum.None,
    val max:  Int = Int.one,
    val min:  Int = Int.one,
    val products : List<BundleProductVM> = listOf()
)
