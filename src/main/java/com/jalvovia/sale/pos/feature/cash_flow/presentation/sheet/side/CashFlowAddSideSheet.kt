/*
 * Shows a side-sheet form for recording a cash movement, with CashFlowAddViewModel's state flow
 * driving every field. The view model gets the currency and amount when the sheet enters
 * composition and is cleaned when it leaves. The user picks In or Out, and that choice decides
 * whether CashFlowAddIn or CashFlowAddOut is shown. Fields that need a picker never change values
 * directly: they set a bottom-sheet type in the view model, and the bottomSheet slot renders the
 * matching sheet. Each sheet reports its choice back through the view model's change methods. The
 * footer calls create, and once the state holds a cash flow with a non-blank id, that cash flow
 * goes to onCashFlowAdd.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.logos.R.drawable as Logos
import com.jalvovia.common.android.library.styles_compose.R as ColorR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.cash_flow.R
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.CashFlowVM
import com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.bottom.CashFlowBankAccountsBottomSheet
import com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.bottom.CashFlowConceptTypeBottomSheet
import com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.bottom.CashFlowKeypadAmountBottomSheet
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowAddViewModel
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowAddVS
import org.koin.androidx.compose.koinViewModel

/**
 * Hosts the add form in a SideSheet. It keeps no state of its own apart from scroll position, so
 * every visible value and button state comes from the view model's state.
 */
