/*
 * Builds a PreparationOrderXProductsUpdateStateInteractor for Koin from five scoped dependencies.
 * Besides the establishment and product repositories, SharedPreferences and a print interactor for
 * a set of products, it also takes the bundle item product repository.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductsUpdateStateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductsUpdateStateInteractor
 */
class PreparationOrderXProductsUpdateStateInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductsUpdateStateInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductsUpdateStateInteractor {
		// Each argument is resolved by the type of its named parameter, and one missing definition
		// makes this call throw.
		return PreparationOrderXProductsUpdateStateInteractor(
			establishmentRepository = scope.get(),
			preparationOrderXProductRepository = scope.get(),
			preparationOrderXProductXBundleItemProductRepository = scope.get(),
			printerPreparationOrderXProductsLabelInteractor = scope.get(),
			sharedPreferences = scope.get()
		)
	}

}
