/*
 * Renders the order-taking screen for one preparation order, with a product keypad or product
 * search on one side and the current order on the other. On compact windows the two sides are the
 * two pages of a horizontal pager, and on larger windows they are two panels shown side by side.
 * The main composable collects the view model's state and turns each user action into a view-model
 * call, a callback to the host, or a change of the bottom, side or modal sheet type, which the
 * Scaffold slots then read to decide what to draw. Effects keyed on the incoming ids load or
 * refresh the order. Another effect shows one snackbar per snackbar type and then resets that type
 * to None, and the activity finishes when the order is cancelled or when checkout returns OK. The
 * footer composable draws the two tabs that move the compact pager, plus a badge with the state's
 * toFireCount.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.fiftySix
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.penNewSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.bagHeart
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallRight
import com.jalvovia.sale.pos.feature.checkout.presentation.activities.CheckoutActivity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad.KeypadTakePreparationOrderScreen
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search.KeypadSearchScreen
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.bottom.PreparationOrderMenuBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.BottomSheetType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.ModalType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SideSheetType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.SnackbarType
import com.jalvovia.sale.pos.feature.keypad.presentation.sheet.bottom.MultiKeypadBottomSheet
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

// region SCREEN

@Composable
fun TakePreparationOrderScreen(
    fabDocked: Boolean,
    idPreparationOrder: String,
    idDiningTable: String,
    idPreparationOrderXProductSetup: String,
    onEditDiningTableRequest: (
        diningTable: DiningTableNewVM,
        attentionArea: AttentionAreaVM,
    ) -> Unit,
    onKeypadProductSetupRequest: (
        idProduct: String,
        idProductParent: String?,
        idPreparationOrder: String,
        idPreparationOrderXProduct: String?,
        idAttentionArea: String,
        idPreparationOrderXCourse: String?,
    ) -> Unit,
    model: TakePreparationOrderViewModel = koinViewModel<TakePreparationOrderViewModel>(),
) {
    // Several parts below use this context: string lookups for snackbar messages, finding the
    // hosting activity so it can be finished, and building the checkout intent.
    val context: Context = LocalContext.current
    // Cleared before a product is added or edited, so any focused input on screen gives up focus
    // before the next step runs.
    val focusManager: FocusManager = LocalFocusManager.current

//    CONTROLLER
    val uiState: TakePreparationOrderVS by model.state.collectAsState()
    // One remembered controller is handed to both layout composables, so every hideSystemBars call
    // on this screen acts on the same controller.
    val systemUiController: SystemUiController = rememberSystemUiController()

    // Starts checkout for launchCollect and receives its result. The callback always hides the
    // system bars again first, whatever the result code, because control comes back here from
    // another activity.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            systemUiController.hideSystemBars()
            when (result.resultCode) {
                // Only RESULT_OK is handled. Any other code, such as RESULT_CANCELED when the user
                // backs out of checkout, leaves this screen open with the order still loaded.
                Activity.RESULT_OK -> {
                    // After a successful checkout the order screen closes as well. If findActivity
                    // yields null, the safe call skips finish and nothing else happens.
                    context.findActivity()?.finish()
                }
            }
        }
    )

    // Remembered guard that lets onNavigationBack call finish at most once, no matter how many
    // back taps arrive before the activity is destroyed.
    var backPressed by remember { mutableStateOf<Boolean>(false) }

//    FUNCTIONS
    fun onNavigationBack() {
        // Both the keypad and the order panel can trigger navigation back, and each of them
        // reaches this same guard.
        if (!backPressed) {
            // The flag is set before finish is called, so a second tap that lands while the
            // activity is still closing falls through the check above and does nothing.
            backPressed = true
            context.findActivity()?.finish()
        }
    }

    // Opening the menu only records BottomSheetType.Menu in the state. The bottomSheet slot of the
    // Scaffold then draws PreparationOrderMenuBottomSheet from that value.
    fun onMenu() {
        model.changeBottomSheetType(
            bottomSheetType = BottomSheetType.Menu
        )
    }

    // Starts CheckoutActivity with the order id this screen received as a parameter, not
    // uiState.id, and tags the launch with CheckoutFromEnum.TakeOrder. The launcher callback above
    // handles what comes back.
    fun launchCollect() {
        launcher.launch(
            CheckoutActivity.newInstance(
                context,
                idPreparationOrder,
                CheckoutFromEnum.TakeOrder,
            )
        )
    }

    // Checkout gate with three outcomes. A closed cash register shows a snackbar. An open register
    // with any pending authorize action asks for confirmation first. An open register with none
    // launches checkout straight away.
    fun onCollect() {
        if (uiState.cashRegisterOpen) {
            // any stops at the first Pending action and is false for an empty list, so an order
            // without authorize actions goes directly to launchCollect.
            if (uiState.authorizeActions.any { it.authorizeActionState == AuthorizeActionStateEnum.Pending }) {
                // The AuthorizeActionsAlert sheet's confirm action calls launchCollect, so
                // checkout still happens if the user accepts the warning.
                model.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.AuthorizeActionsAlert
                )
            } else {
                launchCollect()
            }
        } else {
            // The snackbar effect further down maps CashRegisterClose to its message.
            model.changeSnackbarType(
                snackbarType = SnackbarType.CashRegisterClose
            )
        }
    }

    // A product without an authorize action type opens the single-product annul side sheet. A
    // product that already carries a type is not annulled here; instead an alert names the product
    // and the pending action.
    fun onCancelProduct(preparationOrderXProduct: PreparationOrderXProductVM) {
        // The value is read once into a local so the check and the alert use the same value.
        val authorizeActionTypeEnum: AuthorizeActionTypeEnum? = preparationOrderXProduct.authorizeActionType
        if (authorizeActionTypeEnum.isNull()) {
            model.changeSideSheetType(
                sideSheetType = SideSheetType.ProductAnnul(
                    preparationOrderXProduct = preparationOrderXProduct
                )
            )
        } else {
            // This branch is reached only when isNull reported a value, and the non-null assertion
            // relies on that.
            model.changeBottomSheetType(
                bottomSheetType = BottomSheetType.ProductAuthorizeActionPending(
                    name = preparationOrderXProduct.name,
                    authorizeActionType = authorizeActionTypeEnum!!
                )
            )
        }
    }

    // Adds a tapped keypad product to the order. Depending on product type, the product is either
    // created directly through the view model or sent to the host's setup flow.
    fun onKeypadProduct(keypadProduct: KeypadProductVM) {
        // Focus is cleared before anything else, so a focused field does not keep input while the
        // product is being added.
        focusManager.clearFocus()
        // Nothing happens until the loaded state carries a non-blank order id, because the setup
        // request passes uiState.id as the order. Taps made before the order loads are dropped.
        if (uiState.id.isNotBlank()) {
            when (keypadProduct.productType) {
                ProductTypeEnum.Simple -> {
                    // A Simple product goes to setup when it supports license plates or when its
                    // unit of measure has a nonzero decimals value. For example, a unit with
                    // decimals 2 is sent to setup, while a unit with decimals 0 and no license
                    // plate support is created directly.
                    if (keypadProduct.supportLicensePlate || !keypadProduct.unitMeasurementType.decimals.isZero()) {
                        // Passes null as the order-line id because a new line is being requested.
                        // It also passes the current attention area id and the currently selected
                        // course id, which may be null.
                        onKeypadProductSetupRequest(
                            keypadProduct.idProduct,
                            keypadProduct.idProductParent,
                            uiState.id,
                            null,
                            uiState.attentionArea.id,
                            uiState.idPreparationOrderXCourse,
                        )
                    } else {
                        // The product needs no extra input here, so the view model creates the
                        // order line straight from the keypad product.
                        model.createPreparationOrderXProduct(
                            keypadProduct = keypadProduct,
                        )
                    }
                }

                // A Service product is always created directly, without any setup step.
                ProductTypeEnum.Service -> {
                    model.createPreparationOrderXProduct(
                        keypadProduct = keypadProduct,
                    )
                }

                else -> {
                    // Every product type other than Simple and Service takes the setup route, with
                    // the same arguments as a Simple product that needs setup.
                    onKeypadProductSetupRequest(
                        keypadProduct.idProduct,
                        keypadProduct.idProductParent,
                        uiState.id,
                        null,
                        uiState.attentionArea.id,
                        uiState.idPreparationOrderXCourse,
                    )
                }
            }
        }
    }

    // Opens the host's setup flow for an existing order line, identified by its own id and its own
    // course id.
    fun onEditProduct(
        idPreparationOrderXProduct: String,
        idPreparationOrderXCourse: String?,
        idProduct: String,
        idProductParent: String?,
    ) {
        // Focus is cleared for the same reason as when a keypad product is added.
        focusManager.clearFocus()
        // Search is switched off before the blank-id check, so the search screen closes even if
        // the request below is then skipped.
        model.changeSearch(
            search = false
        )
        // Like onKeypadProduct, this does nothing until the state has a non-blank order id.
        if (uiState.id.isNotBlank()) {
            // Passes the existing line id and the line's own course id. onKeypadProduct, by
            // contrast, passes null and the currently selected course.
            onKeypadProductSetupRequest(
                idProduct,
                idProductParent,
                uiState.id,
                idPreparationOrderXProduct,
                uiState.attentionArea.id,
                idPreparationOrderXCourse,
            )
        }
    }

    // Three outcomes. A pending authorize action shows an alert. A product with no discount opens
    // the discount side sheet directly. A product that already has a discount asks for
    // confirmation first.
    fun onChangeDiscountProduct(preparationOrderXProduct: PreparationOrderXProductVM) {
        if (preparationOrderXProduct.authorizeActionType.isNull()) {
            // isZero is evaluated in the product's currency. A nonzero rawDiscount goes through
            // ProductDiscountChangeAlert, whose confirm action calls productDiscountSideSheet with
            // this same product.
            if (preparationOrderXProduct.rawDiscount.isZero(currency = preparationOrderXProduct.currency)) {
                // This side sheet type is the same one that productDiscountSideSheet builds after
                // the user confirms a change.
                model.changeSideSheetType(
                    sideSheetType = SideSheetType.ProductDiscount(
                        preparationOrderXProduct = preparationOrderXProduct
                    )
                )
            } else {
                // The product is stored inside the sheet type, so the confirm action can reopen
                // the discount sheet for exactly this line.
                model.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.ProductDiscountChangeAlert(
                        preparationOrderXProduct = preparationOrderXProduct
                    )
                )
            }
        } else {
            // Reached only when isNull reported a value for the product's authorize action type,
            // which the non-null assertion relies on.
            model.changeBottomSheetType(
                bottomSheetType = BottomSheetType.ProductAuthorizeActionPending(
                    name = preparationOrderXProduct.name,
                    authorizeActionType = preparationOrderXProduct.authorizeActionType!!
                )
            )
        }
    }

    // The global discount is blocked only by a pending action that targets the whole order (Root).
    // Pending actions on individual products do not block it.
    fun onChangeGlobalDiscount() {
        // firstOrNull returns the first match in list order. With several pending Root actions,
        // the alert names only the first one's type; with none, the result is null.
        val authorizeActionType: AuthorizeActionTypeEnum? =
            uiState.authorizeActions.firstOrNull { vm -> vm.authorizeActionTarget == AuthorizeActionTargetEnum.Root && vm.authorizeActionState == AuthorizeActionStateEnum.Pending }?.authorizeActionType

        // A null type means no pending Root action exists, so the global discount side sheet
        // opens.
        if (authorizeActionType.isNull()) {
            model.changeSideSheetType(
                sideSheetType = SideSheetType.GlobalDiscount
            )
        } else {
            // The alert quotes the blocking action type, resolved from its baseName string
            // resource in the bottomSheet slot.
            model.changeBottomSheetType(
                bottomSheetType = BottomSheetType.RootAuthorizeActionPending(
                    authorizeActionType = authorizeActionType!!
                )
            )
        }
    }

    // The bottomSheet slot draws MultiKeypadBottomSheet from this state, and that sheet lets the
    // user switch the active keypad.
    fun onChangeMultiKeypad() {
        model.changeBottomSheetType(
            bottomSheetType = BottomSheetType.MultiKeypad
        )
    }

    // Records Barcode as the modal type. The modal slot of the Scaffold reads this value on the
    // next composition.
    fun onBarcode() {
        model.changeModalType(
            modalType = ModalType.Barcode
        )
    }

    // Products that are neither cancelled nor waiting for an authorization
    fun unauthorizedProducts(): List<PreparationOrderXProductVM> {
        // A product qualifies only when its state is not Canceled and its authorize action type is
        // null.
        fun isUnauthorizedAvailable(it: PreparationOrderXProductVM): Boolean {
            return it.state != StatePreparationOrderEnum.Canceled && it.authorizeActionType.isNull()
        }

        // Gathers, for every fire, its direct products followed by the products of each of its
        // courses, keeping fire order. For example, a fire with two direct products, one of them
        // Canceled, plus a course of three products, one of which carries an authorize action
        // type, yields three products.
        return uiState.fires.flatMap { fire ->
            fire.products.filter { isUnauthorizedAvailable(it) } +
                    fire.courses.flatMap { it.products.filter(::isUnauthorizedAvailable) }
        }
    }

    // The filtered list is computed at the moment of the tap and stored inside the OnTheHouse side
    // sheet type.
    fun onTheHouseSideSheet() {
        model.changeSideSheetType(
            sideSheetType = SideSheetType.OnTheHouse(
                preparationOrderXProducts = unauthorizedProducts()
            )
        )
    }

    // Opens the side sheet listing authorize actions. Nothing is filtered here; the sheet type
    // carries no data.
    fun onAuthorizeActions() {
        model.changeSideSheetType(
            sideSheetType = SideSheetType.AuthorizeAction
        )
    }

    // Bulk annul works on the same filtered list as on-the-house, so canceled lines and lines
    // waiting for authorization are never offered.
    fun productsAnnulSideSheet() {
        model.changeSideSheetType(
            sideSheetType = SideSheetType.ProductsAnnul(
                preparationOrderXProducts = unauthorizedProducts()
            )
        )
    }

    // Bulk discount uses the same filter, computed fresh on each request.
    fun productsDiscountSideSheet() {
        model.changeSideSheetType(
            sideSheetType = SideSheetType.ProductsDiscount(
                preparationOrderXProducts = unauthorizedProducts()
            )
        )
    }

    // Called only from the confirm action of ProductDiscountChangeAlert. It reuses the product
    // carried by that sheet type rather than looking it up again.
    fun productDiscountSideSheet(bottomSheetType: BottomSheetType.ProductDiscountChangeAlert) {
        model.changeSideSheetType(
            sideSheetType = SideSheetType.ProductDiscount(
                preparationOrderXProduct = bottomSheetType.preparationOrderXProduct
            )
        )
    }

//    EFFECTS
    LaunchedEffect(
        key1 = uiState.cancelled
    ) {
        // Keyed on the flag, so this effect runs on first composition and again only when
        // cancelled changes. It finishes the activity whenever the flag is true at that point.
        if (uiState.cancelled) {
            // If findActivity yields null, the safe call leaves the screen as it is.
            context.findActivity()?.finish()
        }
    }

    // Runs on first composition and again whenever the incoming order id changes, loading that
    // order into the view model.
    LaunchedEffect(
        key1 = idPreparationOrder
    ) {
        // System bars are hidden before the load starts, so the screen stays full-screen on entry.
        systemUiController.hideSystemBars()
        // Loads by the parameter id with false as the second argument. Later actions read the
        // order id back from uiState.id.
        model.getPreparationOrder(
            idPreparationOrder,
            false
        )
    }

    // Keyed on the dining-table id passed in by the host. When that id is non-blank on first
    // composition, this refresh runs in addition to the initial load above.
    LaunchedEffect(
        key1 = idDiningTable
    ) {
        // A blank id means there is no dining-table change to react to, so the effect stops here.
        if (idDiningTable.isBlank()) return@LaunchedEffect

        // The bars are hidden again because this effect runs when the host hands control back
        // after another step.
        systemUiController.hideSystemBars()
        // Refreshes by the order id, not by the dining-table id; the table id only serves as the
        // trigger.
        model.refreshPreparationOrder(
            idPreparationOrder
        )
    }

    // Keyed on an order-line id supplied by the host. Each new non-blank value fetches that line
    // through the view model.
    LaunchedEffect(
        key1 = idPreparationOrderXProductSetup
    ) {
        // A blank id means no line needs fetching.
        if (idPreparationOrderXProductSetup.isBlank()) return@LaunchedEffect

        // Same bar handling as the dining-table effect, applied before the view model is asked for
        // the line.
        systemUiController.hideSystemBars()
        // The fetch uses only the line id; the order id is not passed.
        model.getPreparationOrderXProduct(
            idPreparationOrderXProduct = idPreparationOrderXProductSetup
        )
    }

//    WINDOW SIZE
    val compact: Boolean = MaterialTheme.windowSize == WindowSizeEnum.Compact

//    MULTIPAGE
    val pagerState: PagerState = rememberPagerState(
        pageCount = { Int.two },
    )

//    COROUTINES
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

//    SNACKBAR
    val snackbarHostState = remember { SnackbarHostState() }

    // Shows one snackbar per change of snackbarType. The effect maps the type to a message, shows
    // it, and then sets the type back to None, so the same type can trigger the effect again
    // later.
    LaunchedEffect(
        key1 = uiState.snackbarType,
    ) {
        // None means nothing is waiting to be shown, which is also the state right after the reset
        // at the end of this effect.
        if (uiState.snackbarType == SnackbarType.None) return@LaunchedEffect

        // The when is used as an expression, so it must cover every snackbar type.
        val message: String = when (uiState.snackbarType) {
            // This branch cannot run after the early return above, but the expression still needs
            // it to be exhaustive.
            SnackbarType.None -> return@LaunchedEffect

            // Each remaining type maps to one fixed string resource, read through the context.
            SnackbarType.PrintPreCheck -> context.getString(R.string.preparation_order_snackbar_print_pre_check)
            SnackbarType.CashRegisterClose -> context.getString(R.string.preparation_order_snackbar_cash_register_close)
            SnackbarType.CancelProducts -> context.getString(R.string.preparation_order_snackbar_cancel_products)
            SnackbarType.OnTheHouse -> context.getString(R.string.preparation_order_snackbar_on_the_house)
            SnackbarType.ChangeDiningTable -> context.getString(R.string.preparation_order_snackbar_change_dining_table)
        }

        // Any snackbar still on screen is dismissed, so the new message replaces it instead of
        // waiting in the queue.
        snackbarHostState.currentSnackbarData?.dismiss()
        // showSnackbar suspends until the Short snackbar is dismissed or times out, so the reset
        // below waits for that. The status color comes from the snackbar type.
        snackbarHostState.showSnackbar(
            visuals = SnackbarVisualsImpl(
                colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                message = message,
                duration = SnackbarDuration.Short
            )
        )

        // The reset changes this effect's key, so the effect restarts and immediately returns at
        // the None check.
        model.changeSnackbarType(
            snackbarType = SnackbarType.None
        )
    }

//    MAIN
    Scaffold(
        topBar = {
            if (compact) {
                // On compact windows only, the two-tab strip sits in the topBar slot. It shares
                // pagerState and coroutineScope with the pager content and shows toFireCount in
                // its badge.
                TakePreparationOrderFooter(
                    state = pagerState,
                    scope = coroutineScope,
                    count = uiState.toFireCount,
                )
            }
        },
        modal = {
            when (uiState.modalType) {
                // The None modal type draws nothing.
                ModalType.None -> {}
                // The Barcode modal type draws nothing in this slot either.
                ModalType.Barcode -> {}
            }
        },
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                // With no bottom sheet selected, the slot stays empty.
                BottomSheetType.None -> {}

                // Every menu entry either forwards to a function defined above or switches the
                // sheet or side sheet type in the view model.
                BottomSheetType.Menu -> {
                    // Editing the dining table goes to the host with a default DiningTableNewVM
                    // whenever the state holds no table. Releasing the table only opens the
                    // CancelPreparationOrder confirmation.
                    PreparationOrderMenuBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        onEditDiningTableRequest = {
                            onEditDiningTableRequest(
                                uiState.diningTable ?: DiningTableNewVM(),
                                uiState.attentionArea,
                            )
                        },
                        onOnTheHouseRequest = {
                            onTheHouseSideSheet()
                        },
                        onGlobalDiscountRequest = {
                            onChangeGlobalDiscount()
                        },
                        onChangeDiningTableRequest = {
                            model.changeSideSheetType(
                                sideSheetType = SideSheetType.ChangeDiningTable
                            )
                        },
                        onCancelProductsRequest = {
                            productsAnnulSideSheet()
                        },
                        onReleaseDiningTableRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.CancelPreparationOrder
                            )
                        },
                        onProductsDiscountRequest = {
                            productsDiscountSideSheet()
                        },
                    )
                }

                // Keypad chooser sheet, opened from onChangeMultiKeypad.
                BottomSheetType.MultiKeypad -> {
                    // Passes the view model's changeMultiKeypad directly as the selection
                    // callback, and marks the current keypad by its id.
                    MultiKeypadBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        onChangeMultiKeypad = model::changeMultiKeypad,
                        multiKeypads = uiState.multiKeypads,
                        idMultiKeypad = uiState.multiKeypad.id,
                    )
                }

                // Reached from the menu's release-dining-table entry.
                BottomSheetType.CancelPreparationOrder -> {
                    // Confirming opens the PreparationOrderAnnul side sheet instead of cancelling
                    // at once, so the actual annulment happens in that sheet.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        onActionRequest = {
                            model.changeSideSheetType(
                                sideSheetType = SideSheetType.PreparationOrderAnnul
                            )
                        },
                        title = stringResource(
                            id = R.string.preparation_order_cancel_title
                        ),
                        message = stringResource(
                            id = R.string.preparation_order_cancel_message
                        ),
                    )
                }

                // Reached from onCollect when actions are still pending.
                BottomSheetType.AuthorizeActionsAlert -> {
                    // Confirming calls launchCollect directly, so the pending check in onCollect
                    // is not repeated.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        onActionRequest = {
                            launchCollect()
                        },
                        title = "Acciones pendientes de autorización",
                        message = "Tienes acciones pendientes de autorización. ¿Deseas continuar?",
                    )
                }

                is BottomSheetType.ProductAuthorizeActionPending -> {
                    // The action type's baseName is a string resource id. It is resolved here and
                    // quoted in the message together with the product name.
                    AlertBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        title = "Autorización pendiente de aprobación",
                        message = "El producto ${bottomSheetType.name} tiene una acción \"${
                            stringResource(
                                id = bottomSheetType.authorizeActionType.baseName
                            )
                        }\" pendiente de autorización",
                    )
                }

                is BottomSheetType.RootAuthorizeActionPending -> {
                    // The same alert shape, for a pending order-level (Root) action, without a
                    // product name.
                    AlertBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        title = "Autorización pendiente de aprobación",
                        message = "Tienes una acción \"${
                            stringResource(
                                id = bottomSheetType.authorizeActionType.baseName
                            )
                        }\" pendiente de autorización",
                    )
                }

                is BottomSheetType.ProductDiscountChangeAlert -> {
                    // Inside this branch, bottomSheetType is smart-cast from the when subject, so
                    // the confirm action can pass the product stored in it to
                    // productDiscountSideSheet.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        onActionRequest = {
                            productDiscountSideSheet(
                                bottomSheetType = bottomSheetType
                            )
                        },
                        title = "Cambiar descuento",
                        message = "Este producto ya tiene un descuento aplicado. ¿Deseas cambiarlo?",
                    )
                }
            }
        },
        sideSheet = {
            SideSheetContent(model, model.state.collectAsState())
        },
        footer = {
            TakePreparationOrderBottomBar(
                model = model,
                uiState = uiState
            )
        },
        snackbarHostState = snackbarHostState,
        content = { contentPadding: Dp ->
            if (compact) {
                // Compact layout: the first pager page holds the keypad or search, and the second
                // holds the order. Its callbacks match the expanded branch below one for one.
                TakePreparationOrderScreenCompact(
                    contentPadding = contentPadding,
                    systemUiController = systemUiController,
                    pagerState = pagerState,
                    uiState = uiState,
                    onNavigationBackRequest = { onNavigationBack() },
                    onChangeMultiKeypadRequest = { onChangeMultiKeypad() },
                    onBarcodeRequest = { onBarcode() },
                    onSearchRequest = { search -> model.changeSearch(search) },
                    onChangeShippingType = { shippingTypeEnum ->
                        model.changeShippingType(
                            shippingType = shippingTypeEnum
                        )
                    },
                    onKeypadProductRequest = { keypadProduct: KeypadProductVM ->
                        onKeypadProduct(keypadProduct)
                    },
                    onMenuRequest = { onMenu() },
                    onChangeToFire = { model.changeToFire(it) },
                    onCollectRequest = { onCollect() },
                    onAuthorizeActionsRequest = { onAuthorizeActions() },
                    onCreatePreparationOrderXCourseRequest = { model.createPreparationOrderXCourse() },
                    onPrintPreCheckRequest = { model.printPreCheck() },
                    onFirePreparationOrderRequest = { model.firePreparationOrder() },
                    onChangeGlobalDiscountRequest = { onChangeGlobalDiscount() },
                    onChangePreparationOrderXCourseSelectionRequest = { model.changePreparationOrderXCourseSelection(it) },
                    onCancelPreparationOrderXProductRequest = { preparationOrderXProduct ->
                        onCancelProduct(
                            preparationOrderXProduct
                        )
                    },
                    onDeletePreparationOrderXCourseRequest = { idPreparationOrderXCourseEliminated: String ->
                        model.deletePreparationOrderXCourse(
                            idPreparationOrderXCourse = idPreparationOrderXCourseEliminated
                        )
                    },
                    onDeletePreparationOrderXProductRequest = { idPreparationOrderXProductEliminated: String?, idPreparationOrderXProductReference: String ->
                        model.deletePreparationOrderXProduct(
                            idPreparationOrderXCourse = idPreparationOrderXProductEliminated,
                            idPreparationOrderXProduct = idPreparationOrderXProductReference
                        )
                    },
                    onFirePreparationOrderXCourseRequest = { idPreparationOrderXCourse: String? ->
                        model.firePreparationOrderXCourse(
                            idPreparationOrderXCourse = idPreparationOrderXCourse
                        )
                    },
                    onFirePreparationOrderXProductRequest = { idPreparationOrderXProduct: String ->
                        model.firePreparationOrderXProduct(
                            idPreparationOrderXProduct = idPreparationOrderXProduct
                        )
                    },
                    onEditPreparationOrderXProductRequest = { idPreparationOrderXProduct: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String? ->
                        onEditProduct(
                            idPreparationOrderXProduct = idPreparationOrderXProduct,
                            idPreparationOrderXCourse = idPreparationOrderXCourse,
                            idProduct = idProduct,
                            idProductParent = idProductParent,
                        )
                    },
                    onChangeDiscountPreparationOrderXProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
                        onChangeDiscountProduct(
                            preparationOrderXProduct = preparationOrderXProduct
                        )
                    }
                )
            } else {
                // Expanded layout: the private overload takes no pagerState and places the keypad
                // and the order side by side. It receives the same set of callbacks as the compact
                // branch.
                TakePreparationOrderScreen(
                    contentPadding = contentPadding,
                    systemUiController = systemUiController,
                    uiState = uiState,
                    onNavigationBackRequest = { onNavigationBack() },
                    onChangeMultiKeypadRequest = { onChangeMultiKeypad() },
                    onBarcodeRequest = { onBarcode() },
                    onSearchRequest = { search -> model.changeSearch(search) },
                    onChangeShippingType = { shippingTypeEnum ->
                        model.changeShippingType(
                            shippingType = shippingTypeEnum
                        )
                    },
                    onKeypadProductRequest = { keypadProduct: KeypadProductVM ->
                        onKeypadProduct(keypadProduct)
                    },
                    onMenuRequest = { onMenu() },
                    onChangeToFire = { model.changeToFire(it) },
                    onCollectRequest = { onCollect() },
                    onAuthorizeActionsRequest = { onAuthorizeActions() },
                    onCreatePreparationOrderXCourseRequest = { model.createPreparationOrderXCourse() },
                    onPrintPreCheckRequest = { model.printPreCheck() },
                    onFirePreparationOrderRequest = { model.firePreparationOrder() },
                    onChangeGlobalDiscountRequest = { onChangeGlobalDiscount() },
                    onChangePreparationOrderXCourseSelectionRequest = { model.changePreparationOrderXCourseSelection(it) },
                    onCancelPreparationOrderXProductRequest = { preparationOrderXProduct ->
                        onCancelProduct(
                            preparationOrderXProduct
                        )
                    },
                    onDeletePreparationOrderXCourseRequest = { idPreparationOrderXCourseEliminated: String ->
                        model.deletePreparationOrderXCourse(
                            idPreparationOrderXCourse = idPreparationOrderXCourseEliminated
                        )
                    },
                    onDeletePreparationOrderXProductRequest = { idPreparationOrderXProductEliminated: String?, idPreparationOrderXProductReference: String ->
                        model.deletePreparationOrderXProduct(
                            idPreparationOrderXCourse = idPreparationOrderXProductEliminated,
                            idPreparationOrderXProduct = idPreparationOrderXProductReference
                        )
                    },
                    onFirePreparationOrderXCourseRequest = { idPreparationOrderXCourse: String? ->
                        model.firePreparationOrderXCourse(
                            idPreparationOrderXCourse = idPreparationOrderXCourse
                        )
                    },
                    onFirePreparationOrderXProductRequest = { idPreparationOrderXProduct: String ->
                        model.firePreparationOrderXProduct(
                            idPreparationOrderXProduct = idPreparationOrderXProduct
                        )
                    },
                    onEditPreparationOrderXProductRequest = { idPreparationOrderXProduct: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String? ->
                        onEditProduct(
                            idPreparationOrderXProduct = idPreparationOrderXProduct,
                            idPreparationOrderXCourse = idPreparationOrderXCourse,
                            idProduct = idProduct,
                            idProductParent = idProductParent,
                        )
                    },
                    onChangeDiscountPreparationOrderXProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
                        onChangeDiscountProduct(
                            preparationOrderXProduct = preparationOrderXProduct
                        )
                    }
                )
            }
        }
    )
}
// endregion

// region SCREEN COMPACT

@Composable
private fun TakePreparationOrderScreenCompact(
    contentPadding: Dp,
    systemUiController: SystemUiController,
    pagerState: PagerState,
    uiState: TakePreparationOrderVS,
    onNavigationBackRequest: () -> Unit,
    onChangeMultiKeypadRequest: () -> Unit,
    onBarcodeRequest: () -> Unit,
    onSearchRequest: (Boolean) -> Unit,
    onChangeShippingType: (ShippingTypeEnum) -> Unit,
    onKeypadProductRequest: (KeypadProductVM) -> Unit,
    onMenuRequest: () -> Unit,
    onChangeToFire: (Boolean) -> Unit,
    onCollectRequest: () -> Unit,
    onAuthorizeActionsRequest: () -> Unit,
    onCreatePreparationOrderXCourseRequest: () -> Unit,
    onPrintPreCheckRequest: () -> Unit,
    onFirePreparationOrderRequest: () -> Unit,
    onChangeGlobalDiscountRequest: () -> Unit,
    onChangePreparationOrderXCourseSelectionRequest: (String?) -> Unit,
    onCancelPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
    onDeletePreparationOrderXCourseRequest: (String) -> Unit,
    onDeletePreparationOrderXProductRequest: (String?, String) -> Unit,
    onFirePreparationOrderXCourseRequest: (String?) -> Unit,
    onFirePreparationOrderXProductRequest: (String) -> Unit,
    onEditPreparationOrderXProductRequest: (
        idPreparationOrderXProduct: String,
        idPreparationOrderXCourse: String?,
        idProduct: String,
        idProductParent: String?,
    ) -> Unit,
    onChangeDiscountPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
) {
//    CONTENT
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = Int.one,
    ) { page: Int ->
        systemUiController.hideSystemBars()
        // Page 0 is the catalog, and any other index shows the order; with a page count of two,
        // that means page 1. The hideSystemBars call above runs on each page composition, and
        // beyondViewportPageCount of one keeps the off-screen page composed as well.
        when {
            // The footer tabs use the same isZero test to decide which tab is highlighted and
            // where to scroll.
            page.isZero() -> {
                // The search flag swaps the keypad for the search screen on the same page, and
                // this compact path has no animation.
                if (uiState.search) {
                    // Closing search calls onSearchRequest(false), and a product picked from the
                    // results follows the same path as a keypad tap.
                    KeypadSearchScreen(
                        modifier = Modifier.fillMaxSize(),
                        isCompact = true,
                        onClickKeypadSearchNavigation = {
                            onSearchRequest(false)
                        },
                        onClickKeypadProduct = { keypadProduct: KeypadProductVM ->
                            onKeypadProductRequest(keypadProduct)
                        },
                    )
                } else {
                    // The keypad shows the state's shipping type and active multi-keypad, and it
                    // reports changes back through the callbacks.
                    KeypadTakePreparationOrderScreen(
                        onClickNavigation = { onNavigationBackRequest() },
                        shippingType = uiState.shippingType,
                        multiKeypad = uiState.multiKeypad,
                        onChangeShippingType = { shippingTypeEnum ->
                            onChangeShippingType(
                                shippingTypeEnum
                            )
                        },
                        onClickProduct = { keypadProduct: KeypadProductVM ->
                            onKeypadProductRequest(keypadProduct)
                        },
                        onClickSearch = {
                            onSearchRequest(true)
                        },
                        onClickChangeMultiKeypad = {
                            onChangeMultiKeypadRequest()
                        },
                        onClickBarcode = { onBarcodeRequest() },
                    )
                }
            }

            else -> {
                // The order page receives every order callback, each one wrapped in a lambda that
                // forwards its arguments unchanged.
                PreparationOrderScreen(
                    uiState = uiState,
                    onNavigationBackRequest = { onNavigationBackRequest() },
                    onMenuRequest = { onMenuRequest() },
                    onChangeToFire = { onChangeToFire(it) },
                    onCollectRequest = { onCollectRequest() },
                    onAuthorizeActionsRequest = { onAuthorizeActionsRequest() },
                    onCreatePreparationOrderXCourseRequest = { onCreatePreparationOrderXCourseRequest() },
                    onPrintPreCheckRequest = { onPrintPreCheckRequest() },
                    onFirePreparationOrderRequest = { onFirePreparationOrderRequest() },
                    onChangeGlobalDiscountRequest = { onChangeGlobalDiscountRequest() },
                    onChangePreparationOrderXCourseSelectionRequest = { idPreparationOrderXCourse: String? ->
                        onChangePreparationOrderXCourseSelectionRequest(
                            idPreparationOrderXCourse
                        )
                    },
                    onCancelPreparationOrderXProductRequest = { preparationOrderXProduct ->
                        onCancelPreparationOrderXProductRequest(
                            preparationOrderXProduct
                        )
                    },
                    onDeletePreparationOrderXCourseRequest = { idPreparationOrderXCourseEliminated: String ->
                        onDeletePreparationOrderXCourseRequest(
                            idPreparationOrderXCourseEliminated
                        )
                    },
                    onDeletePreparationOrderXProductRequest = { idPreparationOrderXProductEliminated: String?, idPreparationOrderXProductReference: String ->
                        onDeletePreparationOrderXProductRequest(
                            idPreparationOrderXProductEliminated,
                            idPreparationOrderXProductReference,
                        )
                    },
                    onFirePreparationOrderXCourseRequest = { idPreparationOrderXCourse: String? ->
                        onFirePreparationOrderXCourseRequest(
                            idPreparationOrderXCourse
                        )
                    },
                    onFirePreparationOrderXProductRequest = { idPreparationOrderXProduct: String ->
                        onFirePreparationOrderXProductRequest(
                            idPreparationOrderXProduct
                        )
                    },
                    onEditPreparationOrderXProductRequest = { idPreparationOrderXProduct: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String? ->
                        onEditPreparationOrderXProductRequest(
                            idPreparationOrderXProduct,
                            idPreparationOrderXCourse,
                            idProduct,
                            idProductParent,
                        )
                    },
                    onChangeDiscountPreparationOrderXProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
                        onChangeDiscountPreparationOrderXProductRequest(
                            preparationOrderXProduct
                        )
                    }
                )
            }
        }
    }
}
// endregion

// region SCREEN FOR EXPANDED

@Composable
private fun TakePreparationOrderScreen(
    contentPadding: Dp,
    systemUiController: SystemUiController,
    uiState: TakePreparationOrderVS,
    onNavigationBackRequest: () -> Unit,
    onChangeMultiKeypadRequest: () -> Unit,
    onBarcodeRequest: () -> Unit,
    onSearchRequest: (Boolean) -> Unit,
    onChangeShippingType: (ShippingTypeEnum) -> Unit,
    onKeypadProductRequest: (KeypadProductVM) -> Unit,
    onMenuRequest: () -> Unit,
    onChangeToFire: (Boolean) -> Unit,
    onCollectRequest: () -> Unit,
    onAuthorizeActionsRequest: () -> Unit,
    onCreatePreparationOrderXCourseRequest: () -> Unit,
    onPrintPreCheckRequest: () -> Unit,
    onFirePreparationOrderRequest: () -> Unit,
    onChangeGlobalDiscountRequest: () -> Unit,
    onChangePreparationOrderXCourseSelectionRequest: (idPreparationOrderXCourse: String?) -> Unit,
    onCancelPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
    onDeletePreparationOrderXCourseRequest: (idPreparationOrderXCourse: String) -> Unit,
    onDeletePreparationOrderXProductRequest: (idPreparationOrderXProduct: String?, idPreparationOrderXProductReference: String) -> Unit,
    onFirePreparationOrderXCourseRequest: (idPreparationOrderXCourse: String?) -> Unit,
    onFirePreparationOrderXProductRequest: (idPreparationOrderXProduct: String) -> Unit,
    onEditPreparationOrderXProductRequest: (
        idPreparationOrderXProduct: String,
        idPreparationOrderXCourse: String?,
        idProduct: String,
        idProductParent: String?,
    ) -> Unit,
    onChangeDiscountPreparationOrderXProductRequest: (PreparationOrderXProductVM) -> Unit,
) {
//    CONTENT
    TwoPanelsSmallRight(
        contentLeft = {
//            KEYPAD
            AnimatedContent(
                targetState = uiState.search,
                label = "animated_content_keypad"
            ) { search: Boolean ->
                systemUiController.hideSystemBars()
                // AnimatedContent animates between search and keypad whenever uiState.search
                // flips. hideSystemBars is applied again inside each composed content.
                if (search) {
                    // Search results route products through onKeypadProductRequest, exactly as
                    // keypad taps do.
                    KeypadSearchScreen(
                        modifier = Modifier.fillMaxSize(),
                        isCompact = true,
                        onClickKeypadSearchNavigation = {
                            onSearchRequest(false)
                        },
                        onClickKeypadProduct = { keypadProduct: KeypadProductVM ->
                            onKeypadProductRequest(keypadProduct)
                        },
                    )
                } else {
                    // The keypad panel takes the same inputs and callbacks as the compact page.
                    KeypadTakePreparationOrderScreen(
                        onClickNavigation = { onNavigationBackRequest() },
                        shippingType = uiState.shippingType,
                        multiKeypad = uiState.multiKeypad,
                        onChangeShippingType = { shippingTypeEnum -> onChangeShippingType(shippingTypeEnum) },
                        onClickProduct = { keypadProduct: KeypadProductVM ->
                            onKeypadProductRequest(keypadProduct)
                        },
                        onClickSearch = {
                            onSearchRequest(true)
                        },
                        onClickChangeMultiKeypad = {
                            onChangeMultiKeypadRequest()
                        },
                        onClickBarcode = { onBarcodeRequest() },
                    )
                }
            }
        },
        contentRight = {
//            PREPARATION ORDER
            PreparationOrderScreen(
                uiState = uiState,
                onNavigationBackRequest = { onNavigationBackRequest() },
                onMenuRequest = { onMenuRequest() },
                onChangeToFire = { onChangeToFire(it) },
                onCollectRequest = { onCollectRequest() },
                onAuthorizeActionsRequest = { onAuthorizeActionsRequest() },
                onCreatePreparationOrderXCourseRequest = { onCreatePreparationOrderXCourseRequest() },
                onPrintPreCheckRequest = { onPrintPreCheckRequest() },
                onFirePreparationOrderRequest = { onFirePreparationOrderRequest() },
                onChangeGlobalDiscountRequest = { onChangeGlobalDiscountRequest() },
                onChangePreparationOrderXCourseSelectionRequest = { idPreparationOrderXCourse: String? ->
                    onChangePreparationOrderXCourseSelectionRequest(
                        idPreparationOrderXCourse
                    )
                },
                onCancelPreparationOrderXProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
                    onCancelPreparationOrderXProductRequest(
                        preparationOrderXProduct
                    )
                },
                onDeletePreparationOrderXCourseRequest = { idPreparationOrderXCourseEliminated: String ->
                    onDeletePreparationOrderXCourseRequest(
                        idPreparationOrderXCourseEliminated
                    )
                },
                onDeletePreparationOrderXProductRequest = { idPreparationOrderXProductEliminated: String?, idPreparationOrderXProductReference: String ->
                    onDeletePreparationOrderXProductRequest(
                        idPreparationOrderXProductEliminated,
                        idPreparationOrderXProductReference,
                    )
                },
                onFirePreparationOrderXCourseRequest = { idPreparationOrderXCourse: String? ->
                    onFirePreparationOrderXCourseRequest(
                        idPreparationOrderXCourse
                    )
                },
                onFirePreparationOrderXProductRequest = { idPreparationOrderXProduct: String ->
                    onFirePreparationOrderXProductRequest(
                        idPreparationOrderXProduct
                    )
                },
                onEditPreparationOrderXProductRequest = { idPreparationOrderXProduct: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String? ->
                    onEditPreparationOrderXProductRequest(
                        idPreparationOrderXProduct,
                        idPreparationOrderXCourse,
                        idProduct,
                        idProductParent,
                    )
                },
                onChangeDiscountPreparationOrderXProductRequest = { preparationOrderXProduct: PreparationOrderXProductVM ->
                    onChangeDiscountPreparationOrderXProductRequest(
                        preparationOrderXProduct
                    )
                }
            )
        },
    )
}
// endregion

// region FOOTER

@Composable
internal fun TakePreparationOrderFooter(
    state: PagerState,
    scope: CoroutineScope,
    count: Int,
) {
//    ALL
    Row(
        modifier = Modifier
            .height(
                height = Dp.fiftySix
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
//        CATALOG
        Box(
            modifier = Modifier
                .clip(
                    shape = CircleShape
                )
                .clickable { if (!state.currentPage.isZero()) scope.launch { state.scrollFooterToFirstPage() } }
                .fillMaxHeight()
                .weight(
                    weight = Float.one
                ),
            contentAlignment = Alignment.Center
        ) {
            // Catalog tab: tapping it scrolls to page 0 only when the pager is elsewhere,
            // launching in the passed scope because scrolling suspends. Its icon and label are
            // stacked and centered in a 56dp-high row, shared equally with the order tab.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.two,
                    alignment = Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tab is drawn in primary when page 0 is current and in onSurface otherwise.
                // The order tab applies the opposite test, so exactly one tab is highlighted at a
                // time.
                val color: Color =
                    if (state.currentPage.isZero()) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.onSurface
                // The icon is decorative and has no content description; the text below labels the
                // tab.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.bagHeart,
                    contentDescription = null,
                    tint = color,
                )
                // The label text takes the same highlight color as the icon.
                Text(
                    text = "Carta",
                    color = color,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

//        PREPARATION ORDER
        Box(
            modifier = Modifier
                .clip(
                    shape = CircleShape
                )
                .clickable { if (state.currentPage.isZero()) scope.launch { state.scrollFooterToSecondPage() } }
                .fillMaxHeight()
                .weight(
                    weight = Float.one
                ),
            contentAlignment = Alignment.Center
        ) {
            // Order tab: tapping it scrolls to the second page only when page 0 is current, so
            // taps on the page already shown do nothing.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.two,
                    alignment = Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The highlight test is the inverse of the catalog tab's, so this tab is primary
                // on any page other than page 0.
                val color: Color =
                    if (state.currentPage.isZero()) MaterialTheme.ariColorScheme.onSurface else MaterialTheme.ariColorScheme.primary
                // The icon stays decorative, like the one on the catalog tab.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.penNewSquare,
                    contentDescription = null,
                    tint = color,
                )
                // The label shares the tab color with its icon.
                Text(
                    text = "Comandas",
                    color = color,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // The badge appears only when count is above zero, using the default enter and exit
            // animations. The full package name selects the top-level AnimatedVisibility rather
            // than the RowScope extension of the enclosing Row, which cannot be called through an
            // outer receiver.
            androidx.compose.animation.AnimatedVisibility(
                visible = count.isGtZero()
            ) {
                // The parent Box centers both the label column and this badge, so they overlap.
                // The 44dp start and 20dp bottom padding shift the circle's center 22dp right of
                // and 10dp above the tab's center.
                Box(
                    modifier = Modifier
                        .padding(
                            start = 44.dp,
                            bottom = 20.dp,
                        )
                        .defaultMinSize(
                            minWidth = 24.dp,
                            minHeight = 24.dp,
                        )
                        .background(
                            shape = CircleShape,
                            color = MaterialTheme.ariColorScheme.primary
                        )
                        .padding(
                            horizontal = 6.dp
                        )
                        .clip(
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The count is shown as plain text. Within the 24dp minimum size and 6dp side
                    // padding, one digit keeps the badge a circle, and more digits stretch it into
                    // a pill.
                    Text(
                        text = count.toString(),
                        color = MaterialTheme.ariColorScheme.onPrimary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
// endregion
