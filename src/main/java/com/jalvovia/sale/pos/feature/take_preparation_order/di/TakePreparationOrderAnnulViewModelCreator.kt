/*
 * Factory for Koin that builds a TakePreparationOrderAnnulViewModel from seven dependencies held
 * in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAnnulViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderAnnulViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * The seven arguments follow the constructor's parameter order, and each is resolved by that
     * parameter's type, so a missing definition fails at creation.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        TakePreparationOrderAnnulViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
