/*
 * Shows one customer's detail screen. The public CustomerScreen collects the view model's state,
 * loads the customer by id, and puts the top bar, side sheet and body inside a Scaffold. The
 * private CustomerScreen picks a layout from the window size. It hands the same state and
 * callbacks either to a collapsible stacked layout for compact windows or to a master/detail
 * layout otherwise. User actions go back as view-model calls such as changeMenu,
 * changeSideSheetType and addBillingInformation, and the state they produce recomposes the screen.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens.customer

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.sale.pos.feature.customer.R
import com.jalvovia.sale.pos.feature.customer.presentation.sheet.side.CustomerBillingInformationCreateSideSheet
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerVS

import org.koin.androidx.compose.koinViewModel

/**
 * internet is passed straight to Scaffold. id selects the customer to load and is also handed to
 * the billing side sheet as idCustomer.
 */
@Composable
internal fun CustomerScreen(
    internet: Boolean,
    id: String,
    onClickNavigation: () -> Unit,
    model: CustomerViewModel = koinViewModel()
) {
    // collectAsState reads the view model's state, so each new CustomerVS recomposes everything
    // below with the latest customer, menu and side-sheet type.
    val uiState by model.state.collectAsState()
    val context = LocalContext.current

    // Remembered so the same host survives recompositions; it is passed to Scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on id, so the fetch runs on first composition and again only when id changes, not on
    // every recomposition. A blank id such as "" or "  " skips the load and leaves whatever
    // customer the state already holds.
    LaunchedEffect(id) {
        if (id.isNotBlank()) {
            model.getById(id)
        }
    }

    // Held at screen level rather than inside the navigation icon, so the flag outlives
    // recompositions of the top bar. Nothing here resets it, so once it is true, every later back
    // click does nothing while this screen stays composed.
    val backPressed = remember { mutableStateOf(false) }

    Scaffold(
        internet = internet,
        topBar = {
            TopAppBar(
                title = {
                    AnimatedContent(
                        targetState = uiState.customer.id.isBlank() && uiState.loading,
                        label = "animated_content_customer"
                    ) {
                        // The shimmer box shows only while loading and before any customer id is
                        // present. Once an id is set, a later reload keeps the real title instead
                        // of flashing back to the placeholder.
                        if (it) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .shimmerEffect(MaterialTheme.shapes.medium)
                            )
                        } else {
                            // A null header becomes an empty title.
                            TopAppBarTitle(uiState.customer.header.orEmpty())
                        }
                    }
                },
                navigationIcon = {
                    // Navigates back only once, ignoring repeated clicks
                    val showCreateUpdateSheet = remember(onClickNavigation) {
                        {
                            // The lambda is remembered with onClickNavigation as key, so it stays
                            // the same instance unless that callback changes. It reads backPressed
                            // when clicked, so it always checks the current flag.
                            if (!backPressed.value) {
                                backPressed.value = true
                                onClickNavigation()
                            }
                        }
                    }
                    NavigationBackIconButton(
                        onClick = showCreateUpdateSheet,
                    )
                }
            )
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // No side sheet is drawn for this type.
                CustomerVS.SideSheetType.None -> {

                }

                CustomerVS.SideSheetType.BillingInformationNew -> {
                    // Dismissing sets the type back to None, which removes this sheet once the new
                    // state arrives. A created entry is passed to addBillingInformation. The sheet
                    // also receives the screen's id and the current billing list from the state.
                    CustomerBillingInformationCreateSideSheet(
                        onDismissRequest = {
                            model.changeSideSheetType(CustomerVS.SideSheetType.None)
                        },
                        idCustomer = id,
                        billingInformations = uiState.billingInformations,
                        onNewBillingInformation = {
                            model.addBillingInformation(it)
                        }
                    )
                }

                CustomerVS.SideSheetType.BillingInformationEdit -> {
                    TODO()
                }
            }
        },
        snackbarHostState = snackbarHostState
    ) { innerPadding ->
        CustomerScreen(
            uiState = uiState,
            onChangeMenu = model::changeMenu,
            onBillingInformationNewRequest = {
                model.changeSideSheetType(CustomerVS.SideSheetType.BillingInformationNew)
            },
            onBillingInformationEditRequest = {
                model.changeSideSheetType(CustomerVS.SideSheetType.BillingInformationEdit)
            },
        )
    }
}

