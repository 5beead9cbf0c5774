/*
 * Factory for Koin that builds a PreparationOrderDiningTablesViewModel from a dependency held in
 * the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderDiningTablesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderDiningTablesViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each call returns a new view model, and scope.get() takes the dependency's type from the
     * constructor parameter.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PreparationOrderDiningTablesViewModel(scope.get())
}
