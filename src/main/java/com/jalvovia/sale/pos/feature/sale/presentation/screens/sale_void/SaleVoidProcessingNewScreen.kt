/*
 * Renders the progress of voiding a sale as a vertical lazy list of status cards: one for the
 * sale, one for payments when any payment is selected, one for credit notes (cpes) when there are
 * any, and a bottom snackbar item. The payments and cpes cards reduce each item's VoidStateEnum to
 * one aggregate state and animate a tag whenever that aggregate changes. Rejected payments open an
 * error section whose action choice is sent back through onChangePaymentVoidActionRequest.
 * getSaleVoidProcessingTitle reads the same view state to pick the top-bar string, and three
 * previews render a default SaleVoidNewVS at compact, medium and expanded sizes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CheckedCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.DangerTriangle
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS

/**
 * Stateless entry point: everything shown comes from uiState, and the callback is passed down
 * unchanged to the payments card. Items always appear in this order: sale, payments, cpes,
 * snackbar.
 */
@Composable
fun SaleVoidProcessingNewScreen(
    contentPadding: PaddingValues,
    uiState: SaleVoidNewVS,
    onChangePaymentVoidActionRequest: (String, PaymentVoidActionEnum) -> Unit,
) {
    // The caller's contentPadding is applied inside the list, so items can scroll under bars that
    // the caller's padding accounts for. The spacing between cards comes from the theme padding
    // scheme.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
    ) {
        // The sale card is always emitted, even when the payments and cpes lists are empty.
        item {
            SaleVoidProcessingSale(
                voidState = uiState.voidState,
            )
        }
        // Showing the card depends only on selected payments, but the card receives the full list.
        // Its aggregate tag and error section therefore also count unselected entries.
        if (uiState.payments.any { it.selected }) {
            item {
                SaleVoidProcessingPayments(
                    payments = uiState.payments,
                    onChangePaymentVoidActionRequest = onChangePaymentVoidActionRequest,
                )
            }
        }
        // Unlike payments, credit notes have no selection filter, so any non-empty list shows the
        // card.
        if (uiState.cpes.isNotEmpty()) {
            item {
                SaleVoidProcessingCpes(uiState.cpes)
            }
        }
        item {
            SaleVoidProcessingSnackbarBottom(
                salePrinted = uiState.salePrinted,
                paymentErrorTitle = uiState.payments.firstOrNull {
                    it.state == VoidStateEnum.Rejected
                }?.errorTitle,
            )
        }
    }
}

/**
 * Shows a header row with a label and the animated aggregate tag, and below it a section that is
 * revealed only while some payment is Rejected.
 */
@Composable
internal fun SaleVoidProcessingPayments(
    payments: List<SaleVoidXPaymentVM>,
    onChangePaymentVoidActionRequest: (String, PaymentVoidActionEnum) -> Unit,
) {
    OutlinedCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Text(
                text = stringResource(R.string.sale_void_processing_payments_label),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            // Overall state: waiting first, then processing, then success only if all succeeded
            val voidState = when {
                // The aggregate is built from every payment in the list, selected or not. Example:
                // [Success, Rejected, Processing] gives Processing, and [Success, Rejected] gives
                // Rejected. Calling all() on an empty list returns true, which would yield
                // Success.
                payments.any { it.state == VoidStateEnum.Waiting } -> VoidStateEnum.Waiting
                payments.any { it.state == VoidStateEnum.Processing } -> VoidStateEnum.Processing
                payments.all { it.state == VoidStateEnum.Success } -> VoidStateEnum.Success
                else -> VoidStateEnum.Rejected
            }

            // The transition is keyed on the aggregate state, so it only animates when that state
            // changes. The tag follows the animated state and counts progress over the whole list.
            AnimatedContent(
                targetState = voidState,
                label = "animated_content_payments",
                content = {
                    SaleVoidProcessingPaymentsStateContent(payments)(this, it)
                },
            )
        }

        // Visibility is based on the whole list, selected or not. When the last rejection turns
        // into another state, the section animates out.
        AnimatedVisibility(
            visible = payments.any { it.state == VoidStateEnum.Rejected },
            label = "animated_content_payments_error",
        ) {
            // SaleVoidPaymentsColumn returns content with an AnimatedVisibility receiver. run
            // invokes it inside this scope so that it can use the scope's enter and exit
            // transitions.
            SaleVoidPaymentsColumn(
                payments = payments,
                onChangePaymentVoidActionRequest = onChangePaymentVoidActionRequest,
            ).run { this@AnimatedVisibility() }
        }
    }
}

