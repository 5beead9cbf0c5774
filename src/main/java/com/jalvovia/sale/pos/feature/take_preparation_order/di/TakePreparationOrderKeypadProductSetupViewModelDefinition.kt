/*
 * Builds a TakePreparationOrderKeypadProductSetupViewModel for Koin. It wires product lookup,
 * preparation-order product lookup and replacement interactors, plus shared preferences, from the
 * scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TakePreparationOrderKeypadProductSetupViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): ViewModel {
    // Every invoke returns a new instance, and its four dependencies are resolved by type from the
    // constructor parameters.
    return TakePreparationOrderKeypadProductSetupViewModel(
      productGetByIdInteractor = scope.get(),
      preparationOrderXProductGetByIdInteractor = scope.get(),
      preparationOrderXProductReplaceInteractor = scope.get(),
      sharedPreferences = scope.get(),
    )
  }
}
