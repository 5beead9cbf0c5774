/*
 * Factory for Koin that builds a PreparationOrderGlobalDiscountViewModel from three dependencies
 * held in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderGlobalDiscountViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderGlobalDiscountViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each scope.get() takes its type from the matching constructor parameter, so the call order
     * follows the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PreparationOrderGlobalDiscountViewModel(scope.get(), scope.get(), scope.get())
}
