/*
 * Builds a new VariantEntity from a name and a type variant id and hands it to
 * VariantRepository.create, returning whatever entity the repository gives back.
 */
package com.jalvovia.core.android.library.core.features.type_variant.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.VariantRepository
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity

class VariantCreateInteractor(
    private val variantRepository: VariantRepository
) : Interactor<VariantCreateInteractor.Params, VariantEntity> {

    override suspend fun execute(params: Params): VariantEntity {
        // The caller supplies no id, so it is set to String.empty; only name and idTypeVariant
        // come from Params.
        val variant = VariantEntity(
            id = String.empty,
            name = params.name,
            idTypeVariant = params.idTypeVariant
        )

        return variantRepository.create(variant = variant)
    }


    data class Params(
        val name: String,
        val idTypeVariant: String
    )
}
