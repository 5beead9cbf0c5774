/*
 * Rebuilds the fires list from the view state, tagging each fire with the type of its pending
 * authorize action, if any. Nothing is fetched; the caller supplies the action list.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

internal fun TakePreparationOrderNewViewModel.firesWithAuthorizeActions(
    authorizeActions: List<AuthorizeActionVM>,
): List<PreparationOrderXProductVM> =
    (
            state.value
                    as TakePreparationOrderNewVS
            ).fires
        .map { fires ->
            val authorizeAction = authorizeActions
                .firstOrNull { authorizeAction ->
                    authorizeAction.idEntity == fires.id &&
                            authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Pending
                }

            // Only Pending actions whose idEntity equals the fire's id count, and the first match
            // wins; with no match the type is set to null, clearing any earlier tag. For example,
            // a non-Pending action followed by a Pending one for fire f1 gives f1 the Pending
            // one's type.
            fires.copy(
                authorizeActionType = authorizeAction?.authorizeActionType,
            )
        }
