/*
 * Draws the bottom footer for whichever step of the accounts payable flow is current, inside an
 * AnimatedContentScope. Both footers read the view state through uiState while composing. Both
 * pass the lazy list or grid state that matches the display mode, so Footer works with the
 * collection on screen. The List step offers batch management and a move to the Batch step. The
 * Batch step counts the selected schedules and opens the InternetBanking bottom sheet. In both
 * steps the loading flag sets acceptButtonState.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

internal class StepContent(
    private val lazyListState: LazyListState,
    private val lazyGridState: LazyGridState,
    private val uiState: State<AccountsPayableVS>,
    private val accountsPayableViewModel: AccountsPayableViewModel,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(step: AccountsPayableVS.Step) {
        when (step) {
            AccountsPayableVS.Step.List -> {
                // The List footer animates out once the payment state is Paid, so a Paid view
                // shows neither the batch nor the mass payment action.
                AnimatedVisibility(
                    visible = uiState.value.paymentState !=
                            PaymentStateEnum.Paid,
                    label = "animated_visibility_list_footer",
                ) {
                    // Cancel is enabled only when batchCount.isGtZero() holds and nothing is
                    // loading, and it opens the Batches side sheet. With a batchCount of 3 the
                    // label reads "Gestionar lotes (3)". Accept switches to the Batch step.
                    Footer(
                        scrollableState = when (uiState.value.displayMode) {
                            // The state must match the layout being drawn. Passing the grid state
                            // while the list is shown would tie Footer to a collection that is not
                            // on screen.
                            DisplayModeEnum.List -> lazyListState
                            DisplayModeEnum.Grid -> lazyGridState
                        },
                        cancelText = "Gestionar lotes (${uiState.value.batchCount})",
                        acceptText = "Pagos masivos",
                        cancelEnabled = uiState.value.batchCount.isGtZero() &&
                                !uiState.value.loading,
                        onCancel = {
                            accountsPayableViewModel.changeSideSheetType(sideSheetType =
                                                                         AccountsPayableVS.SideSheetType.Batches)
                        },
                        onAccept = {
                            accountsPayableViewModel.changeStep(step = AccountsPayableVS.Step.Batch)
                        },
                        acceptButtonState = uiState.value.loading,
                    )
                }
            }

            AccountsPayableVS.Step.Batch -> {
                // The label counts selected schedules across all accounts, not selected accounts.
                // Two accounts with 2 and 1 selected schedules give "Generar lote (3)". Accept is
                // enabled when any schedule is selected, so it is disabled exactly when the count
                // is 0. Accept opens the InternetBanking bottom sheet rather than building the
                // batch itself.
                Footer(
                    scrollableState = when (uiState.value.displayMode) {
                        DisplayModeEnum.List -> lazyListState
                        DisplayModeEnum.Grid -> lazyGridState
                    },
                    acceptText = "Generar lote (" +
                            uiState.value.accountsPayable.sumOf { accountPayableVS ->
                                accountPayableVS.schedules.count { scheduleVS ->
                                    scheduleVS.selected
                                }
                            } + ")",
                    acceptEnabled =
                        uiState.value.accountsPayable.any { accountPayableVS ->
                            accountPayableVS.schedules.any { scheduleVS ->
                                scheduleVS.selected
                            }
                        },
                    onAccept = {
                        accountsPayableViewModel.changeBottomSheetType(bottomSheetType =
                                                                       AccountsPayableVS.BottomSheetType.InternetBanking)
                    },
                    acceptButtonState = uiState.value.loading,
                )
            }
        }
    }
}
