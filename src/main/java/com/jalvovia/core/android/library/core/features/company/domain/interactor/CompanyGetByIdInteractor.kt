/*
 * Loads a company entity by id, falling back to the company id stored in SharedPreferences through
 * SettingsCore when the caller gives no usable id, then fetches it through CompanyRepository.get.
 */
package com.jalvovia.core.android.library.core.features.company.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity

/**
 * Interactor que realiza la consulta de la información de un comercio usando su id.
 *
 */
class CompanyGetByIdInteractor(
    private val companyRepository: CompanyRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CompanyGetByIdInteractor.Params, CompanyEntity> {

    override suspend fun execute(params: Params): CompanyEntity {
        // A null, empty or whitespace-only id such as "  " selects the stored id; any other value,
        // for example "abc", is used as given.
        val uuid = when {
            params.id != null && params.id.isNotBlank() -> params.id
            else -> SettingsCore.getCompanyId(sharedPreferences)
        }
        return companyRepository.get(uuid)
    }

    /**
     * Because id defaults to null, Params() alone requests the current company.
     */
    data class Params(
        val id: String? = null
    )
}
