/*
 * Renders the order screen from the state of an OrderViewModel that Koin supplies. The public
 * composable collects the model's state and wraps the content in a scaffold whose back button
 * fires only once. It then hands the state and the model's changeMenu to a private overload, which
 * picks a layout by window size. On compact windows the general, shipping and sale sections are
 * stacked. On other sizes a master list of three items drives an animated detail panel keyed on
 * uiState.menu. A menu click calls changeMenu, the model emits a new state, and collectAsState
 * recomposes with the new menu.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.sale.pos.feature.order_management.R
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.OrderViewModel
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun OrderScreen(
    internet: Boolean,
    onClickBack: () -> Unit,
    model: OrderViewModel = koinViewModel()
) {
    // Remembered so it survives recompositions. The shown code never sets it back to false, so
    // after the first tap the back button does nothing for the life of this composition. Repeated
    // taps during the navigation transition cannot call onClickBack twice.
    var backPressed by remember {
        mutableStateOf(false)
    }

    // collectAsState with no initial value subscribes to a StateFlow. Each new OrderVS it emits
    // recomposes this screen and passes the new state down.
    val uiState by model.state.collectAsState()

    val context = LocalContext.current

    // Remembered so that the same snackbar host is handed to Scaffold on every recomposition
    // instead of a fresh one each time.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.order_title)
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // Only the first click navigates back
                            if (!backPressed) {
                                backPressed = true
                                onClickBack()
                            }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {}
            )
        },
        internet = internet,
        snackbarHostState = snackbarHostState
    ) {
        // Resolves to the private overload because the arguments are an OrderVS and a callback.
        // The bound reference model::changeMenu sends menu picks straight to the view model.
        OrderScreen(
            uiState = uiState,
            onChangeMenu = model::changeMenu
        )
    }
}

@Composable
private fun OrderScreen(
    uiState: OrderVS,
    onChangeMenu: (OrderVS.MenuEnum) -> Unit
) {
    // Only Compact gets the stacked layout; every other window size falls through to the
    // master-detail layout.
    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
        OrderCompactScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu
        )
    } else {
        OrderOtherScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu
        )
    }
}

@Composable
private fun OrderCompactScreen(
    uiState: OrderVS,
    onChangeMenu: (OrderVS.MenuEnum) -> Unit
) {
    // All three sections are shown at once in this fixed order. Each gets the real onChangeMenu,
    // so a section itself can change the menu here.
    MasterCollapse {
        item {
            OrderGeneralInformationScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu
            )
        }

        item {
            OrderShippingInformationScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu
            )
        }

        item {
            OrderSaleInformationScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu
            )
        }
    }
}

/**
 * The general item also counts as selected when the menu is None. Before any pick, the first item
 * is therefore highlighted and matches the detail shown for None. Each click lambda is kept in
 * remember keyed on onChangeMenu, so it stays the same instance until the callback changes.
 */
@Composable
private fun OrderOtherScreen(
    uiState: OrderVS,
    onChangeMenu: (OrderVS.MenuEnum) -> Unit
) {
    // Both shimmer flags come from the view state's loading flag.
    MasterDetail(
        detailPanelShimmer = uiState.loading,
        masterPanelShimmer = uiState.loading,
        masterPanelContent = {
            MasterItem(
                label = stringResource(id = R.string.order_menu_general_information),
                selected = uiState.menu == OrderVS.MenuEnum.None || uiState.menu == OrderVS.MenuEnum.GeneralInformation,
                onClick = remember(onChangeMenu) {
                    {
                        onChangeMenu(OrderVS.MenuEnum.GeneralInformation)
                    }
                }
            )

            MasterItem(
                label = stringResource(id = R.string.order_menu_shipping_information),
                selected = uiState.menu == OrderVS.MenuEnum.ShippingInformation,
                onClick = remember(onChangeMenu) {
                    {
                        onChangeMenu(OrderVS.MenuEnum.ShippingInformation)
                    }
                }
            )

            MasterItem(
                label = stringResource(id = R.string.order_menu_sale_information),
                selected = uiState.menu == OrderVS.MenuEnum.SaleInformation,
                onClick = remember(onChangeMenu) {
                    {
                        onChangeMenu(OrderVS.MenuEnum.SaleInformation)
                    }
                }
            )
        }
    ) {
        // A change of uiState.menu starts a transition. The branch is taken from the lambda's
        // targetState rather than uiState.menu, so the outgoing pane keeps drawing its own section
        // while it animates out.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            targetState = uiState.menu,
            label = "animated_content_order"
        ) { targetState ->
            when (targetState) {
                // None shows the general section, the same as GeneralInformation. For example, an
                // initial state with menu None draws general information with the first master
                // item highlighted.
                OrderVS.MenuEnum.None -> {
                    OrderGeneralInformationScreen(
                        uiState = uiState,
                        onChangeMenu = {}
                    )
                }

                // Detail panes get an empty callback. In this layout only the master items change
                // the menu, so any call from inside a section is dropped.
                OrderVS.MenuEnum.GeneralInformation -> {
                    OrderGeneralInformationScreen(
                        uiState = uiState,
                        onChangeMenu = {}
                    )
                }

                OrderVS.MenuEnum.ShippingInformation -> {
                    OrderShippingInformationScreen(
                        uiState = uiState,
                        onChangeMenu = {}
                    )
                }

                OrderVS.MenuEnum.SaleInformation -> {
                    OrderSaleInformationScreen(
                        uiState = uiState,
                        onChangeMenu = {}
                    )
                }
            }
        }
    }
}

/**
 * Fixed state for the previews; only menu is given and every other field takes OrderVS's defaults.
 * With SaleInformation, the master-detail layout highlights the third item and shows the sale
 * section. The stacked layout shows all three sections whatever the menu is.
 */
private val uiStateData = OrderVS(
    menu = OrderVS.MenuEnum.SaleInformation
)

/**
 * Calls the private overload directly, so no view model or Koin is needed. The layout branch is
 * still picked from MaterialTheme.windowSize as it stands inside PreviewCompactScreen. The top bar
 * has no navigation icon, unlike the real screen.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun OrderScreen_Compact_Preview() {
    PreviewCompactScreen(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.order_title)
                    )
                },
                actions = {}
            )
        }
    ) {
        OrderScreen(
            uiState = uiStateData,
            onChangeMenu = {}
        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun OrderScreen_Medium_Preview() {
    // Same as the compact preview but inside PreviewMediumScreen. Here any size other than Compact
    // takes the master-detail branch.
    PreviewMediumScreen(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.order_title)
                    )
                },
                actions = {}
            )
        }
    ) {
        OrderScreen(
            uiState = uiStateData,
            onChangeMenu = {}
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun OrderScreen_Expanded_Preview() {
    // Expanded landscape preview with the same fixed state. The window size seen inside
    // PreviewExpandedScreen decides the branch.
    PreviewExpandedScreen(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.order_title)
                    )
                },
                actions = {}
            )
        }
    ) {
        OrderScreen(
            uiState = uiStateData,
            onChangeMenu = {}
        )
    }
}
