package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.padStart
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.DateRangePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.sale.pos.feature.account_payable.R
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.bottom.AccountsPayableInternetBankingBottomSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side.AccountsPayableBatchSideSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side.AccountsPayableFilterSideSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side.AccountsPayableScheduleAmountToPaySideSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side.AccountsPayableScheduleSideSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side.AccountsPayableSupplierValidateFailSideSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS
import com.jalvovia.sale.pos.feature.bank_account.presentation.sheet.bottom.BankAccountBottomSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import org.koin.androidx.compose.koinViewModel

// Sample state with hard-coded accounts payable
val uiStateDate = AccountsPayableVS(
    false,
    displayModeEnum = DisplayModeEnum.List,
    accountsPayable = listOf(
        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.one.padStart(Int.eight),
            totalAmount = Double.twenty,
            currencyEnum = CurrencyEnum.Pen,
            paymentStateEnum = PaymentStateEnum.UnPaid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                name = "Juan Carlos",
                lastName = "Pérez Gómez",
                documentIdentity = DocumentIdentityVM(
                    typeDocumentIdentityEnum = TypeDocumentIdentityEnum.Dni,
                    numDocumentIdentity = "12345678"
                )
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.one
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.two
                ),
            ),
            expanded = false
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.two.padStart(Int.eight),
            totalAmount = Double.ten,
            currencyEnum = CurrencyEnum.Pen,
            paymentStateEnum = PaymentStateEnum.UnPaid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                name = "Juan Carlos",
                lastName = "Pérez Gómez",
                documentIdentity = DocumentIdentityVM(
                    typeDocumentIdentityEnum = TypeDocumentIdentityEnum.Dni,
                    numDocumentIdentity = "12345678"
                )
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.one,
                    markForAmountToPay = true
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.two
                ),
            ),
            expanded = true
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.three.padStart(Int.eight),
            totalAmount = Double.thirty,
            currencyEnum = CurrencyEnum.Pen,
            paymentStateEnum = PaymentStateEnum.UnPaid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                documentIdentity = DocumentIdentityVM(
                    typeDocumentIdentityEnum = TypeDocumentIdentityEnum.Ruc,
                    numDocumentIdentity = "20123456789"
                ),
                entityType = EntityTypeEnum.Company,
                socialName = "Ejemplo S.A.C.",
                nameFantasy = "Ejemplo"
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.one,
                    idBankAccountPayment = ObjectId().toHexString()
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.two
                ),
            ),
            expanded = null
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.four.padStart(Int.eight),
            totalAmount = Double.thirty,
            currencyEnum = CurrencyEnum.Pen,
            paymentStateEnum = PaymentStateEnum.Paid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                documentIdentity = DocumentIdentityVM(
                    typeDocumentIdentityEnum = TypeDocumentIdentityEnum.Ruc,
                    numDocumentIdentity = "20123456789"
                ),
                entityType = EntityTypeEnum.Company,
                socialName = "Ejemplo S.A.C.",
                nameFantasy = "Ejemplo"
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.one
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.two
                ),
            ),
            expanded = null
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.five.padStart(Int.eight),
            totalAmount = Double.thirty,
            currencyEnum = CurrencyEnum.Pen,
            paymentStateEnum = PaymentStateEnum.Paid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                documentIdentity = DocumentIdentityVM(
                    typeDocumentIdentityEnum = TypeDocumentIdentityEnum.Ruc,
                    numDocumentIdentity = "20123456789"
                ),
                entityType = EntityTypeEnum.Company,
                socialName = "Ejemplo S.A.C.",
                nameFantasy = "Ejemplo"
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.one,
                    markForAmountToPayEdition = true
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    number = Int.two,
                    markForAmountToPayEdition = true
                ),
            ),
            expanded = null,
            markAmountToPayEditionAll = true
        ),
    ),
)