/**
 * The layout is chosen on every composition, so resizing or rotating the window swaps layouts
 * while keeping the same state and callbacks.
 */
@Composable
private fun CustomerScreen(
    uiState: CustomerVS,
    onChangeMenu: (CustomerVS.Menu) -> Unit,
    onBillingInformationNewRequest: () -> Unit,
    onBillingInformationEditRequest: () -> Unit
) {
    when (MaterialTheme.getWindowSize()) {
        WindowSizeEnum.Compact -> {
            // In the compact layout both sections are items of MasterCollapse, and each receives
            // onChangeMenu.
            CustomerCompactScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu,
                onBillingInformationNewRequest = onBillingInformationNewRequest,
                onBillingInformationEditRequest = onBillingInformationEditRequest
            )
        }

        else -> {
            // Any window size other than Compact uses the master/detail layout.
            CustomerOtherScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu,
                onBillingInformationNewRequest = onBillingInformationNewRequest,
                onBillingInformationEditRequest = onBillingInformationEditRequest
            )
        }
    }
}

@Composable
private fun CustomerCompactScreen(
    uiState: CustomerVS,
    onChangeMenu: (CustomerVS.Menu) -> Unit,
    onBillingInformationNewRequest: () -> Unit,
    onBillingInformationEditRequest: () -> Unit
) {
    MasterCollapse {
        item {
            CustomerGeneralInformationScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu
            )
        }
        item {
            CustomerBillingInformationScreen(
                uiState = uiState,
                onChangeMenu = onChangeMenu,
                onBillingInformationNewRequest = onBillingInformationNewRequest,
                onBillingInformationEditRequest = onBillingInformationEditRequest
            )
        }
    }
}

@Composable
private fun CustomerOtherScreen(
    uiState: CustomerVS,
    onChangeMenu: (CustomerVS.Menu) -> Unit,
    onBillingInformationNewRequest: () -> Unit,
    onBillingInformationEditRequest: () -> Unit
) {
    // Both shimmer flags use the same loading-and-blank-id test as the title placeholder.
    // Menu.None counts as general information. So before any menu click, the first master item is
    // highlighted and its section is shown in the detail panel.
    MasterDetail(
        masterPanelShimmer = uiState.loading && uiState.customer.id.isBlank(),
        masterPanelContent = {
            MasterItem(
                label = stringResource(R.string.customer_menu_general_information),
                selected = uiState.menu == CustomerVS.Menu.None || uiState.menu == CustomerVS.Menu.GeneralInformation,
                onClick = remember(onChangeMenu) { { onChangeMenu(CustomerVS.Menu.GeneralInformation) } },
            )
            MasterItem(
                label = stringResource(R.string.customer_menu_billing_information),
                selected = uiState.menu == CustomerVS.Menu.BillingInformation,
                onClick = remember(onChangeMenu) { { onChangeMenu(CustomerVS.Menu.BillingInformation) } },
            )
        },
        detailPanelShimmer = uiState.loading && uiState.customer.id.isBlank(),
        detailPanelContent = {
            AnimatedContent(
                targetState = uiState.menu,
                modifier = Modifier.fillMaxWidth(),
                label = "animated_content_customer"
            ) {
                // AnimatedContent switches sections when uiState.menu changes, and each section
                // renders in a full-width column aligned to the top start.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // In this layout the section screens get no onChangeMenu, because selection
                    // comes from the master items.
                    when (it) {
                        CustomerVS.Menu.None,
                        CustomerVS.Menu.GeneralInformation -> CustomerGeneralInformationScreen(
                            uiState = uiState,
                        )

                        // The billing section receives the new and edit requests, and each one
                        // opens the matching side sheet through changeSideSheetType.
                        CustomerVS.Menu.BillingInformation -> CustomerBillingInformationScreen(
                            uiState = uiState,
                            onBillingInformationNewRequest = onBillingInformationNewRequest,
                            onBillingInformationEditRequest = onBillingInformationEditRequest
                        )

                        CustomerVS.Menu.ShippingInformation -> {

                        }
                    }
                }
            }
        }
    )
}
