/*
 * Renders the point-of-sale checkout screen in Jetpack Compose. CheckoutNewScreen collects the
 * CheckoutViewModel state and turns user actions into view-model calls such as changeSideSheetType
 * or changeWayToPay. It then passes the state and callbacks to CheckoutCompactScreen on compact
 * windows, or to the two-panel CheckoutScreen otherwise. Both layouts reuse the same summary cards
 * and the same CheckoutPayments grid, whose cards are filtered by the receive flags and the chosen
 * way to pay. Side sheets and modals are picked from sideSheetType and modalType, and closing them
 * writes None back. Effects mirror each checkout change to a secondary-display presentation, show
 * one snackbar per snackbarType before resetting it, and call onVoucherRequest once the checkout
 * completes with no modal open.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base_compose.features.base.presentation.modals.AlertModal
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknote
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.creditCard
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.wadOfMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.eye
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.User
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.ScannerAdd
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.BankTransfer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.HandMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.CalendarMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CloseCircle
import com.jalvovia.common.android.library.icons_compose.symbols.User
import com.jalvovia.common.android.library.icons_compose.symbols.VoucherPay
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallLeft
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.R
import com.jalvovia.sale.pos.feature.checkout.presentation.modal.CheckoutCashChangeModal
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CashExpressVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.CheckoutPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.shimmer.CheckoutShimmerScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutCustomerBillingInformationSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutCustomerSearchSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutDiscountSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutPaymentsSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutProductsSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import com.jalvovia.sale.pos.feature.customer.presentation.sheet.side.CustomerDetailSideSheet
import androidx.compose.ui.res.painterResource
import timber.log.Timber

/**
 * Left half of the two-panel layout: the summary cards stacked in the same order as in
 * CheckoutCompactScreen, but without the payment options, which live in CheckoutRightPanel. Every
 * interaction is forwarded unchanged to the caller's callbacks, so this composable holds no state
 * of its own and redraws purely from vs.
 */
@Composable
private fun CheckoutLeftPanel(
    vs: CheckoutVS,
    onSearchCustomerRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onShowPaymentsRequest: () -> Unit,
    onShowProductsRequest: () -> Unit,
    onDetailCustomerRequest: () -> Unit,
    onCustomerBillingInformationRequest: () -> Unit,
    onCouponAndDiscountRequest: () -> Unit
) {
    // The same padding step is used for the outer padding and for the gap between cards, so the
    // spacing between cards matches the margin around them.
    Column(
        modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // The customer card routes a tap to onSearchCustomerRequest while no customer is set and
        // to onDetailCustomerRequest once one is. onRemoveCustomer is reached only through the
        // trailing close button.
        CheckoutCustomer(vs, onSearchCustomerRequest, onRemoveCustomer, onDetailCustomerRequest)
        CheckoutBillingInformation(vs, onCustomerBillingInformationRequest)
        // Subtotal and discount come straight from the checkout model; nothing is computed here,
        // so the totals shown always match what the view model last published.
        CheckoutSubTotal(vs)
        CheckoutDiscount(onCouponAndDiscountRequest, vs)
        // Tapping the total opens the products side sheet. While there are no payments, the total
        // card uses the coloured style and the larger text, because it is then the last and most
        // prominent card.
        CheckoutTotal(onShowProductsRequest, vs)
        // The paid and pending cards appear only after at least one payment exists. Pending is
        // total minus paid, so with no payments it would just repeat the total. For example, a
        // total of 10 with no payments shows neither card.
        if (vs.checkout.payments.isNotEmpty()) {
            CheckoutPaid(vs, onShowPaymentsRequest)
            CheckoutPendingPaid(vs)
        }
    }
}

/**
 * Right half of the two-panel layout: a title, the cash/credit switch and the payment option grid.
 * The switch and the grid both read checkout.wayToPay, so a change made through onChangeWayToPay
 * shows up here only after the view model publishes the new state.
 */
@Composable
private fun CheckoutRightPanel(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onChangeWayToPay: (WayToPayEnum) -> Unit,
    onCreditRequest: () -> Unit
) {
    // verticalScroll comes before both padding modifiers, so the padding is part of the scrolled
    // content and scrolls with it. The bottom padding therefore leaves space after the last
    // payment card instead of staying pinned to the panel edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.five
            )
            .padding(
                top = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.five,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Elige el m\u00e9todo de pago",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.titleLarge
        )
        // The cash/credit chips are shown only while the view model allows a change and no payment
        // has been registered yet. After the first payment they animate out, which fixes the way
        // to pay for the rest of this checkout as far as this panel is concerned.
        AnimatedVisibility(
            visible = uiState.canChangeWayToPay && uiState.checkout.payments.isEmpty(),
            label = "animated_visibility_way_to_pay"
        ) {
            Row(
                modifier = Modifier.padding(
                    top = MaterialTheme.ariPaddingScheme.four
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // Selection mirrors checkout.wayToPay. A click only forwards the enum, so the chip
                // highlight moves only when the view model accepts the change and emits new state.
                FilterChip(
                    selected = uiState.checkout.wayToPay == WayToPayEnum.Cash,
                    onClick = { onChangeWayToPay(WayToPayEnum.Cash) },
                    label = stringResource(WayToPayEnum.Cash.baseName)
                )
                FilterChip(
                    selected = uiState.checkout.wayToPay == WayToPayEnum.Credit,
                    onClick = { onChangeWayToPay(WayToPayEnum.Credit) },
                    label = stringResource(WayToPayEnum.Credit.baseName)
                )
            }
        }
        // The payment grid gets its own copy of the state and animates between the cash and credit
        // option sets based on the same wayToPay used by the chips above.
        CheckoutPayments(uiState, onPaymentRequest, onPaymentCashExpress, onCreditRequest)

    }
}

/**
 * Discount row card. It shows the current discount amount and, when allowed, opens the coupon and
 * discount side sheet. The label switches to the coupons wording only when coupons are allowed.
 * With coupons off and an empty discounts list, the card is still drawn but is not clickable.
 */
