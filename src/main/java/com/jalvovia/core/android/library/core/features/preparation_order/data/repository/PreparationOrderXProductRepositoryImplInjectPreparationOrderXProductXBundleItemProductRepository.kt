/*
 * Supplies a PreparationOrderXProductXBundleItemProductRepository on demand: each invoke picks a
 * Koin scope from the held component and asks it for the repository with the stored qualifier and
 * parameters.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves from the component's own scope when it has one, otherwise from the root scope.
@OptIn(KoinInternalApi::class)
class PreparationOrderXProductRepositoryImplInjectPreparationOrderXProductXBundleItemProductRepository(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<PreparationOrderXProductXBundleItemProductRepository> {
    /**
     * The branch is chosen per call, so a component that has its own scope always resolves within
     * that scope; if no definition matches, Koin's get throws.
     */
    override operator fun invoke() = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<PreparationOrderXProductXBundleItemProductRepository>(qualifier, parameters)
}
