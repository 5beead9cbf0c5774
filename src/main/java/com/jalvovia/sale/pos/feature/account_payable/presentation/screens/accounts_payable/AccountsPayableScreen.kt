/*
 * Builds the accounts payable screen from one view model state: it collects that state once,
 * starts the first loads, and derives the top bar, footer, body, bottom sheet, side sheet and
 * snackbar from the same holder. Sheets and bars never change state themselves; each event becomes
 * a view model call, the view model emits new state, and the screen recomposes into the matching
 * branch. The helper objects for the top bar actions, footer and step body receive the State
 * holder rather than a read value, so they see the newest state when they recompose. A top-level
 * sample AccountsPayableVS is also declared with five hard-coded payables whose ids come from new
 * ObjectId values.
 */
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
    displayMode = DisplayModeEnum.List,
    accountsPayable = listOf(
        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.one.padStart(Int.eight),
            amountToPay = Double.twenty,
            currency = CurrencyEnum.Pen,
            paymentState = PaymentStateEnum.UnPaid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                firstName = "Juan Carlos",
                lastName = "Pérez Gómez",
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Dni,
                    number = "12345678"
                )
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.one
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.two
                ),
            )
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.two.padStart(Int.eight),
            amountToPay = Double.ten,
            currency = CurrencyEnum.Pen,
            paymentState = PaymentStateEnum.UnPaid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                firstName = "Juan Carlos",
                lastName = "Pérez Gómez",
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Dni,
                    number = "12345678"
                )
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.one,
                    selected = true
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.two
                ),
            )
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.three.padStart(Int.eight),
            amountToPay = Double.thirty,
            currency = CurrencyEnum.Pen,
            paymentState = PaymentStateEnum.UnPaid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Ruc,
                    number = "20123456789"
                ),
                type = EntityTypeEnum.Company,
                businessName = "Ejemplo S.A.C.",
                commercialName = "Ejemplo"
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.one,
                    idBatch = ObjectId().toHexString()
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.two
                ),
            )
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.four.padStart(Int.eight),
            amountToPay = Double.thirty,
            currency = CurrencyEnum.Pen,
            paymentState = PaymentStateEnum.Paid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Ruc,
                    number = "20123456789"
                ),
                type = EntityTypeEnum.Company,
                businessName = "Ejemplo S.A.C.",
                commercialName = "Ejemplo"
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.one
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.two
                ),
            )
        ),

        AccountsPayableVM(
            id = ObjectId().toHexString(),
            sequence = Int.five.padStart(Int.eight),
            amountToPay = Double.thirty,
            currency = CurrencyEnum.Pen,
            paymentState = PaymentStateEnum.Paid,
            supplier = SupplierVM(
                id = ObjectId().toHexString(),
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Ruc,
                    number = "20123456789"
                ),
                type = EntityTypeEnum.Company,
                businessName = "Ejemplo S.A.C.",
                commercialName = "Ejemplo"
            ),
            schedules = listOf(
                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.one,
                    selected = true
                ),

                AccountsPayableXScheduleVM(
                    id = ObjectId().toHexString(),
                    sequence = Int.two,
                    selected = true
                ),
            )
        ),
    ),
)

/**
 * Hosts the accounts payable screen in two steps, List and Batch, chosen by uiState.step. Every
 * user action is forwarded to the view model, and the UI redraws from the state it emits. Each of
 * bottomSheetType and sideSheetType holds a single value, so at most one bottom sheet and one side
 * sheet are open at a time. internet goes to the scaffold.
 */
