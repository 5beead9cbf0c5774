/*
 * A use case that fetches one page of modifier groups, optionally filtered by search terms, by
 * forwarding the paging and filter values in Params to ModifierGroupRepository.list.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierGroupRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

/**
 * Modifier Group List Interactor
 *
 * Modifier Group List Interactor
 */
class ModifierGroupListInteractor (
    private val modifierGroupRepository: ModifierGroupRepository
) : Interactor<ModifierGroupListInteractor.Params, List<ModifierGroupEntity>> {

    // Parameters for ModifierGroupListInteractor
    data class Params(val page: Int, val size: Int, val terms: String?)

    /**
     * page, size and terms go through unchanged and in that order. terms may be null, and the
     * repository alone decides how null terms or a zero page size are treated.
     */
    override suspend fun execute(params: ModifierGroupListInteractor.Params): List<ModifierGroupEntity> {
        return modifierGroupRepository.list(params.page, params.size, params.terms)
    }
}
