/*
 * Shows a side sheet where a supplier's detraction bank account is entered or edited. The supplier
 * id and any existing account are passed to the view model. The bank, account number and CCI are
 * then rendered from the view model's collected state. Tapping a number field sets the state's
 * bottom sheet type, which opens the matching input sheet, and that sheet writes its value back
 * through the view model. Accept calls update, and once the state reports updated, the sheet
 * closes and returns a BankAccountVM built from that state, while loading blocks outside-click
 * dismissal, swiping and the accept button.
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

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountNumberCciScreen
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountNumberScreen
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom.BankAccountNumberBottomSheet
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom.BankAccountNumberCciBottomSheet
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierDetractionAccountViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierDetractionAccountVS

import org.koin.androidx.compose.koinViewModel

/**
 * A null detractionAccount means a new account, which picks the "new" title and the "add" label; a
 * non-null one picks "edit" and "update".
 */
@Composable
fun SupplierDetractionAccountSideSheet(
    onDismissRequest: () -> Unit,
    idSupplier: String,
    detractionAccount: BankAccountVM?,
    onUpdateDetractionAccount: (BankAccountVM) -> Unit,
    model: SupplierDetractionAccountViewModel = koinViewModel()
) {
    // Every emission of the view model's state recomposes the sheet, so all the flags used below
    // (loading, actionEnabled, updated, bottomSheetType) come from this one value.
    val uiState by model.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()
    // The footer divider is shown only while more content lies below the visible area; keying
    // remember on the same flag rebuilds the derived state each time it flips.
    val divider by remember(scrollState.canScrollForward) {
        derivedStateOf {
            scrollState.canScrollForward
        }
    }

    // Keyed on detractionAccount, so if the caller passes a different account, the previous
    // effect's onDispose runs clean before setParams is called with the new value; leaving the
    // composition also calls clean.
    DisposableEffect(detractionAccount) {
        if (detractionAccount == null) {
            // With no existing account, only the supplier id is passed, and the sheet works as an
            // "add" form.
            model.setParams(idSupplier)
        } else {
            model.setParams(idSupplier, detractionAccount)
        }

        onDispose {
            model.clean()
        }
    }

    SideSheet(
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = !uiState.loading,
        swipeEnabled = !uiState.loading,
        snackbarHostState = snackbarHostState,
        title = stringResource(
            if (detractionAccount.isNull) {
                R.string.supplier_bank_account_side_sheet_title_new
            } else {
                R.string.supplier_bank_account_side_sheet_title_edit
            }
        ),
        trailingButton = SideSheetDefaults.trailing(!uiState.loading),
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // No bottom sheet is open in this state, so nothing is composed.
                SupplierDetractionAccountVS.BottomSheetType.None -> Unit

                SupplierDetractionAccountVS.BottomSheetType.AccountNumber -> {
                    // Bank and account type are passed so the sheet can judge the number;
                    // isNational is true only when the chosen currency equals the state's national
                    // currency.
                    BankAccountNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                SupplierDetractionAccountVS.BottomSheetType.None
                            )
                        },
                        onChangeBankAccountNumber = model::changeAccountNumber,
                        bank = uiState.bank,
                        bankAccountType = uiState.bankAccountType,
                        isNational = uiState.currencyNational == uiState.currency
                    )
                }

                // The CCI sheet gets the same inputs as the account number sheet but writes
                // through changeAccountNumberCci instead.
                SupplierDetractionAccountVS.BottomSheetType.AccountNumberCci -> {
                    BankAccountNumberCciBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                SupplierDetractionAccountVS.BottomSheetType.None
                            )
                        },
                        onChangeBankAccountNumberCci = model::changeAccountNumberCci,
                        bank = uiState.bank,
                        bankAccountType = uiState.bankAccountType,
                        isNational = uiState.currencyNational == uiState.currency
                    )
                }
            }
        },
        footer = {
            Footer(
                showDivider = divider,
                acceptText = stringResource(
                    if (detractionAccount.isNull) {
                        // The accept label comes from the shared styles module, not from this
                        // feature's resources.
                        com.jalvovia.common.android.library.styles_compose.R.string.add
                    } else {
                        com.jalvovia.common.android.library.styles_compose.R.string.update
                    }
                ),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                acceptButtonState = uiState.loading,
                onAccept = model::update
            )
        }
    ) { dismissOnAction, paddingIme ->
        // Once the account is saved, close the sheet and hand the result back
        LaunchedEffect(uiState.updated) {
            // The effect restarts whenever updated changes, but only a true value closes the
            // sheet, so a reset to false does nothing.
            if (uiState.updated) {
                // The returned account is built from the state at this moment, so it carries the
                // numbers last set through the bottom sheets together with the unchanged bank,
                // currency and account type.
                dismissOnAction {
                    onUpdateDetractionAccount(
                        BankAccountVM(
                            bank = uiState.bank,
                            currency = uiState.currency,
                            bankAccountType = uiState.bankAccountType,
                            number = uiState.accountNumber,
                            numberCci = uiState.accountNumberCci
                        )
                    )
                }
            }
        }

        // imePadding sits outside verticalScroll, so the keyboard inset shrinks the scroll
        // viewport, while the inner paddings scroll along with the content.
        val modifierContent =
            Modifier
                .imePadding(bottomPadding = paddingIme)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                )

        // The three fields are stacked top to bottom, spaced by padding step five and aligned to
        // the start.
        Column(
            modifier = modifierContent,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {
            // The bank is only displayed here; no control in this sheet changes it.
            LabelValue(
                value = uiState.bank.baseName,
                label = stringResource(
                    com.jalvovia.common.android.library.styles_compose.R.string.bank
                )
            )

            // Tapping the account number opens its bottom sheet by setting the type in view model
            // state, not by local UI state.
            BankAccountNumberScreen(
                onChangeBankAccountNumberRequest = {
                    model.changeBottomSheetType(
                        SupplierDetractionAccountVS.BottomSheetType.AccountNumber
                    )
                },
                bank = uiState.bank,
                bankAccountType = uiState.bankAccountType,
                accountNumber = uiState.accountNumber
            )

            // The CCI works the same way as the account number, through the AccountNumberCci
            // bottom sheet type.
            BankAccountNumberCciScreen(
                onChangeBankAccountNumberCciRequest = {
                    model.changeBottomSheetType(
                        SupplierDetractionAccountVS.BottomSheetType.AccountNumberCci
                    )
                },
                bank = uiState.bank,
                bankAccountType = uiState.bankAccountType,
                accountNumberCci = uiState.accountNumberCci
            )
        }
    }
}
