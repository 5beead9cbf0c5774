/*
 * Shows a side sheet where the user edits a set of sale-list filters and hands the chosen values
 * back to the caller only when Apply is tapped. The incoming values are pushed once into
 * SalesFilterViewModel through setParams. From then on every chip reads the view model's state and
 * every tap goes to one of its change methods, so the parameters and the state can differ while
 * the sheet is open. Ten expandable cards share one filterType field, changed through
 * changeFilterType, so at most one card is passed expanded = true at a time. Apply reads the
 * current state and calls onChangeFilter with fifteen values in a fixed positional order; the
 * eraser button and any other dismissal never call it. The file-level opt-in covers the FlowRow
 * layouts used inside the cards.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting.eraser
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceMultipleChip
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesFilterVS
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point of the sheet. The fifteen filter parameters are only the starting values; edits live
 * in the view model until Apply. onChangeFilter is positional and several neighbouring slots share
 * a type (npsQualify and the last five are all Boolean?, the first two lists differ only by
 * element type), so a swapped argument here or at the call site still compiles. Its slot order
 * puts npsQualify, npsCustomerType and npsQualifyOrigin before the five product flags, which is
 * not the order the cards appear on screen.
 */
@Composable
fun SalesFilterSideSheet(
    onDismissRequest: () -> Unit,
    wayToPay: WayToPayEnum?,
    paymentMethods: List<PaymentMethodEnum>,
    subPaymentMethods: List<SubPaymentMethodEnum>,
    typeInvoice: TypeInvoiceEnum?,
    creditType: CreditTypeEnum?,
    saleState: SaleStateEnum?,
    paymentState: PaymentStateEnum?,
    npsQualify: Boolean?,
    npsCustomerType: NpsCustomerTypeEnum?,
    npsQualifyOrigin: NpsQualifyOriginEnum?,
    annulledProducts: Boolean?,
    onTheHouseProducts: Boolean?,
    discountedProducts: Boolean?,
    freeProducts: Boolean?,
    authorizationActions: Boolean?,
    onChangeFilter: (WayToPayEnum?,List<PaymentMethodEnum>,List<SubPaymentMethodEnum>,TypeInvoiceEnum?,CreditTypeEnum?,SaleStateEnum?,PaymentStateEnum?,Boolean?,NpsCustomerTypeEnum?,NpsQualifyOriginEnum?,Boolean?,Boolean?,Boolean?,Boolean?,Boolean?) -> Unit,
    salesFilterViewModel: SalesFilterViewModel = koinViewModel()
) {

    // uiState is a delegated local, so each read calls getValue on the collected State. The Apply
    // lambda below therefore sees the state as it is when tapped, not as it was when the footer
    // was composed.
    val uiState by salesFilterViewModel.state.collectAsState()

    // The scroll state is shared by the content Column, which scrolls with it, and by the footer,
    // which reads it to decide whether to draw its divider.
    val scroll = rememberScrollState()
    // divider is true while the content can still scroll down, so the footer shows a separator
    // only while content lies below it. Keying remember on the same value rebuilds the derived
    // state each time it flips; the result is still the current canScrollForward.
    val divider by remember(scroll.canScrollForward) {
        derivedStateOf {
            scroll.canScrollForward
        }
    }

    // Keyed on Unit, this runs once when the sheet enters composition. If the caller passes new
    // parameter values while the sheet stays shown, they are not pushed again and the view model
    // keeps what the user has edited.
    LaunchedEffect(Unit) {
        // Hands all fifteen starting values to the view model, whose state then drives every chip.
        // Until this coroutine runs, the first frame shows whatever state the view model already
        // holds.
        salesFilterViewModel.setParams(
            wayToPay = wayToPay,
            paymentMethods = paymentMethods,
            subPaymentMethods = subPaymentMethods,
            typeInvoice = typeInvoice,
            creditType = creditType,
            saleState = saleState,
            paymentState = paymentState,
            npsQualify = npsQualify,
            npsCustomerType = npsCustomerType,
            npsQualifyOrigin = npsQualifyOrigin,
            annulledProducts = annulledProducts,
            onTheHouseProducts = onTheHouseProducts,
            discountedProducts = discountedProducts,
            freeProducts = freeProducts,
            authorizationActions = authorizationActions
        )
    }

    // Title, Apply text and the "All" chip labels come from the shared styles library R, not from
    // this module's resources. onDismissRequest is passed straight through, so closing the sheet
    // without Apply discards the edits as far as the caller is concerned.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.filters),
        trailingButton = SideSheetAction(
            icon = AriIcons.Icons.Outlined.TextFormatting.eraser,
            onClick = salesFilterViewModel::clean
        ),
        footer = { dismissOnAction ->

            Footer(
                showDivider = divider,
                acceptText = stringResource(R.string.apply),
                onAccept = {
                    // Close the sheet and then apply the chosen filters
                    dismissOnAction {
                        // Reads every field at tap time and passes them in the order
                        // onChangeFilter declares. Adding or reordering a filter means changing
                        // this call, the lambda type in the signature and every caller together.
                        onChangeFilter(
                            uiState.wayToPay,
                            uiState.paymentMethods,
                            uiState.subPaymentMethods,
                            uiState.typeInvoice,
                            uiState.creditType,
                            uiState.saleState,
                            uiState.paymentState,
                            uiState.npsQualify,
                            uiState.npsCustomerType,
                            uiState.npsQualifyOrigin,
                            uiState.annulledProducts,
                            uiState.onTheHouseProducts,
                            uiState.discountedProducts,
                            uiState.freeProducts,
                            uiState.authorizationActions
                        )
                    }
                }
            )

        },
        content = { _, _ ->

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scroll)
                    .padding(
                        start = MaterialTheme.ariPaddingScheme.three,
                        end = MaterialTheme.ariPaddingScheme.three,
                        top = MaterialTheme.ariPaddingScheme.two,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.Start
            ) {

                // Every card receives the same uiState and the same changeFilterType, plus its own
                // change callbacks. The order of these calls is the on-screen order of the cards.
                FilterWayToPay(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeWayToPay
                )

                // Payment methods take two callbacks: one for a whole method (or null for the
                // global "All" chip) and one that receives a single sub method per tap.
                FilterPaymentMethod(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changePaymentMethod,
                    salesFilterViewModel::changeSubPaymentMethod
                )

                // Invoice type card, a single choice between All, Invoice and Ticket.
                FilterTypeInvoice(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeTypeInvoice
                )

                // Credit type is shown regardless of the chosen way to pay; no coupling between
                // the two filters is made here.
                FilterCreditType(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeCreditType
                )

                // Sale state card; see FilterSaleState for which states get a chip.
                FilterSaleState(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeSaleState
                )

                // Unlike the other callbacks, changeProductState receives all five product flags
                // in one call, so each chip must resend the four it does not change.
                FilterProductState(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeProductState
                )

                // Payment state card, a single choice between All, Paid, PartialPayment and
                // UnPaid.
                FilterPaymentState(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changePaymentState
                )

                // NPS qualification is a tri-state Boolean?: null for all, true for qualified,
                // false for not qualified.
                FilterNpsQualify(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeNpsQualify
                )

                // NPS customer type card, a single choice between All, Promoter, Neutral and
                // Detractor.
                FilterNpsCustomer(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeNpsCustomerType
                )

                // Last card; its FilterType value and callback follow the same pattern as the
                // others.
                FilterNpsQualifyOrigin(
                    uiState,
                    salesFilterViewModel::changeFilterType,
                    salesFilterViewModel::changeNpsQualifyOrigin
                )

            }

        }
    )

}

