/*
 * Creates a type variant with the given name through the interactor and maps the returned domain
 * object into a TypeVariantVM for the screen.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.TypeVariantCreateInteractor
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM

internal suspend fun ProductViewModel.createTypeVariantVM(name: String): TypeVariantVM {
    val typeVariant =
        typeVariantCreateInteractor.execute(params = TypeVariantCreateInteractor.Params(name))
    return typeVariantVMMapper.map(typeVariant)
}
