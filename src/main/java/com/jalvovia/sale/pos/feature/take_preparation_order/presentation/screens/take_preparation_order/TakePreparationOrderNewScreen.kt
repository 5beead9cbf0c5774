/*
 * Composes the screen for taking a preparation order and feeds the view model's state into it. The
 * public screen collects `model.state` and turns each user action into a view model call. Most
 * actions only set `sideSheetType` or `bottomSheetType`, and the next recomposition opens the
 * matching sheet from that value. The order is loaded once on first composition. Each snackbar
 * request is shown and then reset through the model. The internal composables build the top bar, a
 * footer for each window size, and the layouts that switch between keypad, cart and search.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import android.app.Activity.RESULT_OK
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.printer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.menuDots
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.cook
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.walletMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.R as stylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SwitchButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.LoadingType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.Step
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.Printer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.Cook
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.WalletMoney
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.FilledTonalButton
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallLeft
import androidx.compose.runtime.Composer

/**
 * Fixed height shared by the order's cards; exposed at top level so other composables can size
 * cards alike.
 */
val TAKE_PREPARATION_ORDER_CARD_HEIGHT = Dp.sixtyFour
/**
 * Equal inner padding on all four sides of those cards.
 */
val TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING = PaddingValues(all = Dp.four)

// Number of items shown per row: fewer on compact windows.
val TAKE_PREPARATION_ORDER_ROW_ITEMS: Int
    /**
     * The getter is a composable because it reads the theme's window size, so it can only be read
     * from inside composition.
     */
    @Composable
    get() {
        val windowSize = MaterialTheme.windowSize
        // For example, a Compact window gives 3 items per row, while Medium or Expanded gives 4.
        return if (windowSize == WindowSizeEnum.Compact) Int.three else Int.four
    }


/**
 * Entry screen for an order identified by `idPreparationOrder`. `enabled` is forwarded to the
 * Scaffold as its `internet` flag. `onEditDiningTableRequest` receives the order's current table
 * and attention area, either of which may be null.
 */
