/*
 * Wires PreparationOrderProductsAnnulViewModel the same way as the single-product definition. It
 * pulls the reason-list interactor, the authorize-action create interactor and SharedPreferences
 * out of the scope and passes them positionally, and the parameters holder goes unused.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor.AuthorizeActionReasonListByTypeAndTargetInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductsAnnulViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparationOrderProductsAnnulViewModelDefinition : Function2<Scope, ParametersHolder, PreparationOrderProductsAnnulViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderProductsAnnulViewModel {
        // Resolution happens on every invoke, so whether these instances are shared depends on how
        // each type is declared in Koin, not on this class.
        val authorizeActionReasonListByTypeAndTargetInteractor = scope.get<AuthorizeActionReasonListByTypeAndTargetInteractor>()
        val preparationOrderXAuthorizeActionCreateInteractor = scope.get<PreparationOrderXAuthorizeActionCreateInteractor>()
        val preferences = scope.get<SharedPreferences>()
        // Arguments are positional, so the order here must follow the constructor's order of
        // reason interactor, create interactor, then preferences.
        return PreparationOrderProductsAnnulViewModel(
            authorizeActionReasonListByTypeAndTargetInteractor,
            preparationOrderXAuthorizeActionCreateInteractor,
            preferences,
        )
    }

}
