/*
 * Builds a TakePreparationOrderDiscountProductsViewModel for Koin. It uses the same four
 * scope-resolved dependencies as the single-product discount definition: company, reason listing,
 * action creation and preferences.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderDiscountProductsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderDiscountProductsViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ViewModel {
    // Each get() call is resolved against the scope passed in, so the result depends on which
    // scope invokes this definition.
    return TakePreparationOrderDiscountProductsViewModel(
      companyGetByIdInteractor = scope.get(),
      authorizeActionReasonListByTypeAndTargetInteractor = scope.get(),
      preparationOrderXAuthorizeActionCreateInteractor = scope.get(),
      sharedPreferences = scope.get()
    )
  }
}
