/*
 * Builds a PreparationOrderXFireUpdateStateInteractor for Koin from the scope it is given. The
 * only dependency is the fire repository.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXFireUpdateStateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXFireUpdateStateInteractor
 */
class PreparationOrderXFireUpdateStateInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXFireUpdateStateInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXFireUpdateStateInteractor {
		// If the repository definition is missing, Koin's lookup throws during this call and no
		// interactor is built.
		return PreparationOrderXFireUpdateStateInteractor(
			preparationOrderXFireRepository = scope.get()
		)
	}

}
