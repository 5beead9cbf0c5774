/*
 * Factory for Koin that builds a PreparationOrderOnTheHouseViewModel from three dependencies held
 * in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderOnTheHouseViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderOnTheHouseViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Koin throws here if any of the three inferred types has no definition in this scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PreparationOrderOnTheHouseViewModel(scope.get(), scope.get(), scope.get())
}