@Composable
private fun CheckoutDiscount(
    onCouponAndDiscountRequest: () -> Unit,
    uiState: CheckoutVS,
) {
    OutlinedCard(
        // The card is clickable only when coupons are allowed or discounts are present.
        onClick = onCouponAndDiscountRequest.takeIf { uiState.allowCoupons || uiState.checkout.discounts.isNotEmpty() },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top,
        ) {
            // The leading icon is constant; only the label, the eye icon and the amount depend on
            // state.
            Icon(imageVector = AriIcons.Icons.Outlined.Money.sale)
            // The label uses the combined coupons-and-discounts string only when allowCoupons is
            // true. Otherwise it uses the plain discounts string, even when discounts are present.
            Text(
                text = stringResource(if (uiState.allowCoupons) StylesR.string.coupons_and_discounts else StylesR.string.discounts),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(Float.one),
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )
            // The nested row keeps the optional eye icon and the amount together at the end, while
            // the label above takes the remaining width through its weight.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Uses the same condition as the card's onClick, so the eye icon appears exactly
                // when tapping the card will open the discount sheet.
                if (uiState.allowCoupons || uiState.checkout.discounts.isNotEmpty())
                    Icon(imageVector = AriIcons.Icons.Outlined.Security.eye)
                // The discount is formatted in the checkout's own currency and is shown even when
                // it is zero, so the row never collapses.
                Text(
                    text = uiState.checkout.discount.toStringCurrencyWithSymbol(uiState.checkout.currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * Read-only subtotal card. It has no onClick, unlike the discount and total cards, so tapping it
 * does nothing.
 */
@Composable
private fun CheckoutSubTotal(
    uiState: CheckoutVS,
) {
    OutlinedCard(
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label takes all the free width through its weight, pushing the amount to the
            // right edge of the card.
            Text(
                text = stringResource(StylesR.string.subtotal),
                modifier = Modifier.weight(Float.one),
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )
            Text(
                text = uiState.checkout.subTotal.toStringCurrencyWithSymbol(uiState.checkout.currency),
                color = LocalAriLabelColor.current,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

// Lays out the payment methods available for the chosen way to pay.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CheckoutPayments(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onCreditRequest: () -> Unit,
) {
    // AnimatedContent is keyed on wayToPay. The content lambda reads its wayToPay parameter
    // instead of uiState, so the outgoing content keeps showing the old option set while the
    // transition runs.
    AnimatedContent(
        targetState = uiState.checkout.wayToPay,
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
        label = "checkout_way_to_pay",
    ) { wayToPay ->
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            // In the cash branch, every option is guarded by its own receive flag, so the grid can
            // be empty if all flags are off. In the credit branch, the two credit cards are always
            // shown.
            if (wayToPay == WayToPayEnum.Cash) {
                // Both the cash card body and its enter button send Cash with false; the quick
                // amount chips inside the card go through onPaymentCashExpress instead.
                if (uiState.receiveCashPayments) CheckoutPaymentCash(
                    modifier = Modifier.fillMaxWidth(),
                    cashExpress = uiState.cashExpress,
                    onClickOther = { onPaymentRequest(PaymentMethodEnum.Cash, false) },
                    onPaymentCashExpress = onPaymentCashExpress,
                )
                // Card payments offer two independent entries under receiveCardPayments: the
                // integrated pinpad card and the external terminal card. Either, both or neither
                // can appear.
                if (uiState.receiveCardPayments) {
                    // The pinpad needs a merchant id for the checkout's currency
                    if (uiState.pinpad.active && (
                            uiState.checkout.currency == uiState.currencyNational &&
                                !uiState.pinpad.idMerchantCurrencyNational.isBlank() ||
                                uiState.checkout.currency == uiState.currencyForeign &&
                                !uiState.pinpad.idMerchantCurrencyForeign.isBlank()
                    )
                    ) CheckoutPaymentCard(
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one),
                        onClick = { onPaymentRequest(PaymentMethodEnum.Card, false) },
                    )
                    // This is the only option that passes true as the second argument of
                    // onPaymentRequest; every other method passes false. The method is still Card,
                    // so the Boolean is what tells the two card flows apart.
                    if (uiState.pinpadExternal) CheckoutPaymentCardExternal(
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one),
                        onClick = { onPaymentRequest(PaymentMethodEnum.Card, true) },
                    )
                }
                // QR, bank transaction and third-party cards each send their own PaymentMethodEnum
                // value with false. They share the same width rules as the card option, so on a
                // wide panel they line up in one row.
                if (uiState.receiveQrPayments) CheckoutPaymentQr(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = { onPaymentRequest(PaymentMethodEnum.Qr, false) },
                )
                if (uiState.receiveBankTransactionPayments) CheckoutPaymentBankTransaction(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = { onPaymentRequest(PaymentMethodEnum.BankTransaction, false) },
                )
                if (uiState.receiveThirdPartyPayments) CheckoutPaymentThirdParty(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = { onPaymentRequest(PaymentMethodEnum.ThirdParty, false) },
                )
            } else {
                // The deferred credit card calls onCreditRequest directly instead of
                // onPaymentRequest, so credit takes a different navigation path from the cash-side
                // methods.
                CheckoutPaymentCreditDeferred(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = onCreditRequest,
                )
                // The installments card is passed a no-op click, and
                // CheckoutPaymentCreditInstallments builds its card with enabled = false, so it is
                // shown but cannot be tapped.
                CheckoutPaymentCreditInstallments(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Sample CheckoutVS built once by run when the file's top-level properties are initialised. It
 * holds two cash payments in Pen, a company customer with RUC billing information, a subtotal of
 * 1.5, a total of 10, and cash express chips of 1.5, 2 and 10. Because payments is non-empty,
 * layouts fed this state show the paid and pending cards. Fields not set here keep the CheckoutVS
 * defaults.
 */
internal val uiStateData: CheckoutVS = run {
    // The two payments are identical; each needs only currency, method and checkout id here, and
    // every other field falls back to the CheckoutXPaymentVM defaults.
    val payments = listOf(
        CheckoutXPaymentVM(
            currency = CurrencyEnum.Pen,
            paymentMethod = PaymentMethodEnum.Cash,
            idCheckout = String.empty,
        ),
        CheckoutXPaymentVM(
            currency = CurrencyEnum.Pen,
            paymentMethod = PaymentMethodEnum.Cash,
            idCheckout = String.empty,
        ),
    )
    val customer = CustomerVM(
        type = EntityTypeEnum.Company,
        businessName = "Example Store",
    )
    // wayToPay is Cash and the cash and card flags are true, so a grid drawn from this state shows
    // the cash card with its three quick chips, plus whatever card options the pinpad state
    // allows.
    CheckoutVS(
        checkout = CheckoutVM(
            subTotal = 1.5,
            total = Double.ten,
            wayToPay = WayToPayEnum.Cash,
            payments = payments,
            customer = customer,
            customerBillingInformation = CustomerXBillingInformationVM(
                id = String.empty,
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Ruc,
                    number = "20123456789"
                ),
                businessName = "Example Store Inc.",
                typeInvoice = TypeInvoiceEnum.Invoice,
            ),
        ),
        cashExpress = CashExpressVM(
            currency = CurrencyEnum.Pen,
            exact = 1.5,
            next = Double.two,
            max = Double.ten
        ),
        canBilling = true,
        canApplyExternalBilling = true,
        canApplyTip = true,
        receiveCashPayments = true,
        receiveCardPayments = true,
    )
}

// Wires the checkout view model, side sheets, modals and snackbars into a scaffold,
// and mirrors the checkout on the secondary display presentation.
@Composable
fun CheckoutNewScreen(
    enabled: Boolean,
    onClickNavigation: () -> Unit,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onVoucherRequest: () -> Unit,
    onCreditRequest: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
) {
    // Guards the express cash shortcut. It is remembered without a key, so it survives
    // recomposition but resets if the screen leaves composition and comes back.
    var addPaymentState by remember { mutableStateOf(false) }
    // Held as a State object, not a delegated var, so the navigation icon builder receives the
    // same mutable holder and can read or write it outside this function.
    val backPressed = remember { mutableStateOf(false) }

    // The context is used to create the presentation and to resolve snackbar strings inside the
    // effects, where stringResource cannot be called.
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // Both the State object and its delegated value are kept. The navigation icon builder gets the
    // State itself, while the rest of this function reads uiState.
    val uiStateDelegate = checkoutViewModel.state.collectAsState()
    val uiState by uiStateDelegate
    val snackbarHostState = remember { SnackbarHostState() }

    // Created through rememberPresentation with the CheckoutPresentation constructor reference.
    // Every use below is null-safe, so all presentation calls are skipped when this is null.
    val checkoutNewPresentation = rememberPresentation(context, ::CheckoutPresentation)
    // The express cash payment is only added once per screen.
    val onPaymentCashExpress = { vueltoCash: Double ->
        if (!addPaymentState) {
            checkoutViewModel.addPaymentCashExpress(
                amount = uiState.checkout.total - uiState.checkout.paid,
                received = vueltoCash,
            )
        }
        addPaymentState = true
    }
    // Each of these callbacks only changes sideSheetType in the view model. The sideSheet slot of
    // the Scaffold below then draws the matching sheet from the new state, so opening a sheet is
    // always a round trip through the view model.
    val onShowPaymentsRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(sideSheetType = CheckoutVS.SideSheetType.Payments)
    }
    val onShowProductsRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(sideSheetType = CheckoutVS.SideSheetType.Products)
    }
    // Forwards the chip choice to the view model, which decides whether the change takes effect.
    // The chips and the payment grid follow the resulting checkout.wayToPay.
    val onChangeWayToPay: (WayToPayEnum) -> Unit = {
        checkoutViewModel.changeWayToPay(it)
    }
    // Removal from the summary row goes straight to the view model; the detail sheet uses the same
    // removeCustomer method.
    val onRemoveCustomer: () -> Unit = {
        checkoutViewModel.removeCustomer()
    }
    val onSearchCustomerRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.CustomerSearch)
    }
    val onDetailCustomerRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.CustomerDetail)
    }
    val onCustomerBillingInformationRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.CustomerBillingInformation)
    }
    val onCouponAndDiscountRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.CouponAndDiscount)
    }

    // Keyed on Unit, so it runs once when the screen enters composition. It shows the secondary
    // display presentation and dismisses it in onDispose, tying the presentation's lifetime to
    // this screen.
    DisposableEffect(Unit) {
        checkoutNewPresentation?.show()
        onDispose {
            checkoutNewPresentation?.dismiss()
        }
    }
    // Reruns whenever uiState.checkout changes by equality, pushing the checkout, the five receive
    // flags and the product list to the presentation. A change to only a receive flag, with an
    // equal checkout, does not trigger a push.
    LaunchedEffect(uiState.checkout) {
        Timber.tag("ch-nw")
            .d("checkoutNewPresentation?.isShowing(1): " + checkoutNewPresentation?.isShowing())
        checkoutNewPresentation?.updateCheckout(
            checkout = uiState.checkout,
            receiveCashPayments = uiState.receiveCashPayments,
            receiveCardPayments = uiState.receiveCardPayments,
            receiveQrPayments = uiState.receiveQrPayments,
            receiveBankTransactionPayments = uiState.receiveBankTransactionPayments,
            receiveThirdPartyPayments = uiState.receiveThirdPartyPayments,
            checkoutXProducts = uiState.checkout.products
        )
        // System bars are hidden again after every push, so each checkout change also re-applies
        // the full-screen state.
        systemUiController.hideSystemBars()
    }
    // Runs on first composition and whenever complete flips. It requests the voucher only when no
    // modal is open. If the cash change modal is showing, the voucher is requested from that
    // modal's dismiss handler instead, so it is never requested twice.
    LaunchedEffect(uiState.checkout.complete) {
        if (uiState.checkout.complete && uiState.modalType == CheckoutVS.ModalType.None)
            onVoucherRequest()
    }
    // Keyed on snackbarType. Each non-None type shows at most one snackbar and is then reset to
    // None. Without the reset, the same type emitted again would not change the key and would not
    // show again. If a new type arrives while a snackbar is showing, this effect is cancelled and
    // restarted with the new type.
    LaunchedEffect(uiState.snackbarType) {
        val snackbarType = uiState.snackbarType
        Timber.tag("ch-nw").d("uiState.snackbarType: $snackbarType")
        when (snackbarType) {
            is CheckoutVS.SnackbarType.NewPayment -> {
                // SnackbarHostState shows one snackbar at a time and makes new ones wait.
                // Dismissing the current one first lets the new message appear at once.
                snackbarHostState.currentSnackbarData?.dismiss()
                // showSnackbar suspends until the snackbar is dismissed or its short duration
                // ends, so the reset below happens only after the message has been shown.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.checkout_snackbar_type_new_payment_message
                        ),
                        leadingIcon = AriIcons.Symbols.VoucherPay,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            // None, Print and Email show nothing here. Print and Email are still reset to None by
            // the check after the when.
            CheckoutVS.SnackbarType.None -> {}
            CheckoutVS.SnackbarType.Print -> {}
            is CheckoutVS.SnackbarType.Email -> {}
            // Same pattern as NewPayment, with the customer-updated text and the user symbol as
            // its icon.
            CheckoutVS.SnackbarType.CustomerUpdated -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.checkout_snackbar_type_snackbar_customer_updated
                        ),
                        leadingIcon = AriIcons.Symbols.User,
                        duration = SnackbarDuration.Short
                    )
                )
            }
        }
        // Resetting to None changes the key and re-runs this effect once with None, which does
        // nothing and skips the reset.
        if (snackbarType != CheckoutVS.SnackbarType.None)
            checkoutViewModel.changeSnackbarType(CheckoutVS.SnackbarType.None)
    }
    // The scaffold gets the top bar, a modal slot and a side sheet slot, each drawn purely from
    // uiState. The internet flag comes from the enabled parameter.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = CheckoutNewScreenNavigationIcon(uiStateDelegate, checkoutViewModel, onClickNavigation, backPressed),
            )
        },
        modal = {
            with(uiState) {
                // The modal shown is decided by modalType alone; dismissing any modal sets it back
                // to None through the view model.
                when (val modal = modalType) {
                    CheckoutVS.ModalType.None -> {}
                    is CheckoutVS.ModalType.CashChange -> {
                        // Closing the change modal clears it and, if the checkout is already
                        // complete, requests the voucher. Example: the payment completes the
                        // checkout and opens CashChange. The complete effect above skips because a
                        // modal is open, so this handler makes the only voucher request.
                        CheckoutCashChangeModal(
                            onDismissRequest = {
                                checkoutViewModel.changeModalType(modalType = CheckoutVS.ModalType.None)
                                if (uiState.checkout.complete)
                                    onVoucherRequest()
                            },
                            change = modal.change
                        )
                    }

                    is CheckoutVS.ModalType.OutStock -> {
                        // Closing the out-of-stock alert both clears the modal and calls
                        // onClickNavigation, so the user always leaves the checkout from this
                        // modal.
                        AlertModal(
                            title = "Sin stock",
                            message = "El producto ${modal.product} no cuenta con stock suficiente",
                            onDismissRequest = {
                                checkoutViewModel.changeModalType(modalType = CheckoutVS.ModalType.None)
                                onClickNavigation()
                            })
                    }
                }
            }
        },
        sideSheet = {
            with(uiState) {
                // Every sheet except Products is dismissed by setting sideSheetType to None.
                // Products gets changeSideSheetType itself, so that sheet chooses which type to
                // set when it closes.
                when (sideSheetType) {
                    CheckoutVS.SideSheetType.None -> {}
                    CheckoutVS.SideSheetType.Payments -> {
                        // The payments sheet routes void requests, void actions and cancellations
                        // straight to view-model methods. Any resulting change in payments flows
                        // back through uiState to the paid and pending cards.
                        CheckoutPaymentsSideSheet(
                            payments = checkout.payments,
                            onDismissRequest = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            onVoidRequest = checkoutViewModel::voidPayment,
                            onVoidAction = checkoutViewModel::changePaymentVoidAction,
                            onVoidCancel = checkoutViewModel::voidCancel,
                        )
                    }

                    CheckoutVS.SideSheetType.Products -> {
                        // The products sheet gets the product list, currency and total from the
                        // same checkout snapshot the summary cards use.
                        CheckoutProductsSideSheet(
                            onDismissRequest = checkoutViewModel::changeSideSheetType,
                            checkoutXProducts = checkout.products,
                            currency = checkout.currency,
                            total = checkout.total,
                        )
                    }

                    CheckoutVS.SideSheetType.CustomerSearch -> {
                        // Changing the customer from search goes to updateCustomer. Billing
                        // permissions and external billing are passed along so the sheet can limit
                        // what it offers.
                        CheckoutCustomerSearchSideSheet(
                            onDismissRequest = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            id = checkout.id,
                            applyExternalBilling = checkout.applyExternalBilling,
                            canBilling = canBilling,
                            onChangeCustomer = checkoutViewModel::updateCustomer,
                        )
                    }

                    CheckoutVS.SideSheetType.CustomerDetail -> {
                        // The detail sheet needs a customer. If the type is CustomerDetail while
                        // checkout.customer is null, the sheet type is reset to None during
                        // composition instead of drawing anything.
                        checkout.customer?.let { customerVM ->
                            CustomerDetailSideSheet(
                                onDismissRequest = {
                                    checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                                },
                                customer = customerVM,
                                onRemoveCustomer = checkoutViewModel::removeCustomer,
                            )
                        } ?: run {
                            checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                        }
                    }

                    CheckoutVS.SideSheetType.CustomerBillingInformation -> {
                        // The billing sheet can update both the billing information and the
                        // customer, reporting each through its own view-model method. The current
                        // billing info id is null when none has been chosen.
                        CheckoutCustomerBillingInformationSideSheet(
                            onDismissRequest = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            idCheckout = checkout.id,
                            idCustomerXBillingInformation = checkout.customerBillingInformation?.id,
                            applyExternalBilling = checkout.applyExternalBilling,
                            canBilling = canBilling,
                            canApplyExternalBilling = canApplyExternalBilling,
                            customer = checkout.customer,
                            onChangeCustomerBillingInformation = checkoutViewModel::updateCustomerBillingInformation,
                            onChangeCustomer = checkoutViewModel::updateCustomer,
                        )
                    }

                    CheckoutVS.SideSheetType.CouponAndDiscount -> {
                        // Discount changes are reported through refreshCheckout with no argument
                        // mapping. The summary cards pick up the new discount from the next state
                        // emission.
                        CheckoutDiscountSideSheet(
                            onDismissRequest = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            id = checkout.id,
                            customerId = checkout.customer?.id,
                            currency = checkout.currency,
                            discount = checkout.discount,
                            checkoutXDiscounts = checkout.discounts,
                            onDiscountChange = checkoutViewModel::refreshCheckout,
                        )
                    }
                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = enabled,
    ) { _ ->
        if (uiState.loading && uiState.checkout.id.isBlank()) {
            // The shimmer is shown only while loading and before any checkout id is known. Later
            // loads that keep an id leave the real content on screen.
            CheckoutShimmerScreen(
                compact = MaterialTheme.windowSize == WindowSizeEnum.Compact,
            )
        } else {
            // The window size class picks the layout. Both layouts get the same state and the same
            // twelve callbacks, so behaviour matches and only the arrangement differs.
            if (MaterialTheme.windowSize == WindowSizeEnum.Compact)
                CheckoutCompactScreen(
                    uiState = uiState,
                    onPaymentRequest = onPaymentRequest,
                    onPaymentCashExpress = onPaymentCashExpress,
                    onShowPaymentsRequest = onShowPaymentsRequest,
                    onShowProductsRequest = onShowProductsRequest,
                    onSearchCustomerRequest = onSearchCustomerRequest,
                    onDetailCustomerRequest = onDetailCustomerRequest,
                    onCustomerBillingInformationRequest = onCustomerBillingInformationRequest,
                    onRemoveCustomer = onRemoveCustomer,
                    onChangeWayToPay = onChangeWayToPay,
                    onCreditRequest = onCreditRequest,
                    onCouponAndDiscountRequest = onCouponAndDiscountRequest,
                )
            else CheckoutScreen(
                uiState = uiState,
                onPaymentRequest = onPaymentRequest,
                onPaymentCashExpress = onPaymentCashExpress,
                onShowPaymentsRequest = onShowPaymentsRequest,
                onShowProductsRequest = onShowProductsRequest,
                onSearchCustomerRequest = onSearchCustomerRequest,
                onDetailCustomerRequest = onDetailCustomerRequest,
                onCustomerBillingInformationRequest = onCustomerBillingInformationRequest,
                onRemoveCustomer = onRemoveCustomer,
                onChangeWayToPay = onChangeWayToPay,
                onCreditRequest = onCreditRequest,
                onCouponAndDiscountRequest = onCouponAndDiscountRequest,
            )
        }
    }
}

// Single scrolling column that stacks all checkout sections and the payment options.
@Composable
internal fun CheckoutCompactScreen(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onShowPaymentsRequest: () -> Unit,
    onShowProductsRequest: () -> Unit,
    onSearchCustomerRequest: () -> Unit,
    onDetailCustomerRequest: () -> Unit,
    onCustomerBillingInformationRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onChangeWayToPay: (WayToPayEnum) -> Unit,
    onCreditRequest: () -> Unit,
    onCouponAndDiscountRequest: () -> Unit
){
    // One scroll state covers the whole column, so the summary cards and the payment grid scroll
    // together on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
    ) {
        // The sections are called in the same order as in CheckoutLeftPanel, so both layouts show
        // the summary identically before the payment options.
        CheckoutCustomer(
            uiState = uiState,
            onSearchCustomerRequest = onSearchCustomerRequest,
            onDetailCustomerRequest = onDetailCustomerRequest,
            onRemoveCustomer = onRemoveCustomer
        )
        CheckoutBillingInformation(
            uiState = uiState,
            onCustomerBillingInformationRequest = onCustomerBillingInformationRequest
        )
        CheckoutSubTotal(
            uiState = uiState
        )
        CheckoutDiscount(
            onCouponAndDiscountRequest = onCouponAndDiscountRequest,
            uiState = uiState
        )

        // Tapping the total opens the products side sheet, as in the two-panel layout.
        CheckoutTotal(onClick = onShowProductsRequest, uiState = uiState)

        // As in the left panel, paid and pending appear only after the first payment.
        if (uiState.checkout.payments.isNotEmpty()) {
            CheckoutPaid(uiState = uiState, onShowPaymentsRequest = onShowPaymentsRequest)
            CheckoutPendingPaid(uiState = uiState)
        }

        // Unlike the two-panel layout, the compact title is centred and uses the checkout string
        // resource.
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.checkout_how_will_your_customer_pay),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )

        // The way to pay can only be switched while no payment has been registered
        AnimatedVisibility(
            visible = uiState.canChangeWayToPay && uiState.checkout.payments.isEmpty(),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // The chips are centred by the AnimatedVisibility modifier and spaced by a fixed 16 dp
            // instead of the theme padding used in the right panel.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arguments are positional: selected, onClick, label. They match the named
                // arguments used in CheckoutRightPanel.
                FilterChip(
                    uiState.checkout.wayToPay == WayToPayEnum.Cash,
                    {
                        onChangeWayToPay(WayToPayEnum.Cash)
                    },
                    stringResource(WayToPayEnum.Cash.baseName)
                )

                FilterChip(
                    uiState.checkout.wayToPay == WayToPayEnum.Credit,
                    {
                        onChangeWayToPay(WayToPayEnum.Credit)
                    },
                    stringResource(WayToPayEnum.Credit.baseName)
                )
            }

        }

        // The grid below the chips is the same CheckoutPayments used in the right panel, so the
        // payment options behave identically in both layouts.
        CheckoutPayments(
            uiState = uiState,
            onPaymentRequest = onPaymentRequest,
            onPaymentCashExpress = onPaymentCashExpress,
            onCreditRequest = onCreditRequest
        )
    }
}

