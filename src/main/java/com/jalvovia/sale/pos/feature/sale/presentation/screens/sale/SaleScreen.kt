/*
 * Shows one sale, loaded by id, and lets the user print it, email a copy, void it, void its
 * payments, and see its authorize actions. The stateful SaleScreen reads SaleViewModel state,
 * starts activities, and turns each user action into a change of modal, bottom sheet, side sheet
 * or snackbar type on the model. It then draws whatever that state selects. Snackbars follow a
 * fixed cycle: a callback sets a SnackbarType, a LaunchedEffect keyed on that type shows the
 * message, and then it sets the type back to None. The stateless SaleScreen overload picks a
 * collapsible list or a master-detail layout based on window size. The previews render that
 * overload with uiStateData.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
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
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.base.android.library.base_compose.R as BR
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderConceptTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.sale.pos.feature.cash_register.presentation.activities.CashRegisterOpenActivity
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.activities.SaleVoidActivity
import com.jalvovia.sale.pos.feature.sale.presentation.modal.SaleSendCopyByEmailModal
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXNpsQualifyVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXProductVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXWarehouseOrderVM
import com.jalvovia.sale.pos.feature.sale.presentation.sheet.bottom.SaleTopAppBarActionsBottomSheet
import com.jalvovia.sale.pos.feature.sale.presentation.sheet.bottom.SaleVoidPaymentVoidActionBottomSheet
import com.jalvovia.sale.pos.feature.sale.presentation.sheet.side.SaleAuthorizeActionSideSheet
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS.BottomSheetType
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS.Menu
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS.ModalType
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS.SideSheetType
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS.SnackbarType
import java.util.Calendar

val uiStateData = SaleVS(
    loading = false,
    sale = SaleVM(
        state = SaleStateEnum.Completed,
        cpes = listOf(
            SaleXCpeVM(
                ObjectId().toHexString(),
                serial = "F001",
                sequence = "0001",
                typeInvoice = TypeInvoiceEnum.Invoice,
                cpeStatus = CpeStatusEnum.Accepted,
                total = Double.two
            )
        ),
        products = listOf(
            SaleXProductVM(
                id = ObjectId().toHexString(),
                name = "test ${ObjectId().toHexString()}",
                price = Double.two,
                discount = Double.zero,
                total = Double.two,
                Double.one,
                String.empty,
                UnitMeasurementTypeEnum.Unit,
                null,
                ProductSaleStateEnum.Sold,
                DiscountIndicatorEnum.None,
                false,
                String.empty,
                CurrencyEnum.Pen
            ),
            SaleXProductVM(
                id = ObjectId().toHexString(),
                name = "test ${ObjectId().toHexString()}",
                price = Double.two,
                discount = Double.zero,
                total = Double.two,
                Double.one,
                String.empty,
                UnitMeasurementTypeEnum.Unit,
                null,
                ProductSaleStateEnum.Sold,
                DiscountIndicatorEnum.None,
                false,
                String.empty,
                CurrencyEnum.Pen
            ),
            SaleXProductVM(
                id = ObjectId().toHexString(),
                name = "test ${ObjectId().toHexString()}",
                price = Double.two,
                discount = Double.zero,
                total = Double.two,
                Double.one,
                String.empty,
                UnitMeasurementTypeEnum.Unit,
                null,
                ProductSaleStateEnum.Sold,
                DiscountIndicatorEnum.None,
                false,
                String.empty,
                CurrencyEnum.Pen
            )
        ),
        payments = listOf(
            SaleXPaymentVM(
                id = ObjectId().toHexString(),
                issueDate = Calendar.getInstance().time.toStringInFormat(),
                paymentMethod = PaymentMethodEnum.Card,
                subPaymentMethod = SubPaymentMethodEnum.Visa,
                acquirerType = AcquirerTypeEnum.IziPay,
                paymentChannel = PaymentChannelEnum.Physical,
                amount = Double.two,
                Double.zero,
                authorizationCode = "123234",
                cardPan = "234*2342332",
                false,
                String.empty
            )
        ),
        npsQualifies = listOf(
            SaleXNpsQualifyVM(
                String.empty,
                score = Int.five,
                npsCustomerType = NpsCustomerTypeEnum.Promoter,
                comment = "La calidad de la experiencia al comer",
                npsFeedbackOptions = NpsFeedbackOptionEnum.entries,
                NpsQualifyOriginEnum.PointOfSale
            ),
            SaleXNpsQualifyVM(
                String.empty,
                score = Int.three,
                npsCustomerType = NpsCustomerTypeEnum.Neutral,
                comment = "La calidad de la experiencia al comer",
                npsFeedbackOptions = listOf(NpsFeedbackOptionEnum.entries.first()),
                NpsQualifyOriginEnum.PointOfSale
            ),
            SaleXNpsQualifyVM(
                String.empty,
                score = Int.zero,
                npsCustomerType = NpsCustomerTypeEnum.Detractor,
                comment = "La calidad de la experiencia al comer",
                npsFeedbackOptions = listOf(),
                NpsQualifyOriginEnum.PointOfSale
            )
        ),
        warehouseOrders = listOf(
            SaleXWarehouseOrderVM(
                String.empty,
                orderNumber = "1".padStart(Int.eight, '0'),
                warehouseOrderStatus = WarehouseOrderStatusEnum.Canceled,
                warehouseOrderType = WarehouseOrderTypeEnum.Egress,
                warehouseOrderConceptType = WarehouseOrderConceptTypeEnum.Sale,
                createdAt = Calendar.getInstance().time.toStringInFormat(),
                updatedAt = Calendar.getInstance().time.toStringInFormat()
            ),
            SaleXWarehouseOrderVM(
                String.empty,
                orderNumber = "2".padStart(Int.eight, '0'),
                warehouseOrderStatus = WarehouseOrderStatusEnum.Draft,
                warehouseOrderType = WarehouseOrderTypeEnum.Entry,
                warehouseOrderConceptType = WarehouseOrderConceptTypeEnum.Sale,
                createdAt = Calendar.getInstance().time.toStringInFormat(),
                updatedAt = Calendar.getInstance().time.toStringInFormat()
            ),
            SaleXWarehouseOrderVM(
                String.empty,
                orderNumber = "2".padStart(Int.eight, '0'),
                warehouseOrderStatus = WarehouseOrderStatusEnum.Draft,
                warehouseOrderType = WarehouseOrderTypeEnum.Entry,
                warehouseOrderConceptType = WarehouseOrderConceptTypeEnum.Sale,
                createdAt = Calendar.getInstance().time.toStringInFormat(),
                updatedAt = Calendar.getInstance().time.toStringInFormat()
            )
        )
    ),
    menu = Menu.Cpes
)

/**
 * Stateful entry point. It gets SaleViewModel from Koin unless a model is passed in, and it only
 * reports navigation and CPE requests upward. Everything else goes through the model, and the
 * model's state decides what is drawn. `internet` is read on every action that needs the network,
 * so changing it takes effect at the next tap without reloading anything.
 */