/**
 * Card for one rejected payment. The tag always shows the rejected style and does not read the
 * payment's state. The callback takes no arguments, so the caller must bind it to this payment.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SaleVoidProcessingPaymentError(
    saleVoidXPayment: SaleVoidXPaymentVM,
    onChangePaymentVoidActionRequest: () -> Unit,
) {
    // The top padding separates this card from whatever sits above it in the error section.
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            SaleVoidPaymentItemHeader(
                modifier = Modifier.weight(Float.one),
                payment = saleVoidXPayment,
            )
            Tag(
                label = stringResource(R.string.sale_void_processing_payments_state_rejected),
                colorStatus = ColorStatusDefault.Error.colorStatus(),
                icon = AriIcons.Icons.Outlined.EssentionalUI.Close,
            )
        }
        // Only Card and Qr payments get the action selector and error banner. Other methods show
        // just the header row and tag.
        if (
            saleVoidXPayment.paymentMethod == PaymentMethodEnum.Card ||
            saleVoidXPayment.paymentMethod == PaymentMethodEnum.Qr
        ) {
            // Both children have the same width modifier and weight 1. When they fit on one line
            // they share the free width equally; otherwise the FlowRow wraps the banner onto the
            // next line with the same spacing.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                Column(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "Acción a realizar",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The label is the string resource named by the payment's current
                    // paymentVoidAction.baseName, so it changes when the caller updates the
                    // action. A click only forwards to the callback.
                    EditCard(
                        onClick = onChangePaymentVoidActionRequest,
                        label = stringResource(saleVoidXPayment.paymentVoidAction.baseName),
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }
                Banner(
                    label = "No se ha podido realizar la anulación",
                    colorStatus = ColorStatusDefault.Error.colorStatus(),
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one)
                        .align(Alignment.CenterVertically),
                    leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.DangerTriangle,
                )
            }
        }
    }
}

/**
 * Uses the same aggregation and animated tag as the payments card but has no error section. An
 * empty list would make all() true and show Success, although the screen only calls this with a
 * non-empty list.
 */
@Composable
internal fun SaleVoidProcessingCpes(cpes: List<SaleVoidXCpeVM>) {
    OutlinedCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Text(
                text = stringResource(R.string.sale_void_processing_credit_notes_label),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            // Overall state: waiting first, then processing, then success only if all succeeded
            val voidState = when {
                cpes.any { it.state == VoidStateEnum.Waiting } -> VoidStateEnum.Waiting
                cpes.any { it.state == VoidStateEnum.Processing } -> VoidStateEnum.Processing
                // For example, [Rejected, Success] has nothing Waiting or Processing and is not
                // all Success, so it falls through to Rejected.
                cpes.all { it.state == VoidStateEnum.Success } -> VoidStateEnum.Success
                else -> VoidStateEnum.Rejected
            }
            // The content lambda that SaleVoidProcessingCpesStateContent returns is invoked with
            // this AnimatedContent scope and the target state, so it draws the tag for the state
            // being animated to.
            AnimatedContent(
                targetState = voidState,
                label = "animated_content_cpe",
                content = {
                    SaleVoidProcessingCpesStateContent(cpes)(this, it)
                },
            )
        }
    }
}

/**
 * Unlike the list cards, this takes a single state from the view state directly and does no
 * aggregation. It maps each of the four handled states to its own tag.
 */
