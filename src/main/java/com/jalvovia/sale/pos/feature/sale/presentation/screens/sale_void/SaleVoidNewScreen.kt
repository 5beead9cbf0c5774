/*
 * Renders a multi-step flow for voiding a sale, moving through Reason, Restock, Payments and
 * Processing as held in SaleVoidNewViewModel's state. The sale's id, currency, products, invoices
 * and payments are handed to the view model once per id, after which the screen only reads state
 * and forwards user actions as view-model method references. The footer and the body each switch
 * on uiState.step inside their own AnimatedContent, so both change together when nextStep or
 * backStep moves the step. A bottom sheet driven by uiState.bottomSheetType lets the user pick a
 * void action for one payment, and leaving the flow finishes the host Activity with a result code.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXProductNewVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXProductVM
import com.jalvovia.sale.pos.feature.sale.presentation.sheet.bottom.SaleVoidPaymentVoidActionBottomSheet
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleVoidNewViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS.BottomSheetType
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS.Step
import org.koin.androidx.compose.koinViewModel

/**
 * Fixed view state on the Reason step with one product, three selected payments (two card, one
 * cash) in Processing state and one invoice in Waiting state. Each entry gets a new ObjectId hex
 * string when this top-level value is initialised, so ids are distinct within it but differ from
 * one process run to the next.
 */
val uiStateData = SaleVoidNewVS(
    step = SaleVoidNewVS.Step.Reason,
    saleVoidReasonType = SaleVoidReasonTypeEnum.Other,
    products = listOf(
        SaleVoidXProductNewVM(
            id = ObjectId().toHexString(),
            name = "Coc cola",
            salePrice = Double.one.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
            quantity = Double.one,
            unitMeasurementType = UnitMeasurementTypeEnum.Unit
        ),
    ),
    payments = listOf(
        SaleVoidXPaymentVM(
            id = ObjectId().toHexString(),
            paymentMethod = PaymentMethodEnum.Card,
            subPaymentMethod = SubPaymentMethodEnum.Visa,
            amount = Double.two,
            currency = CurrencyEnum.Pen,
            state = VoidStateEnum.Processing,
            paymentVoidAction = PaymentVoidActionEnum.Retry,
            cardPan = "4513241***3234",
            selected = true
        ),
        SaleVoidXPaymentVM(
            id = ObjectId().toHexString(),
            paymentMethod = PaymentMethodEnum.Cash,
            subPaymentMethod = null,
            amount = Double.two,
            currency = CurrencyEnum.Pen,
            state = VoidStateEnum.Processing,
            paymentVoidAction = PaymentVoidActionEnum.Retry,
            selected = true
        ),
        SaleVoidXPaymentVM(
            id = ObjectId().toHexString(),
            paymentMethod = PaymentMethodEnum.Card,
            subPaymentMethod = SubPaymentMethodEnum.Visa,
            amount = Double.two,
            currency = CurrencyEnum.Pen,
            state = VoidStateEnum.Processing,
            paymentVoidAction = PaymentVoidActionEnum.Retry,
            cardPan = "4513241***3234",
            selected = true
        ),
    ),
    cpes = listOf(
        SaleVoidXCpeVM(
            id = ObjectId().toHexString(),
            typeInvoice = TypeInvoiceEnum.Invoice,
            voucherNumber = "F001-00000234",
            amount = "S/ 10.00",
            state = VoidStateEnum.Waiting
        )
    )
)

/**
 * The parameters describe the sale being voided, and visible is passed to the Scaffold's internet
 * flag. The view model defaults to an instance obtained from Koin, so callers only pass one to
 * supply their own.
 */
