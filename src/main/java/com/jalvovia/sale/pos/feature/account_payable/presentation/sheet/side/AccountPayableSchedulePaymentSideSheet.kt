/*
 * Renders a side sheet for recording a payment against one schedule entry of an account payable,
 * backed by AccountPayableSchedulePaymentViewModel. On entry the schedule's id, outstanding
 * balance, suggested amount and currencies are pushed into the view model, and clean is called
 * when the sheet leaves composition. Every edit from the chips, edit cards and bottom sheets goes
 * to a view-model method, and the screen redraws from the collected state. The footer calls
 * recordPayment. When state.paid becomes true, the sheet closes itself and then runs
 * onRecordPayment.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountExcessTypeBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.NumberTextBottomSheet
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.styles_compose.R as SR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.DatePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableSchedulePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableSchedulePaymentVS
import com.jalvovia.sale.pos.feature.bank_account.presentation.sheet.bottom.BankAccountBottomSheet
import org.koin.androidx.compose.koinViewModel
import java.util.Calendar

/**
 * The bankAccounts list is only handed to the bank account picker, so an empty default just leaves
 * that picker with nothing to choose. The view model comes from Koin unless a caller passes one
 * in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AccountPayableSchedulePaymentSideSheet(
    onDismissRequest: () -> Unit,
    onRecordPayment: () -> Unit,
    idAccountPayable: String,
    bankAccounts: List<BankAccountVM> = listOf(),
    national: CurrencyEnum,
    accountPayableXSchedule: AccountPayableXScheduleVM,
    model: AccountPayableSchedulePaymentViewModel = koinViewModel()
) {
    // The State holder is kept apart from the delegated value because the child content builders
    // take the State itself, so each can read the latest value when it recomposes.
    val uiState = model.state.collectAsState()
    val state by uiState
    val scrollState = rememberScrollState()

    // Keyed on Unit, this effect runs once per entry into composition. If the schedule or the
    // other arguments change while the sheet is open, setParams is not called again. Leaving
    // composition calls clean, so a view model reused by a later sheet does not keep this
    // schedule's values.
    DisposableEffect(Unit) {
        // pendingToPay is the schedule's amount minus what has already been paid. For example, an
        // amount of 500 with 200 paid gives 300 pending.
        model.setParams(
            id = idAccountPayable,
            idSchedule = accountPayableXSchedule.id,
            pendingToPay = accountPayableXSchedule.amount - accountPayableXSchedule.paid,
            amountToPay = accountPayableXSchedule.amountToPay,
            currency = accountPayableXSchedule.currency,
            national = national
        )

        // Runs when the sheet leaves composition, whether the user dismissed it or it closed after
        // a recorded payment.
        onDispose {
            model.clean()
        }
    }

    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(SR.string.record_payment),
        footer = {
            Footer(
                acceptText = stringResource(SR.string.record_payment),
                onAccept = model::recordPayment,
                acceptEnabled = state.actionEnabled && !state.loading,
                acceptButtonState = state.loading
            )
        },
        bottomSheet = {
            when (state.bottomSheetType) {
                // No bottom sheet is shown. Each dismiss callback below sets the type back to
                // None, which closes whichever sheet was open.
                AccountPayableSchedulePaymentVS.BottomSheetType.None -> { }
                // The amount picker uses state.currency, which comes from the view model and not
                // straight from the schedule, so it matches the currency used to display
                // amountToPay.
                AccountPayableSchedulePaymentVS.BottomSheetType.AmountToPay -> {
                    AmountBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.None)
                        },
                        onChangeAmount = {
                            model.changeAmountToPay(it)
                        },
                        currency = state.currency
                    )
                }
                // The picker gets the full list passed to this sheet and the current selection
                // from state. The chosen account goes back through changeBankAccount.
                AccountPayableSchedulePaymentVS.BottomSheetType.BankAccount -> {
                    BankAccountBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.None)
                        },
                        onChangeBankAccount = {
                            model.changeBankAccount(it)
                        },
                        bankAccounts = bankAccounts,
                        bankAccount = state.bankAccount
                    )
                }
                // No current value is passed in, so this picker does not show the operation number
                // already entered.
                AccountPayableSchedulePaymentVS.BottomSheetType.OperationNumber -> {
                    NumberTextBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.None)
                        },
                        onChangeNumber = {
                            model.changeOperationNumber(it)
                        }
                    )
                }
                // maxDate is read from the clock on every recomposition of this branch, so a date
                // after the current moment cannot be picked.
                AccountPayableSchedulePaymentVS.BottomSheetType.PaymentDate -> {
                    DatePickerBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.None)
                        },
                        onChangeDate = {
                            model.changePaymentDate(it)
                        },
                        date = state.paymentDate,
                        maxDate = Calendar.getInstance().time
                    )
                }
                // Lets the user choose how an amount above the pending balance is handled. The
                // entry point is the excess content further down, which shows only when that
                // overpayment case applies.
                AccountPayableSchedulePaymentVS.BottomSheetType.AmountExcessType -> {
                    AmountExcessTypeBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.None)
                        },
                        onChangeAmountExcessType = {
                            model.changeAmountExcessType(it)
                        },
                        amountExcessType = state.amountExcessType
                    )
                }
            }
        }
    ) { dismissOnAction, _ ->
        // Once the payment is recorded, close the sheet and notify the caller
        LaunchedEffect(state.paid) {
            // paid is compared with true because it may be nullable, so null and false both do
            // nothing. Because the effect is keyed on paid, it fires once each time the value
            // changes and not on every recomposition.
            if (state.paid == true) {
                // dismissOnAction receives onRecordPayment as its argument, so the caller's
                // callback is tied to the sheet's dismissal instead of being invoked directly
                // here.
                dismissOnAction(onRecordPayment)
            }
        }
        // The content scrolls vertically because it can grow taller than the sheet when the
        // bank-transaction fields and the excess section are all visible.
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
            // The title line shows the schedule's full amount in the schedule's own currency. The
            // line below shows the pending balance held in the view state.
            ColoredCard {
                Text(
                    text = accountPayableXSchedule.amount.toStringCurrencyWithSymbol(accountPayableXSchedule.currency),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = state.pendingToPay.toStringCurrencyWithSymbol(state.currency),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // This label and the hint below it introduce the payment-method chips. The hint is a
            // literal string, not a string resource.
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .fillMaxWidth(),
                text = stringResource(SR.string.payment_method),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one)
                    .fillMaxWidth(),
                text = "Selecciona la forma como se hizo el pago",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            // FlowRow wraps the chips onto a new line when they do not fit side by side. Each chip
            // is selected only when it equals state.paymentMethod, so at most one is highlighted.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // Clicking a chip only reports the choice to the view model. The highlight changes
                // once the new state is collected.
                ChoiceSingleChip(
                    selected = state.paymentMethod == PaymentMethodEnum.Cash,
                    onClick = { model.changePaymentMethod(PaymentMethodEnum.Cash) },
                    label = stringResource(PaymentMethodEnum.Cash.baseName)
                )
                ChoiceSingleChip(
                    selected = state.paymentMethod == PaymentMethodEnum.BankTransaction,
                    onClick = { model.changePaymentMethod(PaymentMethodEnum.BankTransaction) },
                    label = stringResource(PaymentMethodEnum.BankTransaction.baseName)
                )
            }
            // The bank account section appears only for bank transactions. It sits above the
            // amount, while the operation number section appears after the payment date.
            AnimatedVisibility(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                visible = state.paymentMethod == PaymentMethodEnum.BankTransaction
            ) {
                // The content builder returns a function on the AnimatedVisibility scope, and it
                // is invoked at once with this scope so its children can take part in the enter
                // and exit animation.
                AccountPayableSchedulePaymentBankAccountContent(model, uiState)(this)
            }
            // Tapping the card does not edit anything in place. It only switches the bottom sheet
            // type, and the AmountToPay branch above then opens the amount picker.
            EditCard(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
                label = stringResource(SR.string.amount),
                value = state.amountToPay.toStringCurrencyWithSymbol(state.currency),
                onClick = {
                    model.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.AmountToPay)
                }
            )
            // The date is formatted with the date_format_date pattern from string resources, so
            // the text follows the active locale's resource.
            EditCard(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
                label = stringResource(SR.string.payment_date),
                value = state.paymentDate.toStringInFormat(stringResource(SR.string.date_format_date)),
                leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
                onClick = {
                    model.changeBottomSheetType(AccountPayableSchedulePaymentVS.BottomSheetType.PaymentDate)
                }
            )
            // Shares its visibility condition with the bank account section, so both appear and
            // disappear together when the payment method changes.
            AnimatedVisibility(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                visible = state.paymentMethod == PaymentMethodEnum.BankTransaction
            ) {
                // Invoked on the animation scope in the same way as the bank account content, with
                // the arguments in the same order.
                AccountPayableSchedulePaymentOperationNumberContent(model, uiState)(this)
            }
            // Shown only when isLtRound reports the pending balance below the amount to pay in
            // state.currency, the case where an excess-handling choice is needed. Note that the
            // excess builder takes its arguments in the reverse order, state first and then the
            // model.
            AnimatedVisibility(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                visible = state.pendingToPay.isLtRound(state.amountToPay,  state.currency)
            ) {
                // The excess content receives the model so it can open the AmountExcessType bottom
                // sheet handled in the when above.
                AccountPayableSchedulePaymentExcessContent(uiState, model)(this)
            }
        }
    }
}
