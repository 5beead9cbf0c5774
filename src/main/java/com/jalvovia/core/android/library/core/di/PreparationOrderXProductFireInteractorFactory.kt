/*
 * Creates a PreparationOrderXProductFireInteractor by pulling a print interactor and the fire
 * repository out of the Koin scope. The print interactor is itself a scoped dependency, so it must
 * be resolvable there too.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductFireInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see PreparationOrderXProductFireInteractor
 */
class PreparationOrderXProductFireInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderXProductFireInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderXProductFireInteractor {
		// Named arguments tie each get() result to its parameter, so the two lines may be
		// reordered freely.
		return PreparationOrderXProductFireInteractor(
			printerPreparationOrderXFireCommandPrintInteractor = scope.get(),
			preparationOrderXFireRepository = scope.get()
		)
	}

}
