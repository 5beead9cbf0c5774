/*
 * Builds a TakePreparationOrderOnTheHouseViewModel for Koin. It resolves the authorize-reason
 * listing and authorize-action creation interactors, plus shared preferences, from the scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderOnTheHouseViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
    // A scope lacking any of these three bindings makes get() throw, and no view model is
    // returned.
    return TakePreparationOrderOnTheHouseViewModel(
      authorizeActionReasonListByTypeAndTargetInteractor = scope.get(),
      preparationOrderXAuthorizeActionCreateInteractor = scope.get(),
      sharedPreferences = scope.get(),
    )
  }
}
