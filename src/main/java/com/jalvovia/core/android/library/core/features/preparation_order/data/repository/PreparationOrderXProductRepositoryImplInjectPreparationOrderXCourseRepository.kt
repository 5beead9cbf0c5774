/*
 * A zero-argument function that resolves PreparationOrderXCourseRepository through Koin each time
 * it is called, using the qualifier and parameter supplier fixed at construction.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves from the component's own scope when it has one, otherwise from the root scope.
@OptIn(KoinInternalApi::class)
class PreparationOrderXProductRepositoryImplInjectPreparationOrderXCourseRepository(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<PreparationOrderXCourseRepository> {
    /**
     * The scope check runs on every call, and the parameters supplier reaches Koin unevaluated, so
     * holders are built at lookup time, not when this object is created.
     */
    override operator fun invoke() = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<PreparationOrderXCourseRepository>(qualifier, parameters)
}
