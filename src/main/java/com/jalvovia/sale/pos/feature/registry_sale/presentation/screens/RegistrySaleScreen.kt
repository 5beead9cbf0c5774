/*
 * Runs the sale registration screen: a keypad of products next to a shopping cart, shown as a
 * tabbed pager in compact mode and side by side otherwise. Data moves one way: clicks and hardware
 * key presses call RegistrySaleViewModel, and its RegistrySaleVS state is collected and fed back
 * into the layouts, the snackbar host, the modal slot and the bottom and side sheets. The customer
 * id, cart id, cart item id and cash register flag arrive as arguments and reach the view model
 * through keyed LaunchedEffects, one call per change. A ShoppingCartNewPresentation tied to a
 * random int key mirrors the cart, and it is replaced after every checkout result. Most effects
 * and dismiss paths also hide the system bars again.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.fiftySix
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.BagHeart
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.CartLarge4
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.icons_compose.symbols.basket
import com.jalvovia.common.android.library.icons_compose.symbols.deleteTrash
import com.jalvovia.common.android.library.icons_compose.symbols.noWiFi
import com.jalvovia.common.android.library.icons_compose.symbols.packDelete
import com.jalvovia.common.android.library.icons_compose.symbols.printTicket
import com.jalvovia.common.android.library.icons_compose.symbols.productsBasket
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.activities.CheckoutActivity
import com.jalvovia.sale.pos.feature.internal_control.presentation.modal.InternalControlModal
import com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad.KeypadBarcodeModal
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad.KeypadScreen
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search.KeypadSearchScreen
import com.jalvovia.sale.pos.feature.registry_sale.R
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.modal.ShoppingCartAliasModal
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.modal.ShoppingCartNoteModal
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation.ShoppingCartNewPresentation
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.ShoppingCartScreen
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

// view -> (ui event) => viewmodel -> (vs) -> view (update state)
@Composable
fun RegistrySaleScreen(
    internet: Boolean,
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
    // Used for the snackbar strings and to build the checkout Intent in onClickNext.
    val context = LocalContext.current
    // Every effect, modal dismissal and the checkout result call hideSystemBars on this
    // controller, so the bars are hidden again after each handled change.
    val systemUiController = rememberSystemUiController()
    // The cart line id and its unit of measurement for the quantity keypad bottom sheet.
    // onClickKeypadQuantity writes both and then opens that sheet. The sheet receives them as
    // MutableState, so it reads the line it was opened for. Until the first such click they hold
    // an empty string and Unit.
    val id = remember { mutableStateOf(String.empty) }
    val unitMeasurement = remember { mutableStateOf(UnitMeasurementTypeEnum.Unit) }
    val snackbarHostState = remember { SnackbarHostState() }
    // This is a delegated read, so each use of uiState reads the latest collected RegistrySaleVS
    // at that moment, including uses inside effects and click lambdas.
    val uiState by registrySaleViewModel.state.collectAsState()

    //region shopping cart presentation
    val shoppingCartNewPresentationId = remember { mutableIntStateOf(Random.nextInt(Int.MAX_VALUE)) }
    // The key starts as a random non-negative Int. onCheckoutResult later writes a new random
    // value to it, and this key is what rememberPresentation receives. The cast gives null when
    // rememberPresentation returns null. Every use below goes through ?., so a missing
    // presentation simply skips those calls.
    val shoppingCartNewPresentation = rememberPresentation(
        context = context,
        presentation = ::ShoppingCartNewPresentation,
        key = shoppingCartNewPresentationId.intValue,
    ) as ShoppingCartNewPresentation?

    val scope = rememberCoroutineScope()

    // The launcher is used by onClickNext to start CheckoutActivity. On return, onCheckoutResult
    // dismisses the current presentation, changes the key, and then either clears the cart or
    // refreshes its customer, depending on the result code.
    val startActivityForResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            onCheckoutResult(
                shoppingCartNewPresentation,
                registrySaleViewModel,
                systemUiController,
                shoppingCartNewPresentationId,
                result
            )
        })
    //endregion shopping cart presentation

    val focusRequester = remember { FocusRequester() }

    // Every modal shares this close path. It gives focus back to the root so hardware keys reach
    // the barcode handler again, resets the modal type to None, and hides the bars.
    val onDismissModalRequest: () -> Unit = {
        onModalDismiss(
            focusRequester,
            registrySaleViewModel,
            systemUiController,
        )
    }

    //region EFFECTS
    LaunchedEffect(key1 = shoppingCartNewPresentationId.intValue) {
        // Runs on first composition and again whenever the presentation key changes. It shows the
        // presentation tied to that key and loads it with the current cart and lines, so the new
        // presentation gets the cart at once instead of waiting for the next change of lines or
        // customer.
        shoppingCartNewPresentation?.show()
        shoppingCartNewPresentation?.updateShoppingCartXProducts(
            uiState.shoppingCart,
            uiState.shoppingCartXProducts
        )
        systemUiController.hideSystemBars()
    }

    // Reruns when the presentation instance changes, so disposal acts on the current one. A
    // DisposableEffect block must end in a DisposableEffectResult, so onDisposeFocus returns one.
    DisposableEffect(shoppingCartNewPresentation) {
        onRegistrySaleEffect(
            focusRequester,
            registrySaleViewModel,
            systemUiController,
            scope,
            shoppingCartNewPresentation,
        )
    }

    // Forwards the cash register argument to the view model whenever it changes, so
    // RegistrySaleVS.cashRegisterClosed can drive the keypad header and the cart screen. The click
    // handlers further down test the argument itself, not the state.
    LaunchedEffect(key1 = cashRegisterClosed) {
        Timber.tag("rss").d("loading  cashRegisterClosed")
        registrySaleViewModel.changeCashRegisterClose(cashRegisterClosed)
        systemUiController.hideSystemBars()
    }

    // Whenever the list of cart lines changes, the presentation is shown again and receives both
    // the cart and its lines. The log lines before and after record whether the presentation
    // exists and whether it reports itself as showing.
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

    // A customer change pushes only the cart, through updateShoppingCart, and leaves the lines to
    // the effect above. The key is the customer value, so cart edits that leave the customer
    // equal, such as a note or a discount, do not restart this effect.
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

    LaunchedEffect(key1 = idCustomer) {
        // When idCustomer is null, no view model call is made and only the bars are hidden.
        if (idCustomer.isNull()) {
            systemUiController.hideSystemBars()
            return@LaunchedEffect
        }

        // An empty or whitespace-only id, such as "" or " ", removes the cart customer. Any other
        // value, for example "42", is passed to addCustomer.
        if (idCustomer.isBlank()) {
            registrySaleViewModel.removeCustomer()
        } else {
            registrySaleViewModel.addCustomer(idCustomer)
        }

        systemUiController.hideSystemBars()
    }

    // Runs on first composition and when the id changes. A blank cart id calls checkShoppingCart,
    // and any other id loads that cart through getShoppingCart. If the same id arrives again,
    // nothing reloads.
    LaunchedEffect(key1 = idShoppingCart) {
        Timber.tag("rss").d("loading  idShoppingCart")
        if (idShoppingCart.isBlank()) {
            registrySaleViewModel.checkShoppingCart()
        } else {
            registrySaleViewModel.getShoppingCart(idShoppingCart)
        }
        systemUiController.hideSystemBars()
    }

    LaunchedEffect(key1 = idShoppingCartXProduct) {
        // A blank item id returns early without hiding the bars. Any other id loads that cart item
        // through getShoppingCartItem.
        if (idShoppingCartXProduct.isBlank()) {
            return@LaunchedEffect
        }
        registrySaleViewModel.getShoppingCartItem(idShoppingCartXProduct)
        systemUiController.hideSystemBars()
    }

    // Its only job is to hide the bars again whenever a modal or bottom sheet opens, closes or
    // switches type.
    LaunchedEffect(
        key1 = uiState.modalType,
        key2 = uiState.bottomSheetType,
    ) {
        systemUiController.hideSystemBars()
    }

    LaunchedEffect(key1 = uiState.snackbarType) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so the reset to None
        // after this when runs only once it closes. If snackbarType changes first, this effect is
        // cancelled and restarted for the new type, and the reset for the old type never runs.
        when (val snackBarType = uiState.snackbarType) {
            RegistrySaleVS.SnackbarType.None -> {}
            is RegistrySaleVS.SnackbarType.ProductBarcodeAdded -> {
                // Dismissing the visible snackbar first lets this one appear right away. Otherwise
                // showSnackbar waits in line behind the one already on screen.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        title = snackBarType.name,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_item_added_message
                        ),
                        leadingIcon = AriIcons.Symbols.bagProducts,
                        duration = SnackbarDuration.Short,
                    )
                )
                // Runs after the snackbar closes. The changeSnackbarType(None) after the when also
                // runs afterwards.
                registrySaleViewModel.clearSnackbarType()
            }

            // This case, and the others that do not dismiss first, wait behind any snackbar
            // already visible.
            RegistrySaleVS.SnackbarType.Network -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.base.android.library.base_compose.R.string.network_status
                        ),
                        leadingIcon = AriIcons.Symbols.noWiFi,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.ShoppingCartSaved -> {
                // The title is the alias the cart was saved under, taken from the snackbar type.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        title = snackBarType.alias,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_saved_message
                        ),
                        leadingIcon = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.ProductBarcodeNotFound -> {
                // The not-found message string takes the unmatched barcode as its format argument,
                // so the scanned value appears in the text.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        title = context.getString(
                            com.jalvovia.sale.pos.feature.keypad.R.string.keypad_barcode_snackbar_not_found_title
                        ),
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.keypad.R.string.keypad_barcode_snackbar_not_found_message,
                            snackBarType.barcode
                        ),
                        leadingIcon = AriIcons.Symbols.packDelete,
                        duration = SnackbarDuration.Short,
                    )
                )
                registrySaleViewModel.clearSnackbarType() // Dismissed or ActionPerformed
            }

            // Raised by the quick sale, product and barcode handlers below when the
            // cashRegisterClosed argument is true.
            RegistrySaleVS.SnackbarType.CashRegisterClosed -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_cash_register_closed_message
                        ),
                        leadingIcon = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }
            is RegistrySaleVS.SnackbarType.ShoppingCartEmpty -> {
                // Raised by the customer button when no cart exists yet, that is, when the cart id
                // is blank.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_empty_message
                        ),
                        leadingIcon = AriIcons.Symbols.basket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.ShoppingCartItemAdded -> {
                // Raised after a direct product add when the selection flag is true. It uses the
                // same message as a scanned product, with a different icon.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        title = snackBarType.name,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_item_added_message
                        ),
                        leadingIcon = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            is RegistrySaleVS.SnackbarType.KeypadQuickSaleAdded -> {
                // The title is the quick sale item's name, carried in the snackbar type.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        title = snackBarType.name,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_item_added_message
                        ),
                        leadingIcon = AriIcons.Symbols.productsBasket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            // ShoppingCartClean, PrintPreCheck and PrintInternalControl carry no data, so each
            // shows only a fixed message and icon.
            RegistrySaleVS.SnackbarType.ShoppingCartClean -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_clean_message
                        ),
                        leadingIcon = AriIcons.Symbols.deleteTrash,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            RegistrySaleVS.SnackbarType.PrintPreCheck -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.shopping_cart.R.string.shopping_cart_snackbar_print_message
                        ),
                        leadingIcon = AriIcons.Symbols.printTicket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }

            RegistrySaleVS.SnackbarType.PrintInternalControl -> {
                // Raised by the InternalControl modal's onSuccess, just before the cart is
                // cleared.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        message = context.getString(
                            com.jalvovia.sale.pos.feature.internal_control.R.string.internal_control_snackbar_print_message
                        ),
                        leadingIcon = AriIcons.Symbols.printTicket,
                        duration = SnackbarDuration.Short,
                    )
                )
            }
        }

        // Resetting to None lets the same type trigger this effect again later. A LaunchedEffect
        // restarts only when its key changes, so setting an equal value a second time would not
        // restart it.
        registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.None)
    }

    //endregion

    //region GLOBAL EVENTS

    val isSearchFocused = remember { mutableStateOf(false) }
    // The requester comes before focusable in the chain so that requestFocus targets this
    // focusable root. The root is what takes focus for barcode key input.
    var modifier = Modifier
        .focusRequester(focusRequester)
        .focusable()
    modifier = modifier.onFocusChanged {
        Timber.tag("rs").d("hasFocus: ${it.hasFocus}, isFocused: ${it.isFocused}, isCaptured: ${it.isCaptured}")
        // hasFocus without isFocused means a descendant holds focus but the root itself does not.
        // For example, with the root focused the values are true and true, which gives false. With
        // a text field inside focused they are true and false, which gives true.
        isSearchFocused.value = it.hasFocus && !it.isFocused
    }

    // Hardware keyboard / barcode scanner input builds the barcode while no sheet or modal is open
    modifier = modifier.onKeyEvent { event ->
        Timber.tag("rs").d("searchFocused: ${isSearchFocused.value}, onKeyEvent: ${event.toString()}")
        // Returning true consumes the event. While search is open and a child such as the search
        // field is focused, keys are swallowed and never reach the barcode.
        if (uiState.search && isSearchFocused.value) return@onKeyEvent true
        // While a side sheet, modal or bottom sheet is open, keys are consumed without touching
        // the barcode and without pulling focus back, so focus stays with the overlay.
        if (
            uiState.sideSheetType != RegistrySaleVS.SideSheetType.None
            || uiState.modalType != RegistrySaleVS.ModalType.None
            || uiState.bottomSheetType != RegistrySaleVS.BottomSheetType.None
        ) return@onKeyEvent true

        // Only KeyDown builds the barcode. KeyUp and other event types fall through to the focus
        // request below and are still consumed.
        when (event.type) {
            KeyEventType.KeyDown -> {
                when (event.key) {
                    // Enter submits the characters gathered so far. A scanner that sends 7, 5, 0
                    // and then Enter makes getProductByBarcode receive "750". This handler does
                    // not clear the barcode itself.
                    Key.Enter -> {
                        registrySaleViewModel.getProductByBarcode(uiState.barcode)
                    }
                    in listOf(
                        Key.A, Key.B, Key.C, Key.D, Key.E, Key.F, Key.G, Key.H, Key.I, Key.J, Key.K, Key.L, Key.M,
                        Key.N, Key.O, Key.P, Key.Q, Key.R, Key.S, Key.T, Key.U, Key.V, Key.W, Key.X, Key.Y, Key.Z,
                        Key.Zero, Key.One, Key.Two, Key.Three, Key.Four, Key.Five, Key.Six, Key.Seven, Key.Eight,
                        Key.Nine, Key.Minus
                    ) -> {
                        // The character comes from the native Android event's unicodeChar, and
                        // Shift forces upper case, so Shift+A appends "A". Keys not in the list,
                        // such as space or punctuation other than minus, are consumed without
                        // being appended.
                        var key = event.nativeKeyEvent.unicodeChar.toChar().toString()
                        if (event.isShiftPressed) key = key.uppercase()
                        registrySaleViewModel.changeBarcode(uiState.barcode + key)
                    }
                }
            }
        }

        // Focus goes back to the root after every event that passes the checks above, so the next
        // scanner keystroke arrives here too. Returning true marks the event as consumed.
        focusRequester.requestFocus()
        return@onKeyEvent true
    }

    //endregion

    // region Modal Content
    val modalContent: @Composable () -> Unit = {
        when (uiState.modalType) {
            // With no modal open, the modal slot asks for focus on the root each time it composes,
            // which keeps barcode input working after a modal closes.
            RegistrySaleVS.ModalType.None -> focusRequester.requestFocus()

            RegistrySaleVS.ModalType.ShoppingCartNote -> {
                // The modal starts from the current cart note, and each change goes straight to
                // updateShoppingCartNote.
                ShoppingCartNoteModal(
                    note = uiState.shoppingCart.note,
                    onDismissRequest = onDismissModalRequest,
                    onChangeNote = registrySaleViewModel::updateShoppingCartNote,
                )
            }

            RegistrySaleVS.ModalType.KeypadBarcode -> {
                // A barcode entered in this modal uses the same getProductByBarcode as hardware
                // input, but passes its own value instead of uiState.barcode.
                KeypadBarcodeModal(
                    compact = compact,
                    onDismissRequest = onDismissModalRequest,
                    onBarcodeFound = registrySaleViewModel::getProductByBarcode,
                )
            }

            RegistrySaleVS.ModalType.ShoppingCartSave -> {
                // The alias typed here reaches the view model through updateShoppingCartAlias. The
                // modal closes only through the shared dismiss path.
                ShoppingCartAliasModal(
                    onDismissRequest = onDismissModalRequest,
                    onChangeAlias = registrySaleViewModel::updateShoppingCartAlias,
                )
            }

            RegistrySaleVS.ModalType.InternalControl -> {
                // The modal receives the current cart id. On success, the print snackbar is
                // requested first and the cart is cleared after it.
                InternalControlModal(
                    compact = compact,
                    idShoppingCart = uiState.shoppingCart.id,
                    onDismissRequest = onDismissModalRequest,
                    onSuccess = {
                        registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.PrintInternalControl)
                        registrySaleViewModel.clearShoppingCart()
                    }
                )
            }

            // Authorization renders nothing in this slot.
            RegistrySaleVS.ModalType.Authorization -> {}
        }
    }
    //endregion Modal Content

    Scaffold(
        modifier = modifier,
        bottomSheet = {
            RegistrySaleBottomSheets(
                registrySaleViewModel = registrySaleViewModel,
                compact = compact,
                focusRequester = focusRequester,
                uiState = registrySaleViewModel.state.collectAsState(),
                unitMeasurementType = unitMeasurement,
                idShoppingCartXProductQuantity = id,
                onClickShoppingCartSaved = onClickShoppingCartSaved,
            )()
        },
        sideSheet = {
            RegistrySaleSideSheet(
                registrySaleViewModel = registrySaleViewModel,
                uiState = registrySaleViewModel.state.collectAsState(),
                focusRequester = focusRequester,
            )
        },
        snackbarHostState = snackbarHostState,
        internet = internet,
        modal = modalContent,
    ) { _ ->

        RegistrySaleScreen(
            compact = compact,
            state = uiState,
            search = uiState.search,

            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,

            onClickFab = {
                if (cashRegisterClosed) {
                    // With the register closed, the quick sale bottom sheet does not open and only
                    // the CashRegisterClosed snackbar appears.
                    registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.CashRegisterClosed)
                } else {
                    registrySaleViewModel.changeBottomSheetType(RegistrySaleVS.BottomSheetType.KeypadQuickSale)
                }
            },

            onClickKeypadProductSelected = { product, isWeighing ->
                if (cashRegisterClosed) {
                    registrySaleViewModel.changeSnackbarType(RegistrySaleVS.SnackbarType.CashRegisterClosed)
                } else {
                    // Services are added directly, and so are simple products whose unit has zero
                    // decimals and no license plate support. For example, a Simple product sold in
                    // a unit with 0 decimals and no plate is added at once. The same product with
                    // a 3-decimal unit, or with supportLicensePlate set, goes to the setup side
                    // sheet instead, as does any other product type.
                    if (product.productType == ProductTypeEnum.Service ||
                        (product.productType == ProductTypeEnum.Simple && product.unitMeasurementType.decimals.isZero() &&
                            !product.supportLicensePlate)) {
                        registrySaleViewModel.addOrSetupProduct(product)
                        // The flag comes from RegistrySaleScreen below, which passes its search
                        // argument. This snackbar therefore appears only for products picked while
                        // search is open.
                        if (isWeighing) {
                            registrySaleViewModel.changeSnackbarType(
                                RegistrySaleVS.SnackbarType.ShoppingCartItemAdded(
                                    name = product.name
                                )
                            )
                        }
                    } else {
                        // The setup side sheet opens only when a cart already exists. With a blank
                        // cart id the click does nothing.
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
                                       // The barcode modal is blocked by a closed register in the
                                       // same way as quick sale.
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
                    // There are three cases. With no cart yet, the ShoppingCartEmpty snackbar
                    // shows. With a cart but no customer, the caller's onClickCustomer runs. With
                    // a customer already set, the CustomerDetail side sheet opens.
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
                    // Checkout starts only when the cart has lines, so with an empty list the
                    // button does nothing. The cart id is passed as the checkout source with
                    // MakeSale as the origin, and the result comes back through the launcher
                    // above.
                    startActivityForResult.launch(
                        CheckoutActivity.newInstance(
                            context = context,
                            idSource = uiState.shoppingCart.id,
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

/**
 * Returns the current text held by a remembered String state.
 */
