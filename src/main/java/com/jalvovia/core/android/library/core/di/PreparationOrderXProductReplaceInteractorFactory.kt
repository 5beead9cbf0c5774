/*
 * Builds a PreparationOrderXProductReplaceInteractor from two repositories held in the Koin scope,
 * one for preparation areas and one for order products.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductReplaceInteractor
 */
class PreparationOrderXProductReplaceInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductReplaceInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductReplaceInteractor {
		// Both lookups run against the same scope, so they see whatever that scope and its parents
		// define, and either one can throw if missing.
		return PreparationOrderXProductReplaceInteractor(
			preparationAreaRepository = scope.get(),
			preparationOrderXProductRepository = scope.get()
		)
	}

}
