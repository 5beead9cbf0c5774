/*
 * Shows a side sheet for adding or editing a supplier's bank account, driven entirely by
 * SupplierBankAccountViewModel. When the sheet is shown, the view model gets the supplier id and,
 * if present, the account being edited, and it is cleaned when the sheet leaves composition.
 * Tapping a field sets the view model's bottom-sheet type, which opens the matching picker in the
 * bottomSheet slot. The picker writes its choice back through a view model method and closes by
 * resetting the type to None. The footer's accept calls upsert, and when the state's upsert flag
 * turns true the sheet dismisses itself and then calls onUpsertBankAccount.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.BankAccountTypeScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.BankScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.CurrencyScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.BankAccountTypeBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.BankBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.CurrencyBottomSheet
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R as ComposeStylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountNumberCciScreen
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountNumberScreen
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom.BankAccountNumberBottomSheet
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom.BankAccountNumberCciBottomSheet
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierBankAccountViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierBankAccountVS

/**
 * A null bankAccount selects "new" mode and a non-null one selects "edit" mode, which decides the
 * title, the accept button text and which setParams overload seeds the view model. The view model
 * defaults to a Koin-provided instance, so callers normally pass only the four callbacks and ids.
 */
@Composable
internal fun SupplierBankAccountSideSheet(
    onDismissRequest: () -> Unit,
    idSupplier: String,
    bankAccount: BankAccountVM?,
    onUpsertBankAccount: () -> Unit,
    supplierBankAccountViewModel: SupplierBankAccountViewModel = koinViewModel(),
) {
    // Every read of uiState below recomposes the sheet on each emitted view state. No initial
    // value is passed, so the loading, action and bottom-sheet flags are always the view model's
    // current values.
    val uiState by supplierBankAccountViewModel.state.collectAsState()

    // Remembered so the same host survives recomposition; SideSheet owns where snackbars from this
    // host are displayed.
    val snackbarHostState = remember { SnackbarHostState() }

    val scrollState = rememberScrollState()
    // Reading canScrollForward here ties recomposition of this function to changes in whether more
    // content lies below the viewport.
    val canScroll = scrollState.canScrollForward
    // Drives the footer divider. For example, content taller than the viewport and scrolled to the
    // top gives true, so the divider shows; scrolled to the bottom gives false, so it hides. The
    // derived state is rebuilt whenever canScroll flips.
    val divider = remember(canScroll) { derivedStateOf { scrollState.canScrollForward } }

    // Keyed on bankAccount, so the effect runs on first composition and again whenever a different
    // account is passed. Compose runs the previous onDispose first, so clean always happens before
    // the next setParams.
    DisposableEffect(bankAccount) {
        // With no account, only the supplier id is set, so the form starts empty for a new entry.
        if (bankAccount.isNull()) {
            supplierBankAccountViewModel.setParams(idSupplier)
        } else {
            // With an existing account, it is passed along with the supplier id so the form opens
            // with that account's values for editing.
            supplierBankAccountViewModel.setParams(idSupplier, bankAccount)
        }
        onDispose {
            // Runs when the sheet leaves composition or before the params are set again for a new
            // bankAccount key.
            supplierBankAccountViewModel.clean()
        }
    }

    // While uiState.loading is true, swipe dismissal, dismissal by tapping outside and the
    // trailing button are all turned off, so the sheet cannot close in the middle of a save.
    SideSheet(
        onDismissRequest = onDismissRequest,
        swipeEnabled = !uiState.loading,
        dismissOnClickOutside = !uiState.loading,
        snackbarHostState = snackbarHostState,
        trailingButton = SideSheetDefaults.trailing(!uiState.loading),
        title = stringResource(
            id = when {
                // The new title is used when no account was passed, and the edit title otherwise.
                bankAccount.isNull() -> R.string.supplier_bank_account_side_sheet_title_new
                else -> R.string.supplier_bank_account_side_sheet_title_edit
            }
        ),
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // The slot shows at most one picker, chosen by bottomSheetType. Every picker's
                // dismiss resets the type to None, which removes it on the next state emission.
                SupplierBankAccountVS.BottomSheetType.Bank -> {
                    BankBottomSheet(
                        onDismissRequest = { supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.None) },
                        onChangeBank = supplierBankAccountViewModel::changeBank,
                        bank = uiState.bank
                    )
                }

                // Shows the current account type so the picker can mark it, and reports a new
                // choice through changeBankAccountType.
                SupplierBankAccountVS.BottomSheetType.BankAccountType -> {
                    BankAccountTypeBottomSheet(
                        onDismissRequest = { supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.None) },
                        onChangeBankAccountType = supplierBankAccountViewModel::changeBankAccountType,
                        bankAccountType = uiState.bankAccountType
                    )
                }

                // The selected currency also feeds the isNational checks of both account-number
                // pickers below.
                SupplierBankAccountVS.BottomSheetType.Currency -> {
                    CurrencyBottomSheet(
                        onDismissRequest = { supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.None) },
                        onChangeCurrency = supplierBankAccountViewModel::changeCurrency,
                        currency = uiState.currency
                    )
                }

                // isNational is true only when the selected currency equals currencyNational. For
                // example, choosing the national currency passes true, and choosing any other
                // currency passes false. Bank and account type are passed along with it so the
                // picker can apply rules that depend on all three.
                SupplierBankAccountVS.BottomSheetType.AccountNumber -> {
                    BankAccountNumberBottomSheet(
                        onDismissRequest = { supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.None) },
                        onChangeBankAccountNumber = supplierBankAccountViewModel::changeAccountNumber,
                        bank = uiState.bank,
                        bankAccountType = uiState.bankAccountType,
                        isNational = uiState.currencyNational == uiState.currency
                    )
                }

                // Gets the same bank, account type and isNational inputs as the account-number
                // picker, but reports its result through changeAccountNumberCci.
                SupplierBankAccountVS.BottomSheetType.AccountNumberCci -> {
                    BankAccountNumberCciBottomSheet(
                        onDismissRequest = { supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.None) },
                        onChangeBankAccountNumberCci = supplierBankAccountViewModel::changeAccountNumberCci,
                        bank = uiState.bank,
                        bankAccountType = uiState.bankAccountType,
                        isNational = uiState.currencyNational == uiState.currency
                    )
                }

                // In the None state the slot renders nothing, which is how every picker is closed.
                SupplierBankAccountVS.BottomSheetType.None -> Unit
            }
        },
        footer = {
            Footer(
                showDivider = divider.value,
                acceptText = stringResource(
                    id = when {
                        // The button reads "add" for a new account and "update" for an existing
                        // one, matching the title choice.
                        bankAccount.isNull() -> ComposeStylesR.string.add
                        else -> ComposeStylesR.string.update
                    }
                ),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                acceptButtonState = uiState.loading,
                onAccept = supplierBankAccountViewModel::upsert
            )
        },
        content = { dismissOnAction, containerWidth ->

            // close the sheet once the bank account has been saved
            LaunchedEffect(uiState.upsert) {
                // The effect restarts only when the upsert flag changes. The check skips the
                // initial false value, so the sheet does not dismiss itself on open.
                if (uiState.upsert) {
                    // dismissOnAction receives onUpsertBankAccount, so the sheet closes first and
                    // the caller is notified only as part of that dismissal.
                    dismissOnAction(onUpsertBankAccount)
                }
            }

            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = containerWidth)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                horizontalAlignment = Alignment.Start
            ) {
                // bank
                BankScreen(
                    onChangeBankRequest = {
                        supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.Bank)
                    },
                    bank = uiState.bank,
                    enabled = !uiState.loading
                )

                // bank account type
                BankAccountTypeScreen(
                    onChangeBankAccountTypeRequest = {
                        supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.BankAccountType)
                    },
                    bate = uiState.bankAccountType,
                    enabled = !uiState.loading
                )

                // currency
                CurrencyScreen(
                    onChangeCurrencyRequest = {
                        supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.Currency)
                    },
                    currencyEnum = uiState.currency,
                    enabled = !uiState.loading
                )

                // bank account number
                BankAccountNumberScreen(
                    onChangeBankAccountNumberRequest = {
                        supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.AccountNumber)
                    },
                    bank = uiState.bank,
                    bankAccountType = uiState.bankAccountType,
                    accountNumber = uiState.accountNumber
                )

                // bank account number cci
                BankAccountNumberCciScreen(
                    onChangeBankAccountNumberCciRequest = {
                        supplierBankAccountViewModel.changeBottomSheetType(SupplierBankAccountVS.BottomSheetType.AccountNumberCci)
                    },
                    bank = uiState.bank,
                    bankAccountType = uiState.bankAccountType,
                    accountNumberCci = uiState.accountNumberCci
                )

                // main
                Switch(
                    title = stringResource(id = R.string.supplier_bank_account_side_sheet_main),
                    checked = uiState.main,
                    enabled = uiState.mainEnabled && !uiState.loading,
                    onClick = supplierBankAccountViewModel::changeMain
                )
            }
        }
    )
}