/**
 * Two-panel layout for medium and expanded windows. It only splits the callbacks between the left
 * summary panel and the right payment panel; the right panel receives just the payment-related
 * ones.
 */
@Composable
internal fun CheckoutScreen(
    uiState: CheckoutVS,
    onPaymentRequest: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
    onShowPaymentsRequest: () -> Unit,
    onShowProductsRequest: () -> Unit,
    onSearchCustomerRequest: () -> Unit,
    onDetailCustomerRequest: () -> Unit,
    onCustomerBillingInformationRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onChangeWayToPay: (WayToPayEnum) -> Unit,
    onCreditRequest: () -> Unit,
    onCouponAndDiscountRequest: () -> Unit
) {
    // TwoPanelsSmallLeft hosts the summary on the left and the payment choices on the right. Both
    // panels read the same uiState instance.
    TwoPanelsSmallLeft(
        contentLeft = {
            CheckoutLeftPanel(
                vs = uiState,
                onShowProductsRequest = onShowProductsRequest,
                onShowPaymentsRequest = onShowPaymentsRequest,
                onDetailCustomerRequest = onDetailCustomerRequest,
                onSearchCustomerRequest = onSearchCustomerRequest,
                onCouponAndDiscountRequest = onCouponAndDiscountRequest,
                onRemoveCustomer = onRemoveCustomer,
                onCustomerBillingInformationRequest = onCustomerBillingInformationRequest
            )
        },
        contentRight = {
            CheckoutRightPanel(
                uiState = uiState,
                onPaymentCashExpress = onPaymentCashExpress,
                onPaymentRequest = onPaymentRequest,
                onCreditRequest = onCreditRequest,
                onChangeWayToPay = onChangeWayToPay
            )
        }
    )

}

