/*
 * Supplies Koin with a TakePreparationOrderChangeDiningTableViewModel. Unlike the other
 * definitions in this package, it needs only two interactors from the scope and no shared
 * preferences.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderChangeDiningTableViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderChangeDiningTableViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ViewModel {
    // Argument order does not matter, because every parameter is passed by name.
    return TakePreparationOrderChangeDiningTableViewModel(
      diningTableListPreparationOrdersInteractor = scope.get(),
      preparationOrderUpdateDiningTableInteractor = scope.get()
    )
  }
}