/**
 * Single-choice filter on way to pay. "All" sends null, the other chips send Cash or Credit. For
 * null, Cash or Credit exactly one chip is selected. Any other WayToPayEnum value passed in shows
 * badge 1 with no chip selected.
 */
@Composable
private fun FilterWayToPay(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeWayToPay: (WayToPayEnum?) -> Unit
) {

    // Every card follows this pattern. badge is 0 when the filter is null and 1 otherwise. The
    // card is expanded only while filterType names it. Tapping the header of the open card sets
    // None, so it collapses instead of staying open.
    CardExpandable(
        "Formas de venta",
        badge = if (uiState.wayToPay.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.WayToPay,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.WayToPay) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.WayToPay
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when wayToPay is null; tapping sends null, which is also the value
                // that makes the badge 0.
                ChoiceSingleChip(
                    selected = uiState.wayToPay.isNull(),
                    onClick = { onChangeWayToPay(null) },
                    label = stringResource(R.string.all)
                )

                // Cash and Credit compare by equality, so reselecting the chosen chip sends the
                // same value again rather than clearing it. Only "All" goes back to null.
                ChoiceSingleChip(
                    selected = uiState.wayToPay == WayToPayEnum.Cash,
                    onClick = { onChangeWayToPay(WayToPayEnum.Cash) },
                    label = stringResource(WayToPayEnum.Cash.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.wayToPay == WayToPayEnum.Credit,
                    onClick = { onChangeWayToPay(WayToPayEnum.Credit) },
                    label = stringResource(WayToPayEnum.Credit.baseName)
                )

            }

        }
    )

}

