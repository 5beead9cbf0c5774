/*
 * Shows a bottom sheet where the user types a bank account number on a keypad and confirms it once
 * it passes validation. The two overloads that take a BankAccountVM pull out its bank and account
 * type and hand them to the core overload, which holds the typed text in local Compose state. Each
 * change to that text reformats it for display and revalidates it. The action button stays
 * disabled until the text is valid, and confirming passes the text, without dashes, to
 * onChangeBankAccountNumberCci.
 */
package com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.formatter
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.validator
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_compose.R

/**
 * Uses the caller's isNational flag and ignores the account's currency.
 */
@Composable
fun BankAccountNumberCciBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccountNumberCci: (String) -> Unit,
    bankAccount: BankAccountVM,
    isNational: Boolean = true,
    title: String? = null
) = BankAccountNumberCciBottomSheet(
    onDismissRequest,
    onChangeBankAccountNumberCci,
    bankAccount.bank,
    bankAccount.bankAccountType,
    isNational,
    title
)

/**
 * Decides whether the account is national: it is only when the given national currency equals
 * bankAccount.currency.
 */
@Composable
fun BankAccountNumberCciBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccountNumberCci: (String) -> Unit,
    bankAccount: BankAccountVM,
    national: CurrencyEnum,
    title: String? = null
) = BankAccountNumberCciBottomSheet(
    onDismissRequest,
    onChangeBankAccountNumberCci,
    bankAccount.bank,
    bankAccount.bankAccountType,
    national == bankAccount.currency,
    title
)

@Composable
fun BankAccountNumberCciBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccountNumberCci: (String) -> Unit,
    bank: BankEnum,
    bankAccountType: BankAccountTypeEnum,
    isNational: Boolean = true,
    title: String? = null
) {
    // Starts empty each time the sheet enters composition, and only the keypad handlers below
    // change it.
    var accountNumberCci by remember { mutableStateOf(String.empty) }
    // Dashes are removed before formatting, so the formatter always gets bare input, and so do the
    // validator and the confirm callback.
    val accountNumberCciDisplay = remember(accountNumberCci) {
        bank.formatter(
            accountNumberCci.replace(oldValue = "-", newValue = String.empty),
            bankAccountType,
            isNational,
            true
        )
    }
    // Keying remember on the text rebuilds this derived state on every keystroke, so valid always
    // matches the current input.
    val valid by remember(accountNumberCci) {
        derivedStateOf {
            bank.validator(
                accountNumberCci.replace(oldValue = "-", newValue = String.empty),
                bankAccountType,
                isNational,
                true
            )
        }
    }
    // A null title falls back to the string resource, while an empty title is still used as given.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (title.isNull()) stringResource(R.string.bank_account_number_cci_bottom_sheet_title) else title
    ) {
        // This lambda is rebuilt only when the callback or the sheet's it function changes. It
        // still sends the latest text, because accountNumberCci is a state delegate that is read
        // when the click happens.
        val onAction: () -> Unit = remember(onChangeBankAccountNumberCci, it) {
            {
                it {
                    // Runs inside the block handed to the sheet's it function, so the sheet
                    // decides when the value is emitted.
                    onChangeBankAccountNumberCci(accountNumberCci.replace(oldValue = "-", newValue = String.empty))
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Text turns to the success colour as soon as the input validates.
            Text(
                text = accountNumberCciDisplay,
                color = if (valid) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )
            // Each key press appends its value to the raw text. Back removes one trailing
            // character, so "1234" becomes "123", and it does nothing when the text is blank,
            // which keeps take from getting a negative count.
            KeypadBackAndAction(
                onValueClick = { accountNumberCci += it },
                onBackClick = {
                    if (accountNumberCci.isNotBlank()) accountNumberCci =
                        accountNumberCci.take(accountNumberCci.length - Int.one)
                },
                actionEnabled = valid,
                onActionClick = onAction,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
            )
        }
    }
}
