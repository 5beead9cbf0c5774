/*
 * Fetches type variants only for Configurable products; every other product type gets an empty
 * list without calling the view model.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import kotlin.collections.emptyList

private suspend fun typeVariantsAsyncLambda(
    productType: ProductTypeEnum,
    model: ProductViewModel
): List<TypeVariantVM> {
    return if(productType != ProductTypeEnum.Configurable) emptyList()
    else model.listTypeVariants()
}
