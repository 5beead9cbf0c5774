/*
 * Searches the device's company census for the entry matching an identity document, scoped to the
 * current company whose id is read from SharedPreferences through SettingsCore. Each call reads
 * the stored id afresh, so it follows whatever id was last saved, and the nullable result is
 * returned exactly as the repository gives it.
 */
package com.jalvovia.core.android.library.core.features.company.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core_model.company.CompanyCensusEntity

/**
 * Interactor que realiza la búsqueda en el censo de comercios del dispositivo por un
 * documento de identidad para devolver el comercio actual.
 *
 */
internal class CompanyGetCurrentFromCensusByDocumentIdentityInteractor(
    private val companyRepository: CompanyRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CompanyGetCurrentFromCensusByDocumentIdentityInteractor.Params, CompanyCensusEntity?> {

    override suspend fun execute(params: Params): CompanyCensusEntity? {
        // The stored id is passed first, so a company id should already be saved before this runs.
        val mainId = SettingsCore.getCompanyId(sharedPreferences)
        return companyRepository.getFromCensusByDocumentIdentity(mainId, params.documentIdentity)
    }

    data class Params(
        val documentIdentity: DocumentIdentityEntity
    )
}
