/*
 * Creates a PreparationOrderAnnulViewModel for Koin from one authorize-reason interactor and the
 * shared preferences found in the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderAnnulViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderAnnulViewModelDefinition :
  Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
    // Nothing is cached here, so each invoke constructs a separate view model instance.
    return PreparationOrderAnnulViewModel(
      authorizeActionReasonListByTypeAndTargetInteractor = scope.get(),
      sharedPreferences = scope.get()
    )
  }
}
