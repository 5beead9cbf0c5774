/*
 * Loads the main establishment of the company whose id is saved in settings; callers pass
 * Interactor.None, so the result depends only on that stored company id.
 */
package com.jalvovia.core.android.library.core.features.establishment.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

class EstablishmentGetMainInteractor(
    private val establishmentRepository: EstablishmentRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<Interactor.None, EstablishmentEntity?> {

    /**
     * The company id is read again on every execute, so a changed company takes effect on the next
     * call; a null from getMain is returned unchanged.
     */
    override suspend fun execute(params: Interactor.None): EstablishmentEntity? = establishmentRepository.getMain(SettingsCore.getCompanyId(sharedPreferences))
}