@Composable
fun SaleScreen(
    internet: Boolean,
    id: String,
    onClickNavigation: () -> Unit,
    onCpeRequest: (String) -> Unit,
    model: SaleViewModel = koinViewModel()
) {
    // Remembered across recompositions so that repeated taps on the back icon, before this screen
    // leaves composition, call onClickNavigation only once.
    var backPressed by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // The raw State holder is kept as well as the delegated value because SaleScreenTitle and
    // SaleScreenTopAppBarActions take the holder and read the state themselves. `uiState` is the
    // plain value read within this function.
    val uiStateHolder = model.state.collectAsState()
    val uiState by uiStateHolder
    val context = LocalContext.current

    // Keyed on id, so the sale is loaded again whenever the caller passes a different id. A blank
    // id skips the load and leaves the model's current state as it is.
    LaunchedEffect(key1 = id) {
        if (id.isNotBlank())
            model.getById(id)
    }
    // Handles the result of CashRegisterOpenActivity, which is launched from the
    // CashRegisterClosed sheet. Any result code other than RESULT_CANCELED causes the cash
    // register status to be refreshed, so that a later void request reads an up-to-date
    // cashRegisterOpen.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_CANCELED) {
            model.refreshCashRegister()
        }
    }
    // Handles the result of SaleVoidActivity. On any result other than cancel, it queues the
    // VoidSale success snackbar and reloads the sale by the same id, so the screen shows the sale
    // after the void.
    val voidSaleLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_CANCELED) {
                model.changeSnackbarType(SnackbarType.VoidSale)
                model.getById(id)
            }
        }
    // Restarts whenever snackbarType changes. showSnackbar suspends until the snackbar is
    // dismissed or times out, and only then is the type reset to None. That reset changes the key,
    // which lets the same type be shown again later. If the type changes while a snackbar is
    // showing, this coroutine is cancelled inside showSnackbar, the reset for the old type is
    // skipped, and the effect runs again for the new type.
    LaunchedEffect(key1 = uiState.snackbarType) {
        when (val snackbarType = uiState.snackbarType) {
            is SnackbarType.HaveWarehouseOrder -> {
                val vm = uiState.sale.warehouseOrders.first { vm ->
                    vm.warehouseOrderStatus != WarehouseOrderStatusEnum.Processed
                            && vm.warehouseOrderStatus != WarehouseOrderStatusEnum.Canceled
                }
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_error_warehouse_order_message,
                            vm.orderNumber
                        )
                    )
                )
                // Resetting after the snackbar closes, rather than before, keeps the key unchanged
                // while the message is on screen.
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.Network -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(BR.string.network_status)
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.NetworkVoidPayment -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_error_internet_payment_message
                        )
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.NetworkEmail -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_error_internet_email_message
                        )
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.NetworkVoidSale -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_error_internet_sale_message
                        )
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.Printing -> {
                // Printing and SendingCopy pass SnackbarDuration.Short explicitly. The other
                // branches leave duration to SnackbarVisualsImpl.
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_printing
                        ),
                        duration = SnackbarDuration.Short
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.SendingCopy -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_sending
                        ),
                        duration = SnackbarDuration.Short
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.VoidPayment -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_void_payment_success
                        )
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            is SnackbarType.VoidSale -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(
                            R.string.sale_void_success
                        )
                    )
                )
                model.changeSnackbarType(SnackbarType.None)
            }

            // None is both the idle state and the value every branch above resets to, so nothing
            // is shown for it.
            SnackbarType.None -> Unit
        }
    }
    // These sheet types are copied into local vals so that the `is` branches below can smart-cast
    // them. Inside the lambdas, that cast is what makes bottomSheetType.id and
    // sideSheetType.idEntity readable; a value read through the delegated uiState property would
    // not be smart-cast.
    val modalType = uiState.modalType
    val bottomSheetType = uiState.bottomSheetType
    val sideSheetType = uiState.sideSheetType
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    SaleScreenTitle(uiStateHolder)()
                },
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = {
                            // Navigate back only once
                            if (!backPressed) {
                                // The flag is set before navigating, so a second tap that arrives
                                // during navigation finds it true and does nothing.
                                backPressed = true
                                onClickNavigation()
                            }
                        }
                    )
                },
                actions = {
                    SaleScreenTopAppBarActions(uiStateHolder, model)(this)
                }
            )
        },
        modal = {
            when (modalType) {
                // Only one modal exists. It is shown when the top app bar sheet asks to send a
                // copy while online.
                ModalType.None -> Unit
                ModalType.SendCopy -> {
                    // Dismissing resets the modal type to None. The entered email goes to
                    // sendCopyByEmail, and whatever happens to the modal after sending is left to
                    // the model.
                    SaleSendCopyByEmailModal(
                        onDismissRequest = {
                            model.changeModalType(ModalType.None)
                        },
                        onSendCopyByEmailClick = { email ->
                            model.sendCopyByEmail(email)
                        }
                    )
                }
            }
        },
        bottomSheet = {
            when (bottomSheetType) {
                // At most one bottom sheet is shown because the model holds a single
                // bottomSheetType. Setting a new type replaces the current sheet.
                BottomSheetType.None -> Unit
                // Send copy is enabled only for Completed sales. Print and send copy are offered
                // only when the sale has applyExternalBilling set.
                BottomSheetType.TopAppBarActions -> {
                    // Sale-level actions. The sheet receives the flags shown, and its three
                    // requests are decided here using internet and the current uiState.
                    SaleTopAppBarActionsBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        applyExternalBilling = uiState.sale.applyExternalBilling,
                        completed = uiState.sale.state == SaleStateEnum.Completed,
                        onPrintRequest = SaleScreenPrintAction(model),
                        onSendCopyRequest = {
                            if (internet) {
                                // Emailing a copy needs the network. Offline, the user gets the
                                // NetworkEmail snackbar instead of the modal.
                                model.changeModalType(ModalType.SendCopy)
                            } else {
                                model.changeSnackbarType(SnackbarType.NetworkEmail)
                            }
                        },
                        onVoidSaleRequest = {
                            if (uiState.cashRegisterOpen) {
                                // Voiding passes three checks in order: the cash register must be
                                // open, no warehouse order may be in any status other than
                                // Processed or Canceled, and the device must be online. A closed
                                // register therefore shows the CashRegisterClosed sheet before any
                                // other check is made. With uiStateData and an open register, the
                                // Draft orders make this true, so the HaveWarehouseOrder snackbar
                                // appears and SaleVoidActivity is not launched.
                                if (uiState.sale.warehouseOrders.any { vm ->
                                        vm.warehouseOrderStatus != WarehouseOrderStatusEnum.Processed
                                                && vm.warehouseOrderStatus != WarehouseOrderStatusEnum.Canceled
                                    }) {
                                    model.changeSnackbarType(SnackbarType.HaveWarehouseOrder)
                                } else {
                                    if (internet) {
                                        // The whole current SaleVM is passed to the void activity.
                                        // Its result comes back through voidSaleLauncher.
                                        voidSaleLauncher.launch(
                                            SaleVoidActivity.newInstance(
                                                context,
                                                uiState.sale
                                            )
                                        )
                                    } else {
                                        model.changeSnackbarType(SnackbarType.NetworkVoidSale)
                                    }
                                }
                            } else {
                                // Swapping to CashRegisterClosed replaces the actions sheet with
                                // the prompt to open the register.
                                model.changeBottomSheetType(BottomSheetType.CashRegisterClosed)
                            }
                        }
                    )
                }

                BottomSheetType.CashRegisterClosed -> {
                    // Confirming launches CashRegisterOpenActivity through `launcher`, whose
                    // callback refreshes the register status when the activity returns.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onActionRequest = {
                            launcher.launch(
                                CashRegisterOpenActivity.newInstance(
                                    context
                                )
                            )
                        },
                        title = stringResource(R.string.sale_error_cash_register_close_title),
                        message = stringResource(R.string.sale_error_cash_register_close_message),
                        actionText = stringResource(R.string.sale_error_cash_register_close_go_to)
                    )
                }

                is BottomSheetType.VoidPaymentConfirm -> {
                    // Confirms voiding the payment whose id was stored in VoidPaymentConfirm.
                    // Confirming always calls voidPayment with PaymentVoidActionEnum.Retry.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onActionRequest = {
                            model.voidPayment(
                                id = bottomSheetType.id,
                                paymentVoidAction = PaymentVoidActionEnum.Retry
                            )
                        },
                        title = stringResource(R.string.sale_void_payment_dialog_confirm_title),
                        message = stringResource(R.string.sale_void_payment_dialog_confirm_message)
                    )
                }

                is BottomSheetType.PaymentVoidAction -> {
                    // Lets the user choose a different void action for a payment. The sheet opens
                    // with the action stored in the sheet type, and whatever the user chooses is
                    // sent to voidPayment together with the same payment id.
                    SaleVoidPaymentVoidActionBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(BottomSheetType.None)
                        },
                        onChangePaymentVoidAction = { action ->
                            model.voidPayment(
                                id = bottomSheetType.id,
                                paymentVoidAction = action
                            )
                        },
                        paymentVoidAction = bottomSheetType.paymentVoidAction
                    )
                }
            }
        },
        sideSheet = {
            when (sideSheetType) {
                // The side sheet shows only when a content callback has asked for the authorize
                // actions of one entity.
                SideSheetType.None -> Unit
                is SideSheetType.AuthorizeActions -> {
                    // Keeps only the authorize actions whose ids include the requested entity id.
                    // For example, an action with ids a and b appears for idEntity b. If nothing
                    // matches, the sheet gets an empty list.
                    SaleAuthorizeActionSideSheet(
                        onDismissRequest = {
                            model.changeSideSheetType(SideSheetType.None)
                        },
                        authorizeActions = uiState.sale.authorizeActions.filter { authorizeAction ->
                            authorizeAction.ids.any { it == sideSheetType.idEntity }
                        }
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = internet
    ) {
        // Main content is delegated to the stateless overload. Its callbacks turn UI events into
        // model changes: menu switches, payment void confirmation, void action choice and the
        // authorize actions side sheet. CPE requests are passed straight to the caller.
        SaleScreen(
            uiState = uiState,
            onChangeMenu = {
                model.updateMenu(it)
            },
            onCpeRequest = {
                onCpeRequest(it)
            },
            onVoidPaymentRequest = {
                if (internet) {
                    // Voiding a payment needs the network. Online, the confirm sheet opens with
                    // that payment id; offline, the NetworkVoidPayment snackbar is shown.
                    model.changeBottomSheetType(BottomSheetType.VoidPaymentConfirm(it))
                } else {
                    model.changeSnackbarType(SnackbarType.NetworkVoidPayment)
                }
            },
            onChangeVoidPaymentActionRequest = { id, action ->
                model.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.PaymentVoidAction(
                        id = id,
                        paymentVoidAction = action
                    )
                )
            },
            onShowAuthorizeActionRequest = { id ->
                model.changeSideSheetType(
                    sideSheetType = SideSheetType.AuthorizeActions(
                        idEntity = id
                    )
                )
            }
        )
    }
}

/**
 * Stateless overload. It depends only on the SaleVS passed in and on callbacks, which is why the
 * previews can render it without a ViewModel.
 */
@Composable
fun SaleScreen(
    uiState: SaleVS,
    onChangeMenu: (Menu) -> Unit,
    onCpeRequest: (String) -> Unit,
    onVoidPaymentRequest: (String) -> Unit,
    onChangeVoidPaymentActionRequest: (String, PaymentVoidActionEnum) -> Unit,
    onShowAuthorizeActionRequest: (String) -> Unit
) {
    // Compact windows get a single collapsible list of sections. Every other window size gets a
    // menu panel beside a detail panel.
    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
        SaleCompactScreen(
            uiState = uiState,
            onChangeMenu = { onChangeMenu(it) },
            onCpeRequest = onCpeRequest,
            onVoidPaymentRequest = { onVoidPaymentRequest(it) },
            onChangeVoidPaymentActionRequest = { id, action ->
                onChangeVoidPaymentActionRequest(id, action)
            },
            onShowAuthorizeActionRequest = {
                onShowAuthorizeActionRequest(it)
            }
        )
    } else {
        SaleOtherScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
            onCpeRequest = onCpeRequest,
            onVoidPaymentRequest = onVoidPaymentRequest,
            onChangeVoidPaymentActionRequest = onChangeVoidPaymentActionRequest,
            onShowAuthorizeActionRequest = onShowAuthorizeActionRequest
        )
    }
}

