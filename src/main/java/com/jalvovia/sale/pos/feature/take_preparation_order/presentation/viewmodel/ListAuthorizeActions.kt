/*
 * Fetches the authorize actions for the preparation order whose id is in the current state, then
 * converts each one to an AuthorizeActionVM. The result is the list type that fireAuthorizeActions
 * takes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionListInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM

internal suspend fun TakePreparationOrderViewModel.listAuthorizeActions(): List<AuthorizeActionVM> {
    val authorizeActions =
        preparationOrderXAuthorizeActionListInteractor.execute(
            PreparationOrderXAuthorizeActionListInteractor.Params(
                state.value.id,
                null,
            )
        )
    // The mapping is one-to-one, so order and count follow the interactor's result.
    return authorizeActions.map { authorizeAction -> mapPreparationOrderXAuthorizeAction(authorizeAction) }
}
