/*
 * Creates a variant under the type variant with the given id through the interactor, then maps the
 * returned result into a VariantVM for the presentation layer.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.VariantCreateInteractor
import com.jalvovia.sale.pos.feature.product.presentation.model.VariantVM

internal suspend fun ProductViewModel.createVariantVM(
    name: String,
    idTypeVariant: String
): VariantVM {
    val typeVariant =
        variantCreateInteractor.execute(params = VariantCreateInteractor.Params(name, idTypeVariant))
    return variantVMMapper.map(typeVariant)
}
