/*
 * Koin definition function that yields a PreparationOrderXProductGetByIdInteractor wired to the
 * product repository found in the scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductGetByIdInteractor
 */
class PreparationOrderXProductGetByIdInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductGetByIdInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductGetByIdInteractor {
		// The repository type is inferred from the parameter, and Koin throws if the scope lacks a
		// definition for that type.
		return PreparationOrderXProductGetByIdInteractor(
			preparationOrderXProductRepository = scope.get()
		)
	}

}
