/*
 * Factory for Koin that builds a PreparationOrderProductDiscountViewModel from four dependencies
 * held in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductDiscountViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderProductDiscountViewModelCreator : (Scope, ParametersHolder) -> ViewModel {

    /**
     * Each of the four scope.get() calls takes its type from the matching parameter, so adding a
     * constructor parameter needs another call here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel =
        PreparationOrderProductDiscountViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