internal fun readTextState(state: MutableState<String>): String = state.value

/**
 * Returns the current unit of measurement held by a remembered state, such as the one written by
 * onClickKeypadQuantity.
 */
internal fun readUnitTypeState(state: MutableState<UnitMeasurementTypeEnum>): UnitMeasurementTypeEnum = state.value

/**
 * Returns the current Int of a MutableIntState, such as the presentation key.
 */
private fun readKeyState(state: MutableIntState): Int = state.intValue

// Result of the checkout activity: a successful checkout empties the cart,
// otherwise the cart customer is refreshed.
private fun onCheckoutResult(
    presentation: ShoppingCartNewPresentation?,
    model: RegistrySaleViewModel,
    systemUiController: SystemUiController,
    keyState: MutableIntState,
    result: ActivityResult
) {
    // Dismisses the presentation that was captured when the launcher was composed, before the key
    // change brings in a new one.
    presentation?.dismiss()
    // Gives rememberPresentation a new key, and the LaunchedEffect keyed on it then shows and
    // loads the presentation for that key. Random.nextInt() covers every Int, negatives included,
    // while the initial key is always non-negative.
    updateIntState(keyState, Random.nextInt())
    // RESULT_OK clears the cart. Any other code, including RESULT_CANCELED from a back press,
    // keeps the cart and only reloads its customer.
    if (result.resultCode == Activity.RESULT_OK) {
        model.clearShoppingCart()
    } else {
        model.refreshShoppingCartCustomer()
    }
    // The bars are hidden again after returning from the checkout activity.
    systemUiController.hideSystemBars()
    // Logs whether the dismissed presentation existed and what its isShowing reported.
    Timber.tag("rss")
        .d("checkoutLauncher-> shoppingCartNewPresentation?.isShowing(1): ${presentation.isNull()}, ${presentation?.isShowing}")
}

