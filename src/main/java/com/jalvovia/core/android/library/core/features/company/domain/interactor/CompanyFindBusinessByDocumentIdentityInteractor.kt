/*
 * Looks up a business name in the census for an identity document by passing it straight to
 * CompanyRepository.findBusinessNameByDocumentIdentity and returning the repository's string
 * unchanged, with no state kept between calls.
 */
package com.jalvovia.core.android.library.core.features.company.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository

/**
 * Interactor que realiza la petición para consultar en el censo de negocios.
 *
 */
internal class CompanyFindBusinessByDocumentIdentityInteractor(
    private val companyRepository: CompanyRepository
) : Interactor<CompanyFindBusinessByDocumentIdentityInteractor.Params, String> {

    override suspend fun execute(params: Params): String {
        return companyRepository.findBusinessNameByDocumentIdentity(params.documentIdentity)
    }

    /**
     * Wraps the identity document so the call fits the single parameter object that the generic
     * Interactor signature expects.
     */
    data class Params(
        val documentIdentity: DocumentIdentityEntity
    )
}