@Composable
fun CashFlowAddSideSheet(
    onDismissRequest: () -> Unit,
    onCashFlowAdd: (CashFlowVM) -> Unit,
    currency: CurrencyEnum,
    amount: Double,
    cashFlowAddViewModel: CashFlowAddViewModel = koinViewModel(),
) {
    // The sheet recomposes on each new state the view model emits, so every change method called
    // below shows up here through this value.
    val vs by cashFlowAddViewModel.state.collectAsState()
    val scrollState = rememberScrollState()

    // Keyed on Unit, so setParams runs once each time the sheet enters composition. Later changes
    // to the currency or amount arguments are not passed on while the sheet stays open. The view
    // model is cleaned when the sheet leaves composition.
    DisposableEffect(Unit) {
        cashFlowAddViewModel.setParams(currency, amount)

        onDispose {
            cashFlowAddViewModel.clean()
        }
    }

    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.cash_flow_add_side_sheet_title),
        bottomSheet = {
            when (vs.bottomSheetType) {
                CashFlowAddVS.BottomSheetType.None -> {
                    cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.None)
                }

                // All three pickers close by resetting the type to None. The amount keypad
                // receives the form's current currency, and what the user enters goes to
                // changeAmount.
                CashFlowAddVS.BottomSheetType.Amount -> {
                    CashFlowKeypadAmountBottomSheet(
                        onDismissRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.None) },
                        currency = vs.currency,
                        onChangeAmount = cashFlowAddViewModel::changeAmount,
                    )
                }

                // Only accounts in the form's currency are offered. If no account shares that
                // currency, the picker gets an empty list. The current account id is passed so the
                // picker can mark the selection.
                CashFlowAddVS.BottomSheetType.BankAccount -> {
                    CashFlowBankAccountsBottomSheet(
                        onDismissRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.None) },
                        idBankAccount = vs.bankAccount.id,
                        bankAccounts = vs.bankAccounts.filter { bankAccount -> bankAccount.currency == vs.currency },
                        onChangeBankAccount = cashFlowAddViewModel::changeBankAccount,
                    )
                }

                // The concept list is rebuilt from the enum on each composition. After the
                // exclusions below, only concepts whose cashFlowType equals the selected flow type
                // remain, so switching between In and Out changes which concepts can be picked.
                CashFlowAddVS.BottomSheetType.ConceptType -> {
                    CashFlowConceptTypeBottomSheet(
                        onDismissRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.None) },
                        idCashFlowConceptType = vs.cashFlowConceptType.id,
                        // Sale and maladjustment concepts are left out; only those of the selected flow type remain
                        cashFlowConceptTypes = CashFlowConceptTypeEnum.entries
                            .filterNot { conceptType -> conceptType == CashFlowConceptTypeEnum.Sale }
                            .filterNot { conceptType -> conceptType == CashFlowConceptTypeEnum.MaladjustmentNegative }
                            .filterNot { conceptType -> conceptType == CashFlowConceptTypeEnum.MaladjustmentPositive }
                            .filter { cashFlowConceptType -> cashFlowConceptType.cashFlowType == vs.cashFlowType },
                        onChangeCashFlowConceptType = cashFlowAddViewModel::changeCashFlowConceptType,
                    )
                }
            }
        },
        footer = {
            Footer(
                acceptText = stringResource(ColorR.string.add),
                acceptEnabled = !vs.loading && vs.actionEnabled,
                acceptButtonState = vs.loading,
                onAccept = cashFlowAddViewModel::create,
            )
        },
    ) { dismissOnAction, offset ->
        LaunchedEffect(vs.cashFlow) {
            // Runs again whenever vs.cashFlow changes. A blank id is treated as "not yet created",
            // so nothing happens until create yields a cash flow with an id. At that point the add
            // callback is handed to dismissOnAction as its block.
            if (vs.cashFlow.id.isNotBlank()) {
                dismissOnAction {
                    onCashFlowAdd(vs.cashFlow)
                }
            }
        }

        // The padding modifiers come after verticalScroll, so that padding sits inside the
        // scrolling content. imePadding uses the offset supplied by SideSheet, which keeps the
        // lower fields reachable when the keyboard is open.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = offset)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(bottom = MaterialTheme.ariPaddingScheme.four),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.cash_flow_add_side_sheet_message),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )

            // The two cards act as a two-way toggle. Each is drawn as selected by comparing
            // vs.cashFlowType with its own value, and tapping a card sends that value to
            // changeCashFlowType.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four, Alignment.CenterHorizontally),
            ) {
                // Entry card for CashFlowTypeEnum.In, shown with a downward arrow.
                OutlinedCard(
                    modifier = Modifier.widthIn(min = 104.dp),
                    selected = vs.cashFlowType == CashFlowTypeEnum.In,
                    onClick = { cashFlowAddViewModel.changeCashFlowType(CashFlowTypeEnum.In) },
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowDownward,
                        contentDescription = null,
                    )
                }

                // Exit card for CashFlowTypeEnum.Out, shown with a forward arrow.
                OutlinedCard(
                    modifier = Modifier.widthIn(min = 104.dp),
                    selected = vs.cashFlowType == CashFlowTypeEnum.Out,
                    onClick = { cashFlowAddViewModel.changeCashFlowType(CashFlowTypeEnum.Out) },
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = null,
                    )
                }
            }

            // The target is a Boolean, so only In shows the entry form, and any other flow type
            // shows the exit form. The transition runs only when that Boolean flips.
            AnimatedContent(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                targetState = vs.cashFlowType == CashFlowTypeEnum.In,
                label = "animated_content_type",
            ) { isIn ->
                if (isIn) {
                    CashFlowAddIn(
                        uiState = vs,
                        onChangeAmountRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.Amount) },
                        onChangeCashFlowConceptTypeRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.ConceptType) },
                        onChangeNote = cashFlowAddViewModel::changeNote,
                    )
                } else {
                    CashFlowAddOut(
                        uiState = vs,
                        onChangeAmountRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.Amount) },
                        onChangeCashFlowConceptTypeRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.ConceptType) },
                        onChangeBankAccountRequest = { cashFlowAddViewModel.changeBottomSheetType(CashFlowAddVS.BottomSheetType.BankAccount) },
                        onChangeNote = cashFlowAddViewModel::changeNote,
                    )
                }
            }
        }
    }
}

/**
 * Form for incoming cash: an amount card, a concept card and a note field. It has no bank-account
 * field.
 */
@Composable
internal fun CashFlowAddIn(
    uiState: CashFlowAddVS,
    onChangeAmountRequest: () -> Unit,
    onChangeCashFlowConceptTypeRequest: () -> Unit,
    onChangeNote: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label puts the currency's name into the amount string. The value shows the amount
        // with that currency's symbol.
        EditCard(
            onClick = onChangeAmountRequest,
            label = stringResource(R.string.cash_flow_add_side_sheet_amount, stringResource(uiState.currency.baseName)),
            value = uiState.amount.toStringCurrencyWithSymbol(uiState.currency),
        )

        // Shows the chosen concept's name. A tap opens the concept picker through the callback and
        // does not change anything here.
        DropdownCard(
            onClick = onChangeCashFlowConceptTypeRequest,
            label = stringResource(uiState.cashFlowConceptType.baseName),
        )

        // The note is always editable in the entry form. Each keystroke goes to the view model,
        // and the field shows the value that comes back in uiState.note.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = uiState.note,
            label = stringResource(R.string.cash_flow_add_side_sheet_note),
            onValueChange = onChangeNote,
        )
    }
}

