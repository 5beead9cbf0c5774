/*
 * Shows one payable account in detail: the public composable collects the view model's state,
 * loads the record by id, and hosts a scaffold with a top bar, side sheets and a body. Taps in the
 * body call back into the view model as menu or side-sheet changes, and the new state flows back
 * down to choose which sheet and which section render. The body uses a stacked, collapsible layout
 * on compact windows and a master–detail layout otherwise. In both layouts the installments and
 * payments sections appear only when their lists are non-empty.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.account_payable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.sale.pos.feature.account_payable.R
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side.AccountPayablePaymentSideSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side.AccountPayableSchedulePaymentSideSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point for the screen. The view model comes from Koin unless a caller passes one. A blank
 * id leaves the state as the view model first built it, and no record is loaded.
 */
@Composable
fun AccountPayableScreen(
    isEnabled: Boolean,
    id: String,
    onClickNavigation: () -> Unit,
    model: AccountPayableViewModel = koinViewModel()
) {
    // Every emission of the view model's state flow triggers a recomposition of everything that
    // reads uiState.
    val uiState by model.state.collectAsState()

    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered so the flag survives recompositions. It returns to false only when this
    // composable leaves the composition and is created again.
    val backPressed = remember { mutableStateOf(value = false) }

    // Keyed on id, so the load runs once per distinct id and not on every recomposition. A blank
    // id skips the call.
    LaunchedEffect(id) {
        if (id.isNotBlank()) {
            model.getById(id = id)
        }
    }

    // The scaffold's internet flag comes straight from isEnabled. The side sheet content is chosen
    // from uiState.sideSheetType on each recomposition.
    Scaffold(
        topBar = {
            TopAppBar(title = {
                AnimatedContent(
                    uiState.accountPayable.id.isBlank() && uiState.loading,
                    label = "animated_content_account_payable"
                ) {
                    // True only while loading and before any id has arrived. A later refresh of an
                    // already loaded record keeps the real title instead of flashing the shimmer
                    // again.
                    if (it) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .shimmerEffect(shape = MaterialTheme.shapes.medium)
                        )
                    } else {
                        // Shows the record's sequence after a fixed prefix; a sequence of 15
                        // renders as "CPP - 15".
                        TopAppBarTitle(
                            title = "CPP - ${uiState.accountPayable.sequence}"
                        )
                    }
                }
            }, navigationIcon = {
                NavigationBackIconButton(
                    onClick = {
                        // Guards against navigating back more than once
                        if (backPressed.value.not()) {
                            // The flag is set before the callback runs. A second tap during the
                            // exit transition finds it true and does nothing.
                            backPressed.value = true
                            onClickNavigation()
                        }
                    }
                )
            })
        },
        sideSheet = {
            when (val sideSheetType = uiState.sideSheetType) {
                // With None, no side sheet is composed.
                AccountPayableVS.SideSheetType.None -> Unit
                AccountPayableVS.SideSheetType.Payment -> {
                    // The general payment sheet receives the whole schedule list plus both the
                    // record's currency and the national currency. Recording a payment calls
                    // refresh so the screen reloads. Dismissing resets the sheet type to None,
                    // which removes the sheet on the next recomposition.
                    AccountPayablePaymentSideSheet(
                        onDismissRequest = {
                            model.changeSideSheetType(
                                sideSheetType = AccountPayableVS.SideSheetType.None
                            )
                        },
                        onRecordPayment = model::refresh,
                        idAccountPayable = uiState.accountPayable.id,
                        bankAccounts = uiState.supplierBankAccounts,
                        currency = uiState.accountPayable.currency,
                        national = uiState.nationalCurrency,
                        schedules = uiState.schedules
                    )
                }

                is AccountPayableVS.SideSheetType.SchedulePayment -> {
                    // The is-check smart-casts sideSheetType, giving access to the schedule stored
                    // in it when the user tapped that installment. Unlike the general sheet, this
                    // one gets no record currency and no schedule list, only the chosen schedule
                    // and the national currency.
                    AccountPayableSchedulePaymentSideSheet(
                        onDismissRequest = {
                            model.changeSideSheetType(
                                sideSheetType = AccountPayableVS.SideSheetType.None
                            )
                        },
                        onRecordPayment = model::refresh,
                        idAccountPayable = uiState.accountPayable.id,
                        bankAccounts = uiState.supplierBankAccounts,
                        national = uiState.nationalCurrency,
                        accountPayableXSchedule = sideSheetType.accountPayableXSchedule
                    )
                }
            }
        },
        internet = isEnabled
    ) { padding ->
        AccountPayableScreen(
            uiState = uiState,
            onChangeMenu = model::changeMenu,
            onAccountPayablePaymentRequest = {
                model.changeSideSheetType(
                    sideSheetType = AccountPayableVS.SideSheetType.Payment
                )
            },
            onSchedulePaymentRequest = { accountPayableXSchedule ->
                model.changeSideSheetType(
                    sideSheetType = AccountPayableVS.SideSheetType.SchedulePayment(
                        accountPayableXSchedule = accountPayableXSchedule
                    )
                )
            }
        )
    }
}