/**
 * Customer row card. It shows the customer icon and header, or a placeholder when no customer is
 * set. The whole row is tappable, and the trailing action swaps between a hint icon and a remove
 * button.
 */
@Composable
private fun CheckoutCustomer(
    uiState: CheckoutVS,
    onSearchCustomerRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onDetailCustomerRequest: () -> Unit
) {
    // The card's own padding is removed so the clickable Row fills it edge to edge. The Row clips
    // to the medium shape so the ripple follows the card's rounded corners.
    OutlinedCard(
        padding = PaddingValues()
    ) {
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .clickable(
                    onClick = if (uiState.checkout.customer.isNull) onSearchCustomerRequest else onDetailCustomerRequest
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Company customers get the buildings icon. Every other type, and a missing customer,
            // gets the user icon.
            Icon(
                imageVector = when (uiState.checkout.customer?.type) {
                    EntityTypeEnum.Company -> AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings
                    else -> AriIcons.Icons.Outlined.Users.User
                },
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.ariPaddingScheme.card
                    )
                    .padding(start = MaterialTheme.ariPaddingScheme.card),
                tint = MaterialTheme.ariColorScheme.primary
            )
            // Without a customer, the text shows the without-customer string. With one, it shows
            // the header, or a dash when the header is null or blank.
            Text(
                text = (if (uiState.checkout.customer.isNull) {
                    stringResource(StylesR.string.without_customer)
                } else uiState.checkout.customer?.header.ifNullOrBlankDash()),
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.ariPaddingScheme.card
                    )
                    .align(Alignment.CenterVertically)
                    .weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            // Animates between the two trailing actions whenever the customer goes from absent to
            // present or back.
            AnimatedContent(
                targetState = uiState.checkout.customer.isNull,
                label = "animate_content_customer_action",
            ) {
                CheckoutCustomerContent(customerEmpty = it, onRemoveCustomer = onRemoveCustomer)
            }
        }
    }
}

