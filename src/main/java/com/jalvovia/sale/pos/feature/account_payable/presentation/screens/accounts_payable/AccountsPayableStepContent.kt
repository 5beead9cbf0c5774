/*
 * Supplies the body for each step of an animated content switch over the accounts payable screens.
 * List shows the accounts with their filters, and Batch shows the batch selection of schedules.
 * Each screen's callbacks are wired to the view model, either as method references or as small
 * lambdas that set a bottom sheet or side sheet type, so neither screen holds the view model.
 * uiState is a State handle read during composition, not a snapshot taken at construction.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

/**
 * Content for an AnimatedContent keyed by Step. Both screens receive the same grid and list scroll
 * states, so switching between List and Batch reuses one scroll position.
 */
internal class AccountsPayableStepContent(
    private val lazyGridState: LazyGridState,
    private val lazyListState: LazyListState,
    private val accountsPayableViewModel: AccountsPayableViewModel,
    private val onAccountPayableRequest: (AccountsPayableVM) -> Unit,
    private val uiState: State<AccountsPayableVS>,
) : @Composable (AnimatedContentScope, AccountsPayableVS.Step) -> Unit {

    /**
     * The step passed in, not the current view state, picks the branch. During a transition, each
     * side therefore keeps drawing the step it was created for.
     */
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, step: AccountsPayableVS.Step) {
        // uiState is read through value here, so each new view state recomposes whichever step is
        // showing. Adding a Step value requires a branch in this when.
        when (step) {
            // For example, displayMode List on a non-Compact window picks changeShowSchedulesList.
            // displayMode List on a Compact window, or any other display mode on any window, picks
            // changeShowSchedulesGrid. Annulled, expired and paging go to view model functions
            // unchanged.
            AccountsPayableVS.Step.List -> {
                // The date range filter opens as a bottom sheet through the view model. The
                // schedules callback is picked fresh on every recomposition from display mode and
                // window size.
                AccountsPayableListScreen(
                    lazyGridState = lazyGridState,
                    lazyListState = lazyListState,
                    uiState = uiState.value,
                    onAccountPayableRequest = onAccountPayableRequest,
                    onChangeDateRequest = {
                        accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.DateRange)
                    },
                    onChangeAnnulled = accountsPayableViewModel::changeAnnulled,
                    onChangeExpired = accountsPayableViewModel::changeExpired,
                    // List mode on non-compact screens shows schedules as a list, otherwise as a grid
                    onSchedulesRequest = if (uiState.value.displayMode == DisplayModeEnum.List && MaterialTheme.windowSize != WindowSizeEnum.Compact) accountsPayableViewModel::changeShowSchedulesList else accountsPayableViewModel::changeShowSchedulesGrid,
                    loadMoreAccountsPayable = accountsPayableViewModel::list,
                )
            }

            // Account and schedule selection go straight to view model references. The amount
            // request only records a side sheet type holding the three values in the order
            // received, and no amount reaches the view model here.
            AccountsPayableVS.Step.Batch -> {
                // Choosing a schedule amount opens a side sheet carrying the account id, sequence
                // and schedule. The empty verify callback is remembered, so it stays one instance
                // across recompositions.
                AccountsPayableBatchScreen(
                    lazyGridState = lazyGridState,
                    lazyListState = lazyListState,
                    uiState = uiState.value,
                    onChangeAccountPayableSelect = accountsPayableViewModel::changeSelectAccountPayable,
                    onChangeScheduleSelect = accountsPayableViewModel::changeSelectSchedule,
                    onChangeScheduleAmountToPayRequest = { idAccountPayable, sequence, schedule ->
                        accountsPayableViewModel.changeSideSheetType(
                            AccountsPayableVS.SideSheetType.ScheduleAmountToPay(
                                idAccountPayable,
                                sequence,
                                schedule,
                            )
                        )
                    },
                    // No-op callback for bank account verification
                    loadMoreItems = remember { {} }
                )
            }
        }
    }

}