@Composable
fun TakePreparationOrderNewScreen(
    enabled: Boolean,
    idPreparationOrder: String,
    onEditDiningTableRequest: (DiningTableNewVM?, AttentionAreaVM?) -> Unit,
    model: TakePreparationOrderNewViewModel = koinViewModel(),
) {
    // Every emission of the view model's state flow triggers recomposition, and all sheet, footer
    // and content choices below are read from this snapshot.
    val uiState by model.state.collectAsState()
    // Remembered so the same host, and any snackbar on it, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Kept so the system bars can be hidden again when another activity returns to this one.
    val systemUiController = rememberSystemUiController()

    // The trailing `Unit` makes this lambda's type `() -> Unit`. Without it,
    // `findActivity()?.finish()` would make it `() -> Unit?`. If no activity is found, nothing
    // happens.
    val onNavigationClick = {
        context.findActivity()?.finish()
        Unit
    }
    // Launcher for the collect flow started from `onTakeOrderRequest`. Its callback runs when the
    // started activity returns.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        systemUiController.hideSystemBars()
        // Only `RESULT_OK` closes this screen. Any other code, such as a cancel, leaves the order
        // open for more changes.
        if (result.resultCode == RESULT_OK) {
            context.findActivity()?.finish()
        }
    }
    // Closing any side sheet means setting its type back to None. The `when` in `sideSheet` then
    // composes nothing.
    val onSideSheetDismiss = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.None)
    }
    val onBottomSheetDismiss = {
        model.changeBottomSheetType(TakePreparationOrderNewVS.BottomSheetType.None)
    }
    val onChangeMultiKeypad = model::changeMultiKeypad
    val onChangeKeypadGroup = model::changeKeypadGroup
    // Opens the product setup sheet for a new line. No `idPreparationOrderXProduct` is passed
    // here, unlike the edit request below.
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
    // Adapts the view model's id-based call to the item-based callback that the cart expects.
    val onFireProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
        model.fireProduct(preparationOrderXProduct.id)
    }
    val onFireCourseRequest = model::fireCourse
    val onFireWaiterNotifyRequest = model::fireWaiterNotify
    // Reuses the same Product sheet as adding a product, and also passes the line's own id, so the
    // sheet edits that line instead of adding one.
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
    // Pre-check printing is reported back through `snackbarType`, which can be `PrintPreCheck` or
    // `PrintPreCheckError`.
    val onPreCheckRequest = model::printPreCheck
    // This is rebuilt on each recomposition, so it hands the latest uiState snapshot to
    // onTakeOrderRequest.
    val uiStateHolder = rememberUpdatedState(uiState)
    // The State holder is passed instead of its value, so `onTakeOrderRequest` reads whatever
    // `uiState` is current when it runs. It also receives the launcher whose result may close this
    // screen.
    val onCollectRequest = { onTakeOrderRequest(launcher, context, idPreparationOrder, model, uiStateHolder) }
    // This and the request lambdas below only choose a sheet. The real work is done by the sheet
    // and by the view model callbacks it receives.
    val onOnTheHouseRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.OnTheHouse)
    }
    val onGlobalDiscountRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.GlobalDiscount)
    }
    val onChangeDiningTableRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.ChangeDiningTable)
    }
    // The chosen line travels inside the sheet type. The sheet therefore shows the line as it was
    // when it was tapped, rather than looking it up again in `uiState`.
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
    // Releasing the dining table maps to the `CancelPreparationOrder` sheet, which voids the whole
    // order.
    val onReleaseDiningTableRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.CancelPreparationOrder)
    }
    val onProductsDiscountRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.DiscountProducts)
    }
    val onAuthorizeActionRequest = {
        model.changeSideSheetType(TakePreparationOrderNewVS.SideSheetType.AuthorizeAction)
    }
    // Entering search mode hides the footer and swaps the content for the search screen. Both read
    // `searchMode`.
    val onSearchRequest = {
        model.changeSearchMode(SearchModeEnum.Search)
    }
    val onMenuRequest = {
        model.changeBottomSheetType(TakePreparationOrderNewVS.BottomSheetType.Menu)
    }

    // Keyed on `Unit`, so the order is fetched once when the screen enters composition. A later
    // change of `idPreparationOrder` does not reload it.
    LaunchedEffect(Unit) {
        model.getById(idPreparationOrder)
    }

    // Replaces any visible snackbar with the requested one, then resets the request
    LaunchedEffect(uiState.snackbarType) {
        // Restarts whenever `snackbarType` changes. A new value cancels the coroutine that was
        // still showing the previous snackbar.
        if (uiState.snackbarType != TakePreparationOrderNewVS.SnackbarType.None)
            // Dismissing first means a new request replaces any snackbar still on screen instead
            // of queuing behind it.
            snackbarHostState.currentSnackbarData?.dismiss()
        // `showSnackbar` suspends until the snackbar is dismissed or its Short duration ends, so
        // the reset below happens only after it is gone.
        when (uiState.snackbarType) {
            TakePreparationOrderNewVS.SnackbarType.CashRegisterClosed ->
                snackbarHostState.showSnackbar(SnackbarVisualsImpl(
                    colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                    message = context.getString(R.string.take_preparation_order_new_snackabar_cash_register_closed),
                    duration = SnackbarDuration.Short
                ))

            TakePreparationOrderNewVS.SnackbarType.PrintPreCheck ->
                snackbarHostState.showSnackbar(SnackbarVisualsImpl(
                    colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                    message = context.getString(R.string.take_preparation_order_new_snackabar_print_pre_check),
                    duration = SnackbarDuration.Short
                ))

            TakePreparationOrderNewVS.SnackbarType.PrintPreCheckError ->
                snackbarHostState.showSnackbar(SnackbarVisualsImpl(
                    colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                    message = context.getString(R.string.take_preparation_order_new_snackabar_print_pre_check_error),
                    duration = SnackbarDuration.Short
                ))

            TakePreparationOrderNewVS.SnackbarType.None -> {}
        }
        // Resetting to None lets the same type be requested again later. Without the reset, the
        // key would not change and the effect would not rerun. The reset itself relaunches the
        // effect with None, which does nothing.
        if (uiState.snackbarType != TakePreparationOrderNewVS.SnackbarType.None)
            model.changeSnackbarType()
    }

    // The bar, footer, sheets and content below all read the same `uiState` snapshot, so a single
    // state change can switch several of them together.
    Scaffold(
        topBar = {
            AnimatedContentTopBar(
                uiState = rememberUpdatedState(uiState),
                onClickNavigation = onNavigationClick,
                onEditDiningTableRequest = onEditDiningTableRequest,
                onGlobalDiscountRequest = onGlobalDiscountRequest,
                onChangeDiningTableRequest = onChangeDiningTableRequest,
                onSearchRequest = onSearchRequest,
                onMenuRequest = onMenuRequest,
                viewModel = model
            )()
        },
        footer = {
            AnimatedVisibility(
                visible = uiState.searchMode == SearchModeEnum.None,
                label = "animated_visibility_footer"
            ) {
                // The footer's switch and buttons map to join, fire, pre-check and collect. It is
                // shown only while no search is active.
                AnimatedFooter(
                    onChangeJoinIndicator = onChangeJoinIndicator,
                    onFireRequest = onFireRequest,
                    onPreCheckRequest = onPreCheckRequest,
                    onCollectRequest = onCollectRequest,
                    uiState = rememberUpdatedState(uiState)
                )(this)
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // The menu is composed only while `bottomSheetType` is Menu.
                // `onBottomSheetDismiss` sets it back to None.
                TakePreparationOrderNewVS.BottomSheetType.Menu -> {
                    // Reads table and area from `uiState` when tapped, then passes them to the
                    // caller's edit handler.
                    val onEditDiningTable = {
                        onEditDiningTableRequest(
                            uiState.diningTable,
                            uiState.attentionArea
                        )
                    }
                    // The three `can…` flags use the same test. They are true only when at least
                    // one fired line is not Canceled and has no `authorizeActionType`. For
                    // example, if every line is canceled or already awaiting authorization, all
                    // three entries are disabled.
                    PreparationOrderMenuBottomSheet(
                        onDismissRequest = onBottomSheetDismiss,
                        onEditDiningTableRequest = onEditDiningTable,
                        onOnTheHouseRequest = onOnTheHouseRequest,
                        onGlobalDiscountRequest = onGlobalDiscountRequest,
                        onChangeDiningTableRequest = onChangeDiningTableRequest,
                        onCancelProductsRequest = onCancelProductsRequest,
                        onReleaseDiningTableRequest = onReleaseDiningTableRequest,
                        onProductsDiscountRequest = onProductsDiscountRequest,
                        canOnTheHouse = uiState.fires.any {
                            // This test matches the filters used by the OnTheHouse, CancelProducts
                            // and DiscountProducts sheets. An entry is enabled exactly when its
                            // sheet would receive a non-empty list.
                            it.state != StatePreparationOrderEnum.Canceled && it.authorizeActionType.isNull()
                        },
                        canAnnulProducts = uiState.fires.any {
                            it.state != StatePreparationOrderEnum.Canceled && it.authorizeActionType.isNull()
                        },
                        canDiscountProducts = uiState.fires.any {
                            it.state != StatePreparationOrderEnum.Canceled && it.authorizeActionType.isNull()
                        }
                    )
                }

                // Shown when the order could not be loaded. Any dismissal closes the activity
                // through the same handler as the back button.
                TakePreparationOrderNewVS.BottomSheetType.CantGetPreparationOrder -> {
                    AlertBottomSheet(
                        title = "No pudimos obtener la mesa",
                        onDismissRequest = onNavigationClick
                    )
                }

                TakePreparationOrderNewVS.BottomSheetType.None -> {}
            }
        },
        sideSheet = {
            when (val type = uiState.sideSheetType) {
                is TakePreparationOrderNewVS.SideSheetType.Product ->
                    TakePreparationOrderKeypadProductSetupSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        idProduct = type.idProduct,
                        idProductParent = type.idProductParent,
                        idPreparationOrder = idPreparationOrder,
                        idPreparationOrderXProduct = type.idPreparationOrderXProduct,
                        idPreparationOrderXCourse = uiState.idPreparationOrderXCourse.takeIf { uiState.joinIndicator },
                        // Falls back to the screen's attention area when the dining table has none
                        idAttentionArea = uiState.diningTable?.attentionArea?.id.let {
                            // The `let` runs without `?.`, so it is also called when the table or
                            // its area is null. That is what makes the fallback reachable.
                            if (it.isNull()) uiState.attentionArea.id else it
                        },
                        onProductChange = { model.getPreparationOrderXProductById(it) }
                    )

                // Opens the sheet for moving the order to another table. `idDiningTable` may be
                // null when no table is assigned.
                TakePreparationOrderNewVS.SideSheetType.ChangeDiningTable -> {
                    // Shadows the outer dismiss lambda within this branch. The wrapper is rebuilt
                    // only when the outer lambda's instance changes, and it simply forwards the
                    // call.
                    val onSideSheetDismiss = remember(onSideSheetDismiss) {
                        {
                            onSideSheetDismiss()
                        }
                    }
                    // The sheet calls this with the chosen table, and the view model applies the
                    // change.
                    val onDiningTableSelected = model::changeDiningTable
                    TakePreparationOrderChangeDiningTableSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onChangeDiningTableRequest = onDiningTableSelected,
                        idPreparationOrder = uiState.idPreparationOrder,
                        idDiningTable = uiState.diningTable?.id
                    )
                }

                // A successful void closes the whole screen. A plain dismissal only closes the
                // sheet.
                TakePreparationOrderNewVS.SideSheetType.CancelPreparationOrder ->
                    TakePreparationOrderAnnulSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAnnulled = { context.findActivity()?.finish() },
                        idPreparationOrder = uiState.idPreparationOrder,
                        products = uiState.products,
                        courses = uiState.courses,
                        fires = uiState.fires,
                        authorizeActions = uiState.authorizeActions
                    )

                // Lists pending authorization requests for approval or rejection.
                TakePreparationOrderNewVS.SideSheetType.AuthorizeAction -> {
                    // After approval the whole order is refreshed, because approved actions can
                    // change lines and totals.
                    val onAccept = model::refresh
                    // After rejection only the authorization list is reloaded.
                    val onReject = model::listAuthorizeActions
                    val onSideSheetDismiss = remember(onSideSheetDismiss) {
                        {
                            onSideSheetDismiss()
                        }
                    }
                    // Only Pending actions are passed. Already approved or rejected ones stay in
                    // `uiState` but are not shown here.
                    TakePreparationOrderAuthorizeActionSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAuthorizeActions = onAccept,
                        onCancelAuthorizeActions = onReject,
                        currency = uiState.currency,
                        authorizeActions = uiState.authorizeActions.filter { it.authorizeActionState == AuthorizeActionStateEnum.Pending }
                    )
                }

                TakePreparationOrderNewVS.SideSheetType.None -> {}

                TakePreparationOrderNewVS.SideSheetType.OnTheHouse -> {
                    // Each of the authorizable sheets below follows the same pattern: the
                    // authorization-created callback reloads authorizations, and the confirm
                    // callback applies the change through the view model.
                    val onRequest = model::listAuthorizeActions
                    val onConfirm = model::onTheHouse
                    TakePreparationOrderOnTheHouseSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAuthorizeActionCreated = onRequest,
                        onOnTheHouse = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        preparationOrderXProducts = uiState.fires.filter { it.authorizeActionType.isNull() && it.state != StatePreparationOrderEnum.Canceled }
                    )
                }

                // Shows the current percent and raw discount amount. Edits go back through
                // `changeGlobalDiscount`.
                TakePreparationOrderNewVS.SideSheetType.GlobalDiscount -> {
                    val onApply = model::listAuthorizeActions
                    val onValueChanged = model::changeGlobalDiscount
                    TakePreparationOrderGlobalDiscountSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAuthorizeActionCreated = onApply,
                        onChangeGlobalDiscount = onValueChanged,
                        idPreparationOrder = uiState.idPreparationOrder,
                        percent = uiState.percent,
                        discount = uiState.rawDiscount,
                        currency = uiState.currency
                    )
                }

                is TakePreparationOrderNewVS.SideSheetType.CancelProduct -> {
                    // Same pattern for a single line. That line comes from the sheet type, not
                    // from `fires`.
                    val onRequest = model::listAuthorizeActions
                    val onConfirm = model::cancelProduct
                    TakePreparationOrderCancelProductSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAuthorizeActionCreated = onRequest,
                        onCancelProduct = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        preparationOrderXProduct = type.preparationOrderXProduct
                    )
                }

                is TakePreparationOrderNewVS.SideSheetType.DiscountProduct -> {
                    val onRequest = model::listAuthorizeActions
                    val onConfirm = model::discountProduct
                    TakePreparationOrderDiscountProductSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAuthorizeActionCreated = onRequest,
                        onDiscountProduct = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        preparationOrderXProduct = type.preparationOrderXProduct
                    )
                }

                // Bulk cancel over the eligible lines: those with no authorization type that are
                // not Canceled.
                TakePreparationOrderNewVS.SideSheetType.CancelProducts -> {
                    val onRequest = model::listAuthorizeActions
                    val onConfirm = model::cancelProducts
                    TakePreparationOrderCancelProductsSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAuthorizeActionCreated = onRequest,
                        onCancelProducts = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        preparationOrderXProducts = uiState.fires
                            .filter {
                                // Lines already awaiting authorization are excluded, so they
                                // cannot be cancelled a second time.
                                it.authorizeActionType.isNull() &&
                                        it.state != StatePreparationOrderEnum.Canceled
                            }
                    )
                }

                // Bulk discount uses the same eligibility filter as bulk cancel, plus the currency
                // for showing amounts.
                TakePreparationOrderNewVS.SideSheetType.DiscountProducts -> {
                    val onRequest = model::listAuthorizeActions
                    val onConfirm = model::discountProducts
                    TakePreparationOrderDiscountProductsSideSheet(
                        onDismissRequest = onSideSheetDismiss,
                        onAuthorizeActionCreated = onRequest,
                        onDiscountProducts = onConfirm,
                        idPreparationOrder = uiState.idPreparationOrder,
                        currency = uiState.currency,
                        preparationOrderXProducts = uiState.fires
                            .filter {
                                // Same test as the menu's `canDiscountProducts`.
                                it.authorizeActionType.isNull() &&
                                        it.state != StatePreparationOrderEnum.Canceled
                            }
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = enabled
    ) { paddingValue ->
        AnimatedContent(
            label = "animated_loading",
            targetState = uiState.loading == TakePreparationOrderNewVS.LoadingType.Loading
        ) {
            // The Boolean target is true while loading, so the content animates in and out of its
            // loading state. The Scaffold's padding is passed on as `bottomPadding`.
            TakePreparationOrderNewScreenAnimatedContent(
                bottomPadding = paddingValue,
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
                uiState = rememberUpdatedState(uiState)
            )(this, it)
        }
    }
}


