/*
 * Adapts BrandRepository.create to the Interactor contract, taking its input through Params.
 */
package com.jalvovia.core.android.library.core.features.brand.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core_model.brand.BrandEntity

class BrandCreateInteractor(
    private val brandRepository: BrandRepository
) : Interactor<BrandCreateInteractor.Params, BrandEntity> {

    /**
     * Returns whatever entity the repository's create yields, not the input brand; exceptions from
     * the repository propagate unchanged.
     */
    override suspend fun execute(params: Params) = brandRepository.create(brand = params.brand)

    data class Params(val brand: BrandEntity)

}
