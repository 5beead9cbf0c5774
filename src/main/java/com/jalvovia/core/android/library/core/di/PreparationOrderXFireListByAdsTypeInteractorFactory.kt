/*
 * Supplies a PreparationOrderXFireListByAdsTypeInteractor to Koin, giving it the one repository it
 * needs from the scope. How often this factory runs depends on how the definition using it is
 * declared.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXFireListByAdsTypeInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXFireRepository
 */
class PreparationOrderXFireListByAdsTypeInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXFireListByAdsTypeInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXFireListByAdsTypeInteractor {
		// The repository type comes from the constructor parameter, so scope.get() needs no
		// explicit type argument and throws if that type is unregistered.
		return PreparationOrderXFireListByAdsTypeInteractor(
			preparationOrderXFireRepository = scope.get()
		)
	}

}
