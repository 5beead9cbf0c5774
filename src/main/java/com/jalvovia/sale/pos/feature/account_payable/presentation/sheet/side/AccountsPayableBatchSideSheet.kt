/*
 * Shows a side sheet that lists account-payable batches and, once a batch is picked, a payment
 * form for that batch. All state comes from the AccountsPayableBatchViewModel state flow, and
 * every user action is sent back to view-model methods. A blank accountPayableBatch.id means no
 * batch is selected, and that one test chooses the title, the back button, the footer and whether
 * the list or the form is shown. The open bottom sheet is held in the state as a BottomSheetType,
 * so opening or closing one means calling changeBottomSheetType. On close, the caller gets
 * batchesChanged so it can decide whether to reload.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.RoundAltArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.ui_compose.ui.DatePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.bottom.AccountsPayableBatchOperationBottomSheet
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableBatchVS.BottomSheetType

import org.koin.androidx.compose.koinViewModel

/**
 * The model defaults to koinViewModel(), so callers usually pass only onDismissRequest, while a
 * preview or test can supply its own model.
 */
@Composable
fun AccountsPayableBatchSideSheet(
    onDismissRequest: (reload: Boolean) -> Unit,
    model: AccountsPayableBatchViewModel = koinViewModel(),
) {

    // collectAsState recomposes on each emission, and every branch below reads from this one
    // snapshot, so the title, footer and content always agree on which batch is selected.
    val uiState by model.state.collectAsState()

    // The effect is keyed on Unit, so model.list() runs once when the sheet enters composition and
    // not on each recomposition; onDispose is empty, so leaving the sheet cancels nothing here.
    DisposableEffect(Unit) {
        model.list()
        onDispose {

        }
    }

    // batchesChanged is read when the sheet is dismissed, not when it opened, so changes made
    // during the session reach the caller.
    SideSheet(
        onDismissRequest = {
            onDismissRequest(uiState.batchesChanged)
        },
        title = if (uiState.accountPayableBatch.id.isBlank()) stringResource(R.string.batches) else "Lote Nº ${uiState.accountPayableBatch.sequence}",
        leadingButton = if (uiState.accountPayableBatch.id.isBlank()) null else SideSheetAction(
            AriIcons.Icons.Filled.Arrows.RoundAltArrowLeft,
            { model.chooseAccountPayableBatch(AccountPayableBatchVM()) }
        ),
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                // With None the bottom-sheet slot renders nothing; every other branch closes by
                // setting the type back to None.
                BottomSheetType.None -> Unit
                is BottomSheetType.DeleteBatch -> ConfirmBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(BottomSheetType.None) },
                    onActionRequest = { model.deleteBatch(bottomSheetType.accountPayableBatch.id) },
                    title = "Eliminar lote",
                    message = "Todas las cuentas por pagar incluidas en el lote ${bottomSheetType.accountPayableBatch.sequence} regresarán a su estado original"
                )
                // The entered operation number goes straight to model.changeOperation, and the
                // sheet itself keeps no copy of it.
                BottomSheetType.Operation -> AccountsPayableBatchOperationBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(BottomSheetType.None) },
                    onChangeOperation = model::changeOperation
                )
                // The picker starts on the selected batch's current paymentDate, and minDate is
                // the current moment, taken again on each recomposition.
                BottomSheetType.PaymentDate -> DatePickerBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(BottomSheetType.None) },
                    onChangeDate = model::changePaymentDate,
                    date = uiState.accountPayableBatch.paymentDate,
                    minDate = java.util.Calendar.getInstance().time
                )
            }
        },
        footer = if (uiState.accountPayableBatch.id.isBlank()) null else {
            {
                // The footer exists only while a batch is selected, and accept stays disabled
                // while operation is blank, e.g. "" or "   ", since isBlank treats whitespace-only
                // text as blank.
                Footer(
                    acceptEnabled = !uiState.accountPayableBatch.operation.isBlank(),
                    onAccept = model::registerBatchPayment,
                    acceptButtonState = uiState.loading
                )
            }
        },
        content = { dismissOnAction, _ ->
            LaunchedEffect(key1 = uiState.accountPayableBatches) {
                // This runs on first composition and again whenever the list changes; when the
                // list is empty the sheet closes itself through dismissOnAction with an empty
                // action.
                if (uiState.accountPayableBatches.isEmpty())
                    dismissOnAction {}
            }
            AnimatedContent(
                targetState = uiState.accountPayableBatch.id.isBlank(),
                label = "animated_content_batches"
            ) {
                // "it" is the animated target (true = nothing selected), so during a transition
                // each side renders from its own target value; inside the callbacks below, "it" is
                // instead the clicked batch.
                if (it) {
                    AccountsPayableBatches(
                        loading = uiState.loading,
                        accountPayableBatches = uiState.accountPayableBatches,
                        onDeleteBatchRequest = {
                            model.changeBottomSheetType(bottomSheetType = BottomSheetType.DeleteBatch(it))
                        },
                        onRegisterBatchPaymentRequest = {
                            model.chooseAccountPayableBatch(it)
                        }
                    )
                }
                else AccountsPayableBatch(
                    loading = uiState.loading,
                    accountPayableBatch = uiState.accountPayableBatch,
                    onChangePaymentDateRequest = {
                        model.changeBottomSheetType(bottomSheetType = BottomSheetType.PaymentDate)
                    },
                    onChangeOperationRequest = {
                        model.changeBottomSheetType(bottomSheetType = BottomSheetType.Operation)
                    }
                )
            }
        }
    )
}

