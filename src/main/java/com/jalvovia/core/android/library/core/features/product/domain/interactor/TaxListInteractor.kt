/*
 * Returns the tax list from TaxRepository.list unchanged; it takes Interactor.None because the
 * query needs no input.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import com.jalvovia.core.android.library.core_model.product.TaxEntity

class TaxListInteractor(
    private val taxRepository: TaxRepository
) : Interactor<Interactor.None, List<TaxEntity>> {

    override suspend fun execute(params: Interactor.None): List<TaxEntity> {
        return taxRepository.list()
    }
}
