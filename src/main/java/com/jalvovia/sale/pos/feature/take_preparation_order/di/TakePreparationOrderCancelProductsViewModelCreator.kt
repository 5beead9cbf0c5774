/*
 * Factory for Koin that builds a TakePreparationOrderCancelProductsViewModel from three
 * dependencies held in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderCancelProductsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderCancelProductsViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * The three scope.get() calls take their types from the constructor parameters, and Koin
     * throws if any of those types has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        TakePreparationOrderCancelProductsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
