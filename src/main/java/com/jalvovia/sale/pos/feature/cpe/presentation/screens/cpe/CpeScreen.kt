/*
 * Shows one voucher record held by CpeViewModel and turns that view model's state into screen
 * content, overlays and snackbars. The stateful CpeScreen loads the record for the navigation id
 * and reads the snackbar, modal, bottom-sheet and side-sheet types from uiState, and each user
 * action goes back to the view model as a call. An overlay opens when its type is set in the state
 * and closes when that type is set back to None. The stateless CpeScreen(uiState) lays the record
 * out in a LazyColumn, with one item builder for the compact window size and one for the others,
 * and swaps sections for shimmer placeholders during the first load. Sample data and two previews
 * render the stateless overload without a view model.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.base.android.library.base_compose.R as BaseComposeR
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.MenuDots
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.sale.pos.feature.cpe.presentation.modal.CpeSendCopyByEmailModal
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeCustomerVM
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeXPaymentVM
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeXProductVM
import com.jalvovia.sale.pos.feature.cpe.presentation.sheet.bottom.CpeTopAppBarActionsBottomSheet
import com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side.CpeChangeSideSheet
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeVS

import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point. internet decides whether send copy opens the email modal and is also
 * handed to the Scaffold, id names the record to load, and cpeViewModel comes from Koin unless a
 * caller passes one.
 */
