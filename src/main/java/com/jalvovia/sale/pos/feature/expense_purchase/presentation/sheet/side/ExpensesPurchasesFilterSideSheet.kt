/*
 * Shows a side sheet where the user picks three optional filters for expenses and purchases:
 * payment state, expense-or-purchase type and invoice type. When the sheet enters composition, the
 * caller's current values seed the view model through setParams. After that, each chip tap writes
 * into the view model, and its state flow feeds back into uiState to redraw the chips. The choices
 * reach the caller only when Apply is pressed, which passes all three values to onChangeFilter.
 * The three cards share one filterType value, so at most one card is expanded at a time.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting.Eraser
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.ExpensesPurchasesFilterViewModel
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.viewstate.ExpensesPurchasesFilterVS

import org.koin.androidx.compose.koinViewModel

/**
 * Hosts the filter sheet for the given pse, epte and tie values, where null stands for the "all"
 * chip. It reports the chosen trio only through onChangeFilter, and only when Apply is pressed;
 * dismissing the sheet another way never calls onChangeFilter. The view model comes from Koin
 * unless one is passed in.
 */
@Composable
fun ExpensesPurchasesFilterSideSheet(
    onDismissRequest: () -> Unit,
    pse: PaymentStateEnum?,
    epte: ExpensePurchaseTypeEnum?,
    tie: TypeInvoiceEnum?,
    onChangeFilter: (
        PaymentStateEnum?,
        ExpensePurchaseTypeEnum?,
        TypeInvoiceEnum?,
    ) -> Unit,
    model: ExpensesPurchasesFilterViewModel = koinViewModel()
) {

    // Every emission of the view model's state recomposes the sheet, so both the chips and the
    // Apply payload always read the latest selection.
    val uiState by model.state.collectAsState()
    val scrollState = rememberScrollState()
    // The footer divider shows only while more content lies below the visible area, for example
    // when an expanded card pushes the chips past the bottom edge. Once the list is scrolled to
    // its end, canScrollForward turns false and the divider hides.
    val divider by remember(scrollState.canScrollForward) {
        derivedStateOf { scrollState.canScrollForward }
    }


    // The Unit key makes this effect run once, on entry. If the caller passes new pse, epte or tie
    // values while the sheet is still open, they are not pushed into the view model again.
    DisposableEffect(Unit) {
        model.setParams(
            pse,
            epte,
            tie
        )

        // When the sheet leaves composition, the view model is cleaned, so a later opening starts
        // from the values given to setParams.
        onDispose {
            model.clean()
        }
    }

    // The eraser action calls the same model.clean used on dispose, while the sheet stays open.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.filters),
        actionButton = SideSheetAction(AriIcons.Icons.Outlined.TextFormatting.Eraser, model::clean),
        footer = { dismissOnAction ->
            Footer(
                showDivider = divider,
                acceptText = stringResource(id = R.string.apply),
                onAccept = {
                    dismissOnAction {
                        // These values are read when Apply is tapped, not when the sheet opened.
                        // For example, opening with Paid and then tapping "all" sends null as the
                        // payment state.
                        onChangeFilter(
                            uiState.paymentState,
                            uiState.expensePurchaseType,
                            uiState.typeInvoice,
                        )
                    }
                }
            )
        }
    ) { _, _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.two,
                    bottom = MaterialTheme.ariPaddingScheme.five,
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start
        ) {

            // The cards are laid out top to bottom in the same order as the parameters of
            // onChangeFilter.
            FilterPaymentState(
                uiState = uiState,
                onChangeFilterType = model::changeFilterType,
                onChangePaymentState = model::changePaymentState
            )

            FilterExpensePurchaseType(
                uiState = uiState,
                onChangeFilterType = model::changeFilterType,
                onChangeExpensePurchaseType = model::changeExpensePurchaseType
            )

            FilterTypeInvoice(
                uiState = uiState,
                onChangeFilterType = model::changeFilterType,
                onChangeTypeInvoice = model::changeTypeInvoice
            )

        }
    }
}

/**
 * Draws the payment state card. Its expanded state and its chip selection both come from uiState,
 * and every change goes back out through the two callbacks.
 */
