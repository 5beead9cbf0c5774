/*
 * Defers the Koin lookup of PreparationOrderXFireRepository behind invoke, so the repository is
 * fetched on demand rather than when the owning component is built.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves from the component's own scope when it has one, otherwise from the root scope.
@OptIn(KoinInternalApi::class)
class PreparationOrderXProductRepositoryImplInjectPreparationOrderXFireRepository(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<PreparationOrderXFireRepository> {
    /**
     * Nothing is stored here, so whether repeated calls yield one shared instance depends on how
     * the repository is declared in Koin, with a null qualifier picking the unnamed definition.
     */
    override operator fun invoke() = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<PreparationOrderXFireRepository>(qualifier, parameters)
}