/**
 * Builds one "All" chip for everything, a Cash header with a single chip, and then, for every
 * other payment method except Other, a header, a per-method "All" chip and one multi-select chip
 * per sub method. How a method tap and a sub-method tap combine into the two lists is decided by
 * the view model.
 */
@Composable
private fun FilterPaymentMethod(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangePaymentMethod: (PaymentMethodEnum?) -> Unit,
    onChangeSubPaymentMethod: (SubPaymentMethodEnum) -> Unit
) {

    // badge is a 0/1 flag, not a count. Two methods plus three sub methods still show 1.
    CardExpandable(
        "Métodos de pago",
        badge = if (uiState.paymentMethods.isEmpty() && uiState.subPaymentMethods.isEmpty()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.PaymentMethod,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.PaymentMethod) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.PaymentMethod
            )
        },
        divider = true,
        content = {

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {

                // Selected only when both lists are empty. For example, paymentMethods = [Cash]
                // with no sub methods leaves this chip off and the Cash chip on. Tapping sends
                // null to the method callback.
                ChoiceSingleChip(
                    selected = uiState.paymentMethods.isEmpty() && uiState.subPaymentMethods.isEmpty(),
                    onClick = { onChangePaymentMethod(null) },
                    label = stringResource(R.string.all)
                )

                // The Cash header reuses the Cash label, and the Cash section has a single chip
                // and no sub-method row.
                Text(
                    text = stringResource(PaymentMethodEnum.Cash.baseName),
                    modifier = Modifier.padding(
                        top = MaterialTheme.ariPaddingScheme.seven
                    ),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )

                // Selected whenever Cash is in the list, whatever sub methods are also chosen. Any
                // sub method whose paymentMethod is Cash never gets a chip, because the loop below
                // skips Cash.
                ChoiceSingleChip(
                    selected = PaymentMethodEnum.Cash in uiState.paymentMethods,
                    onClick = { onChangePaymentMethod(PaymentMethodEnum.Cash) },
                    modifier = Modifier.padding(
                        top = MaterialTheme.ariPaddingScheme.five
                    ),
                    label = stringResource(PaymentMethodEnum.Cash.baseName)
                )

                // Walks the enum in declaration order. Cash was drawn above and Other is skipped
                // entirely, so an Other in paymentMethods raises the badge and turns off the
                // global "All" chip but has no chip of its own.
                PaymentMethodEnum.entries
                    .filter {
                        // Both exclusions also hide every sub method tied to Cash or Other, since
                        // sub-method chips are drawn only inside a listed method's row.
                        it != PaymentMethodEnum.Cash &&
                                it != PaymentMethodEnum.Other
                    }
                    .forEach { pme ->

                        Text(
                            text = stringResource(pme.baseName),
                            modifier = Modifier.padding(
                                top = MaterialTheme.ariPaddingScheme.seven
                            ),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelLarge
                        )

                        // One wrapping row per payment method, holding that method's "All" chip
                        // followed by its sub-method chips.
                        FlowRow(
                            modifier = Modifier
                                .padding(
                                    top = MaterialTheme.ariPaddingScheme.five
                                )
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(
                                space = MaterialTheme.ariPaddingScheme.three
                            ),
                            verticalArrangement = Arrangement.spacedBy(
                                space = MaterialTheme.ariPaddingScheme.three
                            )
                        ) {

                            // Selected when the whole payment method is chosen without any of its sub methods
                            ChoiceSingleChip(
                                selected = pme in uiState.paymentMethods && uiState.subPaymentMethods.none { it.paymentMethod == pme },
                                onClick = { onChangePaymentMethod(pme) },
                                label = stringResource(R.string.all)
                            )

                            // Keeps only sub methods whose paymentMethod is the current row's
                            // method, so each sub method appears under exactly one header.
                            // Example: a method in the list with one of its sub methods also
                            // chosen shows that sub chip on and the row's "All" chip off.
                            SubPaymentMethodEnum.entries
                                .filter { it.paymentMethod == pme }
                                .filter {
                                    // These three sub methods never get a chip. If one arrives
                                    // already selected through the parameters, it still sets the
                                    // card's badge and turns off both "All" chips, but it cannot
                                    // be toggled off here. Only a full reset removes it.
                                    it != SubPaymentMethodEnum.FPay &&
                                            it != SubPaymentMethodEnum.Fritz &&
                                            it != SubPaymentMethodEnum.Glovo
                                }
                                .forEach { spme ->

                                    ChoiceMultipleChip(
                                        selected = uiState.subPaymentMethods.contains(spme),
                                        onClick = { onChangeSubPaymentMethod(spme) },
                                        label = stringResource(spme.baseName)
                                    )

                                }

                        }

                    }

            }

        }
    )

}

