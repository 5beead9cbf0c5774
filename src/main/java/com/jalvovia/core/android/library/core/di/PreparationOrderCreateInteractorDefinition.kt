/*
 * Builds the interactor that creates preparation orders from a repository resolved in the Koin
 * scope, and can itself serve as a Koin definition function.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderCreateInteractorDefinition :
        (Scope, ParametersHolder) -> PreparationOrderCreateInteractor {
    /**
     * Each call builds a new interactor and ignores the parameters holder, and the call fails if
     * the scope has no repository registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderCreateInteractor =
            PreparationOrderCreateInteractor(
                    scope.get<PreparationOrderRepository>()
            )
}