/**
 * Resetting the modal type to None also lifts the modal condition in the root onKeyEvent handler,
 * so scanner input builds the barcode again.
 */
private fun onModalDismiss(
    focusRequester: FocusRequester,
    model: RegistrySaleViewModel,
    systemUiController: SystemUiController
) {
    focusRequester.requestFocus()
    model.changeModalType(RegistrySaleVS.ModalType.None)
    systemUiController.hideSystemBars()
}

/**
 * This is the body of the DisposableEffect above. When the effect starts it requests focus,
 * registers the view model broadcast and hides the bars, and it returns the disposal that undoes
 * the registration. Being an extension on DisposableEffectScope gives it access to onDispose.
 */
private fun DisposableEffectScope.onRegistrySaleEffect(
    focusRequester: FocusRequester,
    model: RegistrySaleViewModel,
    systemUiController: SystemUiController,
    coroutineScope: CoroutineScope,
    presentation: ShoppingCartNewPresentation?
): DisposableEffectResult {
    Timber.tag("rss-de").d("loading  disposable")
    // A failed request is not retried inside this effect. Later requestFocus calls in the key
    // handler, in modal dismissal and in the None branch of the modal slot request it again.
    try {
        focusRequester.requestFocus()
    } catch (e: Exception) {
        // the focus target may not be attached yet
    }
    // registerBroadcast and unregisterBroadcast are paired by this effect, so each start has
    // exactly one matching disposal. A new presentation instance restarts the effect and repeats
    // the pair.
    model.registerBroadcast()
    systemUiController.hideSystemBars()
    return onDispose {
        model.unregisterBroadcast()
        // The dismiss is called inline, so it finishes before disposal returns. It acts on the
        // presentation captured when the effect started; the effect restarts for each new one.
        presentation?.dismiss()
    }
}

