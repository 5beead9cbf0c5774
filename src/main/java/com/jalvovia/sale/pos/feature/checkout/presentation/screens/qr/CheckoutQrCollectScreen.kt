/*
 * Shows a QR code that a customer scans to pay, on this screen and on an external presentation
 * display, and records the resulting payment on the shared checkout. On first composition the QR
 * view model is asked to generate a code from the amount, tip, currency, first acquirer and a
 * customer email. Each new bitmap is pushed to the presentation. When the QR state turns Success,
 * one Qr payment is added to the checkout view model, and the next change to the checkout's
 * payments list triggers onPaymentSuccess. Bottom sheets offer retrying generation or the payment
 * lookup.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.qr

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.qr.CheckoutQrPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutQrViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutQrVS
import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel

/**
 * checkoutViewModel is passed in so the payment lands in the same checkout state as the caller's;
 * only the QR view model is obtained from Koin. isVisible is forwarded to the Scaffold's internet
 * parameter.
 */
@Composable
fun CheckoutQrCollectScreen(
    isVisible: Boolean,
    amount: Double,
    tip: Double,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
    checkoutQrViewModel: CheckoutQrViewModel = koinViewModel()
) {
    // Latched to true on the first back tap so later taps cannot navigate again.
    var backPressed by remember { mutableStateOf(false) }
    // Set before addPayment is called, so it both blocks a second payment and marks that any later
    // payments change came from this screen.
    var addPayment by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val uiState by checkoutViewModel.state.collectAsState()
    val uiStateQr by checkoutQrViewModel.state.collectAsState()
    // Every use of presentation is null-safe, so the screen still works when no presentation is
    // available.
    val presentation = rememberPresentation(context, ::CheckoutQrPresentation)

    // Keyed on the bitmap, so each newly generated QR is sent to the external display, including
    // null before the first one exists.
    LaunchedEffect(uiStateQr.qr) {
        presentation?.update(qr = uiStateQr.qr)
    }

    //Navegar cuando se haya agregado el pago
    LaunchedEffect(uiState.checkout.payments) {
        // This effect also runs on first composition, when addPayment is still false, so entering
        // the screen with existing payments does not navigate.
        if (addPayment) {
            onPaymentSuccess()
        }
    }

    //Agregar pago
    LaunchedEffect(uiStateQr.state) {
        // Keying on state alone would let a repeated Success add a second payment; the flag
        // prevents that. The transaction id is used both as the payment id and as idQR.
        if (uiStateQr.state == CheckoutQrVS.State.Success && !addPayment) {
            addPayment = true
            checkoutViewModel.addPayment(
                CheckoutXPaymentVM(
                    id = uiStateQr.idTransaction,
                    idCheckout = uiState.checkout.id,
                    currency = uiState.checkout.currency,
                    paymentMethod = PaymentMethodEnum.Qr,
                    subPaymentMethod = uiStateQr.subPaymentMethod,
                    acquirerType = uiStateQr.acquirerType,
                    amount = amount,
                    tip = tip,
                    idQR = uiStateQr.idTransaction,
                    cardVoucherCustomer = uiStateQr.cardVoucherCustomer,
                    issueDate = uiStateQr.issueDate,
                    latitude = uiStateQr.latitude,
                    longitude = uiStateQr.longitude
                )
            )
        }
    }

    //Generar la imagen del QR
    LaunchedEffect(Unit) {
        // Reads the current state value directly, since the effect runs once. If the acquirer list
        // is empty, nothing is generated and the panel keeps showing the placeholder text.
        val acquirerVM = checkoutViewModel.state.value.qr.firstOrNull() ?: return@LaunchedEffect

        // The email is the customer's when it is neither null nor blank; otherwise the
        // billing-information email, passed through ifNullEmpty. The result then goes through
        // ifBlankNull.
        checkoutQrViewModel.generate(
            currency = checkoutViewModel.state.value.checkout.currency,
            amount = amount,
            tip = tip,
            email = uiState.checkout.customer?.email.let { email ->
                if (email.isNullOrBlank()) uiState.checkout.customerBillingInformation?.email.ifNullEmpty() else email
            }.ifBlankNull(),
            acquirer = acquirerVM
        )
    }

    //Visualizacion de las ventanas externas con el QR
    DisposableEffect(Unit) {
        // Showing on entry and dismissing in onDispose ties the external display's lifetime to
        // this screen's presence in composition.
        presentation?.show()
        onDispose {
            presentation?.dismiss()
        }
    }

    //region Aumentativo

    //Evitar multiples toucheos
    val onClickNavigationSafe = remember(onClickNavigation) {
        {
            // The flag is set after the check, so only the first tap reaches onClickNavigation.
            // remember is keyed on the callback, so a new callback gets a new wrapper while
            // backPressed keeps its value.
            if (!backPressed) {
                onClickNavigation()
            }
            backPressed = true
        }
    }
    //endregion

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = "Pago por Qr")
                },
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = onClickNavigationSafe
                    )
                }
            )
        },
        footer = {
            when (uiStateQr.bottomSheetType) {
                // Retrying repeats the initial generate call with the same inputs. Dismissing sets
                // the type back to None, which renders no sheet.
                CheckoutQrVS.BottomSheetType.GenerateError -> {
                    ConfirmBottomSheet(
                        onDismissRequest = { checkoutQrViewModel.changeBottomSheetType(CheckoutQrVS.BottomSheetType.None) },
                        onActionRequest = {
                            checkoutQrViewModel.generate(
                                currency = checkoutViewModel.state.value.checkout.currency,
                                amount = amount,
                                tip = tip,
                                email = uiState.checkout.customer?.email.let { email ->
                                    if (email.isNullOrBlank()) uiState.checkout.customerBillingInformation?.email.ifNullEmpty() else email
                                }.ifBlankNull(),
                                acquirer = checkoutViewModel.state.value.qr.first()
                            )
                        },
                        onCancelRequest = onClickNavigation,
                        title = "Qr no generado",
                        message = "No hemos podido generar el Qr\n¿Deseas reintentar?"
                    )
                }

                // Here the retry calls check on the QR view model instead of generating a new
                // code.
                CheckoutQrVS.BottomSheetType.NotFound -> {
                    ConfirmBottomSheet(
                        onDismissRequest = { checkoutQrViewModel.changeBottomSheetType(CheckoutQrVS.BottomSheetType.None) },
                        onActionRequest = {
                            checkoutQrViewModel.check()
                        },
                        onCancelRequest = onClickNavigation,
                        title = "Pago no encontrado",
                        message = "No hemos encontrado el pago de este Qr\n¿Deseas reintentar?"
                    )
                }

                CheckoutQrVS.BottomSheetType.None -> Unit
            }
        },
        internet = isVisible
    ) { paddingValues ->
        //region paneles
        SetPanel {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Código listo para ser escaneado",
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Dile a tu cliente que escanee con el app de su billetera virtual",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            // Content animates whenever the bitmap instance changes. A null bitmap shows the
            // placeholder text, and a non-null one is converted with asImageBitmap.
            AnimatedContent(targetState = uiStateQr.qr, label = "animated_content") { qr ->
                if (qr != null) {
                    Image(bitmap = qr.asImageBitmap(), contentDescription = "Qr Image")
                } else {
                    Text("\uD83D\uDEE0️      Generando codigo Qr     \uD83D\uDEE0️")
                }
            }
        }
        //endregion
    }
}
