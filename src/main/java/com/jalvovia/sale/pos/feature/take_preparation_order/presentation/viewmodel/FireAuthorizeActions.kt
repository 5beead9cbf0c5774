/*
 * Rebuilds the current state's fires so that each product carries the type of its pending
 * authorize action, both directly under a fire and inside each course. A product matches an action
 * when its id equals the action's idEntity and the action is Pending. If several actions match,
 * the first in list order wins. The returned list is new; state is read but not written here.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM

// Tags every product with the type of its pending authorize action, or clears it when there is none.
internal fun TakePreparationOrderViewModel.fireAuthorizeActions(authorizeActions: List<AuthorizeActionVM>): List<PreparationOrderXFireVM> =
    state.value.fires.map { fire ->
        fire.copy(
            products = fire.products.map { product ->
                val fireAuthorizeAction = authorizeActions.firstOrNull { authorizeAction ->
                    product.id == authorizeAction.idEntity && authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Pending
                }
                // Any product with no pending match gets null, so a tag left from an earlier call
                // is cleared. For example, an action for product "p1" that is no longer Pending
                // leaves "p1" untagged.
                product.copy(authorizeActionType = fireAuthorizeAction?.authorizeActionType)
            },
            courses = fire.courses.map { course ->
                course.copy(
                    products = course.products.map { product ->
                        val courseAuthorizeAction = authorizeActions.firstOrNull { authorizeAction ->
                            product.id == authorizeAction.idEntity && authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Pending
                        }
                        // Course products follow the same matching rule as fire products, so a
                        // product is tagged the same way wherever it sits.
                        product.copy(authorizeActionType = courseAuthorizeAction?.authorizeActionType)
                    },
                )
            },
        )
    }
