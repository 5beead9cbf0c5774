/*
 * Builds a side sheet for recording a payment against one account payable, driven by the state
 * flow of AccountPayablePaymentViewModel. On first composition the caller's id, schedules and
 * currencies are handed to the model. After that the screen reads AccountPayablePaymentVS and
 * forwards each user action to a model method. Editable fields open a bottom sheet by setting
 * bottomSheetType, and each sheet sets it back to None when dismissed. The accept button calls
 * recordPayment, and once the state reports paid as true the sheet closes through dismissOnAction,
 * which is given onRecordPayment.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountExcessTypeBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.NumberTextBottomSheet
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.DatePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayablePaymentVS
import com.jalvovia.sale.pos.feature.bank_account.presentation.sheet.bottom.BankAccountBottomSheet

import java.util.Calendar

import org.koin.androidx.compose.koinViewModel

/**
 * The currency and national arguments both go to setParams, while bankAccounts goes only to the
 * bank account picker. The model defaults to an instance resolved through Koin, so a caller or a
 * test can pass in its own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AccountPayablePaymentSideSheet(
    onDismissRequest: () -> Unit,
    onRecordPayment: () -> Unit,
    idAccountPayable: String,
    bankAccounts: List<BankAccountVM> = emptyList(),
    currency: CurrencyEnum,
    national: CurrencyEnum,
    schedules: List<AccountPayableXScheduleVM> = emptyList(),
    model: AccountPayablePaymentViewModel = koinViewModel()
) {

    // collectAsState turns the model's state flow into Compose state, so any read of uiState.value
    // below is recomposed when the model emits a new view state.
    val uiState: State<AccountPayablePaymentVS> = model.state.collectAsState()
    val scrollState = rememberScrollState()

    // The effect is keyed on Unit, so setParams runs once, when the sheet enters composition. If
    // the caller later passes a different id, schedule list or currency while the sheet stays
    // shown, the model is not told, because the key never changes.
    DisposableEffect(Unit) {
        model.setParams(
            id = idAccountPayable,
            accountPayableXSchedules = schedules,
            currency = currency,
            national = national,
        )
        // There is nothing to undo when the sheet leaves composition; the effect is used only for
        // its one-time setup.
        onDispose { }
    }

    // The accept button in the footer is enabled only while actionEnabled is true and loading is
    // false, so recordPayment cannot be started again while a call is in progress. The loading
    // flag also drives the button's own state.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.record_payment),
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                // None renders nothing, so setting the type back to None is how every sheet below
                // is closed.
                AccountPayablePaymentVS.BottomSheetType.None -> {}
                // Opened from the amount EditCard. The entered value goes to changeAmountToPay,
                // and the sheet uses the view state's currency rather than the currency argument.
                AccountPayablePaymentVS.BottomSheetType.AmountToPay -> {
                    AmountBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(AccountPayablePaymentVS.BottomSheetType.None) },
                        onChangeAmount = model::changeAmountToPay,
                        currency = uiState.value.currency,
                    )
                }

                // The list of accounts comes from the caller's bankAccounts argument, while the
                // current selection comes from the view state, so the picker can mark the account
                // already chosen.
                AccountPayablePaymentVS.BottomSheetType.BankAccount -> {
                    BankAccountBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(AccountPayablePaymentVS.BottomSheetType.None) },
                        onChangeBankAccount = model::changeBankAccount,
                        bankAccounts = bankAccounts,
                        bankAccount = uiState.value.bankAccount,
                    )
                }

                // The operation number is passed to changeOperationNumber. No current value is
                // handed to this sheet, unlike the amount, date and account sheets.
                AccountPayablePaymentVS.BottomSheetType.OperationNumber -> {
                    NumberTextBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(AccountPayablePaymentVS.BottomSheetType.None) },
                        onChangeNumber = model::changeOperationNumber,
                    )
                }

                // The current moment is read from the clock each time this branch composes and
                // passed as maxDate. The preselected date is paymentDate from the view state.
                AccountPayablePaymentVS.BottomSheetType.PaymentDate -> {
                    DatePickerBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(AccountPayablePaymentVS.BottomSheetType.None) },
                        onChangeDate = model::changePaymentDate,
                        date = uiState.value.paymentDate,
                        maxDate = Calendar.getInstance().time
                    )
                }

                // Lets the user choose amountExcessType, with the current choice from the view
                // state preselected.
                AccountPayablePaymentVS.BottomSheetType.AmountExcessType -> {
                    AmountExcessTypeBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(AccountPayablePaymentVS.BottomSheetType.None) },
                        onChangeAmountExcessType = model::changeAmountExcessType,
                        amountExcessType = uiState.value.amountExcessType,
                    )
                }
            }
        },
        footer = {
            Footer(
                acceptText = stringResource(R.string.record_payment),
                acceptEnabled = uiState.value.actionEnabled && !uiState.value.loading,
                acceptButtonState = uiState.value.loading,
                onAccept = model::recordPayment
            )
        },
        content = { dismissOnAction, _ ->

            // Once the payment is recorded, close the sheet and notify the caller
            LaunchedEffect(uiState.value.paid) {
                // Only an exact true closes the sheet; false, or null if the field allows it,
                // leaves it open. The effect restarts each time paid changes, so the check runs
                // after every change and not only on first composition.
                if (uiState.value.paid == true) {
                    dismissOnAction { onRecordPayment() }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // paidCardContent receives the State holder itself rather than a value read from
                // it.
                ColoredCard {
                    paidCardContent(uiState)
                }
                Text(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .fillMaxWidth(),
                    text = "Mis cuotas a pagar",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )
                // The schedule cards are drawn from the view state's schedules, not directly from
                // the schedules argument, with one OutlinedCard per entry in list order. An empty
                // list leaves only the heading above.
                uiState.value.schedules.forEach { schedule ->
                    OutlinedCard(
                        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four)
                    ) {
                        scheduleCardContent(schedule)
                    }
                }
                Text(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .fillMaxWidth(),
                    text = stringResource(R.string.payment_method),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )
                Text(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one)
                        .fillMaxWidth(),
                    text = "Selecciona la forma como se hizo el pago",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )
                FlowRow(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The two chips act as a single choice. Each chip is selected only when
                    // paymentMethod equals its own value, and tapping one calls
                    // changePaymentMethod. Other PaymentMethodEnum values get no chip here.
                    ChoiceSingleChip(
                        selected = uiState.value.paymentMethod == PaymentMethodEnum.Cash,
                        onClick = { model.changePaymentMethod(paymentMethod = PaymentMethodEnum.Cash) },
                        text = stringResource(PaymentMethodEnum.Cash.baseName),
                    )
                    ChoiceSingleChip(
                        selected = uiState.value.paymentMethod == PaymentMethodEnum.BankTransaction,
                        onClick = { model.changePaymentMethod(paymentMethod = PaymentMethodEnum.BankTransaction) },
                        text = stringResource(PaymentMethodEnum.BankTransaction.baseName),
                    )
                }
                // The bank transaction fields appear only while BankTransaction is the selected
                // method, and they animate out when the method changes to anything else. The model
                // and the state are passed through so these fields can read the state and send
                // changes back.
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    visible = uiState.value.paymentMethod == PaymentMethodEnum.BankTransaction,
                ) {
                    bankTransactionFields(model, uiState)
                }
                // Tapping opens the AmountToPay sheet. The text shown is amountToPay, formatted
                // with the currency from the view state.
                EditCard(
                    onClick = { model.changeBottomSheetType(AccountPayablePaymentVS.BottomSheetType.AmountToPay) },
                    label = stringResource(R.string.amount),
                    value = uiState.value.amountToPay.toStringCurrencyWithSymbol(uiState.value.currency),
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five),
                )
                // The date text uses the pattern from the date_format_date string resource.
                // Tapping opens the PaymentDate sheet, which caps dates at the current moment.
                EditCard(
                    onClick = { model.changeBottomSheetType(AccountPayablePaymentVS.BottomSheetType.PaymentDate) },
                    value = uiState.value.paymentDate.toStringInFormat(stringResource(R.string.date_format_date)),
                    label = stringResource(R.string.payment_date),
                    leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                )
                // The bank account selector uses the same BankTransaction condition as the fields
                // above, so the two sections appear and disappear together.
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    visible = uiState.value.paymentMethod == PaymentMethodEnum.BankTransaction,
                ) {
                    bankAccountSelector(model, uiState)
                }
                // This section is visible only while pendingToPay.isLtRound returns true when
                // given amountToPay and the view state's currency. It is recomputed from the
                // latest state on every recomposition, so each change to the amount can show or
                // hide it.
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    visible = uiState.value.pendingToPay.isLtRound(uiState.value.amountToPay, uiState.value.currency)
                ) {
                    bankTransactionSummary(uiState, model)
                }
            }
        }
    )
}