/**
 * Billing document card. It shows which document the sale will produce and, when there is billing
 * information, its identity document. It always opens the billing information side sheet on tap.
 */
@Composable
private fun CheckoutBillingInformation(
    uiState: CheckoutVS,
    onCustomerBillingInformationRequest: () -> Unit
) {
    OutlinedCard(
        onClick = onCustomerBillingInformationRequest
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Priority order: external billing wins over everything, then missing billing
            // information, then the invoice type of the chosen billing information. Example:
            // applyExternalBilling true with billing info set → the first literal is used.
            val typeText = if (uiState.checkout.applyExternalBilling) {
                "Nota de venta"
            } else if (uiState.checkout.customerBillingInformation.isNull) {
                "Boleta simple"
            } else {
                // Reached only when customerBillingInformation is not null, because the branch
                // before it handles the null case.
                stringResource(uiState.checkout.customerBillingInformation!!.typeInvoice.baseName)
            }

            // Tag is called with positional arguments: text, neutral status colour, a plain
            // Modifier, null, and false.
            Tag(
                typeText,
                ColorStatusDefault.Neutral.colorStatus(),
                Modifier,
                null,
                false
            )

            // The document number is shown under the same condition that picked the invoice type
            // name. In every other case a Spacer takes its weight, so the arrow stays at the right
            // edge either way.
            if (!uiState.checkout.applyExternalBilling && !uiState.checkout.customerBillingInformation.isNull) {
                Text(
                    text = uiState.checkout.customerBillingInformation!!.documentIdentity.document,
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(
                        Float.one
                    ),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
            } else {
                Spacer(
                    modifier = Modifier.weight(
                        Float.one
                    )
                )
            }


            // The trailing arrow is always shown, since the card is always clickable.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
}

// It draws the card that summarises the payments collected so far and the paid total.
@Composable
private fun CheckoutPaid(uiState: CheckoutVS, onShowPaymentsRequest: () -> Unit) {
    // Tapping the paid card opens the payments side sheet, where payments can be voided.
    OutlinedCard(
        onClick = onShowPaymentsRequest
    ) {
        with(uiState) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(StylesR.string.collected),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )

                // The badge counts registered payments. Example: the two sample payments in
                // uiStateData give a badge of 2.
                Badge(checkout.payments.size)

                // The weighted spacer pushes the eye icon and the paid amount to the right edge.
                Spacer(modifier = Modifier.weight(Float.one))

                Icon(
                    icon = AriIcons.Icons.Outlined.Security.eye,
                    tint = MaterialTheme.ariColorScheme.primary
                )


                // Shows checkout.paid as published by the view model; it is not recomputed from
                // the payments list here.
                Text(
                    text = checkout.paid.toStringCurrencyWithSymbol(checkout.currency),
                    textAlign = TextAlign.End,
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }

    }
}

// Checkout total card and pending-paid card, each a card holding a row of
// label and amount texts.
// region Composable More Detail
@Composable
private fun CheckoutTotal(
    onClick: () -> Unit,
    uiState: CheckoutVS
) {
    // The card is coloured only while no payments exist. After the first payment, the emphasis
    // moves to the coloured pending card below it.
    OutlinedCard(
        onClick = onClick,
        colors = if (uiState.checkout.payments.isEmpty()) {
            AriCardDefaults.coloredCardColors()
        } else {
            AriCardDefaults.outlinedCardColors()
        }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StylesR.string.total),
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.weight(Float.one),
                color = localAriLabelColor.current
            )
            // The eye icon is always shown, since the total card is always clickable.
            Icon(AriIcons.Icons.Outlined.Security.eye)

            // The text style follows the same rule as the card colours: titleMedium before any
            // payment, labelLarge afterwards.
            Text(
                text = uiState.checkout.total.toStringCurrencyWithSymbol(uiState.checkout.currency),
                style = if (uiState.checkout.payments.isEmpty()) {
                    MaterialTheme.typography.titleMedium
                } else {
                    MaterialTheme.typography.labelLarge
                },
                color = localAriLabelColor.current,
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
private fun CheckoutPendingPaid(uiState: CheckoutVS) {
    // Always coloured, since it is drawn only after payments exist and is then the amount still to
    // collect.
    ColoredCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(StylesR.string.uncollect_amount),
                style = MaterialTheme.typography.labelLarge,
                color = LocalContentColor.current
            )
            // Computed here as total minus paid, and not clamped. Example: total 10 and paid 6
            // shows 4; paid 12 on a total of 10 shows −2.
            Text(
                text = (uiState.checkout.total - uiState.checkout.paid).toStringCurrencyWithSymbol(uiState.checkout.currency),
                style = MaterialTheme.typography.titleMedium,
                color = LocalContentColor.current,
                textAlign = TextAlign.End
            )
        }
    }
}
// endregion

