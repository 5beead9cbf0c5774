/*
 * Saves changes to one modifier by handing the entity in Params straight to
 * ModifierRepository.update. Nothing is returned, so a failure can reach the caller only as an
 * exception.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity

class ModifierUpdateInteractor(
    private val modifierRepository: ModifierRepository
) : Interactor<ModifierUpdateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        return modifierRepository.update(params.modifier)
    }

    data class Params (
        val modifier: ModifierEntity,
    )

}