/**
 * The step decides the title. Search and menu buttons are enabled only when `loading` is None.
 */
@Composable
internal fun TopBar(
    onClickNavigation: () -> Unit,
    onChangeStep: (Step) -> Unit,
    onSearchRequest: () -> Unit,
    onMenuRequest: () -> Unit,
    step: Step,
    loading: LoadingType,
) {
    // Remembered so the flag survives recomposition. It is never reset, so it stays true while
    // this bar remains in composition.
    val isBackPressed = remember { mutableStateOf(false) }
    // The title animates between steps, and `TopBarAnimatedStepContent` can change the step
    // through `onChangeStep`.
    TopAppBar(
        title = {
            AnimatedContent(
                targetState = step,
                modifier = Modifier.fillMaxWidth(),
                label = "animated_header",
                content = { TopBarAnimatedStepContent(onChangeStep, loading)(this, it) },
            )
        },
        navigationIcon = {
            NavigationBackIconButton(
                onClick = {
                    // Navigate back only on the first click
                    if (!isBackPressed.value) {
                        // Later taps still set the flag but no longer navigate. This prevents a
                        // double tap from finishing the activity twice.
                        onClickNavigation()
                    }
                    isBackPressed.value = true
                },
            )
        },
        actions = {
            if (step == Step.Keypad) {
                // Search is offered only on the Keypad step. The menu button is shown on every
                // step.
                TopAppBarIconButton(
                    onClick = onSearchRequest,
                    imageVector = AriIcons.Icons.Outlined.Search.magnifer,
                    enabled = loading == LoadingType.None,
                )
            }
            TopAppBarIconButton(
                onClick = onMenuRequest,
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.menuDots,
                enabled = loading == LoadingType.None,
            )
        },
    )
}

