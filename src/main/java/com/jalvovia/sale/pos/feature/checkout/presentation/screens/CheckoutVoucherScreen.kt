/*
 * Composable receipt screen shown once a sale is finished. It tells the view model to complete the
 * checkout a single time and shows a secondary presentation for the NPS rating while the screen is
 * on display. It then lets the cashier print a copy, email the voucher or start a new sale. All
 * data comes from the view model's state flow, collected as `uiState`. Snackbars follow a one-shot
 * pattern: the view model sets `snackbarType`, this screen shows the matching message and then
 * writes `None` back so the next request counts as a new change. Layout switches between a stacked
 * compact header and a side-by-side header for wider windows.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.plain
import com.jalvovia.common.android.library.icons_compose.symbols.printTicket
import com.jalvovia.common.android.library.icons_compose.symbols.sendVoucher
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.R
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.CheckoutCompletePresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import timber.log.Timber

/**
 * `isBackEnabled` is passed on as the Scaffold's `internet` flag. `onNewSaleRequest` is wired
 * straight to the footer's accept button.
 */
@Composable
fun CheckoutVoucherScreen(
    isBackEnabled: Boolean,
    onNewSaleRequest: () -> Unit,
    checkoutViewModel: CheckoutViewModel
) {

    // `rememberSaveable` keeps the flag across configuration changes and recreation, so a rotation
    // does not call `complete()` a second time for the same sale.
    var complete by rememberSaveable { mutableStateOf(false) }

    val context = LocalContext.current
    val uiState by checkoutViewModel.state.collectAsState()
    // The presentation may be null. Every use below goes through `?.`, so the screen still renders
    // without it.
    val presentation: CheckoutCompletePresentation? = rememberPresentation(context, ::CheckoutCompletePresentation)

    val onPrintRequest = { checkoutViewModel.print() }

    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on `complete`: on first entry the flag is false, so `complete()` runs and the flag
    // flips to true. That flip restarts the effect, but the guard turns the second run into a log
    // line only.
    LaunchedEffect(complete) {
        Timber.tag("ch-nw-v").d("complete -> $complete")
        if (!complete) {
            Timber.tag("ch-nw-v").d("checkoutNewViewModel.complete()")
            checkoutViewModel.complete()
            complete = true
        }
    }

    // Keyed on `Unit`, so the presentation is shown once when the screen enters composition.
    // `onDispose` dismisses it when the screen leaves, so it does not stay on display after
    // navigation.
    DisposableEffect(Unit) {
        presentation?.show()
        onDispose { presentation?.dismiss() }
    }

    // The NPS data is pushed to the presentation again only when `idNpsQualify` changes. A change
    // to `npsRatingStyle` alone does not restart this effect.
    LaunchedEffect(uiState.checkout.idNpsQualify) {
        presentation?.update(
            idNpsQualify = uiState.checkout.idNpsQualify.ifNullEmpty(),
            npsRatingStyle = uiState.checkout.npsRatingStyle,
            onChangeNpsScore = checkoutViewModel::updateNpsScore
        )
    }

    // Local helper so the send button's lambda stays short. The view model receives the text
    // exactly as typed, with no trimming.
    fun updateEmail(email: String) =
        checkoutViewModel.sendEmail(
            email =
                email
        )


    // `showSnackbar` suspends until the snackbar is dismissed. If `snackbarType` changes
    // meanwhile, Compose cancels this run and starts a new one with the new type.
    LaunchedEffect(uiState.snackbarType) {
        val type = uiState.snackbarType
        when (type) {
            // `Print` is matched by equality, while `Email` is matched with `is` because it
            // carries the address shown in the message.
            CheckoutVS.SnackbarType.Print ->
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        type.colorStatusDefault,
                        message = "Imprimiendo comprobante",
                        leadingIcon = AriIcons.Symbols.printTicket,
                        duration = SnackbarDuration.Short
                    )
                )

            is CheckoutVS.SnackbarType.Email ->
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        type.colorStatusDefault,
                        message = "Enviando por correo a ${type.email}",
                        leadingIcon = AriIcons.Symbols.sendVoucher,
                        duration = SnackbarDuration.Short
                    )
                )

            else -> {}
        }
        // Writing `None` back re-keys this effect. That run hits the empty `else` branch and skips
        // this write, so no loop forms. Without the reset, a second print request with the same
        // type would not change the key and no snackbar would appear.
        if (type != CheckoutVS.SnackbarType.None){
            checkoutViewModel.changeSnackbarType(CheckoutVS.SnackbarType.None)
        }
    }

    // One scroll state is shared by the content column and the footer, so the footer divider is
    // shown only while there is more content below.
    val scrollState = rememberScrollState()

    // While `uiState.loading` is true, both footer buttons are disabled and the accept button
    // shows its loading state. Cancel is used for printing a copy, not for leaving the screen.
    Scaffold(
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptButtonState = uiState.loading,
                cancelText = "Imprimir copia",
                acceptText = "Finalizar",
                cancelEnabled = uiState.loading.not(),
                acceptEnabled = uiState.loading.not(),
                onCancel = onPrintRequest,
                onAccept = onNewSaleRequest
            )
        },
        internet = isBackEnabled,
        snackbarHostState = snackbarHostState
    ) { bottomPadding ->
        SetPanel(withPadding = false) { panelPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .padding(bottom = bottomPadding)
                    .verticalScroll(state = scrollState)
                    .padding(panelPadding),
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.six,
                    Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.Start,
            ) {

                // Compact windows stack a centered image, the titles and the receipt number. Other
                // sizes put left-aligned text beside a larger image.
                when (MaterialTheme.windowSize) {
                    WindowSizeEnum.Compact -> {
                        Image(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(MaterialTheme.ariSymbolSize.large),
                            painter = painterResource(id = R.drawable.checkout_finish),
                            contentDescription = null
                        )

                        Text(
                            modifier = Modifier
                                .padding(top = MaterialTheme.ariPaddingScheme.four)
                                .fillMaxWidth(),
                            text = "Listo!",
                            color = MaterialTheme.ariColorScheme.primary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.displayLarge
                        )

                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = "Venta finalizada",
                            color = MaterialTheme.ariColorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineMedium
                        )

                        // The receipt number is `serial` and `sequence` joined by a hyphen. For
                        // example, serial `F001` and sequence `42` show as `F001-42`.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .background(
                                    brush = Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                                    shape = CircleShape
                                )
                                .padding(horizontal = MaterialTheme.ariPaddingScheme.four, vertical = MaterialTheme.ariPaddingScheme.two),
                            text = "${uiState.checkout.serial}-${uiState.checkout.sequence}",
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.headlineSmall
                        )
                    }

                    else -> {
                        // The row is bottom-aligned so the receipt badge lines up with the image's
                        // lower edge. Weight `one` on the text column gives it all the width the
                        // image does not use.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Bottom,
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
                        ) {

                            Column(
                                modifier = Modifier.weight(Float.one),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = "Listo!",
                                    color = MaterialTheme.ariColorScheme.primary,
                                    style = MaterialTheme.typography.displayLarge
                                )

                                Text(
                                    text = "venta finalizada",
                                    color = MaterialTheme.ariColorScheme.onSurface,
                                    style = MaterialTheme.typography.headlineMedium
                                )

                                Text(
                                    modifier = Modifier
                                        .background(
                                            brush = Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                                            shape = CircleShape
                                        )
                                        .padding(horizontal = MaterialTheme.ariPaddingScheme.four, vertical = MaterialTheme.ariPaddingScheme.two),
                                    text = "${uiState.checkout.serial}-${uiState.checkout.sequence}",
                                    color = MaterialTheme.ariColorScheme.primary,
                                    style = MaterialTheme.typography.headlineSmall
                                )
                            }

                            Image(
                                modifier = Modifier
                                    .size(MaterialTheme.ariSymbolSize.extraLarge),
                                painter = painterResource(id = R.drawable.checkout_finish),
                                contentDescription = null
                            )
                        }
                    }
                }


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
                ) {

                    // Billing e-mail first, customer e-mail as fallback
                    val billingEmail = uiState.checkout.customerBillingInformation?.email
                    val initialEmail =
                        if (billingEmail.isNullOrBlank()) {
                            uiState.checkout.customer?.email.ifNullEmpty()
                        } else {
                            billingEmail
                        }

                    // `remember` without a key captures the address only on first composition.
                    // Later state updates do not overwrite what the cashier typed. The value is
                    // not saveable, so recreation starts again from `initialEmail`.
                    var email by remember { mutableStateOf(value = initialEmail) }
                    // Validity is recomputed from the current text. The send button stays disabled
                    // until the text passes `isValidEmail`.
                    val isValid by remember(email) { derivedStateOf { email.isValidEmail() } }

                    OutlinedTextFieldEmail(
                        value = email,
                        onValueChange = { email = it },
                        modifier = Modifier.weight(Float.one),
                        label = "Correo electrónico"
                    )

                    // Sends whatever is in the field at the time of the click. Repeated clicks
                    // send repeated requests, because nothing here disables the button after
                    // sending.
                    FilledTonalIconButton(
                        onClick = { updateEmail(email) },
                        enabled = isValid,
                        icon = AriIcons.Icons.Outlined.MessagesConversation.plain
                    )
                }
            }
        }
    }
}