/**
 * Single-choice filter on invoice type: null for all, Invoice or Ticket.
 */
@Composable
private fun FilterTypeInvoice(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeTypeInvoice: (TypeInvoiceEnum?) -> Unit
) {

    // The badge counts any non-null type, including a type with no chip below.
    CardExpandable(
        "Tipos de comprobante",
        badge = if (uiState.typeInvoice.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.TypeInvoice,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.TypeInvoice) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.TypeInvoice
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when typeInvoice is null; tapping sends null.
                ChoiceSingleChip(
                    selected = uiState.typeInvoice.isNull(),
                    onClick = { onChangeTypeInvoice(null) },
                    label = stringResource(R.string.all)
                )

                // Each chip is selected only on an exact match. Tapping it again sends the same
                // value, so the selection cannot be cleared except through "All".
                ChoiceSingleChip(
                    selected = uiState.typeInvoice == TypeInvoiceEnum.Invoice,
                    onClick = { onChangeTypeInvoice(TypeInvoiceEnum.Invoice) },
                    label = stringResource(TypeInvoiceEnum.Invoice.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.typeInvoice == TypeInvoiceEnum.Ticket,
                    onClick = { onChangeTypeInvoice(TypeInvoiceEnum.Ticket) },
                    label = stringResource(TypeInvoiceEnum.Ticket.baseName)
                )

            }

        }
    )

}

/**
 * Single-choice filter on credit type: null for all, Deferred or Installments.
 */
@Composable
private fun FilterCreditType(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeCreditType: (CreditTypeEnum?) -> Unit
) {

    CardExpandable(
        "Tipo de crédito",
        badge = if (uiState.creditType.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.CreditType,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.CreditType) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.CreditType
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when creditType is null; tapping sends null.
                ChoiceSingleChip(
                    selected = uiState.creditType.isNull(),
                    onClick = { onChangeCreditType(null) },
                    label = stringResource(R.string.all)
                )

                // Deferred and Installments are mutually exclusive, since the state holds one
                // nullable value and each chip sends a single enum.
                ChoiceSingleChip(
                    selected = uiState.creditType == CreditTypeEnum.Deferred,
                    onClick = { onChangeCreditType(CreditTypeEnum.Deferred) },
                    label = stringResource(CreditTypeEnum.Deferred.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.creditType == CreditTypeEnum.Installments,
                    onClick = { onChangeCreditType(CreditTypeEnum.Installments) },
                    label = stringResource(CreditTypeEnum.Installments.baseName)
                )

            }

        }
    )

}

