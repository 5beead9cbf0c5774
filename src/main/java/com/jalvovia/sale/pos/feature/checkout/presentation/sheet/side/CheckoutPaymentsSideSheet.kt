/*
 * Shows the payments made in a checkout inside a side sheet, one swipeable card per payment, plus
 * a bottom sheet for choosing how a payment is voided. While any payment's void is Processing, the
 * sheet cannot be closed by an outside click and the trailing button is disabled. Once processing
 * ends, the sheet closes itself. Picking a void action on a card stores that payment in local
 * state and opens the bottom sheet. The chosen action goes to onVoidAction. Cancel and accept send
 * the payment id to onVoidCancel and the whole payment to onVoidRequest. The previews use four
 * sample payments in different void states.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowDown
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutPaymentVoidActionBottomSheet

/* region [preview data] */
private val paymentsData: List<CheckoutXPaymentVM> = listOf(
    CheckoutXPaymentVM(
        idCheckout = String.empty,
        currency = CurrencyEnum.Pen,
        paymentMethod = PaymentMethodEnum.Cash,
        amount = Double.ten,
    ),
    CheckoutXPaymentVM(
        idCheckout = String.empty,
        currency = CurrencyEnum.Pen,
        paymentMethod = PaymentMethodEnum.BankTransaction,
        amount = Double.ten,
    ),
    CheckoutXPaymentVM(
        idCheckout = String.empty,
        currency = CurrencyEnum.Pen,
        paymentMethod = PaymentMethodEnum.ThirdParty,
        amount = Double.ten,
        voidState = VoidStateEnum.Rejected,
    ),
    CheckoutXPaymentVM(
        idCheckout = String.empty,
        currency = CurrencyEnum.Pen,
        paymentMethod = PaymentMethodEnum.Qr,
        amount = Double.ten,
        voidState = VoidStateEnum.Processing,
    ),
)
/* endregion */

@Composable
fun CheckoutPaymentsSideSheet(
    onDismissRequest: () -> Unit,
    /* region CheckoutFeature */
    payments: List<CheckoutXPaymentVM>,
    onVoidAction: (String, PaymentVoidActionEnum) -> Unit = { _, _ -> },
    onVoidCancel: (String) -> Unit = {},
    onVoidRequest: (CheckoutXPaymentVM) -> Unit = {},
    /* endregion */
) {
    /* region Internal State */
    var checkoutXPayment by remember { mutableStateOf<CheckoutXPaymentVM?>(null) }
    // The bottom sheet appears only when this flag is true and checkoutXPayment is non-null.
    // Choosing an action clears only the flag, while dismissing the bottom sheet clears both.
    var showPaymentActionBottomSheet by remember { mutableStateOf(false) }
    /* endregion */

    SideSheet(
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = payments.none { it.voidState == VoidStateEnum.Processing },
        title = "Pagos realizados",
        trailingButton = SideSheetDefaults.trailing(
            payments.none { it.voidState == VoidStateEnum.Processing },
        ),
    ) { dismissOnAction, _ ->

        var wasProcessing by remember { mutableStateOf(false) }

        // wasProcessing is remembered in the sheet content, so it keeps its value across restarts
        // of this effect. The effect restarts only when the new list is unequal to the old one.
        LaunchedEffect(payments) {
            // Runs on first composition and again each time the payments list changes. When the
            // last Processing payment finishes, the sheet closes itself through the action
            // dismissal. Dismissal stays disabled only while some payment is Processing.
            val processing = payments.any { it.voidState == VoidStateEnum.Processing }
            // Example: the last run saw one Processing payment, so wasProcessing is true. If the
            // new list shows that payment as Rejected, processing is false and the sheet
            // dismisses. A sheet that opens with nothing Processing never dismisses here, because
            // wasProcessing starts false.
            if (wasProcessing && !processing)
                dismissOnAction {}
            // This is updated after the check, so the next run compares against this run's state
            // rather than its own.
            wasProcessing = processing
        }

        // Payments are stacked with eight dp of padding around them and eight dp between items.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(Dp.eight),
            verticalArrangement = Arrangement.spacedBy(Dp.eight),
        ) {
            // Keying by id keeps per-item state, such as the swipe position, with its payment when
            // the list changes. Ids must be unique, because a LazyColumn throws on duplicate keys.
            items(
                items = payments,
                key = { it.id },
            ) { correctedItem ->
                CheckoutPaymentsSideSheetItem(
                    checkoutXPayment = correctedItem,
                    onChangePaymentVoidActionRequest = {
                        checkoutXPayment = correctedItem
                        showPaymentActionBottomSheet = true
                    },
                    onVoidCancel = {
                        onVoidCancel(correctedItem.id)
                    },
                    onVoidRequest = {
                        onVoidRequest(correctedItem)
                    },
                )
            }
        }
    }

    // This is drawn outside the SideSheet content, so the bottom sheet sits over the side sheet
    // rather than inside its list.
    if (showPaymentActionBottomSheet)
        checkoutXPayment?.let { payment ->
            /* region Callbacks */
            val onSheetDismissRequest = remember {
                {
                    // Clearing the selection together with the flag means a later open cannot show
                    // a stale payment.
                    checkoutXPayment = null
                    showPaymentActionBottomSheet = false
                }
            }

            // The lambda is keyed on onVoidAction, so a new callback from the caller replaces it.
            // onSheetDismissRequest needs no key because it only touches local state.
            val onAction = remember(onVoidAction) {
                { paymentId: String, paymentVoidAction: PaymentVoidActionEnum ->
                    onVoidAction(paymentId, paymentVoidAction)
                    // Only the flag is cleared. checkoutXPayment stays set until the next
                    // selection or a dismissal.
                    showPaymentActionBottomSheet = false
                }
            }
            /* endregion */

            CheckoutPaymentVoidActionBottomSheet(
                onDismissRequest = onSheetDismissRequest,
                onChangePaymentVoidAction = onAction,
                checkoutXPayment = payment,
            )
        }
}

