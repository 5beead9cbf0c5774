/*
 * Koin factory for PreparationOrderXProductXBundleItemProductGetByIdInteractor. It hands the
 * interactor the bundle item product repository that it finds in the scope, and builds a new
 * interactor on each call.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductXBundleItemProductGetByIdInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductXBundleItemProductGetByIdInteractor
 */
class PreparationOrderXProductXBundleItemProductGetByIdInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductXBundleItemProductGetByIdInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductXBundleItemProductGetByIdInteractor {
		// The repository type is taken from this parameter's declared type, and scope.get() throws
		// when no definition matches.
		return PreparationOrderXProductXBundleItemProductGetByIdInteractor(
			preparationOrderXProductXBundleItemProductRepository = scope.get()
		)
	}

}
