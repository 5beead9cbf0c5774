/*
 * Adapts BrandRepository.update to the Interactor contract, with the brand to change carried in
 * Params.
 */
package com.jalvovia.core.android.library.core.features.brand.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core_model.brand.BrandEntity

class BrandUpdateInteractor(
    private val brandRepository: BrandRepository
) : Interactor<BrandUpdateInteractor.Params, Unit> {

    /**
     * Yields Unit, so callers get no updated entity back; exceptions from the repository
     * propagate.
     */
    override suspend fun execute(params: Params) = brandRepository.update(brand = params.brand)

    data class Params(val brand: BrandEntity)

}