@Composable
fun FilterPaymentState(
    uiState: ExpensesPurchasesFilterVS,
    onChangeFilterType: (ExpensesPurchasesFilterVS.FilterType) -> Unit,
    onChangePaymentState: (PaymentStateEnum?) -> Unit,
) {

    // Tapping the header toggles the card. If it is open, filterType becomes None; otherwise it
    // becomes PaymentState, and because filterType holds only one value, any other open card
    // collapses. The badge is always Int.one, whatever is selected.
    CardExpandable(
        label = stringResource(id = R.string.payment_state),
        badge = Int.one,
        expanded = uiState.filterType == ExpensesPurchasesFilterVS.FilterType.PaymentState,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == ExpensesPurchasesFilterVS.FilterType.PaymentState) ExpensesPurchasesFilterVS.FilterType.None
                else ExpensesPurchasesFilterVS.FilterType.PaymentState
            )
        },
        enabled = true,
        content = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
            ) {
                // A null paymentState is shown as the "all" chip, and tapping that chip sends null
                // back.
                ChoiceSingleChip(
                    selected = uiState.paymentState.isNull(),
                    onClick = { onChangePaymentState(null) },
                    text = stringResource(id = R.string.all)
                )

                // Each enum chip is selected only when paymentState equals that exact value. So
                // among the four payment chips, at most one is selected at a time.
                ChoiceSingleChip(
                    selected = uiState.paymentState == PaymentStateEnum.Paid,
                    onClick = { onChangePaymentState(PaymentStateEnum.Paid) },
                    text = stringResource(id = PaymentStateEnum.Paid.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.paymentState == PaymentStateEnum.PartialPayment,
                    onClick = { onChangePaymentState(PaymentStateEnum.PartialPayment) },
                    text = stringResource(id = PaymentStateEnum.PartialPayment.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.paymentState == PaymentStateEnum.UnPaid,
                    onClick = { onChangePaymentState(PaymentStateEnum.UnPaid) },
                    text = stringResource(id = PaymentStateEnum.UnPaid.baseName)
                )
            }
        }
    )
}

/**
 * Draws the expense-or-purchase type card, using the same toggle rule as the payment state card
 * but keyed on FilterType.ExpensePurchaseType. Its label is a string literal rather than a string
 * resource, so it does not follow the resource lookup used by the other two cards.
 */
@Composable
fun FilterExpensePurchaseType(
    uiState: ExpensesPurchasesFilterVS,
    onChangeFilterType: (ExpensesPurchasesFilterVS.FilterType) -> Unit,
    onChangeExpensePurchaseType: (ExpensePurchaseTypeEnum?) -> Unit,
) {

    CardExpandable(
        label = "Tipo de egreso",
        badge = Int.one,
        expanded = uiState.filterType == ExpensesPurchasesFilterVS.FilterType.ExpensePurchaseType,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == ExpensesPurchasesFilterVS.FilterType.ExpensePurchaseType) ExpensesPurchasesFilterVS.FilterType.None
                else ExpensesPurchasesFilterVS.FilterType.ExpensePurchaseType
            )
        },
        enabled = true,
        content = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
            ) {
                // Tapping "all" sends null, and a null expensePurchaseType marks this chip as
                // selected.
                ChoiceSingleChip(
                    selected = uiState.expensePurchaseType.isNull(),
                    onClick = { onChangeExpensePurchaseType(null) },
                    text = stringResource(id = R.string.all)
                )

                // Only Expense and Purchase get chips here, and each is selected only on an exact
                // match.
                ChoiceSingleChip(
                    selected = uiState.expensePurchaseType == ExpensePurchaseTypeEnum.Expense,
                    onClick = { onChangeExpensePurchaseType(ExpensePurchaseTypeEnum.Expense) },
                    text = stringResource(id = ExpensePurchaseTypeEnum.Expense.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.expensePurchaseType == ExpensePurchaseTypeEnum.Purchase,
                    onClick = { onChangeExpensePurchaseType(ExpensePurchaseTypeEnum.Purchase) },
                    text = stringResource(id = ExpensePurchaseTypeEnum.Purchase.baseName)
                )
            }
        }
    )
}

/**
 * Draws the invoice type card, keyed on FilterType.TypeInvoice. Like the other cards, tapping its
 * header while it is open sets filterType to None, and tapping it while closed replaces whichever
 * card was open.
 */
@Composable
fun FilterTypeInvoice(
    uiState: ExpensesPurchasesFilterVS,
    onChangeFilterType: (ExpensesPurchasesFilterVS.FilterType) -> Unit,
    onChangeTypeInvoice: (TypeInvoiceEnum?) -> Unit,
) {

    CardExpandable(
        label = stringResource(id = R.string.type_invoice),
        badge = Int.one,
        expanded = uiState.filterType == ExpensesPurchasesFilterVS.FilterType.TypeInvoice,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == ExpensesPurchasesFilterVS.FilterType.TypeInvoice) ExpensesPurchasesFilterVS.FilterType.None
                else ExpensesPurchasesFilterVS.FilterType.TypeInvoice
            )
        },
        enabled = true,
        content = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
            ) {
                // A null typeInvoice selects "all", and tapping it sends null, meaning no invoice
                // type restriction.
                ChoiceSingleChip(
                    selected = uiState.typeInvoice.isNull(),
                    onClick = { onChangeTypeInvoice(null) },
                    text = stringResource(id = R.string.all)
                )

                // Invoice and Ticket are the two explicit choices, each selected only when
                // typeInvoice equals that value.
                ChoiceSingleChip(
                    selected = uiState.typeInvoice == TypeInvoiceEnum.Invoice,
                    onClick = { onChangeTypeInvoice(TypeInvoiceEnum.Invoice) },
                    text = stringResource(id = TypeInvoiceEnum.Invoice.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.typeInvoice == TypeInvoiceEnum.Ticket,
                    onClick = { onChangeTypeInvoice(TypeInvoiceEnum.Ticket) },
                    text = stringResource(id = TypeInvoiceEnum.Ticket.baseName)
                )
            }
        }
    )
}