@Composable
private fun SaleCompactScreen(
    uiState: SaleVS,
    onChangeMenu: (Menu) -> Unit,
    onCpeRequest: (String) -> Unit,
    onVoidPaymentRequest: (String) -> Unit,
    onChangeVoidPaymentActionRequest: (String, PaymentVoidActionEnum) -> Unit,
    onShowAuthorizeActionRequest: (String) -> Unit
) {
    // Each section factory is called with its arguments, and the function it returns is invoked
    // with the item scope. General information and products are always present. The CPE, payment,
    // warehouse order, NPS and authorize action sections appear only when their lists are
    // non-empty.
    MasterCollapse {
        item {
            SaleCompactGeneralInformationItem(uiState, onChangeMenu)(this)
        }
        item {
            SaleCompactProductsItem(uiState, onChangeMenu, onShowAuthorizeActionRequest)(this)
        }
        if (uiState.sale.cpes.isNotEmpty()) {
            item {
                SaleCompactCpesItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onCpeRequest = onCpeRequest
                )(this)
            }
        }
        if (uiState.sale.payments.isNotEmpty()) {
            item {
                SaleCompactPaymentsItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onVoidPaymentRequest = onVoidPaymentRequest,
                    onChangeVoidPaymentActionRequest = onChangeVoidPaymentActionRequest
                )(this)
            }
        }
        if (uiState.sale.warehouseOrders.isNotEmpty()) {
            item {
                SaleCompactWarehouseOrdersItem(uiState, onChangeMenu)(this)
            }
        }
        if (uiState.sale.npsQualifies.isNotEmpty()) {
            item {
                SaleCompactNpsQualifiesItem(uiState, onChangeMenu)(this)
            }
        }
        if (uiState.sale.authorizeActions.isNotEmpty()) {
            item {
                SaleCompactAuthorizeActionsItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu
                )(this)
            }
        }
    }
}

