package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.focusable
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.icons_compose.symbols.basket
import com.jalvovia.common.android.library.icons_compose.symbols.deleteTrash
import com.jalvovia.common.android.library.icons_compose.symbols.noWiFi
import com.jalvovia.common.android.library.icons_compose.symbols.packDelete
import com.jalvovia.common.android.library.icons_compose.symbols.printTicket
import com.jalvovia.common.android.library.icons_compose.symbols.productsBasket
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.activities.CheckoutActivity
import com.jalvovia.sale.pos.feature.internal_control.presentation.modal.InternalControlModal
import com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad.KeypadBarcodeModal
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.modal.ShoppingCartAliasModal
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.modal.ShoppingCartNoteModal
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation.ShoppingCartNewPresentation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlin.random.Random
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

// view -> (ui event) => viewmodel -> (vs) -> view (update state)
@Composable
fun RegistrySaleScreen(
    expanded: Boolean,
    compact: Boolean,
    idCustomer: String?,
    idShoppingCart: String,
    idShoppingCartXProduct: String,
    cashRegisterClosed: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    onClickCustomer: () -> Unit,
    onClickKeypadProductSetup: (String, String, String) -> Unit,
    onClickShoppingCartProductSetup: (String, String, String, String) -> Unit,
    onClickOpenCashRegister: () -> Unit,
    onClickShoppingCartSaved: () -> Unit,
    registrySaleViewModel: RegistrySaleViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // Holds the item and unit picked in onClickKeypadQuantity. Both are set before the
    // ShoppingCartKeypad bottom sheet opens, because that sheet reads them.
    val id = remember { mutableStateOf(String.empty) }
    val unitMeasurement = remember { mutableStateOf(UnitMeasurementTypeEnum.Unit) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Reading uiState through the delegate inside a lambda returns the state current at call time.
    // The key handler therefore appends to the latest barcode, not the one from the last
    // composition.
    val uiState by registrySaleViewModel.state.collectAsState()

    //region shopping cart presentation
    val shoppingCartNewPresentationId = remember { mutableIntStateOf(Random.nextInt(Int.MAX_VALUE)) }
    // The cast result is nullable, and every later use is a safe call, so with no presentation
    // those steps do nothing. The effect below reruns whenever the id state passed to
    // rememberPresentation changes.
    val shoppingCartNewPresentation = rememberPresentation(
        adapterContext = context,
        createPresentation = ::ShoppingCartNewPresentation,
        viewId = shoppingCartNewPresentationId.intValue,
    ) as ShoppingCartNewPresentation?

    val scope = rememberCoroutineScope()

    // The checkout result goes to onShoppingCartResult along with the presentation and its id
    // state.
    val startActivityForResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            onShoppingCartResult(
                shoppingCartNewPresentation,
                registrySaleViewModel,
                systemUiController,
                shoppingCartNewPresentationId,
                result
            )
        })
    //endregion shopping cart presentation

    val focusRequester = remember { FocusRequester() }

    // All modals share this one dismiss callback, so every dismissal goes through onDismissModal
    // with the same focus requester.
    val onDismissModalRequest: () -> Unit = {
        onDismissModal(
            focusRequester,
            registrySaleViewModel,
            systemUiController,
        )
    }

    //region EFFECTS
    LaunchedEffect(key1 = shoppingCartNewPresentationId.intValue) {
        // Shows the presentation and pushes the whole cart and item list, so a new id starts from
        // the current state.
        shoppingCartNewPresentation?.show()
        shoppingCartNewPresentation?.updateShoppingCartXProducts(
            uiState.shoppingCart,
            uiState.shoppingCartXProducts
        )
        systemUiController.hideSystemBars()
    }

    // Runs once for the life of this composable. A DisposableEffect block must end in a
    // DisposableEffectResult, so onDisposeFocus returns one.
    DisposableEffect(Unit) {
        onDisposeFocus(
            focusRequester,
            registrySaleViewModel,
            systemUiController,
            scope,
            shoppingCartNewPresentation,
        )
    }

    // Runs on first composition as well, so the view model always starts with the passed closed
    // flag.
    LaunchedEffect(key1 = cashRegisterClosed) {
        Timber.tag("rss").d("loading  cashRegisterClosed")
        registrySaleViewModel.changeCashRegisterClose(cashRegisterClosed)
        systemUiController.hideSystemBars()
    }

    // Reruns when the item list changes by equality. It shows the presentation again before
    // updating it, in case it had been hidden.
    LaunchedEffect(key1 = uiState.shoppingCartXProducts) {
        Timber.tag("rss")
            .d(
                "shoppingCartXProducts-> shoppingCartNewPresentation?.isShowing(1): ${
                    shoppingCartNewPresentation.isNull()
                }, ${shoppingCartNewPresentation?.isShowing()}"
            )
        shoppingCartNewPresentation?.show()
        shoppingCartNewPresentation?.updateShoppingCartXProducts(
            uiState.shoppingCart,
            uiState.shoppingCartXProducts
        )
        systemUiController.hideSystemBars()
        Timber.tag("rss")
            .d(
                "shoppingCartXProducts-> shoppingCartNewPresentation?.isShowing(2): ${
                    shoppingCartNewPresentation.isNull()
                }, ${shoppingCartNewPresentation?.isShowing()}"
            )
    }

    // Keyed on the customer only, and it sends just the cart, not the item list.
    LaunchedEffect(key1 = uiState.shoppingCart.customer) {
        Timber.tag("rss")
            .d(
                "customer-> shoppingCartNewPresentation?.isShowing(1): ${
                    shoppingCartNewPresentation.isNull()
                }, ${shoppingCartNewPresentation?.isShowing()}"
            )
        shoppingCartNewPresentation?.show()
        shoppingCartNewPresentation?.updateShoppingCart(uiState.shoppingCart)
        systemUiController.hideSystemBars()
        Timber.tag("rss")
            .d(
                "customer-> shoppingCartNewPresentation?.isShowing(2): ${
                    shoppingCartNewPresentation.isNull()
                }, ${shoppingCartNewPresentation?.isShowing()}"
            )
    }

    // A null id leaves the customer untouched and only hides the bars. A blank id removes the
    // customer, and any other value is added.
    LaunchedEffect(key1 = idCustomer) {
        if (idCustomer.isNull()) {
            systemUiController.hideSystemBars()
            return@LaunchedEffect
        }

        if (idCustomer.isBlank()) {
            registrySaleViewModel.removeCustomer()
        } else {
            registrySaleViewModel.addCustomer(idCustomer)
        }

        systemUiController.hideSystemBars()
    }

    // A blank id means no cart was passed in, so the current cart is checked instead of loading
    // one by id.
    LaunchedEffect(key1 = idShoppingCart) {
        Timber.tag("rss").d("loading  idShoppingCart")
        if (idShoppingCart.isBlank()) {
            registrySaleViewModel.checkShoppingCart()
        } else {
            registrySaleViewModel.getShoppingCart(idShoppingCart)
        }
        systemUiController.hideSystemBars()
    }

    // A blank id skips loading, and the system bars are not hidden on that path.
    LaunchedEffect(key1 = idShoppingCartXProduct) {
        if (idShoppingCartXProduct.isBlank()) {
            return@LaunchedEffect
        }
        registrySaleViewModel.getShoppingCartItem(idShoppingCartXProduct)
        systemUiController.hideSystemBars()
    }

    // System bars are hidden again on every modal or bottom sheet change.
    LaunchedEffect(
        key1 = uiState.modalType,
        key2 = uiState.bottomSheetType,
    ) {
        systemUiController.hideSystemBars()
    }

    // showSnackbar suspends until the snackbar is dismissed or times out, so the reset at the end
    // runs only then. A new snackbarType before that cancels and relaunches this effect, which
    // also cancels the pending showSnackbar and skips that reset.
    LaunchedEffect(key1 = uiState.snackbarType) {
        when (val snackBarType = uiState.snackbarType) {
            RegistrySaleVS.SnackbarType.None -> {}
            is RegistrySaleVS.SnackbarType.ProductBarcodeAdded -> {
                // SnackbarHostState shows one snackbar at a time and queues the rest. Dismissing
                // the current one first makes rapid scans show the latest result at once instead
                // of waiting in line.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        title = snackBarType.name,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_item_added_message
                        ),
                        iconSymbol = AriIcons.Symbols.bagProducts,
                        duration = SnackbarDuration.Short,
                    )
                )
                registrySaleViewModel.clearSnackbarType()
            }

            // No dismiss here, so this message queues behind any snackbar already showing.
            RegistrySaleVS.SnackbarType.Network -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.base.android.library.base_compose.R.string.network_status
                        ),
                        iconSymbol = AriIcons.Symbols.noWiFi,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.ShoppingCartSaved -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        title = snackBarType.alias,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_saved_message
                        ),
                        iconSymbol = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.ProductBarcodeNotFound -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        title = context.getString(
                            com.jalvovia.sale.pos.feature.keypad.R.string.keypad_barcode_snackbar_not_found_title
                        ),
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.keypad.R.string.keypad_barcode_snackbar_not_found_message,
                            snackBarType.barcode
                        ),
                        iconSymbol = AriIcons.Symbols.packDelete,
                        duration = SnackbarDuration.Short,
                    )
                )
                registrySaleViewModel.clearSnackbarType() // Dismissed or ActionPerformed
            }

            RegistrySaleVS.SnackbarType.CashRegisterClosed -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_cash_register_closed_message
                        ),
                        iconSymbol = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }
            is RegistrySaleVS.SnackbarType.ShoppingCartEmpty -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_empty_message
                        ),
                        iconSymbol = AriIcons.Symbols.basket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.ShoppingCartItemAdded -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        title = snackBarType.name,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_item_added_message
                        ),
                        iconSymbol = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.KeypadQuickSaleAdded -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        title = snackBarType.name,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_item_added_message
                        ),
                        iconSymbol = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            RegistrySaleVS.SnackbarType.ShoppingCartClean -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_clean_message
                        ),
                        iconSymbol = AriIcons.Symbols.deleteTrash,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            RegistrySaleVS.SnackbarType.PrintPreCheck -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_print_message
                        ),
                        iconSymbol = AriIcons.Symbols.printTicket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            RegistrySaleVS.SnackbarType.PrintInternalControl -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        containerColor = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.internal_control.R.string.internal_control_snackbar_print_message
                        ),
                        iconSymbol = AriIcons.Symbols.printTicket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }
        }

        // The effect below is keyed on snackbarType, so raising a type equal to the current one
        // would not restart it. Resetting to None after the snackbar closes lets the same type, or
        // an equal data value such as the same product name, be raised again.
        registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.None)
    }

    //endregion

    //region GLOBAL EVENTS

    val isSearchFocused = remember { mutableStateOf(false) }
    // The root has to hold focus to receive hardware keyboard or scanner key events, so it gets
    // its own FocusRequester and is made focusable.
    var modifier = Modifier
        .focusRequester(focusRequester)
        .focusable()
    // isFocused is true only when the root itself has focus, not a child such as the search field.
    modifier = modifier.onFocusChanged {
        Timber.tag("rs").d("hasFocus: ${it.hasFocus}, isFocused: ${it.isFocused}, isCaptured: ${it.isCaptured}")
        isSearchFocused.value = it.isFocused
    }

    // Hardware keyboard / barcode scanner input builds the barcode while no sheet or modal is open
    modifier = modifier.onKeyEvent { event ->
        Timber.tag("rs").d("searchFocused: ${isSearchFocused.value}, onKeyEvent: ${event.toString()}")
        // Returning true consumes the event. While search is open and the root is focused, keys
        // are swallowed and never reach the barcode.
        if (uiState.search && isSearchFocused.value) return@onKeyEvent true
        // Any open side sheet, modal or bottom sheet stops barcode building; the key is consumed
        // without changing state.
        if (
            uiState.sideSheetType != RegistrySaleVS.SideSheetType.None
            || uiState.modalType != RegistrySaleVS.ModalType.None
            || uiState.bottomSheetType != RegistrySaleVS.BottomSheetType.None
        ) return@onKeyEvent true

        when (event.type) {
            KeyEventType.KeyDown -> {
                when (event.key) {
                    // Enter submits whatever has been collected in uiState.barcode so far. This
                    // handler never clears it.
                    Key.Enter -> {
                        registrySaleViewModel.getProductByBarcode(uiState.barcode)
                    }
                    in listOf(
                        Key.A, Key.B, Key.C, Key.D, Key.E, Key.F, Key.G, Key.H, Key.I, Key.J, Key.K, Key.L, Key.M,
                        Key.N, Key.O, Key.P, Key.Q, Key.R, Key.S, Key.T, Key.U, Key.V, Key.W, Key.X, Key.Y, Key.Z,
                        Key.Zero, Key.One, Key.Two, Key.Three, Key.Four, Key.Five, Key.Six, Key.Seven, Key.Eight,
                        Key.Nine, Key.Minus
                    ) -> {
                        // unicodeChar gives the character for the current keyboard layout. Shift
                        // forces uppercase, so "a" becomes "A". For example, a barcode of "AB1"
                        // followed by Key.Two becomes "AB12".
                        var key = event.nativeKeyEvent.unicodeChar.toChar().toString()
                        if (event.isShiftPressed) key = key.uppercase()
                        registrySaleViewModel.changeBarcode(uiState.barcode + key)
                    }
                }
            }
        }

        // Focus is requested after every handled event so the next scanned character still reaches
        // this handler.
        focusRequester.requestFocus()
        // Every event is consumed, including Shift and other keys outside the accepted list.
        return@onKeyEvent true
    }

    //endregion

    // region Modal Content
    val modalContent: @Composable () -> Unit = {
        when (uiState.modalType) {
            // With no modal open, focus returns to the root so scanner input resumes after a modal
            // closes.
            RegistrySaleVS.ModalType.None -> focusRequester.requestFocus()

            RegistrySaleVS.ModalType.ShoppingCartNote -> {
                ShoppingCartNoteModal(
                    note = uiState.shoppingCart.note,
                    onDismissModalRequest = onDismissModalRequest,
                    action = registrySaleViewModel::updateShoppingCartNote,
                )
            }

            RegistrySaleVS.ModalType.KeypadBarcode -> {
                KeypadBarcodeModal(
                    compact = compact,
                    onDismissModalRequest = onDismissModalRequest,
                    action = registrySaleViewModel::getProductByBarcode,
                )
            }

            RegistrySaleVS.ModalType.ShoppingCartSave -> {
                ShoppingCartAliasModal(
                    onDismissModalRequest = onDismissModalRequest,
                    action = registrySaleViewModel::saveShoppingCart,
                )
            }

            // Printing sets the snackbar before clearing the cart.
            RegistrySaleVS.ModalType.InternalControl -> {
                InternalControlModal(
                    compact = compact,
                    shoppingCartId = uiState.shoppingCart.id,
                    onDismissModalRequest = onDismissModalRequest,
                    onPrintTicket = {
                        registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.PrintInternalControl)
                        registrySaleViewModel.clearShoppingCart()
                    }
                )
            }

            // Authorization renders no modal content.
            RegistrySaleVS.ModalType.Authorization -> {}
        }
    }
    //endregion Modal Content

    Scaffold(
        modifier = modifier,
        bottomSheetContent = {
            RegistrySaleBottomSheet(
                compact = compact,
                bottomSheetType = uiState.bottomSheetType,
                idShoppingCartXProduct = id.value,
                unitMeasurementType = unitMeasurement.value,
                onClickShoppingCartSaved = onClickShoppingCartSaved,
            )
        },
        sideSheetContent = {
            RegistrySaleSideSheet(
                sideSheetType = uiState.sideSheetType,
                shoppingCart = uiState.shoppingCart,
                onItemActive = {
                    registrySaleViewModel.changeSideSheetItemActive(it)
                },
                barcode = uiState.barcode,
                onBarcodeChange = {
                    registrySaleViewModel.changeBarcode(it)
                },
            )
        },
        snackbarHostState = snackbarHostState,
        expanded = expanded,
        modal = modalContent,
    ) { _ ->

        RegistrySaleScreen(
            compact = compact,
            state = uiState,
            search = uiState.search,

            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,

            onClickFab = {
                if (cashRegisterClosed) {
                    // A closed cash register blocks quick sale and shows a snackbar instead of the
                    // keypad.
                    registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.CashRegisterClosed)
                } else {
                    registrySaleViewModel.changeBottomSheetType(RegistrySaleVS.BottomSheetType.KeypadQuickSale)
                }
            },

            onClickKeypadProductSelected = { product, isWeighing ->
                if (cashRegisterClosed) {
                    // A closed cash register blocks adding products from the keypad.
                    registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.CashRegisterClosed)
                } else {
                    // Services and simple products whose unit has zero decimals and no license
                    // plate are added directly. All other products open the setup side sheet.
                    if (product.productType == ProductTypeEnum.Service ||
                        (product.productType == ProductTypeEnum.Simple && product.unitMeasurementType.decimals.isZero() &&
                            !product.supportLicensePlate)) {
                        registrySaleViewModel.addOrSetupProduct(product)
                        // A confirming snackbar is shown only when isWeighing is true.
                        if (isWeighing) {
                            registrySaleViewModel.changeSnackbarType(
                                RegistrySaleVS.SnackbarType.ShoppingCartItemAdded(
                                    name = product.name
                                )
                            )
                        }
                    } else {
                        // Setup needs an existing cart id; with no cart, tapping the product does
                        // nothing.
                        if (uiState.shoppingCart.id.isNotBlank()) {
                            registrySaleViewModel.changeSideSheetType(
                                RegistrySaleVS.SideSheetType.ProductSetup(
                                    idProduct = product.idProduct,
                                    idProductParent = product.idProductParent
                                )
                            )
                        }
                    }
                }
            },

            onClickChangeMultiKeypad = {
                registrySaleViewModel.changeBottomSheetType(RegistrySaleVS.BottomSheetType.ChangeMultiKeypad)
            },

            onClickKeypadBarcode = {
                                   if (cashRegisterClosed) {
                                       // A closed cash register also blocks the barcode keypad
                                       // modal.
                                       registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.CashRegisterClosed)
                                   } else {
                                       registrySaleViewModel.changeModalType(RegistrySaleVS.ModalType.KeypadBarcode)
                                   }
            },

            onClickOpenSearchTextField = {
                registrySaleViewModel.changeSearch(true)
            },

            onClickCloseSearchTextField = {
                registrySaleViewModel.changeSearch(false)
            },

            onClickShoppingCartMenu = {
                registrySaleViewModel.changeBottomSheetType(RegistrySaleVS.BottomSheetType.ShoppingCartMenu)
            },

            onClickCustomer = {
                if (uiState.shoppingCart.id.isBlank()) {
                    // With no cart, a snackbar is shown. With no customer, the customer picker
                    // opens. Otherwise the customer detail side sheet opens.
                    registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.ShoppingCartEmpty)
                } else if (uiState.shoppingCart.customer.id.isBlank()) {
                    onClickCustomer()
                } else {
                    registrySaleViewModel.changeSideSheetType(RegistrySaleVS.SideSheetType.CustomerDetail)
                }
            },

            onClickOpenCashRegister = onClickOpenCashRegister,

            onClickExpandOrCollapse = { shoppingCartXProduct ->
                registrySaleViewModel.expandOrCollapseShoppingCartItem(shoppingCartXProduct)
            },
            onClickDecrement = { id ->
                registrySaleViewModel.updateQuantityShoppingCartItem(id, -Double.one)
            },
            onClickIncrement = { id ->
                registrySaleViewModel.updateQuantityShoppingCartItem(id, Double.one)
            },
            onClickDelete = { id ->
                registrySaleViewModel.deleteShoppingCartItem(id)
            },
            onClickShowProductSetup = { shoppingCartXProduct ->
                registrySaleViewModel.changeSideSheetType(
                    RegistrySaleVS.SideSheetType.ProductSetup(
                        idProduct = shoppingCartXProduct.idProduct,
                        idProductParent = shoppingCartXProduct.idProductParent,
                        idShoppingCartXProduct = shoppingCartXProduct.id,
                    )
                )
            },
            onClickNext = {
                if (uiState.shoppingCartXProducts.isNotEmpty()) {
                    // Checkout opens only when the cart has items. Its result comes back through
                    // the launcher above.
                    startActivityForResult.launch(
                        CheckoutActivity.newInstance(
                            context = context,
                            idShoppingCart = uiState.shoppingCart.id,
                            checkoutFrom = CheckoutFromEnum.MakeSale,
                        )
                    )
                }
            },

            onClickKeypadQuantity = { shoppingCartXProduct ->
                id.value = shoppingCartXProduct.id
                unitMeasurement.value = shoppingCartXProduct.unitMeasurementType
                registrySaleViewModel.changeBottomSheetType(RegistrySaleVS.BottomSheetType.ShoppingCartKeypad)
            },

            onClickNote = {
                registrySaleViewModel.changeModalType(RegistrySaleVS.ModalType.ShoppingCartNote)
            },

            onClickGlobalDiscount = {
                registrySaleViewModel.changeBottomSheetType(RegistrySaleVS.BottomSheetType.ShoppingCartGlobalDiscount)
            },

            onClickClearNote = {
                registrySaleViewModel.updateShoppingCartNote(String.empty)
            },

            onClickUpdateDiscount = {
                registrySaleViewModel.updateShoppingCartGlobalDiscount(Double.zero, uiState.shoppingCart.percent)
            }
        )
    }
}
