/*
 * A use case that creates one modifier by handing the entity wrapped in Params to
 * ModifierRepository.create, and returns nothing to the caller.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity

/**
 * Modifier Create Interactor
 *
 * Modifier Create Interactor
 */
class ModifierCreateInteractor(
    private val modifierRepository: ModifierRepository
) : Interactor<ModifierCreateInteractor.Params, Unit> {
    /**
     * Forwards the entity without any checks, so the repository alone decides what happens with
     * duplicate or incomplete entities.
     */
    override suspend fun execute(params: ModifierCreateInteractor.Params) {
        modifierRepository.create(params.modifier)
    }

    // Parameters for ModifierCreateInteractor
    data class Params(val modifier: ModifierEntity)

}
