/*
 * Adapts BrandRepository.list to the Interactor contract, passing paging and search values from
 * Params.
 */
package com.jalvovia.core.android.library.core.features.brand.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core_model.brand.BrandEntity

class BrandListInteractor(
    private val brandRepository: BrandRepository
) : Interactor<BrandListInteractor.Params, List<BrandEntity>> {

    /**
     * Passes page, size and terms positionally, so the repository's default page and size never
     * apply here; callers must set both in Params.
     */
    override suspend fun execute(params: Params) =
        brandRepository.list(params.page, params.size, params.terms)

    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?
    )

}