/**
 * Single-choice filter on sale state. Only Completed, Void and Cancelled are offered; any other
 * value passed in still sets badge but leaves every chip unselected.
 */
@Composable
private fun FilterSaleState(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeSaleState: (SaleStateEnum?) -> Unit
) {

    CardExpandable(
        "Estado de la venta",
        badge = if (uiState.saleState.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.SaleState,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.SaleState) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.SaleState
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when saleState is null; tapping sends null.
                ChoiceSingleChip(
                    selected = uiState.saleState.isNull(),
                    onClick = { onChangeSaleState(null) },
                    label = stringResource(R.string.all)
                )

                // Single-choice chips: tapping one sends that state and replaces any previous
                // choice, and tapping it again resends the same value.
                ChoiceSingleChip(
                    selected = uiState.saleState == SaleStateEnum.Completed,
                    onClick = { onChangeSaleState(SaleStateEnum.Completed) },
                    label = stringResource(SaleStateEnum.Completed.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.saleState == SaleStateEnum.Void,
                    onClick = { onChangeSaleState(SaleStateEnum.Void) },
                    label = stringResource(SaleStateEnum.Void.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.saleState == SaleStateEnum.Cancelled,
                    onClick = { onChangeSaleState(SaleStateEnum.Cancelled) },
                    label = stringResource(SaleStateEnum.Cancelled.baseName)
                )

            }

        }
    )

}

/**
 * Five independent nullable flags, each toggled between true and null by its chip; false is never
 * produced here. Example: annulled = true, the rest null. Tapping discounted sends (true, null,
 * true, null, null); tapping annulled again sends (null, null, true, null, null). A false passed
 * in through the parameters leaves its chip unselected, yet it keeps the badge at 1 and the "All"
 * chip off, because those checks test for null.
 */
@Composable
private fun FilterProductState(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeProductState: (Boolean?,Boolean?,Boolean?,Boolean?,Boolean?) -> Unit
) {

    // The badge is 1 when any of the five flags is non-null, including false. Like the other cards
    // it is a 0/1 flag, not a count.
    CardExpandable(
        "Ventas con",
        badge = if (
            uiState.annulledProducts.isNull() &&
            uiState.onTheHouseProducts.isNull() &&
            uiState.discountedProducts.isNull() &&
            uiState.freeProducts.isNull() &&
            uiState.authorizationActions.isNull()
        ) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.ProductState,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.ProductState) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.ProductState
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Clears all five flags in one call. It is selected only when every flag is null,
                // so a single false keeps it off.
                ChoiceSingleChip(
                    selected =
                        uiState.annulledProducts.isNull() &&
                                uiState.onTheHouseProducts.isNull() &&
                                uiState.discountedProducts.isNull() &&
                                uiState.freeProducts.isNull() &&
                                uiState.authorizationActions.isNull(),
                    onClick = { onChangeProductState(null, null, null, null,null) },
                    label = stringResource(R.string.all)
                )

                // Each chip reads its own flag at tap time and copies the other four from the
                // current state. The argument position must match the callback's order: annulled,
                // on the house, discounted, free, authorization.
                ChoiceMultipleChip(
                    selected = uiState.annulledProducts == true,
                    onClick = { onChangeProductState(
                        if (uiState.annulledProducts == true) null else true,
                        uiState.onTheHouseProducts,
                        uiState.discountedProducts,
                        uiState.freeProducts,
                        uiState.authorizationActions
                    ) },
                    label = "Productos anulados"
                )

                // Second slot: toggles the on-the-house flag between true and null.
                ChoiceMultipleChip(
                    selected = uiState.onTheHouseProducts == true,
                    onClick = { onChangeProductState(
                        uiState.annulledProducts,
                        if (uiState.onTheHouseProducts == true) null else true,
                        uiState.discountedProducts,
                        uiState.freeProducts,
                        uiState.authorizationActions
                    ) },
                    label = "Productos de cortesía"
                )

                // Third slot: toggles the discounted flag between true and null.
                ChoiceMultipleChip(
                    selected = uiState.discountedProducts == true,
                    onClick = { onChangeProductState(
                        uiState.annulledProducts,
                        uiState.onTheHouseProducts,
                        if (uiState.discountedProducts == true) null else true,
                        uiState.freeProducts,
                        uiState.authorizationActions
                    ) },
                    label = "Productos con descuento"
                )

                // Fourth slot: toggles the free flag between true and null.
                ChoiceMultipleChip(
                    selected = uiState.freeProducts == true,
                    onClick = { onChangeProductState(
                        uiState.annulledProducts,
                        uiState.onTheHouseProducts,
                        uiState.discountedProducts,
                        if (uiState.freeProducts == true) null else true,
                        uiState.authorizationActions
                    ) },
                    label = "Productos gratuitos"
                )

                // Fifth slot: toggles the authorization flag between true and null.
                ChoiceMultipleChip(
                    selected = uiState.authorizationActions == true,
                    onClick = { onChangeProductState(
                        uiState.annulledProducts,
                        uiState.onTheHouseProducts,
                        uiState.discountedProducts,
                        uiState.freeProducts,
                        if (uiState.authorizationActions == true) null else true
                    ) },
                    label = "Productos con autorizaciones"
                )

            }

        }
    )

}

