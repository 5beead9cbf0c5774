/*
 * Factory for Koin that builds a TakePreparationOrderAuthorizeActionViewModel from two
 * dependencies held in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderAuthorizeActionViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each call returns a new view model, and both arguments are resolved by the types of the
     * constructor parameters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        TakePreparationOrderAuthorizeActionViewModel(
            scope.get(),
            scope.get(),
        )
}