@Composable
internal fun SaleVoidProcessingSale(voidState: VoidStateEnum) {
    OutlinedCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Text(
                text = stringResource(R.string.sale_void_processing_sale_label),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            AnimatedContent(
                targetState = voidState,
                label = "animated_content_cpe",
                content = {
                    when (it) {
                        // Processing uses a spinner as the tag content instead of an icon, so it
                        // animates while the void is in progress.
                        VoidStateEnum.Processing -> Tag(
                            label = stringResource(R.string.sale_void_processing_payments_state_processing),
                            colorStatus = ColorStatusDefault.Warning.colorStatus(),
                            content = { CircularProgressInfinite() },
                        )
                        VoidStateEnum.Rejected -> Tag(
                            label = stringResource(R.string.sale_void_processing_payments_state_rejected),
                            colorStatus = ColorStatusDefault.Error.colorStatus(),
                            icon = AriIcons.Icons.Outlined.EssentionalUI.Close,
                        )
                        VoidStateEnum.Success -> Tag(
                            label = stringResource(R.string.sale_void_processing_payments_state_processed),
                            colorStatus = ColorStatusDefault.Success.colorStatus(),
                            icon = AriIcons.Icons.Outlined.EssentionalUI.CheckedCircle,
                        )
                        // Waiting is the only tag with no color status or icon, so it takes Tag's
                        // defaults.
                        VoidStateEnum.Waiting -> Tag(
                            label = stringResource(R.string.sale_void_processing_payments_state_waiting),
                        )
                    }
                },
            )
        }
    }
}

/**
 * Returns a string resource id, checking payments first, then credit notes, then the sale. Only
 * selected payments count here, unlike the payments card aggregate. For example, selected payments
 * all Success with one cpe Processing gives the credit notes title; all Success, or an empty cpes
 * list after successful payments, gives the sale title.
 */
internal fun getSaleVoidProcessingTitle(uiState: SaleVoidNewVS): Int {
    return when {
        // Any selected payment that is Waiting, Processing or Rejected keeps the payments title.
        // For example, a selected Rejected payment holds it even when every cpe has succeeded.
        uiState.payments.any { it.selected } &&
                uiState.payments
                    .filter { it.selected }
                    .any { it.state != VoidStateEnum.Success } ->
            R.string.sale_void_processing_payments_title
        // Rejected counts as not Success here too, so a failed credit note keeps this title
        // instead of moving on to the sale title.
        uiState.cpes.any { it.state != VoidStateEnum.Success } ->
            R.string.sale_void_processing_credit_notes_title
        else -> R.string.sale_void_processing_sale_title
    }
}

/**
 * Computes the top-bar title with the same function as the real screen, so the preview shows the
 * title that a default state would produce. The action callback does nothing.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleVoidProcessingNewScreen_Compact_Preview() {
    PreviewCompactScreen(
        topBar = {
            Text(text = stringResource(getSaleVoidProcessingTitle(SaleVoidNewVS())))
        },
    ) {
        SaleVoidProcessingNewScreen(
            contentPadding = PaddingValues(),
            uiState = SaleVoidNewVS(),
            onChangePaymentVoidActionRequest = { _, _ -> },
        )
    }
}

/**
 * Same default-state preview as the compact one, at medium width in portrait.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleVoidProcessingNewScreen_Medium_Preview() {
    PreviewMediumScreen(
        topBar = {
            Text(text = stringResource(getSaleVoidProcessingTitle(SaleVoidNewVS())))
        },
    ) {
        SaleVoidProcessingNewScreen(
            contentPadding = PaddingValues(),
            uiState = SaleVoidNewVS(),
            onChangePaymentVoidActionRequest = { _, _ -> },
        )
    }
}

/**
 * Same default-state preview, at expanded width in landscape.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleVoidProcessingNewScreen_Expanded_Preview() {
    PreviewExpandedScreen(
        topBar = {
            Text(text = stringResource(getSaleVoidProcessingTitle(SaleVoidNewVS())))
        },
    ) {
        SaleVoidProcessingNewScreen(
            contentPadding = PaddingValues(),
            uiState = SaleVoidNewVS(),
            onChangePaymentVoidActionRequest = { _, _ -> },
        )
    }
}
