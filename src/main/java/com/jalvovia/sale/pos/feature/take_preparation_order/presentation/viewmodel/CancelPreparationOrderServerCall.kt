/*
 * Cancels the current preparation order once an authorizer has approved it, working from the view
 * model's state and interactors. invoke runs three steps strictly in sequence, and each execute
 * call suspends until it returns. First it deletes every Pending product, both top-level and
 * inside courses. Then it records one approved annul action for each fired product not yet
 * Canceled. Last, it closes the order with a canceled checkout if any fires exist, or with a plain
 * cancel otherwise. Every read goes back to viewModel.state.value, so state updates made between
 * calls are seen. If an execute call throws, later steps do not run and earlier deletes and
 * actions are not undone here.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateCanceledInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCancelInteractor
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import java.util.Calendar

/**
 * Represents a cancel preparation order
 */
internal class CancelPreparationOrderServerCall(
    private val viewModel: TakePreparationOrderViewModel,
    private val userResponse: UserVM,
    private val authorizeActionReason: AuthorizeActionReasonVM,
    private val authorizeActionReasonComment: String,
) {
    /**
     * Executes preparation order cancellation.
     */
    suspend operator fun invoke() {
        // The requesting user is rebuilt from the order state with id and names only. It is
        // recorded as the actor beside the separate authorizer.
        val user = UserEntity(
            id = viewModel.state.value.user.id,
            firstName = viewModel.state.value.user.firstName,
            lastName = viewModel.state.value.user.lastName,
        )

        // The approving user from the constructor, reduced to id and names. It becomes the
        // authorizer on every annul action and the user on the canceled checkout, while the
        // requesting user appears only on the annul actions.
        val authorizerResponse = UserEntity(
            id = userResponse.id,
            firstName = userResponse.firstName,
            lastName = userResponse.lastName,
        )

        // 1) Delete products that are still pending
        for (product in viewModel.state.value.products.filter { it.state == StatePreparationOrderEnum.Pending }) {
            // The filtered list is built once before the loop, so state changes caused by these
            // deletes do not alter which products are visited.
            viewModel.preparationOrderXProductDeleteInteractor.execute(
                params = PreparationOrderXProductDeleteInteractor.Params(
                    idPreparationOrder = viewModel.state.value.id,
                    idPreparationOrderXProduct = product.id,
                ),
            )
        }

        // Pending products inside courses are deleted as well. Products under fires are left to
        // the annul step, not deleted.
        for (course in viewModel.state.value.courses) {
            // The filter runs once per course, before that course's deletes start. A course with
            // no Pending products, or an empty courses list, makes no delete calls.
            for (product in course.products.filter { it.state == StatePreparationOrderEnum.Pending }) {
                // The delete is keyed by product.id, the order line's own id, not idProduct,
                // together with the order id read fresh from state.
                viewModel.preparationOrderXProductDeleteInteractor.execute(
                    params = PreparationOrderXProductDeleteInteractor.Params(
                        idPreparationOrder = viewModel.state.value.id,
                        idPreparationOrderXProduct = product.id,
                    ),
                )
            }
        }

        // 2) Create authorize actions for products in fires
        for (fire in viewModel.state.value.fires) {
            // Fired items that are neither Pending nor already Canceled get one annul action each,
            // so items canceled earlier are not annulled twice.
            for (product in fire.products.filter {
                // Every state besides Pending and Canceled passes, including any not named here.
                // For example, a fire holding one Pending product, one Canceled product and one
                // product in any other state yields exactly one annul action.
                it.state != StatePreparationOrderEnum.Pending &&
                        it.state != StatePreparationOrderEnum.Canceled
            }) {
                // One awaited call per matching product, in list order, so the actions are created
                // one after another, not in parallel.
                createAuthorizeAction(product, user, authorizerResponse)
            }

            // Fired products can also sit inside a fire's courses, and those get the same filter
            // and annul.
            for (course in fire.courses) {
                for (product in course.products.filter {
                    // Same condition as the top-level filter. Keep the two in step, or products in
                    // a fire's courses and loose fire products would be annulled by different
                    // rules.
                    it.state != StatePreparationOrderEnum.Pending &&
                            it.state != StatePreparationOrderEnum.Canceled
                }) {
                    createAuthorizeAction(product, user, authorizerResponse)
                }
            }
        }

        // 3) Create a canceled checkout when there are fires, otherwise cancel the preparation order
        if (viewModel.state.value.fires.isNotEmpty()) {
            // If anything was fired, the order is closed through a canceled checkout carrying the
            // authorizer, reason and comment. The plain cancel below runs only when the fires list
            // is empty.
            viewModel.checkoutCreateCanceledInteractor.execute(
                params = CheckoutCreateCanceledInteractor.Params(
                    id = viewModel.state.value.id,
                    user = authorizerResponse,
                    authorizeActionReason = AuthorizeActionReasonEntity(
                        id = authorizeActionReason.id,
                        name = authorizeActionReason.name,
                    ),
                    authorizeActionReasonComment = authorizeActionReasonComment,
                ),
            )
        } else {
            // Reached only when fires is empty, so no annul actions were created above. This call
            // sends only the order id, so on this path the authorizer, reason and comment are not
            // passed to any interactor.
            viewModel.preparationOrderCancelInteractor.execute(
                params = PreparationOrderCancelInteractor.Params(
                    idPreparationOrder = viewModel.state.value.id,
                ),
            )
        }
    }

    /**
     * Creates an authorize action for a product.
     *
     * @param product product.
     * @param user user.
     * @param authorizerResponse authorizer user.
     */
    private suspend fun createAuthorizeAction(
        product: PreparationOrderXProductVM,
        user: UserEntity,
        authorizerResponse: UserEntity,
    ) {
        // Each annul action gets a fresh ObjectId hex id and is recorded as already Approved,
        // since the authorizer has been supplied. The amount is zero and the percent is copied
        // from the product. The comment is trimmed here but passed untrimmed to the canceled
        // checkout. The two timestamps come from separate Calendar calls and may differ by a few
        // milliseconds.
        viewModel.preparationOrderXAuthorizeActionCreateInteractor.execute(
            params = PreparationOrderXAuthorizeActionCreateInteractor.Params(
                preparationOrderXAuthorizeAction = PreparationOrderXAuthorizeActionEntity(
                    ObjectId().toHexString(),
                    viewModel.state.value.id,
                    AuthorizeActionStateEnum.Approved,
                    AuthorizeActionTypeEnum.Annul,
                    AuthorizeActionTargetEnum.Product,
                    authorizeActionReasonComment.trim(),
                    AuthorizeActionReasonEntity(id = authorizeActionReason.id),
                    product.id,
                    Double.zero,
                    product.percent,
                    false,
                    Calendar.getInstance().time,
                    Calendar.getInstance().time,
                    user,
                    authorizerResponse,
                ),
            ),
        )
    }
}