/**
 * Compact footer with icon-only buttons. Each `enabled` flag comes from the caller, while
 * `loading` puts every control into its loading state whenever it is not None.
 */
@Composable
internal fun FooterCompact(
    onCheckedChange: (Boolean) -> Unit,
    onKitchenRequest: () -> Unit,
    onPrintRequest: () -> Unit,
    onPaymentRequest: () -> Unit,
    checked: Boolean,
    kitchenEnabled: Boolean,
    printEnabled: Boolean,
    paymentEnabled: Boolean,
    loading: LoadingType,
) {
    // A surface background behind the row keeps the controls readable over scrolled content. The
    // divider is drawn in the same Box.
    Box(modifier = Modifier.background(MaterialTheme.ariColorScheme.surface)) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = MaterialTheme.ariPaddingScheme.three,
                    horizontal = MaterialTheme.ariPaddingScheme.five,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Checked shows the go-out-together text and unchecked shows the individual text.
            SwitchButton(
                checked = checked,
                textChecked = stringResource(stylesR.string.go_out_together),
                textUnchecked = stringResource(stylesR.string.individual),
                onCheckedChange = onCheckedChange,
                loading = loading != LoadingType.None,
            )
            // The cook, print and payment buttons each take their own `enabled` flag, so one can
            // be disabled while the others stay active.
            OutlinedIconButton(
                icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                onClick = onKitchenRequest,
                enabled = kitchenEnabled,
                loading = loading != LoadingType.None,
            )
            FilledTonalIconButton(
                icon = AriIcons.Icons.Outlined.ElectronicDevices.printer,
                onClick = onPrintRequest,
                enabled = printEnabled,
                loading = loading != LoadingType.None,
                containerColor = MaterialTheme.ariColorScheme.secondary,
                contentColor = MaterialTheme.ariColorScheme.onSecondary,
            )
            // Payment is the only filled button, which makes it the most prominent action in the
            // row.
            FilledIconButton(
                icon = AriIcons.Icons.Outlined.Money.walletMoney,
                onClick = onPaymentRequest,
                enabled = paymentEnabled,
                loading = loading != LoadingType.None,
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}


// Footer with the grouping switch and the cook, print and payment buttons, plus a divider.
// Every control shows its loading state while any loading is in progress.
@Composable
internal fun FooterMedium(
    onCheckedChange: (Boolean) -> Unit,
    onCookClick: () -> Unit,
    onPrintClick: () -> Unit,
    onPaymentClick: () -> Unit,
    isChecked: Boolean,
    cookEnabled: Boolean,
    printEnabled: Boolean,
    paymentEnabled: Boolean,
    loadingType: LoadingType
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.ariColorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.five,
                    vertical = MaterialTheme.ariPaddingScheme.three
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            SwitchButton(
                checked = isChecked,
                textChecked = stringResource(id = stylesR.string.go_out_together),
                textUnchecked = stringResource(id = stylesR.string.individual),
                onCheckedChange = onCheckedChange,
                loading = loadingType != LoadingType.None
            )
            // The cook, printer and wallet icons here are referenced by their capitalized names,
            // while the other footers use the lowercase ones.
            OutlinedIconButton(
                onClick = onCookClick,
                icon = AriIcons.Icons.Outlined.FoodKitchen.Cook,
                loading = loadingType != LoadingType.None,
                enabled = cookEnabled,
            )
            FilledTonalIconButton(
                onClick = onPrintClick,
                icon = AriIcons.Icons.Outlined.ElectronicDevices.Printer,
                loading = loadingType != LoadingType.None,
                enabled = printEnabled,
                containerColor = MaterialTheme.ariColorScheme.secondary,
                contentColor = MaterialTheme.ariColorScheme.onSecondary
            )
            FilledIconButton(
                onClick = onPaymentClick,
                icon = AriIcons.Icons.Outlined.Money.WalletMoney,
                loading = loadingType != LoadingType.None,
                enabled = paymentEnabled,
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth()
        )
    }
}