/**
 * The card is wrapped in a swipe whose delete action calls onVoidRequest. Swiping works only while
 * voidState is Waiting, so Processing, Rejected and other states cannot be swiped.
 */
@Composable
internal fun CheckoutPaymentsSideSheetItem(
    checkoutXPayment: CheckoutXPaymentVM,
    onChangePaymentVoidActionRequest: () -> Unit,
    onVoidCancel: () -> Unit,
    onVoidRequest: () -> Unit,
) = SwipeToAction(
    action = SwipeDefaults.actionDelete(
        onVoidRequest,
    ),
    enabled = checkoutXPayment.voidState == VoidStateEnum.Waiting,
) {
    OutlinedCard {
        // The payment rows, its void tag and the retry panel for a Rejected void.
        CheckoutPaymentsSideSheetItemContent(
            checkoutXPayment = checkoutXPayment,
            onChangePaymentVoidActionRequest = onChangePaymentVoidActionRequest,
            onVoidCancel = onVoidCancel,
            onVoidRequest = onVoidRequest,
        )
    }
}

/**
 * This is a panel for a failed void: an error banner, a card showing the current void action that
 * opens the selector when tapped, and cancel and accept buttons.
 */
@Composable
internal fun CheckoutPaymentsSideSheetItemAction(
    checkoutXPayment: CheckoutXPaymentVM,
    onChangePaymentVoidActionRequest: () -> Unit,
    onVoidCancel: () -> Unit,
    onVoidRequest: () -> Unit,
) = Column(
    modifier = Modifier
        .padding(
            top = Dp.eight
        )
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The banner uses a fixed Spanish label and the error color status.
    Banner(
        label = "No se realizó la anulación",
        colorStatus = ColorStatusDefault.Error.colorStatus(),
    )
    // Tapping anywhere on this card calls onChangePaymentVoidActionRequest, which in
    // CheckoutPaymentsSideSheet selects this payment and opens the bottom sheet.
    OutlinedCard(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
            ),
        onClick = onChangePaymentVoidActionRequest,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is the string resource named by the payment's paymentVoidAction. A weight
            // of one gives the text all the width the icon leaves, which pushes the arrow to the
            // end of the row.
            Text(
                text = stringResource((checkoutXPayment.paymentVoidAction).baseName),
                modifier = Modifier
                    .weight(Float.one),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            // The down arrow in the primary color marks the card as something that opens a choice.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.altArrowDown,
                tint = MaterialTheme.ariColorScheme.primary,
            )
        }
    }
    // The two buttons are centred, twenty-four dp below the action card.
    Row(
        modifier = Modifier
            .padding(
                top = Dp.twentyFour,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cancel calls onVoidCancel, which the side sheet forwards with this payment's id.
        OutlinedButton(
            text = stringResource(R.string.cancel),
            onClick = onVoidCancel,
        )
        // This keeps sixteen dp between the two buttons.
        Spacer(
            modifier = Modifier
                .width(Dp.sixteen),
        )
        // Accept calls onVoidRequest, the same callback as the swipe action.
        Button(
            text = stringResource(R.string.accept),
            onClick = onVoidRequest,
        )
    }
}

/* region [preview] */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CheckoutPaymentsSideSheet_Compact_Preview() = PreviewCompactScreen {
    // One sample payment is Processing, so outside-click dismissal is off in this preview. The
    // void callbacks keep their no-op defaults.
    CheckoutPaymentsSideSheet(
        onDismissRequest = { /* PreviewDummyNotImplemented */ },
        payments = paymentsData,
    )
}

/**
 * This is the same sheet and data, shown in an expanded, light, landscape frame.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun CheckoutPaymentsSideSheet_Expanded_Preview() = PreviewExpandedScreen {
    // This behaves as in the compact preview: the Processing sample keeps dismissal disabled and
    // the callbacks do nothing.
    CheckoutPaymentsSideSheet(
        onDismissRequest = { /* PreviewDummyNotImplemented */ },
        payments = paymentsData,
    )
}
/* endregion */