@Composable
fun AccountsPayableScreen(
    internet: Boolean,
    onAccountPayableRequest: (AccountsPayableVM) -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    accountsPayableViewModel: AccountsPayableViewModel = koinViewModel(),
) {

    // Held as State so the step content, footer and top bar actions read the latest value when
    // they recompose.
    val uiStateHolder = accountsPayableViewModel.state.collectAsState()
    // Each access to uiState calls getValue on the holder, so a lambda that reads uiState, such as
    // a dismiss callback, sees the state at the moment it runs, not the state from the composition
    // that created it.
    val uiState by uiStateHolder

    // Both scroll states are remembered here, above both AnimatedContent blocks, so they stay in
    // composition while the step changes and the same instances reach the footer and the body.
    val lazyGridState = rememberLazyGridState()
    // The footer's StepContent takes the list state first and the grid state second, while
    // AccountsPayableStepContent takes them the other way round; keep each order when editing
    // those calls.
    val lazyListState = rememberLazyListState()
    // Remembered so recomposition reuses one host; the snackbar effect below and the scaffold both
    // use this instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Loads bank accounts, KPIs and the first page of the list once, when the screen enters
    // composition.
    LaunchedEffect(key1 = Unit) {
        // With Unit as the key, this block runs when the screen enters composition and runs again
        // only if it leaves and re-enters. Bank accounts are loaded here because the BankAccount
        // bottom sheet only filters uiState.bankAccounts and loads nothing itself.
        accountsPayableViewModel.listBankAccounts()
        accountsPayableViewModel.getKpis()
        // true is the same clean flag the batches sheet passes after a refresh, so the first load
        // also starts the list from the beginning.
        accountsPayableViewModel.list(true)
    }

    // Each handled type is set back to None once its snackbar has gone, so a second BatchCreated
    // or BulkPayment in a row shows again.
    LaunchedEffect(key1 = uiState.snackbarType) {
        // Read once into a local so the None check and the message choice both use the value this
        // run was keyed on, even if state changes while showSnackbar is suspended.
        val snackbarType = uiState.snackbarType
        // None is the value written at the end of this effect, so the run that the reset itself
        // starts stops here and shows nothing.
        if (snackbarType == AccountsPayableVS.SnackbarType.None) return@LaunchedEffect
        // SnackbarHostState queues calls to showSnackbar, so dismissing the visible snackbar first
        // lets the new message appear at once instead of waiting behind the old one.
        snackbarHostState.currentSnackbarData?.dismiss()
        // showSnackbar suspends until the snackbar is dismissed or its Short duration ends, and
        // the reset below runs only after that. Any type other than None and BatchCreated gets the
        // bulk payment message.
        snackbarHostState.showSnackbar(
            SnackbarVisualsImpl(
                colorStatusDefault = snackbarType.colorStatusDefault,
                message = if (snackbarType == AccountsPayableVS.SnackbarType.BatchCreated) "Lote creado" else "Pago masivo registrado",
                duration = SnackbarDuration.Short
            )
        )
        // If snackbarType changes while the snackbar is showing, the key change cancels this
        // coroutine and skips this reset. The run for the new key then shows and resets the new
        // value.
        accountsPayableViewModel.changeSnackbarType(AccountsPayableVS.SnackbarType.None)
    }

    // Every slot below reads the same uiState. internet goes unchanged to the scaffold, and the
    // content lambda ignores the padding the scaffold passes in.
    Scaffold(
        topBar = {
            if (uiState.step == AccountsPayableVS.Step.List) {
                // Only the List step can enter search. Any searchMode other than None swaps the
                // normal bar for the search bar.
                if (uiState.searchMode == SearchModeEnum.None) {
                    // The navigation icon builds NavigationDrawerMenuContent around the drawer
                    // callback and calls it at once. The actions get the holder rather than a read
                    // value, so they follow state changes.
                    TopAppBar(
                        title = ComposableSingletonsAccountsPayableScreen.lambda_1,
                        navigationIcon = { NavigationDrawerMenuContent(onClickOpenNavigationDrawer)() },
                        actions = { with(TopAppBarActions(accountsPayableViewModel, uiStateHolder)) { invoke() } }
                    )
                } else {
                    // The field shows uiState.terms, and each edit goes to updateTerms, so typed
                    // text appears only after the view model writes it back. Back sets searchMode
                    // to None, which returns this slot to the TopAppBar branch above.
                    SearchTopAppBar(
                        value = uiState.terms,
                        onValueChange = { terms -> accountsPayableViewModel.updateTerms(terms = terms) },
                        onClickBack = { accountsPayableViewModel.updateSearchMode(SearchModeEnum.None) },
                        placeholder = stringResource(id = R.string.accounts_payable_search_placeholder)
                    )
                }
            } else {
                // Every other step shows back, which returns to the List step.
                TopAppBar(
                    title = ComposableSingletonsAccountsPayableScreen.lambda_2,
                    navigationIcon = { NavigationBackAction(accountsPayableViewModel)() },
                    actions = { with(DisplayModeToggleAction(accountsPayableViewModel, uiStateHolder)) { invoke() } }
                )
            }
        },
        footer = {
            AnimatedContent(
                targetState = uiState.step,
                label = "animated_content_step_footer"
            ) { step ->
                with(StepContent(lazyListState, lazyGridState, uiStateHolder, accountsPayableViewModel)) { invoke(step) }
            }
        },
        bottomSheet = {
            val bottomSheetType = uiState.bottomSheetType

            when (bottomSheetType) {
                // None draws no bottom sheet. Every dismiss callback below sets this value to
                // close its sheet.
                AccountsPayableVS.BottomSheetType.None -> Unit

                AccountsPayableVS.BottomSheetType.DateRange -> {
                    // The picker opens on the range already in state, with exactMatch passed as
                    // false. A chosen range and its range enum go to updateDateRange, and the
                    // sheet closes only through onDismissRequest.
                    DateRangePickerBottomSheet(
                        onDismissRequest = {
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                        },
                        onChangeDateRange = { startDate, endDate, dateRangeEnum ->
                            accountsPayableViewModel.updateDateRange(
                                start = startDate,
                                end = endDate,
                                dateRangeType = dateRangeEnum
                            )
                        },
                        startDate = uiState.startDate,
                        endDate = uiState.endDate,
                        exactMatch = false
                    )
                }

                is AccountsPayableVS.BottomSheetType.BankAccount -> {
                    // The bank comes from the InternetBanking sheet, which sets this type. Only
                    // accounts with that same bank are offered: with accounts from two banks in
                    // state, picking one bank lists only that bank's accounts, and a bank with no
                    // accounts gives the sheet an empty list.
                    val filteredBankAccounts = uiState.bankAccounts.filter { bankAccountVM ->
                        bankAccountVM.bank == bottomSheetType.bank
                    }

                    // The chosen account goes to the view model. Closing the sheet happens only
                    // through onDismissRequest.
                    BankAccountBottomSheet(
                        onDismissRequest = {
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                        },
                        onChangeBankAccount = VerifySuppliersReference(accountsPayableViewModel),
                        bankAccounts = filteredBankAccounts
                    )
                }

                // Choosing a bank here does not set None. It replaces the type with
                // BankAccount(bank), and because the state holds a single bottom sheet type, this
                // sheet leaves composition as the account sheet opens. The flow is bank first,
                // then account.
                AccountsPayableVS.BottomSheetType.InternetBanking -> {
                    AccountsPayableInternetBankingBottomSheet(
                        onDismissRequest = {
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.None)
                        },
                        onChangeInternetBanking = { bank ->
                            accountsPayableViewModel.changeBottomSheetType(AccountsPayableVS.BottomSheetType.BankAccount(bank = bank))
                        }
                    )
                }
            }
        },
        sideSheet = {
            val sideSheetType = uiState.sideSheetType

            when (sideSheetType) {
                AccountsPayableVS.SideSheetType.Batches -> {
                    // Dismissing the batches sheet always sets the side sheet to None before any
                    // reload, whether or not refresh is true.
                    AccountsPayableBatchSideSheet(
                        onDismissRequest = { refresh ->
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                            if (refresh) {
                                // The batches sheet reports through refresh whether the list needs
                                // reloading. KPIs are reloaded only while the UnPaid state is
                                // selected. The list is always reloaded from the start (clean =
                                // true) when refresh is true. When refresh is false, only the
                                // sheet is closed.
                                if (uiState.paymentState == PaymentStateEnum.UnPaid) {
                                    // uiState.paymentState is read when the sheet is dismissed,
                                    // through the delegate, so a filter change made after the
                                    // sheet opened is taken into account.
                                    accountsPayableViewModel.getKpis()
                                }
                                accountsPayableViewModel.list(true)
                            }
                        }
                    )
                }

                is AccountsPayableVS.SideSheetType.Schedules -> {
                    // The schedules shown are the list stored inside the side sheet type, not a
                    // lookup into uiState.accountsPayable, so the sheet shows exactly what the
                    // view model put into that type.
                    AccountsPayableScheduleSideSheet(
                        onDismissRequest = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        schedules = sideSheetType.schedules
                    )
                }

                // Filters start from the payment state and currency currently in state. The
                // chosen filter is sent to the view model when it is applied.
                AccountsPayableVS.SideSheetType.Filters -> {
                    // The filter sheet has two exits: onDismissRequest only closes it, and
                    // onChangeFilter hands the choice to the view model through
                    // ChangeFilterReference, in the same way VerifySuppliersReference wraps the
                    // view model for the bank account sheet.
                    AccountsPayableFilterSideSheet(
                        onDismissRequest = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        paymentState = uiState.paymentState,
                        currency = uiState.currency,
                        onChangeFilter = ChangeFilterReference(accountsPayableViewModel)
                    )
                }

                is AccountsPayableVS.SideSheetType.ScheduleAmountToPay -> {
                    // The sheet gets only the sequence and the schedule. The payable's id stays in
                    // the side sheet type and is added back in the callback, so
                    // changeSelectSchedule receives both the account and the edited schedule.
                    // Closing is left to onDismissRequest.
                    AccountsPayableScheduleAmountToPaySideSheet(
                        onDismissRequest = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        onChangeScheduleAmountToPay = { schedule ->
                            accountsPayableViewModel.changeSelectSchedule(
                                idAccountPayable = sideSheetType.idAccountPayable,
                                schedule = schedule
                            )
                        },
                        sequence = sideSheetType.sequence,
                        schedule = sideSheetType.schedule
                    )
                }

                is AccountsPayableVS.SideSheetType.SupplierValidateFail -> {
                    // The suppliers listed are those carried in the SupplierValidateFail type.
                    // Closing sets the side sheet to None and does not reload anything.
                    AccountsPayableSupplierValidateFailSideSheet(
                        onDismissRequest = {
                            accountsPayableViewModel.changeSideSheetType(AccountsPayableVS.SideSheetType.None)
                        },
                        suppliers = sideSheetType.suppliers
                    )
                }

                // None draws no side sheet. Each dismiss callback above sets this value to close
                // its own sheet.
                AccountsPayableVS.SideSheetType.None -> Unit
            }
        },
        snackbarHostState = snackbarHostState,
        internet = internet
    ) { _ ->
        AnimatedContent(
            targetState = uiState.step,
            label = "animated_content_step"
        ) { step ->
            AccountsPayableStepContent(
                lazyGridState,
                lazyListState,
                accountsPayableViewModel,
                onAccountPayableRequest,
                uiStateHolder
            )(this, step)
        }
    }
}
