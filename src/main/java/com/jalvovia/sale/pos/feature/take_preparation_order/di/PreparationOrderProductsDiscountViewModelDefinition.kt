/*
 * Supplies Koin with a PreparationOrderProductsDiscountViewModel. It resolves the company lookup,
 * authorize-reason listing and authorize-action creation interactors, plus shared preferences,
 * from the scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductsDiscountViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderProductsDiscountViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  /**
   * Its Scope-plus-parameters signature matches the shape of a Koin definition lambda, so an
   * instance can be passed where such a lambda is taken.
   */
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ViewModel {
    return PreparationOrderProductsDiscountViewModel(
      companyGetByIdInteractor = scope.get(),
      authorizeActionReasonListByTypeAndTargetInteractor = scope.get(),
      preparationOrderXAuthorizeActionCreateInteractor = scope.get(),
      sharedPreferences = scope.get(),
    )
  }
}