@Composable
private fun SaleOtherScreen(
    uiState: SaleVS,
    onChangeMenu: (Menu) -> Unit,
    onCpeRequest: (String) -> Unit,
    onVoidPaymentRequest: (String) -> Unit,
    onChangeVoidPaymentActionRequest: (String, PaymentVoidActionEnum) -> Unit,
    onShowAuthorizeActionRequest: (String) -> Unit
) {
    // A shimmer replaces both panels only while loading and before any sale id is known. For
    // example, loading with a blank id shows the shimmer, but loading with a non-blank id, such as
    // the reload after a void, keeps the current content on screen.
    MasterDetail(
        masterPanelShimmer = uiState.loading && uiState.sale.id.isBlank(),
        detailPanelShimmer = uiState.loading && uiState.sale.id.isBlank(),
        masterPanelContent = {
            SaleMenuScreen(
                uiState = uiState,
                onChangeMenu = { onChangeMenu(it) }
            )
        }
    ) {
        // The detail panel animates whenever the selected menu changes. The content receives
        // targetState rather than uiState.menu, so the outgoing content keeps drawing its own menu
        // while the transition runs.
        AnimatedContent(
            targetState = uiState.menu,
            modifier = Modifier.fillMaxWidth(),
            label = "animated_content_sale"
        ) { targetState ->
            SaleOtherMenuContent(
                uiState = uiState,
                onShowAuthorizeActionRequest = { onShowAuthorizeActionRequest(it) },
                onCpeRequest = onCpeRequest,
                onVoidPaymentRequest = onVoidPaymentRequest,
                onChangeVoidPaymentActionRequest = onChangeVoidPaymentActionRequest
            )(this, targetState)
        }
    }
}

