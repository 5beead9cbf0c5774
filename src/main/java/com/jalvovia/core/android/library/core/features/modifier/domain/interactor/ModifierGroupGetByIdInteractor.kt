/*
 * Reads one modifier group by handing the id from Params to ModifierGroupRepository.getById and
 * returning that ModifierGroupEntity unchanged.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierGroupRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

/**
 * Modifier Group Get By Id Interactor
 *
 * A missing id surfaces as the repository's Failure.EmptyData.
 */
class ModifierGroupGetByIdInteractor(
    private val modifierGroupRepository: ModifierGroupRepository
) : Interactor<ModifierGroupGetByIdInteractor.Params, ModifierGroupEntity> {

    /**
     * No caching, mapping or checks happen in between, so each call hits the repository again and
     * its exceptions propagate to the caller.
     */
    override suspend fun execute(params: ModifierGroupGetByIdInteractor.Params): ModifierGroupEntity =
        modifierGroupRepository.getById(params.id)

    // Parameters for ModifierGroupGetByIdInteractor
    data class Params(val id: String)

}
