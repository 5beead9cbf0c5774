package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import android.app.Activity.RESULT_OK

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.bottom.PreparationOrderMenuBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderAnnulSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderAuthorizeActionSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderCancelProductSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderCancelProductsSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderChangeDiningTableSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderDiscountProductSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderDiscountProductsSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderGlobalDiscountSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderKeypadProductSetupSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side.TakePreparationOrderOnTheHouseSideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import org.koin.androidx.compose.koinViewModel

/**
 * This screen loads one preparation order by id and hosts its top bar, footer and content. uiState
 * holds a single side sheet type and a single bottom sheet type, so at most one of each is shown
 * at a time.
 */
@Composable
fun TakePreparationOrderNewScreen(
    enabled: Boolean,
    idPreparationOrder: String,
    onEditDiningTableRequest: (DiningTableNewVM?, AttentionAreaVM?) -> Unit,
    model: TakePreparationOrderNewViewModel = koinViewModel(),
) {
    val uiState by model.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()

    // The explicit Unit makes the lambda's type () -> Unit. Without it the safe call would give
    // Unit?, which would not match callbacks such as onCancelRequest.
    val onNavigationClick = {
        context.findActivity()?.finish()
        Unit
    }
    // System bars are hidden again on every return from the launched activity, whatever its
    // result. Only RESULT_OK also closes this screen's activity.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        systemUiController.hideSystemBars()
        if (result.resultCode == RESULT_OK) {
            context.findActivity()?.finish()
        }
    }
    // Closing a side sheet means setting its type back to None. Every side sheet branch shares
    // this callback.
    val onSideSheetDismiss = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.None)
    }
    // Closing a bottom sheet works the same way, by setting its type to None.
    val onBottomSheetDismiss = {
        model.changeBottomSheetType(TakePreparationOrderNewVS.BottomSheetType.None)
    }
    val onChangeMultiKeypad = model::changeMultiKeypad
    val onChangeKeypadGroup = model::changeKeypadGroup
    // A keypad pick opens the product sheet without idPreparationOrderXProduct. This is the
    // add-new case, as opposed to onChangeProductRequest.
    val onChooseProduct = { keypadProduct: KeypadProductVM ->
        model.changeSideSheetType(
            TakePreparationOrderNewVS.SideSheetType.Product(
                idProduct = keypadProduct.idProduct,
                idProductParent = keypadProduct.idProductParent
            )
        )
    }
    val onChangeSingleExpanded = model::changeSingleExpanded
    val onChangeCourseExpanded = model::changeCourseExpanded
    val onChangeWaiterNotifyExpanded = model::changeWaiterNotifyExpanded
    val onChangeFireExpanded = model::changeFireExpanded
    val onFireSingleRequest = model::fireSingle
    // The view model receives only the line id, not the whole product model.
    val onFireProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
        model.fireProduct(preparationOrderXProduct.id)
    }
    val onFireCourseRequest = model::fireCourse
    val onFireWaiterNotifyRequest = model::fireWaiterNotify
    // Passing the existing line's id makes the product sheet edit that line instead of adding a
    // new one.
    val onChangeProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
        model.changeSideSheetType(
            TakePreparationOrderNewVS.SideSheetType.Product(
                idProduct = preparationOrderXProduct.idProduct,
                idProductParent = preparationOrderXProduct.idProductParent,
                idPreparationOrderXProduct = preparationOrderXProduct.id
            )
        )
    }
    val onChangeJoinIndicator = model::changeJoinIndicator
    val onFireRequest = model::firePreparationOrder
    val onPreCheckRequest = model::printPreCheck
    // This is rebuilt on each recomposition, so it hands the latest uiState snapshot to
    // handleCollectRequest.
    val onCollectRequest = { handleCollectRequest(launcher, context, idPreparationOrder, model, uiState) }
    val onOnTheHouseRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.OnTheHouse)
    }
    val onGlobalDiscountRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.GlobalDiscount)
    }
    val onChangeDiningTableRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.ChangeDiningTable)
    }
    val onCancelProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
        model.changeSideSheetType(
            TakePreparationOrderNewVS.SideSheetType.CancelProduct(
                preparationOrderXProduct
            )
        )
    }
    val onRemoveProductRequest = model::removeProduct
    val onDiscountProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
        model.changeSideSheetType(
            TakePreparationOrderNewVS.SideSheetType.DiscountProduct(
                preparationOrderXProduct
            )
        )
    }
    val onCancelProductsRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.CancelProducts)
    }
    val onReleaseDiningTableRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.CancelPreparationOrder)
    }
    val onProductsDiscountRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.DiscountProducts)
    }
    val onAuthorizeActionRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.AuthorizeAction)
    }
    // Entering search mode also hides the footer, through the AnimatedVisibility below.
    val onSearchRequest = {
        model.changeSearchMode(SearchModeEnum.Search)
    }
    val onMenuRequest = {
        model.changeBottomSheetType(TakePreparationOrderNewVS.BottomSheetType.Menu)
    }

    // Keyed on Unit, so the order is loaded once per entry into composition. A later change to
    // idPreparationOrder does not trigger a reload.
    LaunchedEffect(Unit) {
        model.getById(idPreparationOrder)
    }

    // Replaces any visible snackbar with the requested one, then resets the request
    LaunchedEffect(uiState.snackbarType) {
        // Skipping None stops the reset below from firing again once the state has returned to
        // None.
        if (uiState.snackbarType != TakePreparationOrderNewVS.SnackbarType.None)
            // SnackbarHostState queues calls to showSnackbar. Dismissing the current snackbar lets
            // the new one appear at once instead of waiting its turn.
            snackbarHostState.currentSnackbarData?.dismiss()
        when (uiState.snackbarType) {
            TakePreparationOrderNewVS.SnackbarType.CashRegisterClosed ->
                snackbarHostState.showSnackbar(SnackbarVisualsImpl(
                    type = uiState.snackbarType.colorStatusDefault,
                    message = context.getString(R.string.take_preparation_order_new_snackabar_cash_register_closed),
                    duration = SnackbarDuration.Short
                ))

            TakePreparationOrderNewVS.SnackbarType.PrintPreCheck ->
                snackbarHostState.showSnackbar(SnackbarVisualsImpl(
                    type = uiState.snackbarType.colorStatusDefault,
                    message = context.getString(R.string.take_preparation_order_new_snackabar_print_pre_check),
                    duration = SnackbarDuration.Short
                ))

            TakePreparationOrderNewVS.SnackbarType.PrintPreCheckError ->
                snackbarHostState.showSnackbar(SnackbarVisualsImpl(
                    type = uiState.snackbarType.colorStatusDefault,
                    message = context.getString(R.string.take_preparation_order_new_snackabar_print_pre_check_error),
                    duration = SnackbarDuration.Short
                ))

            TakePreparationOrderNewVS.SnackbarType.None -> {}
        }
        // This resets only after showSnackbar returns, which is after the snackbar is dismissed or
        // its short duration ends. If snackbarType changes first, this effect is cancelled and
        // restarted for the new key, so the earlier request is never reset here.
        if (uiState.snackbarType != TakePreparationOrderNewVS.SnackbarType.None)
            model.changeSnackbarType()
    }

    Scaffold(
        topBar = {
            TakePreparationOrderNewTopBar(
                uiStateProvider = { uiState },
                onNavigationClick = onNavigationClick,
                onEditDiningTableRequest = onEditDiningTableRequest,
                onGlobalDiscountRequest = onGlobalDiscountRequest,
                onChangeDiningTableRequest = onChangeDiningTableRequest,
                onSearchRequest = onSearchRequest,
                onMenuRequest = onMenuRequest,
                model = model
            )
        },
        footer = {
            AnimatedVisibility(
                visible = uiState.searchMode == SearchModeEnum.None,
                label = "animated_visibility_footer"
            ) {
                TakePreparationOrderNewFooter(
                    onChangeJoinIndicator = onChangeJoinIndicator,
                    onFireRequest = onFireRequest,
                    onPreCheckRequest = onPreCheckRequest,
                    onCollectRequest = onCollectRequest,
                    uiStateProvider = { uiState }
                )
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                TakePreparationOrderNewVS.BottomSheetType.Menu -> {
                    // The dining table and attention area are read from uiState when the menu item
                    // is tapped, not when the sheet opens.
                    val onEditDiningTable = {
                        onEditDiningTableRequest(
                            uiState.diningTable,
                            uiState.attentionArea
                        )
                    }
                    PreparationOrderMenuBottomSheet(
                        onBottomSheetDismiss = onBottomSheetDismiss,
                        onEditDiningTableRequest = onEditDiningTable,
                        onOnTheHouseRequest = onOnTheHouseRequest,
                        onGlobalDiscountRequest = onGlobalDiscountRequest,
                        onChangeDiningTableRequest = onChangeDiningTableRequest,
                        onCancelProductsRequest = onCancelProductsRequest,
                        onReleaseDiningTableRequest = onReleaseDiningTableRequest,
                        onProductsDiscountRequest = onProductsDiscountRequest,
                        isOnTheHouseEnabled = uiState.fires.any {
                            // All three menu flags use the same test. Each is true only if at
                            // least one fire is not Canceled and has no authorizeActionType. An
                            // empty fires list disables all three.
                            it.state != StatePreparationOrderEnum.Canceled && it.authorizeActionType.isNull()
                        },
                        isGlobalDiscountEnabled = uiState.fires.any {
                            it.state != StatePreparationOrderEnum.Canceled && it.authorizeActionType.isNull()
                        },
                        isProductsDiscountEnabled = uiState.fires.any {
                            it.state != StatePreparationOrderEnum.Canceled && it.authorizeActionType.isNull()
                        }
                    )
                }

                TakePreparationOrderNewVS.BottomSheetType.CantGetPreparationOrder -> {
                    // Dismissing this alert finishes the activity, because the screen has no order
                    // to show.
                    AlertBottomSheet(
                        title = "No pudimos obtener la mesa",
                        onCancelRequest = onNavigationClick
                    )
                }

                TakePreparationOrderNewVS.BottomSheetType.None -> {}
            }
        },
        sideSheet = {
            when (val type = uiState.sideSheetType) {
                is TakePreparationOrderNewVS.SideSheetType.Product ->
                    TakePreparationOrderKeypadProductSetupSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        idProduct = type.idProduct,
                        idProductParent = type.idProductParent,
                        idPreparationOrder = idPreparationOrder,
                        idPreparationOrderXProduct = type.idPreparationOrderXProduct,
                        idPreparationOrderXCourse = uiState.idPreparationOrderXCourse.takeIf { uiState.joinIndicator },
                        // Falls back to the screen's attention area when the dining table has none
                        idAttentionArea = uiState.diningTable?.attentionArea?.id.let {
                            if (it.isNull()) uiState.attentionArea.id else it
                        },
                        onGetPreparationOrderXProduct = { model.getPreparationOrderXProductById(it) }
                    )

                TakePreparationOrderNewVS.SideSheetType.ChangeDiningTable -> {
                    // This shadows the outer callback with a remembered wrapper. The wrapper is
                    // rebuilt only when the outer lambda instance changes.
                    val onSideSheetDismiss = remember(onSideSheetDismiss) {
                        {
                            onSideSheetDismiss()
                        }
                    }
                    val onDiningTableSelected = model::changeDiningTable
                    TakePreparationOrderChangeDiningTableSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onDiningTableSelected = onDiningTableSelected,
                        idPreparationOrder = uiState.idPreparationOrder,
                        idDiningTable = uiState.diningTable?.id
                    )
                }

                TakePreparationOrderNewVS.SideSheetType.CancelPreparationOrder ->
                    TakePreparationOrderAnnulSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onNavigationClick = { context.findActivity()?.finish() },
                        idPreparationOrder = uiState.idPreparationOrder,
                        products = uiState.products,
                        courses = uiState.courses,
                        fires = uiState.fires,
                        authorizeActions = uiState.authorizeActions
                    )

                TakePreparationOrderNewVS.SideSheetType.AuthorizeAction -> {
                    val onAccept = model::accept
                    val onReject = model::reject
                    // This is the same remembered wrapper as in ChangeDiningTable. Here it is
                    // passed as onDismiss.
                    val onSideSheetDismiss = remember(onSideSheetDismiss) {
                        {
                            onSideSheetDismiss()
                        }
                    }
                    TakePreparationOrderAuthorizeActionSideSheet(
                        onDismiss = onSideSheetDismiss,
                        onAccept = onAccept,
                        onReject = onReject,
                        currency = uiState.currency,
                        authorizeActions = uiState.authorizeActions.filter { it.authorizeActionState == AuthorizeActionStateEnum.Pending }
                    )
                }

                TakePreparationOrderNewVS.SideSheetType.None -> {}

                TakePreparationOrderNewVS.SideSheetType.OnTheHouse -> {
                    val onRequest = model::onTheHouseRequest
                    val onConfirm = model::onTheHouseConfirm
                    TakePreparationOrderOnTheHouseSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onRequest = onRequest,
                        onConfirm = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        fires = uiState.fires.filter { it.authorizeActionType.isNull() && it.state != StatePreparationOrderEnum.Canceled }
                    )
                }

                TakePreparationOrderNewVS.SideSheetType.GlobalDiscount -> {
                    val onApply = model::autorizeGlobalDiscount
                    val onValueChanged = model::changeRawGlobalDiscount
                    TakePreparationOrderGlobalDiscountSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onApply = onApply,
                        onValueChanged = onValueChanged,
                        idPreparationOrder = uiState.idPreparationOrder,
                        percent = uiState.percent,
                        discount = uiState.rawDiscount,
                        currency = uiState.currency
                    )
                }

                is TakePreparationOrderNewVS.SideSheetType.CancelProduct -> {
                    val onRequest = model::cancelProductRequest
                    val onConfirm = model::cancelProductConfirm
                    TakePreparationOrderCancelProductSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onRequest = onRequest,
                        onConfirm = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        preparationOrderXProduct = type.preparationOrderXProduct
                    )
                }

                is TakePreparationOrderNewVS.SideSheetType.DiscountProduct -> {
                    val onRequest = model::discountProductRequest
                    val onConfirm = model::discountProductConfirm
                    TakePreparationOrderDiscountProductSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onRequest = onRequest,
                        onConfirm = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        preparationOrderXProduct = type.preparationOrderXProduct
                    )
                }

                TakePreparationOrderNewVS.SideSheetType.CancelProducts -> {
                    val onRequest = model::cancelProductsRequest
                    val onConfirm = model::cancelProductsConfirm
                    TakePreparationOrderCancelProductsSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onRequest = onRequest,
                        onConfirm = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        fires = uiState.fires
                            .filter {
                                // This matches the menu's isProductsDiscountEnabled test. Canceled
                                // fires and fires already carrying an authorizeActionType are
                                // excluded.
                                it.authorizeActionType.isNull() &&
                                        it.state != StatePreparationOrderEnum.Canceled
                            }
                    )
                }

                TakePreparationOrderNewVS.SideSheetType.DiscountProducts -> {
                    val onRequest = model::globalDiscountProductsRequest
                    val onConfirm = model::globalDiscountProductsConfirm
                    TakePreparationOrderDiscountProductsSideSheet(
                        onSideSheetDismiss = onSideSheetDismiss,
                        onRequest = onRequest,
                        onConfirm = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        currency = uiState.currency,
                        fires = uiState.fires
                            .filter {
                                // This is the same fire filter as CancelProducts and the menu
                                // enable flags.
                                it.authorizeActionType.isNull() &&
                                        it.state != StatePreparationOrderEnum.Canceled
                            }
                    )
                }
            }
        },
        snackbarHost = snackbarHostState,
        enabled = enabled
    ) { paddingValue ->
        AnimatedContent(
            label = "animated_loading",
            targetState = uiState.loading == TakePreparationOrderNewVS.LoadingType.Loading
        ) {
            TakePreparationOrderNewContent(
                paddingValue = paddingValue,
                onChangeMultiKeypad = onChangeMultiKeypad,
                onChangeKeypadGroup = onChangeKeypadGroup,
                onChooseProduct = onChooseProduct,
                onChangeSingleExpanded = onChangeSingleExpanded,
                onChangeCourseExpanded = onChangeCourseExpanded,
                onChangeWaiterNotifyExpanded = onChangeWaiterNotifyExpanded,
                onChangeFireExpanded = onChangeFireExpanded,
                onFireSingleRequest = onFireSingleRequest,
                onFireProductRequest = onFireProductRequest,
                onFireCourseRequest = onFireCourseRequest,
                onFireWaiterNotifyRequest = onFireWaiterNotifyRequest,
                onChangeProductRequest = onChangeProductRequest,
                onRemoveProductRequest = onRemoveProductRequest,
                onCancelProductRequest = onCancelProductRequest,
                onDiscountProductRequest = onDiscountProductRequest,
                onAuthorizeActionRequest = onAuthorizeActionRequest,
                onGlobalDiscountRequest = onGlobalDiscountRequest,
                uiStateProvider = { uiState }
            )
        }
    }
}
