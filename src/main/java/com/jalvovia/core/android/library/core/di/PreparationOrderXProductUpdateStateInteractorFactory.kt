/*
 * Wires a PreparationOrderXProductUpdateStateInteractor with four scope-provided dependencies: the
 * establishment and product repositories, a product label print interactor, and SharedPreferences.
 * Any of them that lacks a definition in the scope stops construction.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductUpdateStateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductUpdateStateInteractor
 */
class PreparationOrderXProductUpdateStateInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductUpdateStateInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductUpdateStateInteractor {
		// Lookups run in argument order, and the first unresolvable type throws before the
		// constructor is reached.
		return PreparationOrderXProductUpdateStateInteractor(
			establishmentRepository = scope.get(),
			preparationOrderXProductRepository = scope.get(),
			printerPreparationOrderXProductLabelInteractor = scope.get(),
			sharedPreferences = scope.get()
		)
	}

}