@Composable
fun CpeScreen(
    internet: Boolean,
    id: String,
    onClickNavigation: () -> Unit,
    cpeViewModel: CpeViewModel = koinViewModel()
) {
    // Guards against navigating back more than once
    var backPressed by remember { mutableStateOf(false) }

    // Remembered so that the same host lives across recompositions; the snackbar effect below
    // shows messages on it and the Scaffold displays them.
    val snackbarHostState = remember { SnackbarHostState() }

    // Every overlay, the title and the content read from this one collected snapshot, so each new
    // state emission recomposes them together.
    val uiState by cpeViewModel.state.collectAsState()

    // Captured here because the snackbar effect runs in a coroutine, where the composable
    // stringResource cannot be called; context.getString resolves the messages there instead.
    val context = LocalContext.current

    //region Effects
    LaunchedEffect(key1 = id) {
        // Keyed on id, so the load runs again only when the navigation id changes, not on
        // recomposition. A blank id loads nothing. changed = false marks this as the initial load.
        if (id.isNotBlank()) cpeViewModel.getById(id = id, changed = false)
    }

    // Keyed on the snackbar type, so each new type restarts the effect and cancels any snackbar
    // still on screen. showSnackbar suspends until the snackbar is dismissed or times out, so each
    // branch resets the type to None only after that. The reset lets the same type fire again
    // later, because setting a key to its current value would not restart the effect.
    LaunchedEffect(key1 = uiState.snackbarType) {
        // Binding the subject to a local val lets every branch read colorStatusDefault from the
        // exact type that started the effect.
        when (val snackbarType = uiState.snackbarType) {
            CpeVS.SnackbarType.None -> {}
            // Network and NetworkEmail pass no duration, so they use whatever default
            // SnackbarVisualsImpl gives; Printing and SendingCopy ask for SnackbarDuration.Short.
            CpeVS.SnackbarType.Network -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(BaseComposeR.string.network_status)
                    )
                )
                cpeViewModel.changeSnackbarType(snackbarType = CpeVS.SnackbarType.None)
            }
            // Raised only from the bottom sheet's send copy action when internet is false, in
            // place of opening the email modal.
            CpeVS.SnackbarType.NetworkEmail -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.cpe_error_internet_email_message)
                    )
                )
                cpeViewModel.changeSnackbarType(snackbarType = CpeVS.SnackbarType.None)
            }
            // Printing and SendingCopy are shown after the user asks for print or a copy by email.
            // Their short duration frees the effect quickly for the next type.
            CpeVS.SnackbarType.Printing -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        duration = SnackbarDuration.Short,
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.cpe_printing)
                    )
                )
                cpeViewModel.changeSnackbarType(snackbarType = CpeVS.SnackbarType.None)
            }
            CpeVS.SnackbarType.SendingCopy -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        duration = SnackbarDuration.Short,
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.cpe_sending)
                    )
                )
                cpeViewModel.changeSnackbarType(snackbarType = CpeVS.SnackbarType.None)
            }
        }
    }
    //endregion

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    TopAppBarTitle(
                        title = stringResource(id = R.string.cpe_title, uiState.cpe.voucherNumber)
                    )
                },
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = remember(key1 = onClickNavigation) {
                            {
                                // The flag is set before navigating and is never cleared in this
                                // composable. A second tap during the navigation transition
                                // therefore does nothing. remember keyed on onClickNavigation
                                // rebuilds this lambda only when the callback itself changes.
                                if (backPressed.not()) {
                                    backPressed = true
                                    onClickNavigation.invoke()
                                }
                            }
                        }
                    )
                },
                actions = {
                    if (uiState.cpe.id.isNotBlank()) {
                        // The actions menu appears only after a record with a non-blank id is in
                        // the state, so print, send copy and change are never offered for an empty
                        // record.
                        TopAppBarIconButton(
                            icon = AriIcons.Icons.Outlined.EssentionalUI.MenuDots,
                            onClick = {
                                cpeViewModel.changeBottomSheetType(bottomSheetType = CpeVS.BottomSheetType.TopAppBarActions)
                            }
                        )
                    }
                }
            )
        },
        modal = {
            when (uiState.modalType) {
                // A None type in any of the three overlay slots renders nothing, which is how each
                // overlay is closed.
                CpeVS.ModalType.None -> { }
                // The entered email goes straight to the view model. The modal is closed only
                // through onDismissRequest.
                CpeVS.ModalType.SendCopy -> {
                    CpeSendCopyByEmailModal(
                        onDismissRequest = {
                            cpeViewModel.changeModalType(modalType = CpeVS.ModalType.None)
                        },
                        onSendCopyByEmailClick = { email ->
                            cpeViewModel.sendCopyByEmail(email = email)
                        }
                    )
                }
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                CpeVS.BottomSheetType.None -> {}
                // canChange comes from the view-model state; this screen only passes it through to
                // the sheet.
                CpeVS.BottomSheetType.TopAppBarActions -> {
                    // Without internet, send copy does not open the email modal; it raises the
                    // NetworkEmail snackbar instead. Changing is enabled only when the state
                    // allows it.
                    CpeTopAppBarActionsBottomSheet(
                        onDismissRequest = {
                            cpeViewModel.changeBottomSheetType(bottomSheetType = CpeVS.BottomSheetType.None)
                        },
                        onPrintRequest = {
                            cpeViewModel.print()
                        },
                        onSendCopyRequest = {
                            if (internet) cpeViewModel.changeModalType(modalType = CpeVS.ModalType.SendCopy)
                            else cpeViewModel.changeSnackbarType(snackbarType = CpeVS.SnackbarType.NetworkEmail)
                        },
                        onChangeRequest = {
                            cpeViewModel.changeSideSheetType(sideSheetType = CpeVS.SideSheetType.Change)
                        },
                        canChange = uiState.canChange
                    )
                }
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                CpeVS.SideSheetType.None -> {}
                CpeVS.SideSheetType.Change -> {
                    // An id chosen here is loaded with changed = true, unlike the initial load
                    // driven by the navigation id.
                    CpeChangeSideSheet(
                        onDismissRequest = {
                            cpeViewModel.changeSideSheetType(sideSheetType = CpeVS.SideSheetType.None)
                        },
                        onCpeChanged = { cpeId ->
                            cpeViewModel.getById(id = cpeId, changed = true)
                        },
                        cpe = uiState.cpe
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = internet
    ) {
        // The Scaffold content delegates to the stateless overload, which reads uiState and has no
        // callbacks.
        CpeScreen(uiState = uiState)
    }
}

/**
 * Stateless layout shared by the stateful screen and the previews. It depends only on uiState and
 * on the theme's window size.
 */
@Composable
fun CpeScreen(uiState: CpeVS) {
    //region Variables
    val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact

    // Shimmers replace content only while nothing has been loaded yet. For example, loading = true
    // with id "" shows placeholders, but loading = true with a non-blank id keeps the current
    // record on screen, as during a reload started from the change side sheet.
    val isLoading = uiState.loading && uiState.cpe.id.isBlank()
    //endregion

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = if (isCompact) 8.dp else 88.dp,
            vertical = if (isCompact) 16.dp else 32.dp
        ),
        verticalArrangement = Arrangement.spacedBy(if (isCompact) 16.dp else 32.dp)
    ) {
        // Compact windows get 8dp horizontal and 16dp vertical padding with 16dp spacing. Every
        // other window size gets 88dp and 32dp padding with 32dp spacing and the expanded builder.
        if (isCompact) cpeCompactScreen(
            isLoading = isLoading,
            cpe = uiState.cpe
        )
        else cpeExpandedScreen(
            isLoading = isLoading,
            cpe = uiState.cpe
        )
    }
}