// Switches between the keypad or shopping cart content and the search content,
// depending on whether a search is active.
@Composable
internal fun TakePreparationOrderNewScreen(
    uiState: TakePreparationOrderNewVS,
    bottomPadding: Dp,
    onChangeMultiKeypad: (multiKeypad: MultiKeypadVM) -> Unit,
    onChangeKeypadGroup: (keypadGroup: KeypadGroupVM) -> Unit,
    onChooseProduct: (item: KeypadProductVM) -> Unit,
    onChangeSingleExpanded: (expanded: Boolean) -> Unit,
    onChangeCourseExpanded: (expanded: Boolean) -> Unit,
    onChangeWaiterNotifyExpanded: (expanded: Boolean) -> Unit,
    onChangeFireExpanded: (expanded: Boolean) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onFireCourseRequest: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onChangeProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onRemoveProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onCancelProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onDiscountProductRequest: (item: PreparationOrderXProductVM) -> Unit,
    onAuthorizeActionRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit,
) {
    // The Boolean target is true when no search is active. `step` is checked only inside the true
    // branch, so search overrides both keypad and cart.
    AnimatedContent(
        targetState = uiState.searchMode == SearchModeEnum.None,
        label = "animated_content_content"
    ) { targetState ->
        when (targetState) {
            // The Keypad step shows the product keypad. Any other step shows the shopping cart.
            true -> if (uiState.step == TakePreparationOrderNewVS.Step.Keypad) {
                TakePreparationOrderKeypadScreen(
                    uiState = uiState,
                    onChangeMultiKeypad = onChangeMultiKeypad,
                    onChangeKeypadGroup = onChangeKeypadGroup,
                    onChooseProduct = onChooseProduct,
                    onChangeProductRequest = onChangeProductRequest
                )
            } else {
                TakePreparationOrderShoppingCartScreen(
                    uiState = uiState,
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
                    onGlobalDiscountRequest = onGlobalDiscountRequest
                )
            }

            // Only the search screen receives `bottomPadding`. The keypad and cart are composed
            // without it.
            false -> TakePreparationOrderSearchScreen(
                uiState = uiState,
                paddingBottom = bottomPadding,
                onChooseProduct = onChooseProduct,
                onChangeProductRequest = onChangeProductRequest
            )
        }
    }
}

