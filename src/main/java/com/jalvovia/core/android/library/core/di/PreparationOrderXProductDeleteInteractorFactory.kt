/*
 * Koin factory for PreparationOrderXProductDeleteInteractor, which is built around a single
 * product repository taken from the calling scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductDeleteInteractor
 */
class PreparationOrderXProductDeleteInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductDeleteInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductDeleteInteractor {
		// The interactor is constructed on every invoke, while its repository is whatever instance
		// the scope returns.
		return PreparationOrderXProductDeleteInteractor(
			preparationOrderXProductRepository = scope.get()
		)
	}

}
