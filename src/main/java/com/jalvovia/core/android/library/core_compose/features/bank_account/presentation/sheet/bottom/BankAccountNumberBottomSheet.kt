/*
 * Shows a bottom sheet where the user types a bank account number on a keypad and confirms it. The
 * first two overloads take a BankAccountVM, pull out its bank and account type, and pass them to
 * the third overload, which holds the state. Each keypress changes one state string. The bank's
 * formatter and validator are then recomputed from that string: the formatter builds the displayed
 * text, and the validator decides the text colour and whether the confirm key is enabled. On
 * confirm, the number is passed to the caller with any hyphens removed.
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
 * The caller supplies the national flag directly, and it defaults to true when omitted.
 */
@Composable
fun BankAccountNumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccountNumber: (String) -> Unit,
    bankAccount: BankAccountVM,
    isNational: Boolean = true,
    title: String? = null
) {
    BankAccountNumberBottomSheet(
        onDismissRequest = onDismissRequest,
        onChangeBankAccountNumber = onChangeBankAccountNumber,
        bank = bankAccount.bank,
        bankAccountType = bankAccount.bankAccountType,
        isNational = isNational,
        title = title
    )
}

/**
 * The national flag is derived from currency instead. For example, if national equals
 * bankAccount.currency, the flag is true; any other currency gives false.
 */
@Composable
fun BankAccountNumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccountNumber: (String) -> Unit,
    bankAccount: BankAccountVM,
    national: CurrencyEnum,
    title: String? = null
) {
    BankAccountNumberBottomSheet(
        onDismissRequest = onDismissRequest,
        onChangeBankAccountNumber = onChangeBankAccountNumber,
        bank = bankAccount.bank,
        bankAccountType = bankAccount.bankAccountType,
        isNational = national == bankAccount.currency,
        title = title
    )
}

@Composable
fun BankAccountNumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccountNumber: (String) -> Unit,
    bank: BankEnum,
    bankAccountType: BankAccountTypeEnum,
    isNational: Boolean = true,
    title: String? = null
) {
    // Typed input starts empty and lives only while the composable stays in composition, because
    // plain remember is used.
    var accountNumber by remember { mutableStateOf(String.empty) }
    // Recomputed only when accountNumber changes. Hyphens are stripped before formatting, so the
    // formatter always receives the bare characters the user entered.
    val accountNumberDisplay = remember(accountNumber) {
        bank.formatter(
            accountNumber = accountNumber.replace("-", ""),
            bankAccountType = bankAccountType,
            national = isNational
        )
    }
    // Keyed on accountNumber like the display, so the validator runs again for each new value. It
    // sees the same hyphen-free input as the formatter.
    val valid by remember(accountNumber) {
        derivedStateOf {
            bank.validator(
                accountNumber = accountNumber.replace("-", ""),
                bankAccountType = bankAccountType,
                national = isNational
            )
        }
    }
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (title.isNull()) stringResource(R.string.bank_account_number_bottom_sheet_title) else title
    ) { action ->
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the formatted number in the success colour once the validator accepts it, and
            // in the primary colour otherwise.
            Text(
                text = accountNumberDisplay,
                color =
                if (valid)
                    MaterialTheme.ariColorScheme.success
                else
                    MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )
            // Digits are appended to the raw string, never to the formatted display. Back drops
            // the last character and does nothing while the string is blank. The action key stays
            // disabled until valid is true.
            KeypadBackAndAction(
                onValueClick = { digit -> accountNumber += digit },
                actionEnabled = valid,
                onBackClick = {
                    if (accountNumber.isNotBlank())
                        accountNumber = accountNumber.take(accountNumber.length - 1)
                },
                onActionClick = {
                    action {
                        // Runs inside the action lambda supplied by BottomSheet. The caller
                        // receives the number with hyphens removed, matching what the validator
                        // checked.
                        onChangeBankAccountNumber(accountNumber.replace("-", ""))
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
            )
        }
    }
}
