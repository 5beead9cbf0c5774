package com.jalvovia.core.android.library.core.features.company.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository

/**
 *  Interactor que devuelve información si la base de datos del censo ha sido descargada.
 *
 */
class IsCompanyDatabaseDownloadInteractor(
    private val companyRepository: CompanyRepository
) : Interactor<Interactor.None, Boolean> {

    override suspend fun execute(params: Interactor.None): Boolean {
        // This only reports whether the census database is already downloaded. This interactor
        // starts no download itself.
        return companyRepository.isDownloadedDataBase()
    }
}