/**
 * Chooses a layout from MaterialTheme.windowSize. Both layouts receive the same state and
 * callbacks, so the view model sees the same actions whatever the window size.
 */
@Composable
private fun AccountPayableScreen(
    uiState: AccountPayableVS,
    onChangeMenu: (menu: AccountPayableVS.Menu) -> Unit,
    onAccountPayablePaymentRequest: () -> Unit,
    onSchedulePaymentRequest: (accountPayableXSchedule: AccountPayableXScheduleVM) -> Unit
) {
    // Every size other than Compact, whether medium or expanded, falls to the master–detail
    // layout.
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> {
            AccountPayableCompactScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu,
                onAccountPayablePaymentRequest = onAccountPayablePaymentRequest,
                onSchedulePaymentRequest = onSchedulePaymentRequest
            )
        }

        else -> {
            AccountPayableOtherScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu,
                onAccountPayablePaymentRequest = onAccountPayablePaymentRequest,
                onSchedulePaymentRequest = onSchedulePaymentRequest
            )
        }
    }
}

/**
 * Stacks the sections as collapsible items in one column. Here each section receives onChangeMenu
 * so it can report which menu it belongs to.
 */
@Composable
private fun AccountPayableCompactScreen(
    uiState: AccountPayableVS,
    onChangeMenu: (menu: AccountPayableVS.Menu) -> Unit,
    onAccountPayablePaymentRequest: () -> Unit,
    onSchedulePaymentRequest: (accountPayableXSchedule: AccountPayableXScheduleVM) -> Unit
) {
    MasterCollapse {
        item {
            AccountPayableGeneralInformationScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu
            )
        }

        // An account with no schedules gets no installments item, so the payment actions on that
        // section cannot be reached.
        if (uiState.schedules.isNotEmpty()) {
            item {
                AccountPayableInstallmentsScreen(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onAccountPayablePaymentRequest = onAccountPayablePaymentRequest,
                    onSchedulePaymentRequest = onSchedulePaymentRequest
                )
            }
        }

        // Same rule as installments: an empty payment list hides the section.
        if (uiState.payments.isNotEmpty()) {
            item {
                AccountPayablePaymentsScreen(uiState = uiState, onChangeMenu = onChangeMenu)
            }
        }
    }
}

@Composable
private fun AccountPayableOtherScreen(
    uiState: AccountPayableVS,
    onChangeMenu: (menu: AccountPayableVS.Menu) -> Unit,
    onAccountPayablePaymentRequest: () -> Unit,
    onSchedulePaymentRequest: (accountPayableXSchedule: AccountPayableXScheduleVM) -> Unit
) {
    // Both panels shimmer only during the first load, while no id is present yet. Reloads of a
    // loaded record show the existing data instead.
    MasterDetail(
        masterPanelShimmer = uiState.loading && uiState.accountPayable.id.isBlank(),
        detailPanelShimmer = uiState.loading && uiState.accountPayable.id.isBlank(),
        masterPanelContent = {
            MasterItem(
                label = stringResource(R.string.account_payable_menu_general_information),
                selected = uiState.menu == AccountPayableVS.Menu.None ||
                    uiState.menu == AccountPayableVS.Menu.GeneralInformation,
                onClick = {
                    onChangeMenu(AccountPayableVS.Menu.GeneralInformation)
                }
            )

            if (uiState.schedules.isNotEmpty()) {
                // The menu entry exists only when schedules are present, matching the compact
                // layout.
                MasterItem(
                    label = stringResource(R.string.account_payable_menu_installments),
                    selected = uiState.menu == AccountPayableVS.Menu.Installments,
                    onClick = {
                        onChangeMenu(AccountPayableVS.Menu.Installments)
                    }
                )
            }

            if (uiState.payments.isNotEmpty()) {
                // Shown only when at least one payment exists.
                MasterItem(
                    label = stringResource(R.string.account_payable_menu_payments),
                    selected = uiState.menu == AccountPayableVS.Menu.Payments,
                    onClick = {
                        onChangeMenu(AccountPayableVS.Menu.Payments)
                    }
                )
            }
        }
    ) {
        // Keyed on uiState.menu, so changing the menu animates the detail panel from the old
        // section to the new one.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            label = "animated_content_account_payable",
            targetState = uiState.menu
        ) { menu ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when (menu) {
                    // None is handled like GeneralInformation, and the master item treats both as
                    // selected. A fresh state therefore opens on general information with its
                    // entry highlighted.
                    AccountPayableVS.Menu.None, AccountPayableVS.Menu.GeneralInformation -> {
                        AccountPayableGeneralInformationScreen(uiState = uiState)
                    }

                    AccountPayableVS.Menu.Installments -> {
                        // No onChangeMenu is passed here. In this layout the master items change
                        // the section, unlike the compact layout, where each section receives it.
                        AccountPayableInstallmentsScreen(
                            uiState = uiState,
                            onAccountPayablePaymentRequest = onAccountPayablePaymentRequest,
                            onSchedulePaymentRequest = onSchedulePaymentRequest
                        )
                    }

                    AccountPayableVS.Menu.Payments -> {
                        AccountPayablePaymentsScreen(uiState = uiState)
                    }
                }
            }
        }
    }
}
