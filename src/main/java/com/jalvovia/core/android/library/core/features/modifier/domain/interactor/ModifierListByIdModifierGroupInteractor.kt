/*
 * Fetches one page of the modifiers in a modifier group by passing the group id, page, size and
 * search terms unchanged to ModifierRepository.listByIdModifierGroup and returning its list as is.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity

class ModifierListByIdModifierGroupInteractor(
    private val modifierRepository: ModifierRepository
) : Interactor<ModifierListByIdModifierGroupInteractor.Params, List<ModifierEntity>> {

    override suspend fun execute(params: Params): List<ModifierEntity> {
        return modifierRepository.listByIdModifierGroup(params.idModifierGroup, params.page, params.size, params.terms)
    }

    /**
     * The repository receives these values as given, with no checks here, so a null terms value
     * reaches it as null.
     */
    data class Params (
        val idModifierGroup: String,
        val page: Int,
        val size: Int,
        val terms: String?,
    )

}