//region Versions
private fun LazyListScope.cpeCompactScreen(
    isLoading: Boolean,
    cpe: CpeVM
) {
    // The compact layout stacks one section per item: header, customer, information, products,
    // summary, then payments.
    item {
        if (isLoading) CpeHeaderShimmerScreen(modifier = Modifier.fillMaxWidth())
        else CpeHeaderScreen(
            modifier = Modifier.fillMaxWidth(),
            typeInvoice = cpe.typeInvoice,
            voucherNumber = cpe.voucherNumber,
            cpeStatus = cpe.cpeStatus
        )
    }

    item {
        if (isLoading) CpeCustomerShimmerScreen(
            isCompact = true,
            modifier = Modifier.fillMaxWidth()
        )
        else CpeCustomerScreen(
            isCompact = true,
            modifier = Modifier.fillMaxWidth(),
            customer = cpe.customer
        )
    }

    item {
        if (isLoading) CpeInformationShimmerScreen(isCompact = true)
        else CpeInformationScreen(
            isCompact = true,
            cpe = cpe
        )
    }

    // While loading, a products placeholder is always added because the list is not known yet.
    // After loading, an empty product list adds no item at all, so no blank gap plus spacing is
    // left.
    if (isLoading) item { CpeProductsShimmerScreen(isCompact = true) }
    else if (cpe.products.isNotEmpty()) item {
        CpeProductsScreen(
            isCompact = true,
            products = cpe.products,
            currency = cpe.currency
        )
    }

    item {
        if (isLoading) CpeSummaryShimmerScreen(modifier = Modifier.fillMaxWidth())
        else CpeSummaryScreen(
            modifier = Modifier.fillMaxWidth(),
            cpe = cpe
        )
    }

    // Payments follow the summary here and use withTopSpacing = true, because in this layout they
    // sit alone below it. As with products, an empty list adds no item.
    if (isLoading) item {
        CpePaymentsShimmerScreen(
            withTopSpacing = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
    else if (cpe.payments.isNotEmpty()) item {
        CpePaymentsScreen(
            withTopSpacing = true,
            modifier = Modifier.fillMaxWidth(),
            payments = cpe.payments,
            currency = cpe.currency
        )
    }
}

/**
 * The expanded layout pairs sections in rows: customer beside header at the top and payments
 * beside summary at the bottom, with information and products full width in between.
 */
private fun LazyListScope.cpeExpandedScreen(
    isLoading: Boolean,
    cpe: CpeVM
) {
    item {
        // IntrinsicSize.Min makes the row as tall as its taller child, so fillMaxHeight on the
        // customer card stretches it to the header's height instead of leaving the two cards
        // uneven.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(intrinsicSize = IntrinsicSize.Min)
        ) {
            if (isLoading) {
                CpeCustomerShimmerScreen(
                    isCompact = false,
                    modifier = Modifier
                        .padding(end = 32.dp)
                        .weight(weight = 1.0f)
                        .fillMaxHeight()
                )
                // The header keeps a fixed 266dp width, and the customer card's weight takes all
                // the remaining width minus its 32dp end padding.
                CpeHeaderShimmerScreen(modifier = Modifier.width(width = 266.dp))
            } else {
                CpeCustomerScreen(
                    isCompact = false,
                    modifier = Modifier
                        .padding(end = 32.dp)
                        .weight(weight = 1.0f)
                        .fillMaxHeight(),
                    customer = cpe.customer
                )
                CpeHeaderScreen(
                    modifier = Modifier.width(width = 266.dp),
                    typeInvoice = cpe.typeInvoice,
                    voucherNumber = cpe.voucherNumber,
                    cpeStatus = cpe.cpeStatus
                )
            }
        }
    }

    item {
        if (isLoading) CpeInformationShimmerScreen(isCompact = false)
        else CpeInformationScreen(
            isCompact = false,
            cpe = cpe
        )
    }

    // Same rule as in the compact layout: a placeholder while loading, and nothing at all for an
    // empty product list.
    if (isLoading) item { CpeProductsShimmerScreen(isCompact = false) }
    else if (cpe.products.isNotEmpty()) item {
        CpeProductsScreen(
            isCompact = false,
            products = cpe.products,
            currency = cpe.currency
        )
    }

    item {
        // The extra 24dp top padding adds to the list's 32dp item spacing above this bottom row.
        Row(modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
        ) {
            if (isLoading) {
                // Here payments sit beside the summary, so withTopSpacing is false. The shimmers
                // mirror the loaded row's split into two weighted halves.
                CpePaymentsShimmerScreen(
                    withTopSpacing = false,
                    modifier = Modifier
                        .weight(weight = 1.0f)
                        .padding(end = 16.dp)
                )
                CpeSummaryShimmerScreen(
                    modifier = Modifier
                        .weight(weight = 1.0f)
                        .padding(start = if (cpe.payments.isEmpty()) 0.dp else 16.dp)
                )
            } else {
                // Without payments, the summary is the only weighted child and fills the whole
                // row, and its start padding drops to 0dp. With payments, each takes half the
                // width, and the 16dp end padding plus 16dp start padding leave a 32dp gap between
                // them.
                if (cpe.payments.isNotEmpty()) CpePaymentsScreen(
                    withTopSpacing = false,
                    modifier = Modifier
                        .weight(weight = 1.0f)
                        .padding(end = 16.dp),
                    payments = cpe.payments,
                    currency = cpe.currency
                )
                CpeSummaryScreen(
                    modifier = Modifier
                        .weight(weight = 1.0f)
                        .padding(start = if (cpe.payments.isEmpty()) 0.dp else 16.dp),
                    cpe = cpe
                )
            }
        }
    }
}
//endregion

//region Mocks
val cpeData = CpeVM(
    typeInvoice = TypeInvoiceEnum.Invoice,
    issueDate = "29/06/2019 - 14:56:12",
    voucherNumber = "F001-00028127",
    orderNumber = "A001-00028127",
    establishmentName = "Sede Central",
    customer = CpeCustomerVM(
        typeDocumentIdentity = TypeDocumentIdentityEnum.Ruc,
        name = "Empresa Ejemplo S.A.C",
        fiscalAddress = "Av. Ejemplo 100, Urbanización Ejemplo",
        email = "cliente@correo.example",
        documentIdentityNumber = "20123456789",
        cellphone = "+ 51 900000000"
    ),
    deviceName = "Local Ejemplo",
    subTotal = 57.4915254237,
    total = 67.84,
    mainTax = 10.3484745763,
    mainTaxPercent = 18.0,
    products = listOf(
        CpeXProductVM(
            id = String.empty,
            name = "Combo pollo familiar",
            price = 10.0,
            discount = 0.0,
            total = 10.0,
            quantity = 1.0,
            description = "-1 un Pollo a la Braza\n" +
                    "-1 un Ensalada Familiar\n" +
                    "-1 un Papas Familiares\n" +
                    "-1 un Litro de Refresco",
            licencePlate = String.empty,
            unitMeasurementType = UnitMeasurementTypeEnum.Unit
        ),
        CpeXProductVM(
            id = String.empty,
            name = "Gasolina 90",
            price = 10.0,
            discount = 0.0,
            total = 10.0,
            quantity = 1.0,
            description = String.empty,
            licencePlate = "ABC-000",
            unitMeasurementType = UnitMeasurementTypeEnum.Unit
        )
    ),
    payments = listOf(
        CpeXPaymentVM(
            id = String.empty,
            paymentMethod = PaymentMethodEnum.Card,
            subPaymentMethod = SubPaymentMethodEnum.Visa,
            amount = 67.84,
            tip = Double.zero,
            cardPan = "*****0062"
        )
    )
)
//endregion

//region Previews
@PreviewNoUiCompactPortrait
@Composable
private fun CpeScreen_Compact_Preview() {
    // The theme's window size is forced to Compact, so the stateless screen takes the compact
    // branch with the cpeData sample. In that sample, subTotal 57.4915254237 plus mainTax
    // 10.3484745763 (18% of the subtotal) gives the total 67.84, which the single card payment
    // matches.
    AriTheme(windowSize = WindowSizeEnum.Compact) {
        CpeScreen(uiState = CpeVS(cpe = cpeData, canChange = true))
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CpeScreen_Expanded_Preview() {
    // The theme's window size is forced to Expanded, so the same sample is drawn through the
    // expanded builder with its side-by-side rows. The sample has a non-empty payment list, so the
    // summary takes half of the bottom row.
    AriTheme(windowSize = WindowSizeEnum.Expanded) {
        CpeScreen(uiState = CpeVS(cpe = cpeData, canChange = true))
    }
}
//endregion
