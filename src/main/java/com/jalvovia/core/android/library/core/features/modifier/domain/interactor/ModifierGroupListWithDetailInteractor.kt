/*
 * A use case that fetches one page of modifier groups together with their detail. It mirrors the
 * plain list interactor but calls ModifierGroupRepository.listWithDetail with the same page, size
 * and terms.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierGroupRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

/**
 * Modifier Group List With Detail Interactor
 *
 * Modifier Group List With Detail Interactor
 */
class ModifierGroupListWithDetailInteractor (
    private val modifierGroupRepository: ModifierGroupRepository
) : Interactor<ModifierGroupListWithDetailInteractor.Params, List<ModifierGroupEntity>> {

    // Parameters for ModifierGroupListWithDetailInteractor
    data class Params(val page: Int, val size: Int, val terms: String?)

    /**
     * Its Params has the same shape as the plain list interactor's Params, yet the two are
     * distinct types. A caller switching between the interactors must build the matching Params
     * class.
     */
    override suspend fun execute(params: ModifierGroupListWithDetailInteractor.Params): List<ModifierGroupEntity> {
        return modifierGroupRepository.listWithDetail(params.page, params.size, params.terms)
    }
}