/**
 * Form for outgoing cash. It matches CashFlowAddIn except for the last slot, which depends on the
 * concept, and it has an extra callback for opening the bank-account picker.
 */
@Composable
internal fun CashFlowAddOut(
    uiState: CashFlowAddVS,
    onChangeAmountRequest: () -> Unit,
    onChangeCashFlowConceptTypeRequest: () -> Unit,
    onChangeBankAccountRequest: () -> Unit,
    onChangeNote: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
    ) {
        EditCard(
            onClick = onChangeAmountRequest,
            label = stringResource(R.string.cash_flow_add_side_sheet_amount, stringResource(uiState.currency.baseName)),
            value = uiState.amount.toStringCurrencyWithSymbol(uiState.currency),
        )

        DropdownCard(
            onClick = onChangeCashFlowConceptTypeRequest,
            label = stringResource(uiState.cashFlowConceptType.baseName),
        )

        // With the DepositBankAccount concept, the bank-account card takes the place of the note
        // field. For that concept the note cannot be edited in this form.
        AnimatedContent(
            targetState = uiState.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount,
            label = "animated_content_concept_type",
        ) { isBankAccount ->
            if (isBankAccount) {
                // The label, placeholder and icon each test whether any account shares the form's
                // currency. When none does, the card shows the empty-account message, a blank
                // placeholder and no icon.
                DropdownCard(
                    onClick = onChangeBankAccountRequest,
                    label = if (uiState.bankAccounts.any { it.currency == uiState.currency }) {
                        uiState.bankAccount.bank.abbreviation
                    } else {
                        stringResource(R.string.cash_flow_add_side_sheet_bank_account_empty)
                    },
                    placeholder = if (uiState.bankAccounts.any { it.currency == uiState.currency }) {
                        // The placeholder shows the selected account's formatted details, while
                        // the label shows only the bank abbreviation.
                        uiState.bankAccount.formatter()
                    } else {
                        ""
                    },
                    leadingIcon = if (uiState.bankAccounts.any { it.currency == uiState.currency }) {
                        painterResource(
                            when (uiState.bankAccount.bank) {
                                BankEnum.Bcp -> Logos.logo_square_bcp
                                BankEnum.Ibk -> Logos.logo_square_interbank
                                BankEnum.CajaMunicipalArequipa -> Logos.logo_square_caja_arequipa
                                BankEnum.CitiBank -> Logos.logo_square_citibank
                                BankEnum.BBVA -> Logos.logo_square_bbva
                                BankEnum.Scotiabank -> Logos.logo_square_scotiabank
                                BankEnum.BancoDeLaNacion -> Logos.logo_square_banco_de_la_nacion
                                BankEnum.BancoDeComercio -> Logos.logo_square_banco_del_comercio
                                BankEnum.BancoPichincha -> Logos.logo_square_pichincha
                                BankEnum.BancoInteramericanoDeFinanzas -> Logos.logo_square_banbif
                                BankEnum.MiBanco -> Logos.logo_square_mibanco
                                BankEnum.BancoGNB -> Logos.logo_square_banco_gnb
                                BankEnum.CajaSullana -> Logos.logo_square_caja_sullana
                                BankEnum.CajaManyas -> Logos.logo_square_caja_maynas
                                BankEnum.CajaHuancayo -> Logos.logo_square_caja_huancayo
                                BankEnum.CajaMetropolitanaDeLima -> Logos.logo_square_caja_metropolitana
                                BankEnum.BancoSantander -> Logos.logo_square_banco_santander
                            }
                        )
                    } else {
                        null
                    },
                )
            } else {
                // Every concept other than DepositBankAccount gets the same note field as the
                // entry form, wired to the same changeNote callback.
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.note,
                    label = stringResource(R.string.cash_flow_add_side_sheet_note),
                    onValueChange = onChangeNote,
                )
            }
        }
    }
}
