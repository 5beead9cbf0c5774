/*
 * Shows a side sheet where the user edits the amount to pay for one installment of an account
 * payable and hands the edited installment back to the caller. The view model is seeded with the
 * schedule when the sheet enters composition and cleaned when it leaves. Its state drives the
 * shown amount, which bottom sheet is open and whether accept is enabled. Tapping a card only
 * switches the bottom-sheet type in the view model; the open bottom sheet then reports its value
 * through the view model's change methods. On accept, a copy of the schedule carrying the state's
 * values goes to onChangeScheduleAmountToPay.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountExcessTypeBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableScheduleAmountToPayViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableScheduleAmountToPayVS
import org.koin.androidx.compose.koinViewModel

/**
 * Hoja lateral para editar el monto a pagar de una cuota.
 *
 * - Si el monto supera el pendiente, se muestra el excedente y se pide el motivo
 */
@Composable
fun AccountsPayableScheduleAmountToPaySideSheet(
    onDismissRequest: () -> Unit,
    onChangeScheduleAmountToPay: (AccountsPayableXScheduleVM) -> Unit,
    sequence: String,
    schedule: AccountsPayableXScheduleVM,
    model: AccountsPayableScheduleAmountToPayViewModel = koinViewModel()
) {

    // Every emission of the view model's state recomposes the sheet, so the amount, the open
    // bottom sheet and the accept button always reflect the latest state.
    val uiState by model.state.collectAsState()
    val scrollState = rememberScrollState()

    // Keyed on schedule, so a different schedule disposes the old effect first (calling clean) and
    // then calls setParams again; leaving composition also calls clean, so the view model does not
    // keep a previous installment's values.
    DisposableEffect(schedule) {
        model.setParams(schedule)
        onDispose { model.clean() }
    }

    // The parent sequence fills the first slot and the installment's own sequence the second, e.g.
    // sequence "12" and schedule.sequence 3 give "CPP - 12 - Nº - 3".
    val title = String.format(
        "CPP - %1\$s - Nº - %2\$s",
        sequence,
        schedule.sequence
    )

    // The bottom sheet, footer and content all read the same uiState, so a change in the view
    // model updates every slot together.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = title,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Dismissing resets the type to None, which closes the sheet. A confirmed amount
                // is passed to changeAmountToPay and is formatted with the schedule's currency.
                AccountsPayableScheduleAmountToPayVS.BottomSheetType.AmountToPay -> {
                    AmountBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                AccountsPayableScheduleAmountToPayVS.BottomSheetType.None
                            )
                        },
                        onChangeAmount = model::changeAmountToPay,
                        currency = schedule.currency
                    )
                }

                // The current selection is passed in so the sheet opens with the reason already
                // chosen, if there is one; dismissing also resets the type to None.
                AccountsPayableScheduleAmountToPayVS.BottomSheetType.AmountExcessType -> {
                    AmountExcessTypeBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                AccountsPayableScheduleAmountToPayVS.BottomSheetType.None
                            )
                        },
                        onChangeAmountExcessType = model::changeAmountExcessType,
                        amountExcessType = uiState.amountExcessType
                    )
                }

                // With None nothing is composed, so no bottom sheet is on screen.
                AccountsPayableScheduleAmountToPayVS.BottomSheetType.None -> {}
            }
        },
        footer = { dismissOnAction ->
            Footer(
                acceptText = stringResource(R.string.accept),
                onAccept = {
                    dismissOnAction {
                        // Runs inside dismissOnAction and builds the result from uiState, not from
                        // the schedule argument, so the caller receives the edited amount and
                        // excess type. The excess type is copied as it is, even when the amount no
                        // longer exceeds the pending balance.
                        onChangeScheduleAmountToPay(
                            schedule.copy(
                                amountToPay = uiState.amountToPay,
                                amountExcessType = uiState.amountExcessType
                            )
                        )
                    }
                },
                acceptEnabled = uiState.actionEnabled
            )
        },
        content = { _, _ ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {

                // 1. HEADER: Fecha de vencimiento
                LabelValue(
                    label = stringResource(R.string.due_date),
                    value = schedule.dueDate.toStringInFormat(
                        stringResource(R.string.date_format_date)
                    )
                )

                // 2. MEDIDOR PRINCIPAL: monto a pagar
                EditCard(
                    label = stringResource(R.string.amount),
                    value = uiState.amountToPay.toStringCurrencyWithSymbol(schedule.currency),
                    onClick = {
                        model.changeBottomSheetType(
                            AccountsPayableScheduleAmountToPayVS.BottomSheetType.AmountToPay
                        )
                    }
                )

                // 3. EXCESO DE SALDO — solo si el monto a pagar supera el pendiente
                AnimatedVisibility(
                    visible = uiState.pendingToPay.isLtRound(
                        uiState.amountToPay,
                        schedule.currency
                    )
                ) {
                    // Shown only while isLtRound, called on pendingToPay with amountToPay and the
                    // currency, returns true. For example, with 100.00 pending and 120.00 to pay,
                    // the banner and the reason picker appear; paying 100.00 or less hides them.
                    Column (
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(
                            MaterialTheme.ariPaddingScheme.four
                        )
                    ) {
                        // The excess is the plain difference amountToPay minus pendingToPay,
                        // formatted in the schedule's currency; with the numbers above it shows
                        // 20.00.
                        Banner(
                            label = "Tienes un exedente de ${
                                (uiState.amountToPay - uiState.pendingToPay).toStringCurrencyWithSymbol(
                                    schedule.currency
                                )
                            }"
                        )
                        // While no excess type is chosen, the label is null and the placeholder
                        // text shows instead; tapping opens the AmountExcessType bottom sheet.
                        DropdownCard(
                            label = uiState.amountExcessType?.baseName?.let {
                                // baseName is passed to stringResource, so it must be a string
                                // resource id.
                                stringResource(it)
                            },
                            placeholder = "Elige el motivo",
                            onClick = {
                                model.changeBottomSheetType(
                                    AccountsPayableScheduleAmountToPayVS.BottomSheetType.AmountExcessType
                                )
                            }
                        )
                    }
                }
            }
        }
    )
}
