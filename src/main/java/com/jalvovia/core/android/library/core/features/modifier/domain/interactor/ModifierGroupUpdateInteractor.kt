/*
 * A use case that updates an existing modifier group by handing the ModifierGroupEntity in Params
 * to ModifierGroupRepository.update, returning Unit.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierGroupRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

/**
 * Modifier Group Update Interactor
 *
 * Modifier Group Update Interactor
 */
class ModifierGroupUpdateInteractor (
    private val modifierGroupRepository: ModifierGroupRepository
) : Interactor<ModifierGroupUpdateInteractor.Params, Unit> {

    // Parameters for ModifierGroupUpdateInteractor
    data class Params(val modifierGroup: ModifierGroupEntity)

    /**
     * Forwards the whole entity as given, so which fields are written and what happens if the
     * group is missing depend entirely on the repository.
     */
    override suspend fun execute(params: ModifierGroupUpdateInteractor.Params) {
        modifierGroupRepository.update(params.modifierGroup)
    }
}