/**
 * Hosts the accounts payable screen in two steps, List and Edit, chosen by uiState.step. Every
 * user action is forwarded to the view model, and the UI redraws from the state it emits. Each of
 * bottomSheetType and sideSheetType holds a single value, so at most one bottom sheet and one side
 * sheet are open at a time. isLoading drives the scaffold's spinning bar.
 */
@Composable
fun AccountsPayableScreen(
    isLoading: Boolean,
    onAccountPayableRequest: (AccountsPayableVM) -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    accountsPayableViewModel: AccountsPayableViewModel = koinViewModel(),
) {

    // Every new state emitted by the view model recomposes the screen. The lambdas below read
    // uiState when they are invoked, so they use the latest state.
    val uiState by accountsPayableViewModel.state.collectAsState()
    val context = LocalContext.current

    // Both scroll states are created here, outside AnimatedContent. This lets the list and grid
    // keep their scroll position when the step changes and the step content is rebuilt.
    val lazyGridState = rememberLazyGridState()
    val lazyListState = rememberLazyListState()
    // Remembered so queued and current snackbars survive recomposition. A new host on each
    // recomposition would drop them.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so this runs once when the screen enters composition, not on recomposition.
    // It loads bank accounts, KPIs and the first page of the list (init = true). It runs again
    // only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        accountsPayableViewModel.listBankAccounts()
        accountsPayableViewModel.getKpis()
        accountsPayableViewModel.list(init = true)
    }

    // Keyed on the snackbar type, so the effect starts again each time the type changes. Each
    // handled branch sets the type back to None when it finishes. Without that reset, a second
    // BatchCreated or BulkPayment in a row would not change the key, and no snackbar would appear.
    LaunchedEffect(key1 = uiState.snackbarType) {
        val snackbarType = uiState.snackbarType
        // None means there is nothing to show. A type that is neither None nor one of the two
        // handled below also shows nothing, and it is not reset here.
        if (snackbarType == AccountsPayableVS.SnackbarType.None) return@LaunchedEffect

        if (snackbarType == AccountsPayableVS.SnackbarType.BatchCreated) {
            // SnackbarHostState shows one snackbar at a time and queues later calls. Dismissing
            // the current one first lets this message appear at once instead of waiting behind it.
            snackbarHostState.currentSnackbarData?.dismiss()
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    snackbarType = snackbarType.colorStatusDefault,
                    message = "Lote creado",
                    duration = SnackbarDuration.Short
                )
            )
            // showSnackbar suspends until the snackbar is dismissed or its Short duration ends, so
            // the reset to None happens only after the message is gone. If the type changes while
            // the snackbar is showing, this coroutine is cancelled and this line never runs. The
            // new type's effect takes over.
            accountsPayableViewModel.changeSnackbarType(AccountsPayableVS.SnackbarType.None)
        } else if (snackbarType == AccountsPayableVS.SnackbarType.BulkPayment) {
            snackbarHostState.currentSnackbarData?.dismiss()
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    snackbarType = snackbarType.colorStatusDefault,
                    message = "Pago masivo registrado",
                    duration = SnackbarDuration.Short
                )
            )
            // Same reset as for BatchCreated, so a later bulk payment shows its snackbar again.
            accountsPayableViewModel.changeSnackbarType(AccountsPayableVS.SnackbarType.None)
        }
    }

    Scaffold(
        topBar = {
            if (uiState.step == AccountsPayableVS.Step.List) {
                // Outside search mode the regular bar is shown. In Search mode it is replaced by
                // SearchTopAppBar until search is cancelled.
                if (uiState.searchMode == SearchModeEnum.None) {
                    // Opening the internet banking sheet first closes any side sheet. Opening
                    // filters or batches first closes any bottom sheet. This keeps a bottom sheet
                    // and a side sheet from being open at the same time through these actions.
                    // Expand all sends the current allExpandable value.
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            NavigationIcon(
                                onClick = onClickOpenNavigationDrawer
                            )
                        },
                        actions = {
                            TopBarActions(
                                onClickSearch = {
                                    accountsPayableViewModel.updateSearchMode(SearchModeEnum.Search)
                                },
                                onClickDateRange = {
                                    accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.DateRange)
                                },
                                onClickInternetBanking = {
                                    accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                                    accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.InternetBanking)
                                },
                                onClickFilter = {
                                    accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                                    accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.Filters)
                                },
                                onClickBatches = {
                                    accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                                    accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.Batches)
                                },
                                onClickExpandAll = {
                                    accountsPayableViewModel.expandAll(
                                        allExpandable = uiState.allExpandable
                                    )
                                },
                                onClickSelectAll = { selected ->
                                    accountsPayableViewModel.markToPayAll(selected = selected)
                                },
                                arePaid = uiState.paymentState == PaymentStateEnum.Paid,
                                expandable = uiState.expandable,
                                allExpandable = uiState.allExpandable,
                                selectable = uiState.selectable,
                                markToPayAll = uiState.markToPayAll,
                            )
                        }
                    )
                } else {
                    // Every text change is pushed to the view model as the new terms. Cancelling
                    // sets the search mode back to None, which brings back the regular bar.
                    SearchTopAppBar(
                        searchText = uiState.terms,
                        onChangeSearchText = { terms ->
                            accountsPayableViewModel.updateTerms(terms = terms)
                        },
                        onClickCancelSearchText = {
                            accountsPayableViewModel.updateSearchMode(SearchModeEnum.None)
                        },
                        placeholder = stringResource(id = R.string.accounts_payable_search_placeholder)
                    )
                }
            } else {
                // Shown for every step other than List. Back returns to the List step. The top
                // bar's select-all sends the negation of markAmountToPayEditionAll, so it toggles.
                // The footer's select-all sends an explicit value instead.
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        DetailNavigationIcon(
                            onClickBack = {
                                accountsPayableViewModel.updateStep(newStep = AccountsPayableVS.Step.List)
                            }
                        )
                    },
                    actions = {
                        DetailActions(
                            onClickEditSchedule = {
                                accountsPayableViewModel.updateEdition(
                                    edition = uiState.anySelectableSchedule
                                )
                            },
                            onClickSelectAllSchedules = {
                                accountsPayableViewModel.markToPayScheduleAll(selected = uiState.accountPayable.markAmountToPayEditionAll.not())
                            },
                            inEdition = uiState.edition,
                            anySelectableSchedule = uiState.anySelectableSchedule,
                            markAmountToPayEditionAllSchedule = uiState.accountPayable.markAmountToPayEditionAll
                        )
                    }
                )
            }
        },
        bottomBar = {
            AnimatedContent(
                targetState = uiState.step,
                label = "animated_content_step_footer"
            ) { step ->
                StepFooter(
                    footerState = when (step) {
                        // The when over step is exhaustive with List and Edit. A new Step value
                        // must add a footer branch here.
                        AccountsPayableVS.Step.List -> {
                            // The List footer only switches payment state and shows the totals for
                            // the main and the other payment state.
                            StepFooterState.List(
                                paymentState = uiState.paymentState,
                                onClickPaymentState = { paymentStateEnum ->
                                    accountsPayableViewModel.changePaymentState(paymentStateEnum = paymentStateEnum)
                                },
                                totalsMain = uiState.totalsMainPaymentState,
                                totalsOther = uiState.totalsOtherPaymentState
                            )
                        }

                        // Edit is reached by clicking an account in the list. The account is
                        // selected before the step changes, so this step opens with that account
                        // already in state.
                        AccountsPayableVS.Step.Edit -> {
                            // The Edit footer adds schedule selection, the bank accounts chosen
                            // for payment, and the batch and bulk payment actions. Both buttons
                            // are enabled or disabled from state flags computed in the view model.
                            // Choosing a bank opens the bank account sheet for that bank.
                            StepFooterState.Edit(
                                paymentState = uiState.paymentState,
                                onClickPaymentState = { paymentStateEnum ->
                                    accountsPayableViewModel.changePaymentState(paymentStateEnum = paymentStateEnum)
                                },
                                totalsMain = uiState.totalsMainPaymentState,
                                totalsOther = uiState.totalsOtherPaymentState,
                                anySelectableSchedule = uiState.anySelectableSchedule,
                                allHaveAmountToPay = uiState.allHaveSelectableSchedele,
                                onClickSelectAllSchedules = { markForAmountToPay ->
                                    accountsPayableViewModel.markToPayScheduleAll(selected = markForAmountToPay)
                                },
                                totalsBankAccount = uiState.totalsBankAccount,
                                bankAccountsAdded = uiState.bankAccountsAdded,
                                onClickBankAccount = { bank ->
                                    accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.BankAccount(bank = bank))
                                },
                                onClickRemoveBankAccount = { paymentBankAccount ->
                                    accountsPayableViewModel.removeBankAccount(paymentBankAccount = paymentBankAccount)
                                },
                                buttonCreateBatchEnabled = uiState.buttonCreateBatchEnabled,
                                onClickCreateBatch = {
                                    accountsPayableViewModel.createBatch()
                                },
                                buttonBulkPaymentEnabled = uiState.buttonBulkPaymentEnabled,
                                onClickBulkPayment = {
                                    accountsPayableViewModel.payAccountsPayable()
                                }
                            )
                        }
                    }
                )
            }
        },
        bottomSheet = {
            val bottomSheetType = uiState.bottomSheetType

            when (bottomSheetType) {
                // No bottom sheet is shown. Dismissing any sheet below sets the type back to None.
                AccountsPayableVS.BottomSheetType.None -> Unit

                // The date range sheet shows no presets here. It starts from the state's current
                // start and end dates.
                AccountsPayableVS.BottomSheetType.DateRange -> {
                    // Dismissing this sheet sets the bottom sheet type back to None.
                    DateRangePickerBottomSheet(
                        onDismiss = {
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                        },
                        onConfirm = { startDate, endDate, dateRangeEnum ->
                            accountsPayableViewModel.updateDateRange(
                                startDate = startDate,
                                endDate = endDate,
                                dateRangeEnum = dateRangeEnum
                            )
                        },
                        startDate = uiState.startDate,
                        endDate = uiState.endDate,
                        showPresets = false
                    )
                }

                is AccountsPayableVS.BottomSheetType.BankAccount -> {
                    // Only accounts of the bank carried by the sheet type are offered. If none
                    // match, the sheet gets an empty list.
                    val filteredBankAccounts = uiState.bankAccounts.filter { bankAccountVM ->
                        bankAccountVM.bank == bottomSheetType.bank
                    }

                    // The chosen account goes to the view model. Closing the sheet happens only
                    // through onDismiss.
                    BankAccountBottomSheet(
                        onDismiss = {
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                        },
                        onBankAccountSelection = { paymentBankAccount ->
                            accountsPayableViewModel.onBankAccountSelection(paymentBankAccount = paymentBankAccount)
                        },
                        bankAccounts = filteredBankAccounts
                    )
                }

                // Picking a bank replaces this sheet with the BankAccount sheet for that bank.
                // Both use the single bottomSheetType value, so the two are never shown together.
                AccountsPayableVS.BottomSheetType.InternetBanking -> {
                    // Dismissing this sheet sets the bottom sheet type back to None without
                    // choosing a bank.
                    AccountsPayableInternetBankingBottomSheet(
                        onDismiss = {
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                        },
                        onClickBank = { bank ->
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.BankAccount(bank = bank))
                        }
                    )
                }
            }
        },
        sideSheet = {
            val sideSheetType = uiState.sideSheetType

            when (sideSheetType) {
                // The batches sheet closes first. A reload follows only when the sheet asks for
                // one.
                AccountsPayableVS.SideSheetType.Batches -> {
                    AccountsPayableBatchSideSheet(
                        onDismiss = { refresh ->
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                            if (refresh) {
                                // The batches sheet reports through refresh whether the list needs
                                // reloading. KPIs are reloaded only while the UnPaid state is
                                // selected. The list is always reloaded from the start (init =
                                // true) when refresh is true. When refresh is false, only the
                                // sheet is closed.
                                if (uiState.paymentState == PaymentStateEnum.UnPaid) {
                                    accountsPayableViewModel.getKpis()
                                }
                                accountsPayableViewModel.list(init = true)
                            }
                        }
                    )
                }

                is AccountsPayableVS.SideSheetType.Schedules -> {
                    // The schedules shown come from the side sheet type itself, not from the
                    // current account in state.
                    AccountsPayableScheduleSideSheet(
                        onDismiss = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        schedules = sideSheetType.schedules
                    )
                }

                // Filters start from the payment state and currency currently in state. Each
                // selection is sent to the view model as it is made.
                AccountsPayableVS.SideSheetType.Filters -> {
                    AccountsPayableFilterSideSheet(
                        onDismiss = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        paymentState = uiState.paymentState,
                        currencyEnum = uiState.currency,
                        onFilterSelection = { filterSelectionEnum, filterSelectedVM ->
                            accountsPayableViewModel.selectFilter(
                                filterSelectionEnum = filterSelectionEnum,
                                filterSelectedVM = filterSelectedVM
                            )
                        }
                    )
                }

                is AccountsPayableVS.SideSheetType.ScheduleAmountToPay -> {
                    // The account id, sequence and schedule were captured in the side sheet type
                    // when it opened. Selections are applied to that account even if another
                    // account is selected later.
                    AccountsPayableScheduleAmountToPaySideSheet(
                        onDismiss = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        onScheduleSelection = { schedule ->
                            accountsPayableViewModel.changeSelectSchedule(
                                idAccountsPayable = sideSheetType.idAccountPayable,
                                schedule = schedule
                            )
                        },
                        sequence = sideSheetType.sequence,
                        schedule = sideSheetType.schedule
                    )
                }

                is AccountsPayableVS.SideSheetType.SupplierValidateFail -> {
                    // Lists the suppliers carried by the side sheet type.
                    AccountsPayableSupplierValidateFailSideSheet(
                        onDismiss = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        suppliers = sideSheetType.suppliers
                    )
                }

                // No side sheet is shown.
                AccountsPayableVS.SideSheetType.None -> Unit
            }
        },
        snackbarHost = snackbarHostState,
        floatingActionButton = {
            if (uiState.step == AccountsPayableVS.Step.List && uiState.searchMode == SearchModeEnum.None) {
                // Shown only on the List step while search is inactive.
                Fab(
                    onClick = {

                    },
                    painter = AriIcons.Icons.Outlined.EssentionalUI.add
                )
            }
        },
        circularSpinningBar = isLoading
    ) { paddingValues ->
        AnimatedContent(
            targetState = uiState.step,
            label = "animated_content_step"
        ) { step ->
            StepContent(
                step = step,
                accountsPayable = uiState.accountsPayable,
                lazyGridState = lazyGridState,
                lazyListState = lazyListState,
                displayModeEnum = uiState.displayModeEnum,
                onClickAccountPayable = { accountPayable ->
                    accountsPayableViewModel.selectAccountPayable(accountPayableVM = accountPayable)
                    accountsPayableViewModel.updateStep(newStep = AccountsPayableVS.Step.Edit)
                },
                onClickExpand = { accountPayable ->
                    accountsPayableViewModel.expand(id = accountPayable.id)
                },
                onClickSchedule = { selected, modifiedSchedule ->
                    accountsPayableViewModel.changeSchedule(
                        selected = selected,
                        modifiedSchedule = modifiedSchedule
                    )
                },
                onClickSelection = { selected, accountPayable ->
                    accountsPayableViewModel.markToPay(
                        selected = selected,
                        id = accountPayable.id
                    )
                }
            )
        }
    }

}
