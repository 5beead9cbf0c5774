package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.base.android.library.base_compose.features.base.presentation.modals.AlertModal
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.User
import com.jalvovia.common.android.library.icons_compose.symbols.VoucherPay
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.R
import com.jalvovia.sale.pos.feature.checkout.presentation.modal.CheckoutCashChangeModal
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.CheckoutPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.shimmer.CheckoutShimmerScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutCustomerBillingInformationSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutCustomerSearchSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutDiscountSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutPaymentsSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side.CheckoutProductsSideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import com.jalvovia.sale.pos.feature.customer.presentation.sheet.side.CustomerDetailSideSheet
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import timber.log.Timber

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
    // Remembered so the express cash payment is added at most once while this screen stays in
    // composition. Once it is set, further express taps do nothing.
    var addPaymentState by remember { mutableStateOf(false) }
    // Guards against repeated back taps. It is never reset, so navigation is requested at most
    // once per composition.
    var backPressed by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    val uiState by checkoutViewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    val checkoutNewPresentation = rememberPresentation(context, ::CheckoutPresentation)
    // The express cash payment is only added once per screen.
    val onPaymentCashExpress = { vueltoCash: Double ->
        if (!addPaymentState) {
            // Pays exactly the outstanding balance. For example, total 50.0 and paid 20.0 gives an
            // amount of 30.0.
            checkoutViewModel.addPaymentCashExpress(
                amount = uiState.checkout.total - uiState.checkout.paid,
                vueltoCash = vueltoCash,
            )
        }
        addPaymentState = true
    }
    val onShowPaymentsRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(sideSheetType = CheckoutVS.SideSheetType.Payments)
    }
    val onShowProductsRequest: () -> Unit = {
        checkoutViewModel.changeSideSheetType(sideSheetType = CheckoutVS.SideSheetType.Products)
    }
    val onChangeWayToPay: (WayToPayEnum) -> Unit = {
        checkoutViewModel.changeWayToPay(it)
    }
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

    // Keyed on Unit, so the presentation is shown once on entry and dismissed when the screen
    // leaves composition. When rememberPresentation yields null, both calls are skipped.
    DisposableEffect(Unit) {
        checkoutNewPresentation?.show()
        onDispose {
            checkoutNewPresentation?.dismiss()
        }
    }
    // Runs again for every change to the checkout, so the presentation always mirrors the current
    // totals and payment options. System bars are hidden again after each update.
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
            myCashDraw = uiState.checkout.products
        )
        systemUiController.hideSystemBars()
    }
    // Keyed only on the complete flag, so the voucher is requested when the checkout turns
    // complete. If a modal is open at that moment, nothing happens here. The CashChange modal's
    // dismiss handler then requests the voucher instead.
    LaunchedEffect(uiState.checkout.complete) {
        if (uiState.checkout.complete && uiState.modalType == CheckoutVS.ModalType.None)
            onVoucherRequest()
    }
    LaunchedEffect(uiState.snackbarType) {
        val snackbarType = uiState.snackbarType
        Timber.tag("ch-nw").d("uiState.snackbarType: $snackbarType")
        when (snackbarType) {
            is CheckoutVS.SnackbarType.NewPayment -> {
                // Dismissing the current snackbar first makes the new one show at once instead of
                // queuing behind it.
                snackbarHostState.currentSnackbarData?.dismiss()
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

            // These types show nothing here, but Print and Email are still reset to None below.
            CheckoutVS.SnackbarType.None -> {}
            CheckoutVS.SnackbarType.Print -> {}
            is CheckoutVS.SnackbarType.Email -> {}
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
        // showSnackbar suspends until the snackbar closes, so this reset runs afterwards unless a
        // new type restarts the effect. Resetting lets the same type, such as CustomerUpdated,
        // change the key again and show a new snackbar. The check skips a redundant update when
        // the type is already None.
        if (snackbarType != CheckoutVS.SnackbarType.None)
            checkoutViewModel.changeSnackbarType(CheckoutVS.SnackbarType.None)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        enabled = !uiState.loading,
                        onClick = {
                            if (!backPressed) {
                                // Set before anything else so a second tap during navigation is
                                // ignored.
                                backPressed = true
                                // Clears any open modal so it does not trigger its own handlers
                                // after leaving.
                                checkoutViewModel.changeModalType(CheckoutVS.ModalType.None)
                                onClickNavigation()
                            }
                        },
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        modal = {
            with(uiState) {
                when (val modal = modalType) {
                    CheckoutVS.ModalType.None -> {}
                    is CheckoutVS.ModalType.CashChange -> {
                        // If the payment completed the checkout, the voucher is requested here on
                        // dismiss. The LaunchedEffect on complete skips that request while a modal
                        // is open.
                        CheckoutCashChangeModal(
                            onDismiss = {
                                checkoutViewModel.changeModalType(modalType = CheckoutVS.ModalType.None)
                                if (uiState.checkout.complete)
                                    onVoucherRequest()
                            },
                            change = modal.change
                        )
                    }

                    is CheckoutVS.ModalType.OutStock -> {
                        // Dismissing the out-of-stock alert also leaves the checkout, not just the
                        // modal.
                        AlertModal(
                            message = "Sin stock",
                            description = "El producto ${modal.product} no cuenta con stock suficiente",
                            onDismiss = {
                                checkoutViewModel.changeModalType(modalType = CheckoutVS.ModalType.None)
                                onClickNavigation()
                            })
                    }
                }
            }
        },
        sideSheet = {
            with(uiState) {
                when (sideSheetType) {
                    CheckoutVS.SideSheetType.None -> {}
                    CheckoutVS.SideSheetType.Payments -> {
                        // Payments made from this sheet go straight to the view model. The
                        // onPaymentRequest parameter of this screen is only passed to the main
                        // layouts.
                        CheckoutPaymentsSideSheet(
                            payments = checkout.payments,
                            onDismiss = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            onPaymentRequest = checkoutViewModel::addPayment,
                            onCashRequest = checkoutViewModel::addPaymentCash,
                            onCardRequest = checkoutViewModel::addPaymentCard,
                        )
                    }

                    CheckoutVS.SideSheetType.Products -> {
                        CheckoutProductsSideSheet(
                            onDismiss = checkoutViewModel::dismissSideSheet,
                            products = checkout.products,
                            currency = checkout.currency,
                            total = checkout.total,
                        )
                    }

                    CheckoutVS.SideSheetType.CustomerSearch -> {
                        CheckoutCustomerSearchSideSheet(
                            onDismiss = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            id = checkout.id,
                            applyExternalBilling = checkout.applyExternalBilling,
                            canBilling = canBilling,
                            onCustomerSelected = checkoutViewModel::addCustomer,
                        )
                    }

                    CheckoutVS.SideSheetType.CustomerDetail -> {
                        // Customer details need a customer. Without one, the sheet type falls back
                        // to None and nothing is drawn.
                        checkout.customer?.let { customerVM ->
                            CustomerDetailSideSheet(
                                onDismiss = {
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
                        // The billing sheet gets the customer's current billing information id,
                        // which is null when none is set.
                        CheckoutCustomerBillingInformationSideSheet(
                            onDismiss = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            id = checkout.id,
                            customerBillingId = checkout.customerBillingInformation?.id,
                            applyExternalBilling = checkout.applyExternalBilling,
                            canBilling = canBilling,
                            canApplyExternalBilling = canApplyExternalBilling,
                            customer = checkout.customer,
                            onCustomerBillingInformationSelected = checkoutViewModel::changeCustomerBillingInformation,
                            onApplyExternalBilling = checkoutViewModel::changeApplyExternalBilling,
                        )
                    }

                    CheckoutVS.SideSheetType.CouponAndDiscount -> {
                        // The customer id is passed as null when no customer is attached.
                        CheckoutDiscountSideSheet(
                            onDismiss = {
                                checkoutViewModel.changeSideSheetType(CheckoutVS.SideSheetType.None)
                            },
                            id = checkout.id,
                            customerId = checkout.customer?.id,
                            currency = checkout.currency,
                            discount = checkout.discount,
                            discounts = checkout.discounts,
                            onDiscountRequest = checkoutViewModel::updateDiscount,
                        )
                    }
                }
            }
        },
        snackbarHostState = snackbarHostState,
        enabled = enabled,
    ) { _ ->
        if (uiState.loading && uiState.checkout.id.isBlank()) {
            // The shimmer appears only while loading a checkout that has no id yet. Later loads
            // keep the current content visible, and only the back button is disabled.
            CheckoutShimmerScreen(
                enabled = MaterialTheme.windowSize == WindowSizeEnum.Compact,
            )
        } else {
            // Compact windows get the compact layout. Both layouts receive the same state and
            // callbacks.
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