/**
 * Returns the current value of a Boolean state.
 */
private fun readFlagState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes a Boolean state, which recomposes any readers of it.
 */
private fun writeFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Chooses between the compact and the expanded layout.
@Composable
internal fun RegistrySaleScreen(
    compact: Boolean,
    state: RegistrySaleVS,
    search: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    onClickFab: () -> Unit,
    onClickKeypadProductSelected: (KeypadProductVM, Boolean) -> Unit,
    onClickChangeMultiKeypad: () -> Unit,
    onClickKeypadBarcode: () -> Unit,
    onClickOpenSearchTextField: () -> Unit,
    onClickCloseSearchTextField: () -> Unit,
    onClickShoppingCartMenu: () -> Unit,
    onClickCustomer: () -> Unit,
    onClickOpenCashRegister: () -> Unit,
    onClickExpandOrCollapse: (ShoppingCartXProductNewVM) -> Unit,
    onClickDecrement: (String) -> Unit,
    onClickIncrement: (String) -> Unit,
    onClickDelete: (String) -> Unit,
    onClickShowProductSetup: (ShoppingCartXProductNewVM) -> Unit,
    onClickNext: () -> Unit,
    onClickKeypadQuantity: (ShoppingCartXProductNewVM) -> Unit,
    onClickNote: () -> Unit,
    onClickGlobalDiscount: () -> Unit,
    onClickClearNote: () -> Unit,
    onClickUpdateDiscount: () -> Unit
) {
    // Both layouts receive the same callbacks. The keypad-click lambda adds the search value
    // from this composition.
    if (compact) {
        // In compact mode the keypad click lambda adds the current search flag as its second
        // argument, and the caller handles that argument as its weighing flag.
        RegistrySaleCompactScreen(
            uiState = state,
            searchMode = search,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
            onClickKeypadQuickSaleProduct = onClickFab,
            onClickKeypadProduct = {
                onClickKeypadProductSelected(it, search)
            },
            onClickKeypadSearch = onClickOpenSearchTextField,
            onClickKeypadChangeMultiKeypad = onClickChangeMultiKeypad,
            onClickKeypadBarcode = onClickKeypadBarcode,
            onClickKeypadSearchNavigation = onClickCloseSearchTextField,
            onClickShoppingCartMenu = onClickShoppingCartMenu,
            onClickShoppingCartCustomer = onClickCustomer,
            onClickShoppingCartOpenCashRegister = onClickOpenCashRegister,
            onClickShoppingCartProduct = onClickExpandOrCollapse,
            onClickShoppingCartProductQuantityReduce = onClickDecrement,
            onClickShoppingCartProductQuantityAdd = onClickIncrement,
            onClickShoppingCartProductRemove = onClickDelete,
            onClickShoppingCartProductEdit = onClickShowProductSetup,
            onClickShoppingCartCollect = onClickNext,
            onClickShoppingCartProductQuantityEdit = onClickKeypadQuantity,
            onClickShoppingCartNoteRequest = onClickNote,
            onClickShoppingCartGlobalDiscountRequest = onClickGlobalDiscount,
            onClickShoppingCartRemoveNote = onClickClearNote,
            onClickShoppingCartRemoveGlobalDiscount = onClickUpdateDiscount
        )
    } else {
        // These arguments are positional, so each binds to the callee's parameter in declaration
        // order. Inserting, removing or reordering a parameter of RegistrySaleExpandedScreen
        // shifts every later callback without a compile error whenever the function types still
        // line up. The wrappers drop null values before calling the non-null callbacks they wrap.
        RegistrySaleExpandedScreen(
            state,
            search,
            onClickOpenNavigationDrawer,
            onClickFab,
            { if (it != null) onClickKeypadProductSelected(it, search) },
            onClickOpenSearchTextField,
            onClickChangeMultiKeypad,
            onClickKeypadBarcode,
            onClickCloseSearchTextField,
            onClickShoppingCartMenu,
            onClickCustomer,
            onClickOpenCashRegister,
            { if (it != null) onClickExpandOrCollapse(it) },
            { if (it != null) onClickDecrement(it) },
            { if (it != null) onClickIncrement(it) },
            { if (it != null) onClickDelete(it) },
            { if (it != null) onClickShowProductSetup(it) },
            onClickNext,
            onClickKeypadQuantity,
            onClickNote,
            onClickGlobalDiscount,
            onClickClearNote,
            onClickUpdateDiscount
        )
    }
}

