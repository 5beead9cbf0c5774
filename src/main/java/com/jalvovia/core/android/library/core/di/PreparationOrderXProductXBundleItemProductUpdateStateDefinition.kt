/*
 * Builds the interactor that updates the state of bundle item products in preparation orders. It
 * takes four dependencies, all resolved from the Koin scope: the establishment repository, the
 * bundle item product repository, the interactor that prints labels for preparation-order
 * products, and shared preferences. Unlike the repository definitions here, it asks the scope for
 * repository interface types rather than concrete classes.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductXBundleItemProductUpdateStateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXProductsLabelInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreparationOrderXProductXBundleItemProductUpdateStateDefinition :
        (Scope, ParametersHolder) -> PreparationOrderXProductXBundleItemProductUpdateStateInteractor {
    /**
     * Every dependency, including the label-printing interactor, must already be registered in the
     * scope, because scope.get throws otherwise. The parameters holder is never consulted, and
     * each call builds a new interactor.
     */
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): PreparationOrderXProductXBundleItemProductUpdateStateInteractor =
            PreparationOrderXProductXBundleItemProductUpdateStateInteractor(
                    scope.get<EstablishmentRepository>(),
                    scope.get<PreparationOrderXProductXBundleItemProductRepository>(),
                    scope.get<PrinterPreparationOrderXProductsLabelInteractor>(),
                    scope.get<SharedPreferences>()
            )
}
