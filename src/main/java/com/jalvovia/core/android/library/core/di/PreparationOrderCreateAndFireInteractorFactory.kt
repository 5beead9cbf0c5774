/*
 * Builds a PreparationOrderCreateAndFireInteractor from a Koin scope, pulling its six
 * collaborators out of that scope. The class implements the function type Koin uses for
 * definitions, so an instance can serve as the body of a factory or single declaration.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderCreateAndFireInteractorFactory : (Scope, ParametersHolder) -> PreparationOrderCreateAndFireInteractor {

	override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderCreateAndFireInteractor {
		// Each scope.get() takes its requested type from the named constructor parameter it fills,
		// and a type with no definition in the scope makes Koin throw here.
		return PreparationOrderCreateAndFireInteractor(
			establishmentRepository = scope.get(),
			preparationOrderRepository = scope.get(),
			preparationOrderXFireRepository = scope.get(),
			printerPreparationOrderXFireCommandPrintInteractor = scope.get(),
			printerPreparationOrderXFireLabelInteractor = scope.get(),
			sharedPreferences = scope.get()
		)
	}

}