/**
 * Compact layout: a pager with the keypad on page zero and the cart on every other position, above
 * a bottom bar of tab buttons that drives it. The pager state is remembered here, so the current
 * tab survives recomposition of this composable.
 */
@Composable
private fun RegistrySaleCompactScreen(
    uiState: RegistrySaleVS,
    searchMode: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    onClickKeypadQuickSaleProduct: () -> Unit,
    onClickKeypadProduct: (keypadProduct: KeypadProductVM) -> Unit,
    onClickKeypadSearch: () -> Unit,
    onClickKeypadChangeMultiKeypad: () -> Unit,
    onClickKeypadBarcode: () -> Unit,
    onClickKeypadSearchNavigation: () -> Unit,
    onClickShoppingCartMenu: () -> Unit,
    onClickShoppingCartCustomer: () -> Unit,
    onClickShoppingCartOpenCashRegister: () -> Unit,
    onClickShoppingCartProduct: (product: ShoppingCartXProductNewVM) -> Unit,
    onClickShoppingCartProductQuantityReduce: (productId: String) -> Unit,
    onClickShoppingCartProductQuantityAdd: (productId: String) -> Unit,
    onClickShoppingCartProductRemove: (productId: String) -> Unit,
    onClickShoppingCartProductEdit: (product: ShoppingCartXProductNewVM) -> Unit,
    onClickShoppingCartCollect: () -> Unit,
    onClickShoppingCartProductQuantityEdit: (product: ShoppingCartXProductNewVM) -> Unit,
    onClickShoppingCartNoteRequest: () -> Unit,
    onClickShoppingCartGlobalDiscountRequest: () -> Unit,
    onClickShoppingCartRemoveNote: () -> Unit,
    onClickShoppingCartRemoveGlobalDiscount: () -> Unit
) {
    // The pager starts on page zero, the keypad, with no offset. The trailing lambda gives the
    // page count.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) { Int.two }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(Float.one) fills whatever Column height the fixed-height bottom bar leaves.
        // beyondViewportPageCount keeps pages next to the visible one composed while off screen.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one),
            state = pagerState,
            beyondViewportPageCount = Int.one,
            pageContent = { position ->
                when {
                    position.isZero() -> {
                        // Search mode replaces the keypad with the search screen on the same page,
                        // and searchMode comes from uiState.search.
                        if (searchMode) {
                            KeypadSearchScreen(
                                modifier = Modifier.fillMaxSize(),
                                isCompact = true,
                                onClickKeypadSearchNavigation = onClickKeypadSearchNavigation,
                                onClickKeypadProduct = onClickKeypadProduct
                            )
                        } else {
                            // The header follows cashRegisterClosed. Search is enabled only when
                            // productGeneric has a non-blank id, and quick sale follows
                            // quickSaleAvailable.
                            KeypadScreen(
                                modifier = Modifier.fillMaxSize(),
                                isExpanded = true,
                                quickSaleEnabled = uiState.quickSaleAvailable,
                                searchEnabled = !uiState.productGeneric.id.isBlank(),
                                headerVisible = uiState.cashRegisterClosed,
                                onClickNavigation = onClickOpenNavigationDrawer,
                                multiKeypad = uiState.multiKeypad,
                                onClickQuickSaleProduct = onClickKeypadQuickSaleProduct,
                                onClickProduct = onClickKeypadProduct,
                                onClickSearch = onClickKeypadSearch,
                                onClickChangeMultiKeypad = onClickKeypadChangeMultiKeypad,
                                onClickBarcode = onClickKeypadBarcode
                            )
                        }
                    }

                    else -> {
                        // The cart page receives the cart, its lines and the selected index from
                        // the view state unchanged.
                        ShoppingCartScreen(
                            modifier = Modifier.fillMaxSize(),
                            isCompact = true,
                            isCashRegisterClosed = uiState.cashRegisterClosed,
                            shoppingCart = uiState.shoppingCart,
                            shoppingCartXProducts = uiState.shoppingCartXProducts,
                            index = uiState.indexShoppingCartXProduct,
                            onClickNavigation = onClickOpenNavigationDrawer,
                            onClickMenu = onClickShoppingCartMenu,
                            onClickCustomer = onClickShoppingCartCustomer,
                            onClickOpenCashRegister = onClickShoppingCartOpenCashRegister,
                            onClickProduct = onClickShoppingCartProduct,
                            onClickProductQuantityReduce = onClickShoppingCartProductQuantityReduce,
                            onClickProductQuantityAdd = onClickShoppingCartProductQuantityAdd,
                            onClickProductRemove = onClickShoppingCartProductRemove,
                            onClickProductEdit = onClickShoppingCartProductEdit,
                            onClickCollect = onClickShoppingCartCollect,
                            onClickQuantityEdit = onClickShoppingCartProductQuantityEdit,
                            onClickNoteRequest = onClickShoppingCartNoteRequest,
                            onClickGlobalDiscountRequest =
                                onClickShoppingCartGlobalDiscountRequest,
                            onClickRemoveNote = onClickShoppingCartRemoveNote,
                            onClickRemoveGlobalDiscount =
                                onClickShoppingCartRemoveGlobalDiscount
                        )
                    }
                }
            }
        )
        // A bottom bar of tab boxes with equal weight at the fixed Dp.fiftySix height.
        Row(
            modifier = Modifier
                .height(Dp.fiftySix)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .clickable {
                        // Tapping the tab that is already active does nothing. Otherwise the pager
                        // animates to that page in the remembered scope, because
                        // animateScrollToPage is a suspend call and cannot run in the click
                        // handler directly.
                        if (pagerState.currentPage != Int.zero) {
                            scope.launch { pagerState.animateScrollToPage(Int.zero) }
                        }
                    }
                    .fillMaxHeight()
                    .weight(Float.one),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The keypad tab's icon and label use primary while page zero is current and
                    // onSurface otherwise. The cart tab below uses the reverse test, so exactly
                    // one tab is highlighted.
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.BagHeart,
                        contentDescription = null,
                        tint = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.primary
                        } else {
                            MaterialTheme.ariColorScheme.onSurface
                        }
                    )
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(R.string.registry_sale_bottom_bar_keypad),
                        color = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.primary
                        } else {
                            MaterialTheme.ariColorScheme.onSurface
                        },
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            Box(
                modifier = Modifier
                    .clickable {
                        // Like the keypad tab, this tab scrolls only when it is not already
                        // current.
                        if (pagerState.currentPage != Int.one) {
                            scope.launch { pagerState.animateScrollToPage(Int.one) }
                        }
                    }
                    .fillMaxHeight()
                    .weight(Float.one),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The cart tab uses primary for any current page other than zero.
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4,
                        contentDescription = null,
                        tint = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.onSurface
                        } else {
                            MaterialTheme.ariColorScheme.primary
                        }
                    )
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(R.string.registry_sale_bottom_bar_shopping_cart),
                        color = if (pagerState.currentPage.isZero()) {
                            MaterialTheme.ariColorScheme.onSurface
                        } else {
                            MaterialTheme.ariColorScheme.primary
                        },
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // Badge with the number of products in the shopping cart
                if (uiState.shoppingCartXProducts.isNotEmpty()) {
                    // The count is the number of cart lines, not their summed quantities, so one
                    // line with quantity 3 shows 1. The padding moves the badge away from the
                    // icon's center. defaultMinSize keeps it at least a 24.dp circle, and the
                    // horizontal padding lets it widen for counts with more digits.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = 44.dp,
                                bottom = 20.dp
                            )
                            .defaultMinSize(
                                minWidth = 24.dp,
                                minHeight = 24.dp
                            )
                            .background(
                                color = MaterialTheme.ariColorScheme.primary,
                                shape = CircleShape
                            )
                            .padding(horizontal = 6.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center,
                        content = {
                            Text(
                                text = uiState.shoppingCartXProducts.size.toString(),
                                color = MaterialTheme.ariColorScheme.onPrimary,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    )
                }
            }
        }
    }
}