/**
 * Renders the sample state inside PreviewCompactScreen. Which layout branch the stateless overload
 * takes depends on the window size that this wrapper provides through MaterialTheme.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleScreen_Compact_Preview() {
    PreviewCompactScreen {
        SaleScreen(
            uiState = uiStateData,
            onChangeMenu = {},
            onCpeRequest = {},
            onVoidPaymentRequest = {},
            onChangeVoidPaymentActionRequest = { _, _ -> },
            onShowAuthorizeActionRequest = {}
        )
    }
}

/**
 * Same sample state and no-op callbacks, rendered inside PreviewMediumScreen so the window-size
 * branch can be checked for that size.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleScreen_Medium_Preview() {
    PreviewMediumScreen {
        SaleScreen(
            uiState = uiStateData,
            onChangeMenu = {},
            onCpeRequest = {},
            onVoidPaymentRequest = {},
            onChangeVoidPaymentActionRequest = { _, _ -> },
            onShowAuthorizeActionRequest = {}
        )
    }
}

/**
 * Same sample state, rendered inside PreviewExpandedScreen in landscape. All callbacks are no-ops,
 * so tapping in the preview changes nothing.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        SaleScreen(
            uiState = uiStateData,
            onChangeMenu = {},
            onCpeRequest = {},
            onVoidPaymentRequest = {},
            onChangeVoidPaymentActionRequest = { _, _ -> },
            onShowAuthorizeActionRequest = {}
        )
    }
}
