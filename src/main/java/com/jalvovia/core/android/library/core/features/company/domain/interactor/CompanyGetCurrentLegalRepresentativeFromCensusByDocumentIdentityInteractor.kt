/*
 * Finds the legal representative of the current company in the census by identity document: the
 * current company id is read from SharedPreferences through SettingsCore on every call, and both
 * it and the document go to CompanyRepository.getLegalRepresentativeFromCensusByDocumentIdentity.
 * The nullable result is passed back unchanged.
 */
package com.jalvovia.core.android.library.core.features.company.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core_model.company.LegalRepresentativeEntity

/**
 * Interactor que obtiene el representante legal del comercio actual usando un documento de
 * identidad.
 *
 */
internal class CompanyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor(
    private val companyRepository: CompanyRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CompanyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor.Params,
    LegalRepresentativeEntity?> {

    override suspend fun execute(
        params: Params
    ): LegalRepresentativeEntity? {
        // Read on each call rather than cached, so a newly saved company id takes effect at once.
        val mainId = SettingsCore.getCompanyId(sharedPreferences)
        return companyRepository.getLegalRepresentativeFromCensusByDocumentIdentity(
            mainId,
            params.documentIdentity
        )
    }

    data class Params(
        val documentIdentity: DocumentIdentityEntity
    )
}
