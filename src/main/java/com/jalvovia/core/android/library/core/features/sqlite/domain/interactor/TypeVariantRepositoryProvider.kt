/*
 * Looks up a TypeVariantRepository in Koin when invoked, repeating the lookup each call. The scope
 * is the component's own if it is a KoinScopeComponent, otherwise the root scope.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class TypeVariantRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TypeVariantRepository {
    override fun invoke(): TypeVariantRepository {
        // This branch keeps scoped definitions visible to scope components. Others only see
        // definitions at root level.
        val scope =
            if (component is KoinScopeComponent) {
                component.scope
            } else {
                component.getKoin().scopeRegistry.rootScope
            }
        // Koin invokes the parameters lambda only when creating an instance, and throws if no
        // definition matches.
        return scope.get<TypeVariantRepository>(TypeVariantRepository::class, qualifier, parameters)
    }
}
