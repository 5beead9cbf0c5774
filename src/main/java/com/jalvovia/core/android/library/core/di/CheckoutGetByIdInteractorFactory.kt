/*
 * Builds a CheckoutGetByIdInteractor for Koin, giving it the single CheckoutRepository resolved
 * from the scope. The class's (Scope, ParametersHolder) function shape lets it stand in as a Koin
 * definition.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutGetByIdInteractorFactory: (Scope, ParametersHolder) -> CheckoutGetByIdInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutGetByIdInteractor {
        return CheckoutGetByIdInteractor(
            scope.get<CheckoutRepository>()
        )
    }
}
