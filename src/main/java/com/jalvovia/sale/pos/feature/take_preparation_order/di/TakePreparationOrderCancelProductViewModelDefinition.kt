/*
 * Supplies Koin with a TakePreparationOrderCancelProductViewModel built from two authorize-action
 * interactors and shared preferences taken from the scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderCancelProductViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderCancelProductViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ViewModel {
    // Dependencies are fetched by type when the view model is built. A missing binding therefore
    // fails here rather than later inside the view model.
    return TakePreparationOrderCancelProductViewModel(
      authorizeActionReasonListByTypeAndTargetInteractor = scope.get(),
      preparationOrderXAuthorizeActionCreateInteractor = scope.get(),
      sharedPreferences = scope.get()
    )
  }
}
