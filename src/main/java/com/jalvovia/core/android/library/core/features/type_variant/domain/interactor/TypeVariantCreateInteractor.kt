/*
 * Builds a TypeVariantEntity from the requested name with an empty id, hands it to the
 * repository's create and returns the entity the repository gives back.
 */
package com.jalvovia.core.android.library.core.features.type_variant.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

class TypeVariantCreateInteractor(
    private val typeVariantRepository: TypeVariantRepository
) : Interactor<TypeVariantCreateInteractor.Params, TypeVariantEntity> {

    override suspend fun execute(params: Params): TypeVariantEntity {
        // Only the name comes from params; the id is assigned by the server.
        val typeVariant = TypeVariantEntity(
            id = String.empty,
            name = params.name
        )

        // Callers should use this returned entity, which carries the server-assigned id.
        return typeVariantRepository.create(typeVariant = typeVariant)
    }

    /**
     * Carries only the name, which reaches the entity unchanged, with no trimming or blank check
     * here.
     */
    data class Params(
        val name: String
    )
}
