/*
 * Shows the side sheet that the view state's sideSheetType selects and wires each sheet's
 * callbacks back into TakePreparationOrderViewModel. On each recomposition the composable reads
 * uiState, takes the order id, currency and discount values from the state, and takes the selected
 * order products from the sheet type itself. Every dismiss callback sets the type to None, which
 * removes the sheet on the next recomposition. The private factories below build the completion
 * callbacks: a Cashier gets listAuthorizeAction, and any other role gets a refreshed reload of the
 * order. The table and annul handlers close the sheet before they hand the change to the view
 * model.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum.Pending
import com.jalvovia.common.android.library.enums.RoleEnum.Cashier
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderAnnulSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderDiningTablesSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderGlobalDiscountSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderOnTheHouseSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderAuthorizeActionSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderProductAnnulSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderProductDiscountSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderProductsAnnulSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.PreparationOrderProductsDiscountSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.AuthorizeAction
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.ChangeDiningTable
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.GlobalDiscount
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.None
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.OnTheHouse
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.PreparationOrderAnnul
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.ProductAnnul
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.ProductDiscount
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.ProductsAnnul
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType.ProductsDiscount

@Composable
internal fun SideSheetContent(
    viewModel: TakePreparationOrderViewModel,
    uiState: State<TakePreparationOrderVS>,
) {
    // The type is bound to a local so that each is-branch is smart cast and can read its own
    // payload, such as preparationOrderXProducts. With None nothing is composed, so no sheet is
    // shown.
    when (val sideSheetType = uiState.value.sideSheetType) {
        is None -> Unit
        is ChangeDiningTable -> {
            // tableFilter is the id of the table the order already has, or null when no table is
            // set. Choosing a table goes through diningTableSelectedHandler, which closes the
            // sheet and then changes the table.
            PreparationOrderDiningTablesSideSheet(
                onDismissRequest = {
                    viewModel.changeSideSheetType(None)
                },
                onChangeDiningTableRequest = diningTableSelectedHandler(
                    viewModel = viewModel,
                ),
                tableFilter = uiState
                    .value
                    .diningTable
                    ?.id,
            )
        }

        is OnTheHouse -> {
            // This sheet has no separate completion callback. Its Boolean dismiss result alone
            // decides whether onTheHouseResult does any follow-up work after closing.
            PreparationOrderOnTheHouseSideSheet(
                onDismissRequest = onTheHouseResult(viewModel, uiState),
                idPreparationOrder = uiState.value.id,
                preparationOrderXProducts = sideSheetType.preparationOrderXProducts,
            )
        }

        is ProductsAnnul -> {
            // onChangeProductsAnnul does not reset the sheet type. The sheet stays open until its
            // own onDismissRequest runs.
            PreparationOrderProductsAnnulSideSheet(
                onDismissRequest = {
                    viewModel.changeSideSheetType(None)
                },
                onChangeProductsAnnul = productsAnnulDone(viewModel, uiState),
                idPreparationOrder = uiState.value.id,
                preparationOrderXProducts = sideSheetType.preparationOrderXProducts,
            )
        }

        is AuthorizeAction -> {
            // currency is read once and passed unchanged to the sheet for formatting amounts.
            val currency = uiState.value.currency
            // Only actions whose state is Pending reach the sheet. For example, if the state holds
            // three actions and one is Pending, the sheet gets a list of one.
            val authorizeActions = uiState
                .value.authorizeActions
                .filter { it.authorizeActionState == Pending }
            // Dismissing with true closes the sheet and then reloads the order. onAuthorizeAction
            // reloads the order but leaves the sheet open, so the pending list can update while it
            // is shown.
            PreparationOrderAuthorizeActionSideSheet(
                onDismissRequest = { result ->
                    viewModel.changeSideSheetType(None)
                    if (result) {
                        // This runs after changeSideSheetType(None), so the reload happens once
                        // the sheet is already closed.
                        viewModel.getPreparationOrder(refresh = true)
                    }
                },
                onAuthorizeAction = {
                    viewModel.getPreparationOrder(refresh = true)
                },
                currency = currency,
                authorizeActions = authorizeActions,
            )
        }

        is GlobalDiscount -> {
            // The current percent and rawDiscount from the state are passed in as the sheet's
            // starting values, along with the order id and currency.
            PreparationOrderGlobalDiscountSideSheet(
                onDismissRequest = {
                    viewModel.changeSideSheetType(None)
                },
                onChangeGlobalDiscount = globalDiscountDone(viewModel, uiState),
                idPreparationOrder = uiState
                    .value
                    .id,
                percent = uiState.value.percent,
                discount = uiState.value.rawDiscount,
                currency = uiState.value.currency,
            )
        }

        is ProductDiscount -> {
            // Works on a single preparationOrderXProduct carried by the sheet type, unlike the
            // plural ProductsDiscount branch further down.
            PreparationOrderProductDiscountSideSheet(
                onDismissRequest = {
                    viewModel.changeSideSheetType(None)
                },
                onChangeProductDiscount = productDiscountDone(viewModel, uiState),
                idPreparationOrder = uiState.value.id,
                preparationOrderXProduct = sideSheetType.preparationOrderXProduct,
            )
        }

        is ProductAnnul -> {
            // The single-product counterpart of ProductsAnnul. Its completion goes through
            // productAnnulDone and does not close the sheet.
            PreparationOrderProductAnnulSideSheet(
                onDismissRequest = {
                    viewModel.changeSideSheetType(None)
                },
                onChangeProductAnnul = productAnnulDone(viewModel, uiState),
                idPreparationOrder = uiState.value.id,
                preparationOrderXProduct = sideSheetType.preparationOrderXProduct,
            )
        }

        // Unlike the other branches, this one has no is. The subject is compared with
        // PreparationOrderAnnul by equality instead of by type.
        PreparationOrderAnnul -> {
            // onAnnulRequest receives the user, reason and comment from the sheet.
            // preparationOrderAnnulHandler closes the sheet before calling cancelPreparationOrder.
            PreparationOrderAnnulSideSheet(
                onDismissRequest = {
                    viewModel.changeSideSheetType(None)
                },
                onAnnulRequest = preparationOrderAnnulHandler(
                    viewModel = viewModel,
                ),
            )
        }

        is ProductsDiscount -> {
            // Same flow as ProductsAnnul, but the completion goes through productsDiscountDone.
            PreparationOrderProductsDiscountSideSheet(
                onDismissRequest = {
                    viewModel.changeSideSheetType(None)
                },
                onChangeProductsDiscount = productsDiscountDone(viewModel, uiState),
                idPreparationOrder = uiState.value.id,
                preparationOrderXProducts = sideSheetType.preparationOrderXProducts,
            )
        }
    }
}

/**
 * Builds the on-the-house dismiss callback. The sheet always closes, and only a true result leads
 * to further work. A false result only closes the sheet.
 */