/**
 * A stateless list of batch cards that only forwards the tapped batch to the callbacks, with more
 * padding at the bottom than on the other sides.
 */
@Composable
internal fun AccountsPayableBatches(
    loading: Boolean,
    accountPayableBatches: List<AccountPayableBatchVM>,
    onDeleteBatchRequest: (AccountPayableBatchVM) -> Unit,
    onRegisterBatchPaymentRequest: (AccountPayableBatchVM) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        contentPadding = PaddingValues(
            start = MaterialTheme.ariPaddingScheme.three,
            top = MaterialTheme.ariPaddingScheme.three,
            end = MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.five
        ),
    ) {
        // Keying by id keeps each card's identity across deletes, which animateItemPlacement
        // relies on; LazyColumn rejects duplicate keys, so ids must be unique within the list.
        items(items = accountPayableBatches, key = { it.id }) {
            AccountsPayableBatchesItem(
                loading = loading,
                accountPayableBatch = it,
                onDeleteBatchRequest = { onDeleteBatchRequest(it) },
                onRegisterBatchPaymentRequest = { onRegisterBatchPaymentRequest(it) }
            )
        }
    }
}

/**
 * The LazyItemScope receiver is needed for animateItemPlacement, which is experimental and so
 * needs the opt-in.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyItemScope.AccountsPayableBatchesItem(
    loading: Boolean,
    accountPayableBatch: AccountPayableBatchVM,
    onDeleteBatchRequest: () -> Unit,
    onRegisterBatchPaymentRequest: () -> Unit,
) {
    OutlinedCard(
        modifier = Modifier.animateItemPlacement(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text that shows the batch sequence number, matching the "Lote Nº" title used once
            // the batch is selected.
            Text(
                text = "Nº ${accountPayableBatch.sequence}",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
            // The weighted amount text fills the width left after the sequence number, and end
            // alignment pins the amount to the right edge.
            Text(
                modifier = Modifier.weight(weight = Float.one),
                text = accountPayableBatch.amount.toStringCurrencyWithSymbol(accountPayableBatch.currency),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleSmall
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Both actions key off the shared loading flag, so while the model reports loading the
            // pay button is disabled and the delete button gets its loading state.
            Button(
                text = "Registrar pago",
                onClick = onRegisterBatchPaymentRequest,
                enabled = !loading
            )
            // Delete only opens the confirmation sheet through the parent, and the DeleteBatch
            // value carries this batch, so the confirm deletes it by its id.
            OutlinedIconButton(
                icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
                onClick = onDeleteBatchRequest,
                loading = loading
            )
        }
    }
}

/**
 * A read-only summary of the selected batch plus two edit cards; the cards only report requests,
 * and the real editing happens in the bottom sheets that the parent opens.
 */
@Composable
internal fun AccountsPayableBatch(
    loading: Boolean,
    accountPayableBatch: AccountPayableBatchVM,
    onChangePaymentDateRequest: () -> Unit,
    onChangeOperationRequest: () -> Unit,
) {
    // The padding comes after verticalScroll in the chain, so it sits inside the scroll area and
    // scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
            .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start
    ) {
        // The summary card pairs the "Total a pagar" label and document count on the left with the
        // formatted amount on the right.
        ColoredCard {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one)
                ) {
                    Text(
                        text = "Total a pagar",
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The count goes in as-is with a fixed plural word, e.g. 1 shows "1
                    // documentos".
                    Text(
                        text = "${accountPayableBatch.documentsCount} documentos",
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Same currency formatting as the list card, so the amount matches what was shown
                // before selection.
                Text(
                    modifier = Modifier.weight(weight = Float.one),
                    text = accountPayableBatch.amount.toStringCurrencyWithSymbol(accountPayableBatch.currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one)
        ) {
            Text(
                text = "Detalle del pago",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = "Ingresa la información del pago",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The date uses the shared date_format_date pattern from the string resources; the card is
        // disabled while loading so the date can't change during a request.
        EditCard(
            label = "Fecha de pago",
            value = accountPayableBatch.paymentDate.toStringInFormat(stringResource(R.string.date_format_date)),
            leadingIcon = AriIcons.Icons.Outlined.Time.Calendar,
            onClick = onChangePaymentDateRequest,
            enabled = !loading
        )
        // The operation is shown as raw text; while it is blank the footer's accept button stays
        // disabled.
        EditCard(
            label = "Número de operación",
            value = accountPayableBatch.operation,
            onClick = onChangeOperationRequest,
            enabled = !loading
        )
    }
}