@Composable
private fun CheckoutPaymentCash(
    modifier: Modifier,
    cashExpress: CashExpressVM,
    onClickOther: () -> Unit,
    onPaymentCashExpress: (Double) -> Unit,
) {
    // Cash option card. The body and the enter chip both open the full cash flow. The three quick
    // chips below register an express cash payment with a preset received amount through
    // onPaymentCashExpress.
    OutlinedCard(
        modifier = modifier,
        onClick = onClickOther,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.banknote,
                tint = MaterialTheme.ariColorScheme.primary,
            )

            // The label comes from the Cash enum's string resource, so it matches the method name
            // shown elsewhere.
            val baseName = stringResource(PaymentMethodEnum.Cash.baseName)
            Text(
                modifier = Modifier
                    .weight(Float.one),
                text = baseName,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )

            // The chip uses the same handler as the card body, giving a second tap target for the
            // full cash entry flow.
            AssistChip(
                onClick = onClickOther,
                label = "Ingresar",
                leadingIcon = AriIcons.Icons.Outlined.Money.wadOfMoney,
                enabled = true,
            )
        }

        // Quick cash amounts: exact, next and max
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three, alignment = Alignment.End),
            verticalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            // Each chip passes its value as the received amount. The outstanding amount itself is
            // computed in CheckoutNewScreen as total minus paid. Example: exact 1.5 on a total of
            // 1.5 means no change is due.
            AssistChip(
                onClick = { onPaymentCashExpress(cashExpress.exact) },
                label = cashExpress.exact.toStringCurrencyWithSymbol(cashExpress.currency),
            )
            // The next chip is usually the next convenient bill above the exact amount; in the
            // sample state, 2 for an exact 1.5.
            AssistChip(
                onClick = { onPaymentCashExpress(cashExpress.next) },
                label = cashExpress.next.toStringCurrencyWithSymbol(cashExpress.currency),
            )
            // The largest preset is passed on as-is, like the other two chips.
            AssistChip(
                onClick = { onPaymentCashExpress(cashExpress.max) },
                label = cashExpress.max.toStringCurrencyWithSymbol(cashExpress.currency),
            )
        }
    }
}

