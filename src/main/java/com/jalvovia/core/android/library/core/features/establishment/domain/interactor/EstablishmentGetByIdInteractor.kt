/*
 * Loads one establishment by id, using the establishment id saved in settings when the caller
 * gives none, and returns what the repository finds.
 */
package com.jalvovia.core.android.library.core.features.establishment.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

class EstablishmentGetByIdInteractor(
    private val establishmentRepository: EstablishmentRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<EstablishmentGetByIdInteractor.Params, EstablishmentEntity?> {

    override suspend fun execute(params: Params): EstablishmentEntity? = with(params) {
        // A null, empty or whitespace-only id counts as missing, so Params() falls back to the
        // saved id; the !! runs only when id is non-blank.
        val id = if (id.isNullOrBlank()) SettingsCore.getEstablishmentId(sharedPreferences) else id!!
        return establishmentRepository.getById(id)
    }

    data class Params(val id: String? = null)
}
