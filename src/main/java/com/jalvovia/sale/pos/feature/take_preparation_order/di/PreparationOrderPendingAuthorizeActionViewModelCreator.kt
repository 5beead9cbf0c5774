/*
 * Factory for Koin that builds a PreparationOrderPendingAuthorizeActionViewModel from two
 * dependencies held in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderPendingAuthorizeActionViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each call returns a new instance, and both arguments are resolved by the types of the
     * constructor parameters.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PreparationOrderPendingAuthorizeActionViewModel(scope.get(), scope.get())
}
