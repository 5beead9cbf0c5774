/*
 * Returns the related companies by delegating to CompanyRepository.listRelated, with no input and
 * no state of its own.
 */
package com.jalvovia.core.android.library.core.features.company.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core_model.company.CompanyRelatedEntity

/**
 * Interactor que obtiene los comercios relacionados desde la fuente de datos.
 *
 */
class CompanyListRelatedInteractor(
    private val companyRepository: CompanyRepository
) : Interactor<Interactor.None, List<CompanyRelatedEntity>> {

    /**
     * Interactor.None marks that no parameters are needed.
     */
    override suspend fun execute(params: Interactor.None): List<CompanyRelatedEntity> {
        return companyRepository.listRelated()
    }
}
