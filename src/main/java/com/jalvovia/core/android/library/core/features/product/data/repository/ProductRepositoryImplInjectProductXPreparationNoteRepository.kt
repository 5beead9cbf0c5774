/*
 * Produces ProductRepositoryImpl's ProductXPreparationNoteRepository on demand through Koin. Each
 * invoke repeats the scope choice and the lookup, so the result reflects the definitions
 * registered at call time, not at construction.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPreparationNoteRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Injector pour la dépendance ProductXPreparationNoteRepository de ProductRepositoryImpl
 */
@OptIn(KoinInternalApi::class)
internal class ProductRepositoryImplInjectProductXPreparationNoteRepository(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProductXPreparationNoteRepository> {
    /**
     * The if-expression yields a Scope, and get is called on whichever branch was taken; the
     * declared return type sets the type to resolve.
     */
    override fun invoke(): ProductXPreparationNoteRepository = if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }.get(
        qualifier = this.qualifier,
        parameters = this.parameters,
    )
}
