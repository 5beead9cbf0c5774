/*
 * Builds the single-product annul view model when Koin asks for it. It takes the reason-list
 * interactor, the authorize-action create interactor and SharedPreferences from the given scope
 * and passes them to the constructor in that order. The parameters holder is never read, so values
 * passed at injection have no effect.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor.AuthorizeActionReasonListByTypeAndTargetInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductAnnulViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because it is a Function2 of Scope and ParametersHolder, an instance can stand wherever Koin
 * expects a definition lambda.
 */
class PreparationOrderProductAnnulViewModelDefinition : Function2<Scope, ParametersHolder, PreparationOrderProductAnnulViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PreparationOrderProductAnnulViewModel {
        // Each get fails if nothing matching is registered in this scope or its parents, so all
        // three types must be declared before the view model is requested.
        val authorizeActionReasonListByTypeAndTargetInteractor = scope.get<AuthorizeActionReasonListByTypeAndTargetInteractor>()
        val preparationOrderXAuthorizeActionCreateInteractor = scope.get<PreparationOrderXAuthorizeActionCreateInteractor>()
        val preferences = scope.get<SharedPreferences>()
        return PreparationOrderProductAnnulViewModel(
            authorizeActionReasonListByTypeAndTargetInteractor,
            preparationOrderXAuthorizeActionCreateInteractor,
            preferences,
        )
    }

}
