/*
 * Reads one modifier by passing the id from Params to ModifierRepository.getById and returning the
 * resulting ModifierEntity as it is.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity

/**
 * Modifier Get By Id Interactor
 *
 * A missing id surfaces as the repository's Failure.EmptyData.
 */
class ModifierGetByIdInteractor(
    private val modifierRepository: ModifierRepository
) : Interactor<ModifierGetByIdInteractor.Params, ModifierEntity> {

    /**
     * Nothing is cached or mapped here, so every call reaches the repository again and its
     * failures go straight to the caller.
     */
    override suspend fun execute(params: ModifierGetByIdInteractor.Params): ModifierEntity =
        modifierRepository.getById(params.id)

    // Parameters for ModifierGetByIdInteractor
    data class Params(val id: String)

}
