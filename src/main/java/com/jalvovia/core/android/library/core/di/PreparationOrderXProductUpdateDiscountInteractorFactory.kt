/*
 * Supplies a PreparationOrderXProductUpdateDiscountInteractor to Koin, resolving its product
 * repository from the scope.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductUpdateDiscountInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductUpdateDiscountInteractor
 */
class PreparationOrderXProductUpdateDiscountInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductUpdateDiscountInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductUpdateDiscountInteractor {
		// The constructor gets exactly one argument, which is the scope's instance of the
		// repository type inferred from the parameter name's declared type.
		return PreparationOrderXProductUpdateDiscountInteractor(
			preparationOrderXProductRepository = scope.get()
		)
	}

}