// Keypad (or keypad search) on the left, shopping cart with a fixed width on the right.
@Composable
private fun RegistrySaleExpandedScreen(
    vs: RegistrySaleVS,
    showKeypadSearch: Boolean,
    onKeypadCancel: () -> Unit,
    onKeypadConfirm: () -> Unit,
    onKeypadProductSelected: (KeypadProductVM?) -> Unit,
    onKeypadClearAll: () -> Unit,
    onKeypadDiscount: () -> Unit,
    onKeypadQuickSale: () -> Unit,
    onKeypadSearchClose: () -> Unit,
    onCartCheckout: () -> Unit,
    onCartClear: () -> Unit,
    onCartSave: () -> Unit,
    onCartProductEdit: (ShoppingCartXProductNewVM?) -> Unit,
    onCartNoteChange: (String?) -> Unit,
    onCartCustomerChange: (String?) -> Unit,
    onCartCodeChange: (String?) -> Unit,
    onCartProductRemove: (ShoppingCartXProductNewVM?) -> Unit,
    onCartDiscount: () -> Unit,
    onCartProductSelect: (ShoppingCartXProductNewVM) -> Unit,
    onCartPriceEdit: () -> Unit,
    onCartQuantityEdit: () -> Unit,
    onCartTotalEdit: () -> Unit,
    onCartPayment: () -> Unit
) {
    // The keypad or the search screen fills the width left over by the fixed 408.dp cart column on
    // the right.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (showKeypadSearch) {
            KeypadSearchScreen(
                Modifier
                    .fillMaxHeight()
                    .weight(Float.one),
                false,
                onKeypadSearchClose,
                onKeypadProductSelected,
            )
        } else {
            // These arguments are positional and bind in KeypadScreen's declaration order, so
            // their order here must follow that signature.
            KeypadScreen(
                Modifier
                    .fillMaxHeight()
                    .weight(Float.one),
                false,
                vs.quickSaleAvailable,
                vs.productGeneric.id.isNotBlank(),
                vs.cashRegisterClosed,
                onKeypadCancel,
                vs.multiKeypad,
                onKeypadConfirm,
                onKeypadProductSelected,
                onKeypadClearAll,
                onKeypadDiscount,
                onKeypadQuickSale,
            )
        }

        // The cart column has a fixed 408.dp width and fills the height. Its arguments also bind
        // positionally in ShoppingCartScreen's declaration order.
        ShoppingCartScreen(
            Modifier
                .width(408.dp)
                .fillMaxHeight(),
            false,
            vs.cashRegisterClosed,
            vs.shoppingCart,
            vs.shoppingCartXProducts,
            vs.indexShoppingCartXProduct,
            onKeypadCancel,
            onCartCheckout,
            onCartClear,
            onCartSave,
            onCartProductEdit,
            onCartNoteChange,
            onCartCustomerChange,
            onCartCodeChange,
            onCartProductRemove,
            onCartDiscount,
            onCartProductSelect,
            onCartPriceEdit,
            onCartQuantityEdit,
            onCartTotalEdit,
            onCartPayment)
    }
}

