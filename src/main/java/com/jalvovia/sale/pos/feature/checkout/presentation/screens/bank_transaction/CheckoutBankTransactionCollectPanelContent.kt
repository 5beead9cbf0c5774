/*
 * Renders the form for collecting a bank-transaction payment inside a column: a read-only amount
 * header, a choice between transfer and deposit, a reference-code field and a bank-account card.
 * Every input writes directly into the MutableState holders given to the constructor, so the
 * caller sees each edit at once. The amount and the bank account are never written here. Tapping
 * them only sets bottomSheetType to Amount or BankAccount. addPayment works as a lock: while it is
 * true, every control is disabled and drawn in disabled colours, and when it turns false they all
 * become editable again.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.one as floatOne
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.one as dpOne
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout.CheckoutAmount
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * The class keeps no state of its own, and every field belongs to the caller. The caller must pass
 * the same holder instances across recompositions, or edits made here are lost. pendingToPay is a
 * plain Double that is fixed for the life of an instance, so showing a new remaining total needs a
 * new instance.
 */
class CheckoutBankTransactionCollectPanelContent(
    private val pendingToPay: Double,
    private val uiState: State<CheckoutVS>,
    private val amount: MutableDoubleState,
    private val bottomSheetType: MutableState<BottomSheetType>,
    private val addPayment: MutableState<Boolean>,
    private val subPaymentMethod: MutableState<SubPaymentMethodEnum>,
    private val referenceCode: MutableState<String>,
    private val bankAccount: MutableState<BankAccountVM>
) {
    /**
     * As an operator, an instance is called like a function, instance(scope, padding). Reading
     * uiState.value, amount.value, addPayment.value and the other holders during composition
     * subscribes this block to them, so any write to one, from here or from the caller, redraws
     * the whole panel.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope, padding: PaddingValues) {
        // The amount here is display-only. onValueChange and onTip do nothing, the tip slider is
        // hidden and nothing is delivered. The amount can only be changed by tapping it, which
        // opens the Amount bottom sheet.
        CheckoutAmount(
            currency = uiState.value.checkout.currency,
            total = pendingToPay,
            amount = amount.value,
            onChangeAmountRequest = { bottomSheetType.value = BottomSheetType.Amount },
            tipFirstPercent = uiState.value.tipFirstPercent,
            tipSecondPercent = uiState.value.tipSecondPercent,
            tipThirdPercent = uiState.value.tipThirdPercent,
            showTip = false,
            onChangeTipRequest = { },
            onChangeTip = { },
            tip = Double.zero,
            enabled = addPayment.value.not(),
        )

        // Subtitle Transaction SubPayment
        Text(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.six
                )
                .fillMaxWidth(),
            text = "Selecciona el tipo de transacción realizada",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.labelLarge
        )

        // SubPayment
        FlowRow(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.four
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Transfer
            OutlinedCard(
                onClick = { subPaymentMethod.value = SubPaymentMethodEnum.BankTransfer },
                modifier = Modifier
                    .widthIn(
                        min = 248.dp,
                        max = 360.dp
                    )
                    .weight(Float.floatOne),
                enabled = addPayment.value.not(),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = when {
                        // Branch order matters. The lock is checked first, so a selected card
                        // still turns grey once addPayment is true. For example, with addPayment
                        // false and subPaymentMethod set to BankTransfer, this card gets
                        // primaryContainer and the deposit card gets surface.
                        addPayment.value -> MaterialTheme.ariColorScheme.surfaceDisabled
                        // At most one of the two cards can match this test. If subPaymentMethod
                        // holds any other enum value, neither card is highlighted and both fall
                        // back to surface.
                        subPaymentMethod.value == SubPaymentMethodEnum.BankTransfer -> MaterialTheme.ariColorScheme.primaryContainer
                        else -> MaterialTheme.ariColorScheme.surface
                    }
                ),
                border = BorderStroke(
                    width = Dp.dpOne,
                    color = when {
                        // The border uses the same lock-first order as the container colour, so
                        // the fill and the outline of a card always describe the same state.
                        addPayment.value -> MaterialTheme.ariColorScheme.disabled
                        // The onPrimaryContainer outline goes with the primaryContainer fill that
                        // marks the selected card.
                        subPaymentMethod.value == SubPaymentMethodEnum.BankTransfer -> MaterialTheme.ariColorScheme.onPrimaryContainer
                        else -> MaterialTheme.ariColorScheme.outline
                    }
                )
            ) {
                // Only addPayment is passed in, so the selection is shown only through this card's
                // fill and border.
                CheckoutBankTransactionCollectScreenRowContent(
                    addPayment = addPayment
                )
            }
            // Deposit
            OutlinedCard(
                onClick = { subPaymentMethod.value = SubPaymentMethodEnum.BankDeposit },
                modifier = Modifier
                    .widthIn(
                        min = 248.dp,
                        max = 360.dp
                    )
                    .weight(Float.floatOne),
                enabled = addPayment.value.not(),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = when {
                        // This card uses the same logic as the transfer card but tests against
                        // BankDeposit. A tap simply overwrites subPaymentMethod, so tapping the
                        // card that is already selected keeps it selected. There is no way to
                        // deselect, only to switch.
                        addPayment.value -> MaterialTheme.ariColorScheme.surfaceDisabled
                        subPaymentMethod.value == SubPaymentMethodEnum.BankDeposit -> MaterialTheme.ariColorScheme.primaryContainer
                        else -> MaterialTheme.ariColorScheme.surface
                    }
                ),
                border = BorderStroke(
                    width = Dp.dpOne,
                    color = when {
                        // The deposit card's border follows the same lock-first order as its fill.
                        addPayment.value -> MaterialTheme.ariColorScheme.disabled
                        // The selected outline pairs with the primaryContainer fill set above.
                        subPaymentMethod.value == SubPaymentMethodEnum.BankDeposit -> MaterialTheme.ariColorScheme.onPrimaryContainer
                        else -> MaterialTheme.ariColorScheme.outline
                    }
                )
            ) {
                // A new row object is built each time this block recomposes, and with() calls its
                // Content() on it. Anything the row needs to keep across recompositions must
                // therefore live in a holder like addPayment.
                with(CheckoutBankTransactionBankDepositRow(addPayment)) { Content() }
            }
        }

        // Reference Code
        OutlinedTextField(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.six
                )
                .fillMaxWidth(),
            value = referenceCode.value,
            onValueChange = { referenceCode.value = it },
            enabled = addPayment.value.not(),
            label = "Nº de referencia",
            singleLine = true,
        )

        // Bank Account title
        Text(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.six
                )
                .fillMaxWidth(),
            text = "Selecciona la cuenta que recibió el cobro",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.labelLarge
        )

        // Bank Account
        OutlinedCard(
            onClick = { bottomSheetType.value = BottomSheetType.BankAccount },
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.four
                )
                .fillMaxWidth(),
            enabled = addPayment.value.not(),
            colors = CardDefaults.outlinedCardColors(
                containerColor = if( addPayment.value ) MaterialTheme.ariColorScheme.surfaceDisabled else MaterialTheme.ariColorScheme.surface
            ),
            border = BorderStroke(
                width = Dp.dpOne,
                color = if( addPayment.value ) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.outline
            )
        ) {
            // The account row gets the shared bankAccount holder and the lock. This card never
            // writes bankAccount itself, since its tap only sets bottomSheetType to BankAccount. A
            // new value reaches this row only through that holder.
            with(CheckoutBankTransactionBankAccountRow(bankAccount, addPayment)) { Content() }
        }
    }
}