// Footer with the together/individual switch and the send, print and collect buttons.
@Composable
internal fun FooterExpanded(
    onCheckedChange: (checked: Boolean) -> Unit,
    onSend: () -> Unit,
    onPrint: () -> Unit,
    onCollect: () -> Unit,
    checked: Boolean,
    sendEnabled: Boolean,
    printEnabled: Boolean,
    collectEnabled: Boolean,
    loading: TakePreparationOrderNewVS.LoadingType
) {
    // Wide footer with text buttons instead of icon-only ones, on the same surface background as
    // the other footers.
    Box(
        modifier = Modifier
            .background(MaterialTheme.ariColorScheme.surface)
    ) {
        // `spacedBy` with `Alignment.End` packs the controls against the right edge with equal
        // gaps, instead of spreading them across the row.
        Row(
            modifier = Modifier
                .padding(
                    vertical = MaterialTheme.ariPaddingScheme.three,
                    horizontal = MaterialTheme.ariPaddingScheme.four
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.End
            )
        ) {
            // Checked means going out together and unchecked means individual, as in the other
            // footers.
            SwitchButton(
                textChecked = stringResource(stylesR.string.go_out_together),
                textUnchecked = stringResource(stylesR.string.individual),
                checked = checked,
                onCheckedChange = onCheckedChange,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )

            // Send, print and collect each take their own `enabled` flag, but all of them share
            // the single `loading` state.
            OutlinedButton(
                text = stringResource(stylesR.string.send),
                enabled = sendEnabled,
                onClick = onSend,
                icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )

            FilledTonalButton(
                text = stringResource(stylesR.string.print),
                enabled = printEnabled,
                onClick = onPrint,
                icon = AriIcons.Icons.Outlined.ElectronicDevices.printer,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )

            // Collect is the filled, most prominent button and sits rightmost because of the End
            // alignment.
            Button(
                text = stringResource(stylesR.string.collect),
                enabled = collectEnabled,
                onClick = onCollect,
                icon = AriIcons.Icons.Outlined.Money.walletMoney,
                loading = loading != TakePreparationOrderNewVS.LoadingType.None
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}


/**
 * Two-panel layout for wide windows: the cart is always visible on the left, and the right panel
 * switches between keypad and search. Unlike the single-panel overload, `step` is not read here.
 */
@Composable
internal fun TakePreparationOrderNewExpandedScreen(
    uiState: TakePreparationOrderNewVS,
    bottomPadding: Dp,
    onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    onChangeKeypadGroup: (KeypadGroupVM) -> Unit,
    onChooseProduct: (KeypadProductVM) -> Unit,
    onChangeSingleExpanded: (Boolean) -> Unit,
    onChangeCourseExpanded: (Boolean) -> Unit,
    onChangeWaiterNotifyExpanded: (Boolean) -> Unit,
    onChangeFireExpanded: (Boolean) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (PreparationOrderXProductVM) -> Unit,
    onFireCourseRequest: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    onRemoveProductRequest: (PreparationOrderXProductVM) -> Unit,
    onCancelProductRequest: (PreparationOrderXProductVM) -> Unit,
    onDiscountProductRequest: (PreparationOrderXProductVM) -> Unit,
    onAuthorizeActionRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit
) {
    // The cart in the left panel receives all the line and fire callbacks. The right panel needs
    // only the keypad and product callbacks.
    TwoPanelsSmallLeft(contentLeft = {
        TakePreparationOrderShoppingCartScreen(
            uiState = uiState,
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
            onGlobalDiscountRequest = onGlobalDiscountRequest
        )
    }, contentRight = {
        AnimatedContent(
            targetState = uiState.searchMode == SearchModeEnum.None,
            label = "animated_content_content"
        ) { isNoneSearch ->
            TakePreparationOrderNewExpandedContent(
                uiState = uiState,
                onChangeMultiKeypad = onChangeMultiKeypad,
                onChangeKeypadGroup = onChangeKeypadGroup,
                onChooseProduct = onChooseProduct,
                onChangeProductRequest = onChangeProductRequest,
                bottomPadding = bottomPadding
            )(this, isNoneSearch)
        }
    })
}

/**
 * Each preview renders one footer with every flag false and `loading` set to None.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun Footer_Compact_Preview() {
    PreviewCompactScreen {
        // Positional order here is switch callback, then the three action callbacks, checked, the
        // three enabled flags, and loading. With all three enabled flags false, the buttons are
        // shown disabled.
        FooterCompact({}, {}, {}, {}, false, false, false, false, TakePreparationOrderNewVS.LoadingType.None)
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun Footer_Medium_Preview() {
    PreviewMediumScreen {
        // Same arguments as the compact preview, so the two layouts can be compared with the same
        // state.
        FooterMedium({}, {}, {}, {}, false, false, false, false, TakePreparationOrderNewVS.LoadingType.None)
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun Footer_Expanded_Preview() {
    PreviewExpandedScreen {
        // Also shows the switch unchecked, with its individual text.
        FooterExpanded({}, {}, {}, {}, false, false, false, false, TakePreparationOrderNewVS.LoadingType.None)
    }
}


// Recomposition entry point: re-invokes the screen with the same arguments and refreshed change flags.
@Composable
private fun takePreparationOrderNewScreenLambda40(
    uiState: TakePreparationOrderNewVS,
    f: Float,
    onChangeMultiKeypad: (Any?) -> Unit,
    onChangeKeypadGroup: (Any?) -> Unit,
    onChooseProduct: (Any?) -> Unit,
    onChangeSingleExpanded: (Any?) -> Unit,
    onChangeCourseExpanded: (Any?) -> Unit,
    onChangeWaiterNotifyExpanded: (Any?) -> Unit,
    onChangeFireExpanded: (Any?) -> Unit,
    onFireSingleRequest: () -> Unit,
    onFireProductRequest: (Any?) -> Unit,
    onFireCourseRequest: () -> Unit,
    onFireWaiterNotifyRequest: () -> Unit,
    onChangeProductRequest: (Any?) -> Unit,
    onRemoveProductRequest: (Any?) -> Unit,
    onCancelProductRequest: (Any?) -> Unit,
    onDiscountProductRequest: (Any?) -> Unit,
    onAuthorizeActionRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit,
    i: Int,
    i1: Int,
    composer: Composer?,
    changed: Int
) {
    // Under the Compose compiler the composer and change flags are handled by the call itself, so
    // the screen is simply composed again with the same arguments.
    TakePreparationOrderNewScreen(
        uiState, Dp(f),
        onChangeMultiKeypad, onChangeKeypadGroup, onChooseProduct,
        onChangeSingleExpanded, onChangeCourseExpanded, onChangeWaiterNotifyExpanded, onChangeFireExpanded,
        onFireSingleRequest, onFireProductRequest, onFireCourseRequest, onFireWaiterNotifyRequest,
        onChangeProductRequest, onRemoveProductRequest, onCancelProductRequest, onDiscountProductRequest,
        onAuthorizeActionRequest, onGlobalDiscountRequest,
    )
}
