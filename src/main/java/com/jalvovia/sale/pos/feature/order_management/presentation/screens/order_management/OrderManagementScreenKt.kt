/*
 * Renders the order management screen, which switches between a day view and a month view
 * according to the displayDay flag of OrderManagementVS. The stateful overload collects state from
 * OrderManagementViewModel and builds the top bar and the bottom sheets. It then hands the state,
 * plus view model method references as callbacks, to the stateless overload. The stateless
 * overload only picks and animates between OrderManagementDayScreen and
 * OrderManagementMonthScreen. Which bottom sheet is shown is held in the single bottomSheetType
 * field, so opening one sheet replaces any other, and setting it to None closes it. A sample state
 * feeds a preview of the month view.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.toStartOfWeek
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.Refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Filter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.MenuDots
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.order_management.presentation.model.OrderManagementVM
import com.jalvovia.sale.pos.feature.order_management.presentation.sheet.bottom.OrderManagementMenuBottomSheet
import com.jalvovia.sale.pos.feature.order_management.presentation.sheet.bottom.OrderManagementStatusBottomSheet
import com.jalvovia.sale.pos.feature.order_management.presentation.sheet.bottom.OrderManagementYearBottomSheet
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.OrderManagementViewModel
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderManagementVS
import java.util.Calendar
import java.util.Date
import org.koin.androidx.compose.koinViewModel

/**
 * Sample state for the preview, with displayDay set to true and eight orders that share the same
 * order number and customer. Each id is a fresh ObjectId hex string, created once when this
 * top-level value is first initialized. The first order's date comes from a Calendar passed
 * through toStartOfWeek, and the other seven use the current time, so the list spans more than one
 * date.
 */
val uiStateData = OrderManagementVS(
    displayDay = true,
    orderManagements = listOf<OrderManagementVM>(
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().apply { toStartOfWeek() }.time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
        OrderManagementVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001-00000001",
            issueDate = Calendar.getInstance().time,
            shippingType = ShippingTypeEnum.PickUp,
            customer = CustomerVM(
                type = EntityTypeEnum.Person,
                firstName = "Carla Beatriz",
                lastName = "Vega Montero",
            ),
        ),
    ),
)

/**
 * Stateless overload: it holds no state and only passes callbacks through, so it can be driven by
 * any OrderManagementVS. onOrderRequest reaches only the day screen, and onChangeMonth and
 * onChangeYearRequest reach only the month screen. onChangeDate goes to both.
 */
@Composable
fun OrderManagementScreen(
    uiState: OrderManagementVS,
    onChangeDate: (Date) -> Unit,
    onChangeMonth: (Int) -> Unit,
    onOrderRequest: (OrderManagementVM) -> Unit,
    onChangeYearRequest: () -> Unit,
) {
    val context = LocalContext.current
    // The transition is keyed on displayDay, so flipping that flag animates between the two
    // screens. The content lambda reads its own displayDay parameter rather than
    // uiState.displayDay. This lets the outgoing content keep drawing its old branch while the
    // animation runs.
    AnimatedContent(
        modifier = Modifier.fillMaxSize(),
        targetState = uiState.displayDay,
        label = "animated_content_display",
    ) { displayDay ->
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // true selects the day screen and every other value selects the month screen. With a
            // non-null Boolean, that other value can only be false.
            when (displayDay) {
                true -> OrderManagementDayScreen(
                    uiState = uiState,
                    onChangeDate = onChangeDate,
                    onOrderRequest = onOrderRequest,
                )
                else -> OrderManagementMonthScreen(
                    uiState = uiState,
                    onChangeMonth = onChangeMonth,
                    onChangeDate = onChangeDate,
                    onChangeYearRequest = onChangeYearRequest,
                )
            }
        }
    }
}

/**
 * Screen
 */