private fun onTheHouseResult(
    viewModel: TakePreparationOrderViewModel,
    uiState: State<TakePreparationOrderVS>,
): (Boolean) -> Unit = { result ->
    viewModel.changeSideSheetType(None)
    if (result) {
        // The lambda captures the State object rather than its value, so the role is read when the
        // callback runs, not when it was built.
        if (uiState.value.user.role == Cashier) {
            // A Cashier's change leads to a reload of the authorize-action list instead of the
            // order itself.
            viewModel.listAuthorizeAction()
        } else {
            // Every role other than Cashier, and a null-safe mismatch, takes this branch and
            // reloads the order with refresh = true.
            viewModel.getPreparationOrder(refresh = true)
        }
    }
}

/**
 * Returns a no-argument completion callback that leaves the sheet open. A Cashier gets
 * listAuthorizeAction, and any other role gets a refreshed getPreparationOrder.
 */
private fun productsAnnulDone(
    viewModel: TakePreparationOrderViewModel,
    uiState: State<TakePreparationOrderVS>,
): () -> Unit = {
    if (uiState.value.user.role == Cashier) {
        // As in onTheHouseResult, the Cashier path lists authorize actions rather than reloading
        // the order.
        viewModel.listAuthorizeAction()
    } else {
        viewModel.getPreparationOrder(refresh = true)
    }
}

/**
 * Same role branch as productsAnnulDone, used by the global discount sheet. The sheet is not
 * closed here.
 */
private fun globalDiscountDone(
    viewModel: TakePreparationOrderViewModel,
    uiState: State<TakePreparationOrderVS>,
): () -> Unit = {
    if (uiState.value.user.role == Cashier) {
        viewModel.listAuthorizeAction()
    } else {
        viewModel.getPreparationOrder(refresh = true)
    }
}

/**
 * Same role branch, used by the single-product discount sheet. The sheet is not closed here.
 */
private fun productDiscountDone(
    viewModel: TakePreparationOrderViewModel,
    uiState: State<TakePreparationOrderVS>,
): () -> Unit = {
    if (uiState.value.user.role == Cashier) {
        viewModel.listAuthorizeAction()
    } else {
        viewModel.getPreparationOrder(refresh = true)
    }
}

/**
 * Same role branch, used by the single-product annul sheet. The sheet is not closed here.
 */
private fun productAnnulDone(
    viewModel: TakePreparationOrderViewModel,
    uiState: State<TakePreparationOrderVS>,
): () -> Unit = {
    if (uiState.value.user.role == Cashier) {
        viewModel.listAuthorizeAction()
    } else {
        viewModel.getPreparationOrder(refresh = true)
    }
}

/**
 * Same role branch, used by the multi-product discount sheet. As with the others, closing is left
 * to onDismissRequest.
 */
private fun productsDiscountDone(
    viewModel: TakePreparationOrderViewModel,
    uiState: State<TakePreparationOrderVS>,
): () -> Unit = {
    if (uiState.value.user.role == Cashier) {
        viewModel.listAuthorizeAction()
    } else {
        // Non-cashier roles see the updated order right away through a refreshed reload.
        viewModel.getPreparationOrder(refresh = true)
    }
}

/**
 * The table chosen in the dining tables sheet becomes the order's table, and the sheet closes.
 */
private fun diningTableSelectedHandler(
    viewModel: TakePreparationOrderViewModel,
): (DiningTableNewVM) -> Unit = { diningTable ->
    viewModel.changeSideSheetType(None)
    viewModel.changeDiningTable(diningTable)
}

/**
 * The annul sheet hands back the authorizing user, the reason and the comment, and the whole order
 * is then cancelled with them.
 */
private fun preparationOrderAnnulHandler(
    viewModel: TakePreparationOrderViewModel,
): (UserVM, AuthorizeActionReasonVM, String) -> Unit = { userResponse, authorizeActionReason, authorizeActionReasonComment ->
    viewModel.changeSideSheetType(None)
    viewModel.cancelPreparationOrder(userResponse, authorizeActionReason, authorizeActionReasonComment)
}
