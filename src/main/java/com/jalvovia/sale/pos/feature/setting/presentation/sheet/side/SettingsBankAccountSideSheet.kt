/*
 * Shows a form in a side sheet for creating or editing a bank account, then hands the result to
 * the caller's create or update callback. Each field is kept in local Compose state, seeded from
 * bankAccount. Tapping a field row sets bottomSheetType, so the SideSheet shows the matching
 * picker bottom sheet, whose change callback writes back into that state. The accept button stays
 * disabled until both account numbers are non-blank. Whether bankAccount is given decides both the
 * title and which callback receives the new BankAccountVM.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.BankAccountTypeScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.BankScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.CurrencyScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.BankAccountTypeBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.BankBottomSheet
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountNumberCciScreen
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens.BankAccountNumberScreen
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom.BankAccountNumberBottomSheet
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom.BankAccountNumberCciBottomSheet

/**
 * loading disables the bank and account type rows and is forwarded to the footer as
 * acceptButtonState. The caller owns this value, and it is only read here.
 */
@Composable
fun SettingsBankAccountSideSheet(
    onDismissRequest: () -> Unit,
    createBankAccount: (bankAccountVM: BankAccountVM) -> Unit,
    updateBankAccount: (bankAccountVM: BankAccountVM) -> Unit,
    loading: Boolean,
    bankAccount: BankAccountVM? = null
) {

    // State
    var bottomSheetType by remember { mutableStateOf<SettingsBankAccountSideSheetBottomSheetType>(SettingsBankAccountSideSheetBottomSheetType.None) }
    // remember has no key, so each field is seeded from bankAccount only on first composition, and
    // a different bankAccount passed later does not reset the form. With a null bankAccount the
    // form starts at Bcp, SavingAccount, String.empty numbers, active true and Pen.
    var bank by remember { mutableStateOf(bankAccount?.bank ?: BankEnum.Bcp) }
    var bankAccountType by remember { mutableStateOf(bankAccount?.bankAccountType ?: BankAccountTypeEnum.SavingAccount) }
    var number by remember { mutableStateOf(bankAccount?.number ?: String.empty) }
    var numberCci by remember { mutableStateOf(bankAccount?.numberCci ?: String.empty) }
    var active by remember { mutableStateOf(bankAccount?.active ?: true) }
    var currency by remember { mutableStateOf(bankAccount?.currency ?: CurrencyEnum.Pen) }
    // derivedStateOf tracks reads of number and numberCci, so the footer's enabled flag changes
    // only when they do. For example, number "1234" with numberCci "  " stays disabled because
    // isNotBlank treats whitespace as empty.
    val actionEnabled by remember { derivedStateOf { number.isNotBlank() && numberCci.isNotBlank() } }
    // This state is shared by the Column's verticalScroll and the footer. canScrollForward is true
    // while content remains below the visible area, which turns the footer divider on.
    val scrollState = rememberScrollState()

    // The same isNull check on bankAccount picks the title here and the callback in onAccept, so a
    // null account always reads and acts as creation.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = if(bankAccount.isNull()) "Crear cuenta bancaria" else "Editar cuenta bancaria",
        bottomSheet = {
            when(bottomSheetType) {
                // None renders no bottom sheet. Every picker's dismiss sets the type back to None,
                // so at most one picker is composed at a time.
                SettingsBankAccountSideSheetBottomSheetType.None -> {}
                // Bottom sheet
                SettingsBankAccountSideSheetBottomSheetType.Bank -> {
                    // Writes the chosen bank straight into state. Number and CCI keep their
                    // current values when the bank changes.
                    BankBottomSheet(
                        onDismissRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.None },
                        onChangeBank = { bank = it },
                        bank = bank
                    )
                }
                SettingsBankAccountSideSheetBottomSheetType.Number -> {
                    // Receives a fresh BankAccountVM carrying only the current bank and type, so
                    // it reflects the latest selections even before a number exists. The entered
                    // value comes back through onChangeBankAccountNumber into number.
                    BankAccountNumberBottomSheet(
                        onDismissRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.None },
                        onChangeBankAccountNumber = { number = it },
                        bankAccount = BankAccountVM(bank = bank, bankAccountType = bankAccountType)
                    )
                }
                SettingsBankAccountSideSheetBottomSheetType.NumberCci -> {
                    // Built the same way as the Number sheet, but the result is stored in
                    // numberCci, the second field that actionEnabled requires.
                    BankAccountNumberCciBottomSheet(
                        onDismissRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.None },
                        onChangeBankAccountNumberCci = { numberCci = it },
                        bankAccount = BankAccountVM(bank = bank, bankAccountType = bankAccountType)
                    )
                }
                SettingsBankAccountSideSheetBottomSheetType.BankAccountType -> {
                    // The chosen type goes into bankAccountType, which the number rows and both
                    // number sheets read on the next composition.
                    BankAccountTypeBottomSheet(
                        onDismissRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.None },
                        onChangeBankAccountType = { bankAccountType = it },
                        bankAccountType = bankAccountType
                    )
                }
            }
        },
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptEnabled = actionEnabled,
                onAccept = {
                    if(bankAccount.isNull()) {
                        // A new account is sent with id String.empty. Every other field is copied
                        // from the current form state, including currency, which this form never
                        // changes.
                        createBankAccount(
                            BankAccountVM(
                                id = String.empty,
                                bank = bank,
                                bankAccountType = bankAccountType,
                                numberCci = numberCci,
                                currency = currency,
                                number = number,
                                active = active
                            )
                        )
                    } else {
                        // Reuses the original id so the caller can match the existing record,
                        // while every other field is replaced with the form's values.
                        updateBankAccount(
                            BankAccountVM(
                                id = bankAccount.id,
                                bank = bank,
                                bankAccountType = bankAccountType,
                                numberCci = numberCci,
                                currency = currency,
                                number = number,
                                active = active
                            )
                        )
                    }
                },
                acceptButtonState = loading
            )
        },
    ) { _, footerHeight ->
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = footerHeight)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(bottom = MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start
        ) {
            // Content
            BankScreen(
                onChangeBankRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.Bank },
                bank = bank,
                enabled = !loading
            )
            // Like the bank row, this is disabled while loading, so the type cannot change during
            // a pending save. The parameter is named bate.
            BankAccountTypeScreen(
                onChangeBankAccountTypeRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.BankAccountType },
                bate = bankAccountType,
                enabled = !loading
            )
            // There is no picker behind this row and enabled is false, so currency always stays at
            // its seeded value.
            CurrencyScreen(
                onChangeCurrencyRequest = {  },
                currencyEnum = currency,
                enabled = false
            )
            // The view model is rebuilt from current state on each composition, so the row shows
            // the latest bank, type and number. Tapping it opens the Number sheet.
            BankAccountNumberScreen(
                onChangeBankAccountNumberRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.Number },
                vm = BankAccountVM(bank = bank, bankAccountType = bankAccountType, number = number)
            )
            // Mirrors the number row but shows numberCci and opens the NumberCci sheet.
            BankAccountNumberCciScreen(
                onChangeBankAccountNumberCciRequest = { bottomSheetType = SettingsBankAccountSideSheetBottomSheetType.NumberCci },
                vm = BankAccountVM(bank = bank, bankAccountType = bankAccountType, numberCci = numberCci)
            )
            // The toggle only updates local state. Nothing is sent until onAccept packs active
            // into the BankAccountVM along with the other fields.
            Switch(
                titleSelected = stringResource(com.jalvovia.sale.pos.feature.setting.R.string.settings_bank_account_active),
                titleUnSelected = stringResource(com.jalvovia.sale.pos.feature.setting.R.string.settings_bank_account_inactive),
                checked = active,
                onClick = {
                    active = it
                }
            )
        }
    }
}