@Composable
fun OrderManagementScreen(
    isFilterAvailable: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    onOrderRequest: (OrderManagementVM) -> Unit,
    model: OrderManagementViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // collectAsState recomposes this function whenever the view model's state emits. Every read of
    // uiState below therefore sees the latest value, including the bottomSheetType and displayDay
    // reads inside the lambdas.
    val uiState: OrderManagementVS by model.state.collectAsState()
    // remember keeps one SnackbarHostState for the life of this composition instead of creating a
    // new, empty one on each recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    MenuAcronym(
                        onClick = onClickOpenNavigationDrawer
                    )
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = {}, //TODO add onClick
                        icon = AriIcons.Icons.Outlined.Search.Magnifer
                    )
                    AnimatedContent(
                        targetState = uiState.displayDay,
                        label = "animated_visibility_top_app_bar_icon_filter",
                    ) { displayDay ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The top bar actions follow the same displayDay flag as the content,
                            // animated separately. The day mode shows filter and menu buttons, and
                            // the other mode shows a refresh button. Of these, only the menu
                            // button calls into the view model.
                            when (displayDay) {
                                true -> {
                                    TopAppBarIconButton(
                                        onClick = {}, //TODO add onClick
                                        icon = AriIcons.Icons.Outlined.EssentionalUI.Filter
                                    )
                                    // Sets bottomSheetType to Menu, which makes the bottomSheet
                                    // slot below render OrderManagementMenuBottomSheet on the next
                                    // state emission.
                                    TopAppBarIconButton(
                                        onClick = {
                                            model.changeBottomSheetType(
                                                bottomSheetType = OrderManagementVS.BottomSheetType.Menu,
                                            )
                                        },
                                        icon = AriIcons.Icons.Outlined.EssentionalUI.MenuDots
                                    )
                                }
                                else -> {
                                    TopAppBarIconButton(
                                        onClick = {}, //TODO add onClick
                                        icon = AriIcons.Icons.Outlined.Arrows.Refresh
                                    )
                                }
                            }
                        }
                    }
                }
            )
        },
        bottomSheet = {
            when(uiState.bottomSheetType){
                // The sheet is chosen only by bottomSheetType, so at most one sheet is composed at
                // a time. Each sheet's dismiss callback resets the type to None, which renders
                // nothing. The status change callback is a remembered no-op, so the same lambda
                // instance is passed across recompositions.
                OrderManagementVS.BottomSheetType.OrderStatus -> {
                    OrderManagementStatusBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = OrderManagementVS.BottomSheetType.None,
                            )
                        },
                        onChangeOrderStatus = remember { {} },
                    )
                }
                // The menu sheet's calendar request calls changeDisplayDay(false), which switches
                // both the content and the top bar actions to the month branch. Its refresh
                // callback is a remembered no-op.
                OrderManagementVS.BottomSheetType.Menu -> {
                    OrderManagementMenuBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = OrderManagementVS.BottomSheetType.None,
                            )
                        },
                        onRefreshRequest = remember { {} },
                        onCalendarRequest = {
                            model.changeDisplayDay(
                                displayDay = false,
                            )
                        },
                    )
                }
                // The year sheet is opened from the month screen through onChangeYearRequest. The
                // chosen year goes straight to model::changeYear, and the sheet receives the
                // current uiState.year to show.
                OrderManagementVS.BottomSheetType.Year -> {
                    OrderManagementYearBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = OrderManagementVS.BottomSheetType.None,
                            )
                        },
                        onChangeYear = model::changeYear,
                        year = uiState.year,
                        companyYear = Calendar.getInstance().run {
                            // companyYear is computed on every recomposition from a new Calendar
                            // in the default time zone: subtract Int.five years from now, then
                            // read the year field. For example, if the calendar reads year Y,
                            // companyYear is Y minus Int.five. Because add works on the whole
                            // date, the result is the calendar year of the shifted moment.
                            add(Calendar.YEAR, -Int.five)
                            get(Calendar.YEAR)
                        },
                    )
                }
                // No sheet is shown, so the slot composes nothing.
                OrderManagementVS.BottomSheetType.None -> {}
            }
        },
        snackbarHostState = snackbarHostState,
        internet = isFilterAvailable,
        content = { innerPadding ->
            OrderManagementScreen(
                uiState = uiState,
                onChangeDate = model::changeDate,
                onChangeMonth = model::changeMonth,
                onOrderRequest = onOrderRequest,
                onChangeYearRequest = {
                    model.changeBottomSheetType(
                        bottomSheetType = OrderManagementVS.BottomSheetType.Year,
                    )
                },
            )
        }
    )
}

/**
 * Preview that draws the month view directly from the sample state, with an empty top bar and
 * no-op callbacks. No view model or Koin lookup is involved, so the displayDay value in the sample
 * has no effect here.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun OrderManagementScreen_Compact_Preview() {
    PreviewCompactScreen(
        topBar = {},
        content = {
            OrderManagementMonthScreen(
                uiState = uiStateData,
                onChangeDate = {},
                onChangeMonth = {},
                onChangeYearRequest = {},
            )
        },
    )
}