/**
 * Single-choice filter on payment state: null for all, Paid, PartialPayment or UnPaid.
 */
@Composable
private fun FilterPaymentState(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangePaymentState: (PaymentStateEnum?) -> Unit
) {

    CardExpandable(
        "Estado de pago",
        badge = if (uiState.paymentState.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.PaymentState,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.PaymentState) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.PaymentState
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when paymentState is null; tapping sends null.
                ChoiceSingleChip(
                    selected = uiState.paymentState.isNull(),
                    onClick = { onChangePaymentState(null) },
                    label = stringResource(R.string.all)
                )

                // Exact-match single choice. Reselecting sends the same value again, so only "All"
                // clears the filter.
                ChoiceSingleChip(
                    selected = uiState.paymentState == PaymentStateEnum.Paid,
                    onClick = { onChangePaymentState(PaymentStateEnum.Paid) },
                    label = stringResource(PaymentStateEnum.Paid.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.paymentState == PaymentStateEnum.PartialPayment,
                    onClick = { onChangePaymentState(PaymentStateEnum.PartialPayment) },
                    label = stringResource(PaymentStateEnum.PartialPayment.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.paymentState == PaymentStateEnum.UnPaid,
                    onClick = { onChangePaymentState(PaymentStateEnum.UnPaid) },
                    label = stringResource(PaymentStateEnum.UnPaid.baseName)
                )

            }

        }
    )

}

/**
 * Tri-state filter. The chips test == true and == false rather than truthiness, so null selects
 * only "All" and never "No calificados".
 */
@Composable
private fun FilterNpsQualify(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeNpsQualify: (Boolean?) -> Unit
) {

    CardExpandable(
        "Calificación NPS",
        badge = if (uiState.npsQualify.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.NpsQualify,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.NpsQualify) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.NpsQualify
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when npsQualify is null; tapping sends null.
                ChoiceSingleChip(
                    selected = uiState.npsQualify.isNull(),
                    onClick = { onChangeNpsQualify(null) },
                    label = stringResource(R.string.all)
                )

                // Sends true. false is a real filter value here, unlike in the product card.
                ChoiceSingleChip(
                    selected = uiState.npsQualify == true,
                    onClick = { onChangeNpsQualify(true) },
                    label = "Calificados"
                )

                // Sends false, which is non-null and so raises the badge.
                ChoiceSingleChip(
                    selected = uiState.npsQualify == false,
                    onClick = { onChangeNpsQualify(false) },
                    label = "No calificados"
                )

            }

        }
    )

}

/**
 * Single-choice filter on NPS customer type: null for all, Promoter, Neutral or Detractor.
 */
