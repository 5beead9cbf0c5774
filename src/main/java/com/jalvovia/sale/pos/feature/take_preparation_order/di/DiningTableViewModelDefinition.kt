/*
 * Creates a DiningTableViewModel for Koin. It pulls three preparation-order interactors and shared
 * preferences out of the supplied scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.DiningTableViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiningTableViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
    // Each scope.get() takes its type from the constructor parameter it fills. Koin throws if the
    // scope holds no matching definition.
    return DiningTableViewModel(
      preparationOrderCreateInteractor = scope.get(),
      preparationOrderGetCurrentByIdInteractor = scope.get(),
      preparationOrderUpdatePaxInteractor = scope.get(),
      sharedPreferences = scope.get()
    )
  }
}
