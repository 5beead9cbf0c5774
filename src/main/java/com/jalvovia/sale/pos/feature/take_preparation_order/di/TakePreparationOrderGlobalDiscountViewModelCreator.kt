/*
 * Factory for Koin that builds a TakePreparationOrderGlobalDiscountViewModel from four
 * dependencies held in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderGlobalDiscountViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderGlobalDiscountViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each of the four scope.get() calls takes its type from its constructor parameter, so the
     * count must match the constructor's parameter list.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        TakePreparationOrderGlobalDiscountViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
