/*
 * Wraps a Koin lookup of PreparationAreaRepository in a zero-argument function, so a caller can
 * hold the function and resolve the repository only when it first needs it.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves from the component's own scope when it has one, otherwise from the root scope.
@OptIn(KoinInternalApi::class)
class PreparationOrderXProductRepositoryImplInjectPreparationAreaRepository(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<PreparationAreaRepository> {
    /**
     * If no definition matches, Koin's get throws rather than returning null, and this object
     * keeps no cached result between calls.
     */
    override operator fun invoke() = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<PreparationAreaRepository>(qualifier, parameters)
}
