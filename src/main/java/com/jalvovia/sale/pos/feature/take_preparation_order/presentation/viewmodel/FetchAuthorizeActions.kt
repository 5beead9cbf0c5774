/*
 * Loads the authorize actions of the preparation order whose id is held in the view state and
 * converts each result into an AuthorizeActionVM, keeping the interactor's order.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionListInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * The cast requires the state to be a TakePreparationOrderNewVS, otherwise it throws; the second
 * Params argument is always passed as null.
 */
internal suspend fun TakePreparationOrderNewViewModel.fetchAuthorizeActions(): List<AuthorizeActionVM> =
    preparationOrderXAuthorizeActionListInteractor
        .execute(
            PreparationOrderXAuthorizeActionListInteractor.Params(
                (
                        state.value
                                as TakePreparationOrderNewVS
                        ).idPreparationOrder,
                null,
            ),
        ).map { authorizeAction -> mapPreparationOrderXAuthorizeAction(authorizeAction) }