/**
 * Integrated card option, shown only when the pinpad can serve the checkout currency. Its click
 * sends Card with false through the callback built in CheckoutPayments.
 */
@Composable
private fun CheckoutPaymentCard(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.creditCard,
                tint = MaterialTheme.ariColorScheme.primary,
            )

            val internalName = stringResource(PaymentMethodEnum.Card.baseName)
            Text(
                modifier = Modifier
                    .weight(1f),
                text = internalName,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * External card terminal option. It uses the generic card icon and the Other method's name as its
 * label, while the click handler supplied in CheckoutPayments still sends Card with true.
 */
@Composable
private fun CheckoutPaymentCardExternal(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement
                .spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.card,
                tint = MaterialTheme.ariColorScheme.primary,
            )

            val externalName = stringResource(PaymentMethodEnum.Other.baseName)
            Text(
                modifier = Modifier
                    .weight(1f),
                text = externalName,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * QR option card, with an icon above a label. It fills the width given by the grid, and its own
 * padding centres the content.
 */
@Composable
private fun CheckoutPaymentQr(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        imageVector = AriIcons.Icons.Outlined.Security.ScannerAdd,
        tint = MaterialTheme.ariColorScheme.primary
      )
      Text(
        text = stringResource(PaymentMethodEnum.Qr.baseName),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

/**
 * Bank transaction option card, with the same icon-over-label layout and padding as the QR card.
 */
@Composable
private fun CheckoutPaymentBankTransaction(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        imageVector = AriIcons.Icons.Outlined.Money.BankTransfer,
        tint = MaterialTheme.ariColorScheme.primary
      )
      Text(
        text = stringResource(PaymentMethodEnum.BankTransaction.baseName),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }

}

/**
 * Third-party payment option card, laid out like the QR and bank transaction cards.
 */
@Composable
private fun CheckoutPaymentThirdParty(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        imageVector = AriIcons.Icons.Outlined.Hands.HandMoney,
        tint = MaterialTheme.ariColorScheme.primary
      )
      Text(
        text = stringResource(PaymentMethodEnum.ThirdParty.baseName),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

/**
 * Deferred credit option, laid out like the other option cards. Its label comes from
 * CreditTypeEnum rather than PaymentMethodEnum.
 */
@Composable
private fun CheckoutPaymentCreditDeferred(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        imageVector = AriIcons.Icons.Outlined.Time.CalendarMoney,
        tint = MaterialTheme.ariColorScheme.primary
      )
      Text(
        text = stringResource(CreditTypeEnum.Deferred.baseName),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

/**
 * Installments credit option. The card is built with enabled = false, so it is drawn but does not
 * react to taps, whatever onClick is passed.
 */
@Composable
private fun CheckoutPaymentCreditInstallments(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    modifier = modifier,
    onClick = onClick,
    enabled = false
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        imageVector = AriIcons.Icons.Outlined.Time.Calendar,
        tint = MaterialTheme.ariColorScheme.primary
      )
      Text(
        text = stringResource(CreditTypeEnum.Installments.baseName),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}


/**
 * Compact preview fed a default CheckoutVS and no-op callbacks. It exercises the empty-state
 * branches, such as no customer and no payments.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun Checkout_Compact_Preview() {
  PreviewCompactScreen({}) {
    CheckoutCompactScreen(
      uiState = CheckoutVS(),
      onPaymentRequest = { _, _ -> },
      onPaymentCashExpress = {},
      onShowPaymentsRequest = {},
      onShowProductsRequest = {},
      onSearchCustomerRequest = {},
      onDetailCustomerRequest = {},
      onCustomerBillingInformationRequest = {},
      onRemoveCustomer = {},
      onCreditRequest = {},
      onCouponAndDiscountRequest = {},
      onChangeWayToPay = {}
    )
  }
}

/**
 * Medium preview of the two-panel CheckoutScreen, with the same default state and no-op callbacks.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun Checkout_Medium_Preview() {
  PreviewMediumScreen({}) {
    CheckoutScreen(
      uiState = CheckoutVS(),
      onPaymentRequest = { _, _ -> },
      onPaymentCashExpress = {},
      onShowPaymentsRequest = {},
      onShowProductsRequest = {},
      onSearchCustomerRequest = {},
      onDetailCustomerRequest = {},
      onCustomerBillingInformationRequest = {},
      onRemoveCustomer = {},
      onCreditRequest = {},
      onCouponAndDiscountRequest = {},
      onChangeWayToPay = {}
    )
  }
}

/**
 * Expanded landscape preview of the two-panel layout, with the same inputs as the medium preview.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun Checkout_Expanded_Preview() {
  PreviewExpandedScreen({}) {
    CheckoutScreen(
      uiState = CheckoutVS(),
      onPaymentRequest = { _, _ -> },
      onPaymentCashExpress = {},
      onShowPaymentsRequest = {},
      onShowProductsRequest = {},
      onSearchCustomerRequest = {},
      onDetailCustomerRequest = {},
      onCustomerBillingInformationRequest = {},
      onRemoveCustomer = {},
      onCreditRequest = {},
      onCouponAndDiscountRequest = {},
      onChangeWayToPay = {}
    )
  }
}

/**
 * Trailing action of the customer row: an icon inviting to pick a customer while there is none,
 * and a button that removes the chosen customer otherwise.
 */
@Composable
private fun CheckoutCustomerContent(customerEmpty: Boolean, onRemoveCustomer: () -> Unit) {
    // With no customer, only a decorative icon is shown and the tap is handled by the clickable
    // row around it.
    if (customerEmpty) {
        // Fully qualified so the call binds to the material3 Icon rather than the other Icon
        // imported in this file.
        androidx.compose.material3.Icon(
            imageVector = AriIcons.Icons.Outlined.Users.User,
            contentDescription = null,
            tint = MaterialTheme.ariColorScheme.primary,
        )
    } else {
        // The remove button has its own click target, so tapping it calls onRemoveCustomer instead
        // of the row's click that opens the detail sheet.
        androidx.compose.material3.IconButton(onClick = onRemoveCustomer) {
            androidx.compose.material3.Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.CloseCircle,
                contentDescription = null,
                tint = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
        }
    }
}
