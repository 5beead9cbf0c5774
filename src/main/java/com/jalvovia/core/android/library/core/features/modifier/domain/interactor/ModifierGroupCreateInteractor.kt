/*
 * A use case that creates one modifier group by passing the ModifierGroupEntity in Params to
 * ModifierGroupRepository.create, with Unit as its result.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierGroupRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

/**
 * Modifier Group Create Interactor
 *
 * Modifier Group Create Interactor
 */
class ModifierGroupCreateInteractor (
    private val modifierGroupRepository: ModifierGroupRepository
) : Interactor<ModifierGroupCreateInteractor.Params, Unit> {

    // Parameters for ModifierGroupCreateInteractor
    data class Params(val modifierGroup: ModifierGroupEntity)

    /**
     * No validation happens here, so any handling of a duplicate or malformed group comes only
     * from the repository's create.
     */
    override suspend fun execute(params: ModifierGroupCreateInteractor.Params) {
        modifierGroupRepository.create(params.modifierGroup)
    }
}
