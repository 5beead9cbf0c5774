/*
 * Fetches one page of type variants by passing the caller's page and size straight to
 * TypeVariantRepository.list and returning that list unchanged.
 */
package com.jalvovia.core.android.library.core.features.type_variant.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

class TypeVariantListInteractor (
    private val typeVariantRepository: TypeVariantRepository
) : Interactor<TypeVariantListInteractor.Params, List<TypeVariantEntity>> {

    override suspend fun execute(params: Params) : List<TypeVariantEntity> {
        return typeVariantRepository.list(params.page, params.size)
    }

    /**
     * Defaults come from the Int.one and Int.thirty extensions, the same ones
     * TypeVariantRepository.list uses, so Params() asks for the repository's default page.
     */
    data class Params(
        val page: Int = Int.one,
        val size: Int = Int.thirty
    )
}
