/*
 * Builds a TakePreparationOrderDiscountProductViewModel for Koin. It resolves company lookup,
 * authorize-reason listing, authorize-action creation and shared preferences from the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderDiscountProductViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderDiscountProductViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  /**
   * As a Function2 of Scope and ParametersHolder returning ViewModel, an instance can stand in for
   * a Koin definition lambda.
   */
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ViewModel {
    return TakePreparationOrderDiscountProductViewModel(
      companyGetByIdInteractor = scope.get(),
      authorizeActionReasonListByTypeAndTargetInteractor = scope.get(),
      preparationOrderXAuthorizeActionCreateInteractor = scope.get(),
      sharedPreferences = scope.get()
    )
  }
}