@Composable
fun SaleVoidNewScreen(
    visible: Boolean,
    id: String,
    currency: CurrencyEnum,
    saleXProducts: List<SaleXProductVM>,
    saleXCpes: List<SaleXCpeVM>,
    saleXPayments: List<SaleXPaymentVM>,
    saleVoidNewViewModel: SaleVoidNewViewModel = koinViewModel(),
) {
    // Used only to reach the hosting Activity through findActivity; when that returns null, the
    // exit and finish actions do nothing.
    val context = LocalContext.current
    // Every emission from the view model recomposes the screen, and all footer labels, enabled
    // flags and step contents are derived from this snapshot.
    val uiState by saleVoidNewViewModel.state.collectAsState()

    // Keyed on id only, so a new sale id pushes fresh params. Changed lists or currency under the
    // same id are not re-sent, and ordinary recompositions don't reset the view model's progress.
    LaunchedEffect(id) {
        saleVoidNewViewModel.setParams(id, currency, saleXProducts, saleXCpes, saleXPayments)
    }

    //region Render

    Scaffold(
        internet = visible,
        footer = {
            AnimatedContent(
                targetState = uiState.step,
                label = "animated_content_footer"
            ) { step ->
                when (step) {
                    // The accept label shows the void text when both payments and products are
                    // empty, and continue otherwise; nextStep decides which step follows. Exit
                    // here finishes the Activity with RESULT_CANCELED.
                    Step.Reason -> {
                        Footer(
                            acceptText =
                            if (uiState.payments.isEmpty() && uiState.products.isEmpty())
                                stringResource(StylesR.string.void_text)
                            else stringResource(StylesR.string.continue_text),
                            cancelText = stringResource(StylesR.string.exit),
                            acceptEnabled = uiState.reasonActionEnabled,
                            onCancel = {
                                context.findActivity()
                                    ?.also { activity ->
                                        activity.setResult(Activity.RESULT_CANCELED)
                                        activity.finish()
                                    }
                            },
                            onAccept = saleVoidNewViewModel::nextStep
                        )
                    }

                    // Shows continue only while there are payments to handle, and the void text
                    // when there are none. Back returns through backStep, and accept is gated by
                    // restockActionEnabled.
                    Step.Restock -> {
                        Footer(
                            acceptText =
                            if (uiState.payments.isNotEmpty())
                                stringResource(StylesR.string.continue_text)
                            else stringResource(StylesR.string.void_text),
                            cancelText = stringResource(StylesR.string.back),
                            acceptEnabled = uiState.restockActionEnabled,
                            onCancel = saleVoidNewViewModel::backStep,
                            onAccept = saleVoidNewViewModel::nextStep
                        )
                    }

                    // Accept is not gated on this step, because the footer does not check the
                    // payment selection before calling nextStep.
                    Step.Payments -> {
                        Footer(
                            acceptText = stringResource(StylesR.string.void_text),
                            cancelText = stringResource(StylesR.string.back),
                            acceptEnabled = true,
                            onCancel = saleVoidNewViewModel::backStep,
                            onAccept = saleVoidNewViewModel::nextStep
                        )
                    }

                    // The whole footer is hidden while uiState.loading is true, so neither accept
                    // nor exit can be pressed during that time.
                    Step.Processing -> {
                        AnimatedVisibility(!uiState.loading) {

                            // finished is true only for an overall Success. It picks the finish
                            // label, removes the exit button by passing a null onCancel, and turns
                            // accept into closing the Activity.
                            val finished = uiState.voidState == VoidStateEnum.Success

                            // Shadows the function parameter of the same name; only selected
                            // payments are checked for a Rejected state.
                            val saleXPayments = uiState.payments.filter { it.selected }
                            // The label is chosen in this order: Success gives finish; otherwise
                            // an overall Rejected void gives the sale text; otherwise any selected
                            // payment that is Rejected gives the payments text; otherwise the
                            // credit-note text. For example, a voidState of Processing with one
                            // selected card payment Rejected shows the payments label.
                            Footer(
                                acceptText =
                                if (finished) stringResource(StylesR.string.finish)
                                else if (uiState.voidState == VoidStateEnum.Rejected)
                                    stringResource(R.string.sale_void_processing_footer_sale)
                                else if (saleXPayments.any { it.state == VoidStateEnum.Rejected })
                                    stringResource(R.string.sale_void_processing_footer_payments)
                                else stringResource(R.string.sale_void_processing_footer_credit_note),
                                cancelText = stringResource(StylesR.string.exit),
                                acceptEnabled = true,
                                onCancel =
                                if (uiState.voidState == VoidStateEnum.Success) null
                                else {
                                    {
                                        // Exiting before the void succeeds reports RESULT_OK,
                                        // unlike exiting from the Reason step, which reports
                                        // RESULT_CANCELED.
                                        context.findActivity()
                                            ?.also { activity ->
                                                activity.setResult(Activity.RESULT_OK)
                                                activity.finish()
                                            }
                                        // The explicit Unit makes the lambda return Unit rather
                                        // than the Activity? produced by the safe call.
                                        Unit
                                    }
                                },
                                onAccept =
                                if (finished) {
                                    {
                                        // Finish closes with RESULT_OK; in every other state,
                                        // accept calls void_ on the view model.
                                        context.findActivity()
                                            ?.also { activity ->
                                                activity.setResult(Activity.RESULT_OK)
                                                activity.finish()
                                            }
                                        Unit
                                    }
                                } else saleVoidNewViewModel::void_
                            )
                        }
                    }
                }
            }
        },
        bottomSheet = {
            when (val bottomSheetTypeLocal = uiState.bottomSheetType) {
                is BottomSheetType.PaymentVoidAction -> {
                    // The id and current action come from the PaymentVoidAction sheet type, so a
                    // change applies to the payment that opened the sheet. Dismissing the sheet
                    // sets the type back to None.
                    SaleVoidPaymentVoidActionBottomSheet(
                        onDismissRequest = {
                            saleVoidNewViewModel.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangePaymentVoidAction = { action ->
                            saleVoidNewViewModel.changePaymentVoidAction(
                                id = bottomSheetTypeLocal.id,
                                paymentVoidAction = action
                            )
                        },
                        paymentVoidAction = bottomSheetTypeLocal.paymentVoidAction,
                    )
                }

                // No sheet is drawn for None.
                BottomSheetType.None -> Unit
            }
        }
    ) { bottomPadding ->
        SetPanel(
            withPadding = false,
            imeBottomPadding = bottomPadding
        ) {
            // The body repeats the footer's switch on step. Here it is the value SetPanel passes
            // to its content, used as contentPadding, while bottomPadding comes from the Scaffold.
            AnimatedContent(targetState = uiState.step, label = "animated_content") { step ->
                when (step) {
                    Step.Reason -> {
                        // Only this step receives imeOffset; it edits the reason type and note
                        // through the view model.
                        SaleVoidReasonNewScreen(
                            imeOffset = bottomPadding,
                            contentPadding = it,
                            uiState = uiState,
                            onChangeSaleVoidReasonType = saleVoidNewViewModel::changeSaleVoidReasonType,
                            onChangeSaleVoidReasonNote = saleVoidNewViewModel::changeSaleVoidReasonNote,
                        )
                    }

                    Step.Restock -> {
                        // Products can be toggled one at a time or all at once, and restockSkip is
                        // passed as the skip request for this step.
                        SaleVoidRestockNewScreen(
                            contentPadding = it,
                            uiState = uiState,
                            onChangeProductSelected = saleVoidNewViewModel::changeProductSelected,
                            onChangeProductsSelected = saleVoidNewViewModel::changeProductsSelected,
                            onRestockSkipRequest = saleVoidNewViewModel::restockSkip
                        )
                    }

                    Step.Payments -> {
                        // Payments can be toggled one at a time or all at once; the resulting
                        // selection is what the Processing footer later filters on.
                        SaleVoidPaymentsNewScreen(
                            contentPadding = it,
                            uiState = uiState,
                            onChangePaymentSelected = saleVoidNewViewModel::changePaymentSelected,
                            onChangePaymentsSelected = saleVoidNewViewModel::changePaymentsSelected,
                        )
                    }

                    Step.Processing -> {
                        // This step does not change a payment's action itself. It opens the bottom
                        // sheet with the payment id and its current action, and the sheet applies
                        // the choice through changePaymentVoidAction.
                        SaleVoidProcessingNewScreen(
                            contentPadding = it,
                            uiState = uiState,
                            onChangePaymentVoidActionRequest = { id, action ->
                                saleVoidNewViewModel.changeBottomSheetType(BottomSheetType.PaymentVoidAction(id, action))
                            }
                        )
                    }
                }
            }
        }
    }

    //endregion
}