@Composable
private fun FilterNpsCustomer(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeNpsCustomerType: (NpsCustomerTypeEnum?) -> Unit
) {

    CardExpandable(
        label = "Cliente NPS",
        badge = if (uiState.npsCustomerType.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.NpsCustomer,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.NpsCustomer) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.NpsCustomer
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when npsCustomerType is null; tapping sends null.
                ChoiceSingleChip(
                    selected = uiState.npsCustomerType.isNull(),
                    onClick = { onChangeNpsCustomerType(null) },
                    label = stringResource(R.string.all)
                )

                // Exactly one chip is selected for null or any of the three listed types;
                // reselecting a chip resends the same value.
                ChoiceSingleChip(
                    selected = uiState.npsCustomerType == NpsCustomerTypeEnum.Promoter,
                    onClick = { onChangeNpsCustomerType(NpsCustomerTypeEnum.Promoter) },
                    label = stringResource(NpsCustomerTypeEnum.Promoter.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.npsCustomerType == NpsCustomerTypeEnum.Neutral,
                    onClick = { onChangeNpsCustomerType(NpsCustomerTypeEnum.Neutral) },
                    label = stringResource(NpsCustomerTypeEnum.Neutral.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.npsCustomerType == NpsCustomerTypeEnum.Detractor,
                    onClick = { onChangeNpsCustomerType(NpsCustomerTypeEnum.Detractor) },
                    label = stringResource(NpsCustomerTypeEnum.Detractor.baseName)
                )

            }

        }
    )

}

/**
 * Single-choice filter on NPS origin: null for all, or one of the five listed origins. Any other
 * origin passed in still sets badge without a matching chip.
 */
@Composable
private fun FilterNpsQualifyOrigin(
    uiState: SalesFilterVS,
    onChangeFilterType: (SalesFilterVS.FilterType) -> Unit,
    onChangeNpsQualifyOrigin: (NpsQualifyOriginEnum?) -> Unit
) {

    // Same expand and badge pattern as the other cards, keyed on FilterType.NpsQualifyOrigin.
    CardExpandable(
        "Origen NPS",
        badge = if (uiState.npsQualifyOrigin.isNull()) Int.zero else Int.one,
        expanded = uiState.filterType == SalesFilterVS.FilterType.NpsQualifyOrigin,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == SalesFilterVS.FilterType.NpsQualifyOrigin) SalesFilterVS.FilterType.None
                else SalesFilterVS.FilterType.NpsQualifyOrigin
            )
        },
        divider = true,
        content = {

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {

                // Selected only when npsQualifyOrigin is null; tapping sends null.
                ChoiceSingleChip(
                    selected = uiState.npsQualifyOrigin.isNull(),
                    onClick = { onChangeNpsQualifyOrigin(null) },
                    label = stringResource(R.string.all)
                )

                // Each origin chip sends its own value and replaces any earlier origin, since the
                // state holds one nullable value.
                ChoiceSingleChip(
                    selected = uiState.npsQualifyOrigin == NpsQualifyOriginEnum.PointOfSale,
                    onClick = { onChangeNpsQualifyOrigin(NpsQualifyOriginEnum.PointOfSale) },
                    label = stringResource(NpsQualifyOriginEnum.PointOfSale.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.npsQualifyOrigin == NpsQualifyOriginEnum.CustomerScreen,
                    onClick = { onChangeNpsQualifyOrigin(NpsQualifyOriginEnum.CustomerScreen) },
                    label = stringResource(NpsQualifyOriginEnum.CustomerScreen.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.npsQualifyOrigin == NpsQualifyOriginEnum.MailingSale,
                    onClick = { onChangeNpsQualifyOrigin(NpsQualifyOriginEnum.MailingSale) },
                    label = stringResource(NpsQualifyOriginEnum.MailingSale.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.npsQualifyOrigin == NpsQualifyOriginEnum.MailingBilling,
                    onClick = { onChangeNpsQualifyOrigin(NpsQualifyOriginEnum.MailingBilling) },
                    label = stringResource(NpsQualifyOriginEnum.MailingBilling.baseName)
                )

                ChoiceSingleChip(
                    selected = uiState.npsQualifyOrigin == NpsQualifyOriginEnum.Qr,
                    onClick = { onChangeNpsQualifyOrigin(NpsQualifyOriginEnum.Qr) },
                    label = stringResource(NpsQualifyOriginEnum.Qr.baseName)
                )

            }

        }
    )

}