/**
 * The preview uses a default RegistrySaleVS, search off, and one no-op lambda per callback
 * parameter, so the number of lambdas has to follow the signature.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun RegistrySaleScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        RegistrySaleExpandedScreen(
            RegistrySaleVS(), false,
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }
}

/**
 * The compact preview also starts with search off, so page zero shows the keypad rather than the
 * search screen.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun RegistrySaleScreen_Compact_Preview() {
    PreviewCompactScreen {
        RegistrySaleCompactScreen(
            RegistrySaleVS(), false,
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }
}

/**
 * Returns the current view state held by a State, such as the one collectAsState returns.
 */
internal fun registrySaleVs(state: State<RegistrySaleVS>): RegistrySaleVS = state.value

/**
 * Replaces the text held by a remembered String state.
 */
internal fun updateStringState(state: MutableState<String>, newValue: String) {
    state.value = newValue
}

/**
 * Replaces the unit of measurement held by a remembered state.
 */
internal fun updateUnitState(state: MutableState<UnitMeasurementTypeEnum>, newValue: UnitMeasurementTypeEnum) {
    state.value = newValue
}

/**
 * onCheckoutResult uses this to write the new presentation key, which restarts the effect keyed on
 * it.
 */
internal fun updateIntState(state: MutableIntState, newValue: Int) {
    state.intValue = newValue
}
