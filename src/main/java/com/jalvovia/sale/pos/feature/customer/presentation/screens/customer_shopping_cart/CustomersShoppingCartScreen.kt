/*
 * Shows a searchable, paged list of customers to pick one for the shopping cart, and offers a side
 * sheet for creating a new customer. The screen collects the view model's state: typing in the top
 * bar updates the search terms, scrolling to the end calls list(false), and tapping a card calls
 * getById. When the state's id turns non-blank, a launched effect passes it to the caller through
 * onChooseCustomer. A customer created in the side sheet is passed on directly.
 * CustomersShoppingCartItem draws one card with the business name, document, email and phone.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens.customer_shopping_cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.IPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserId
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM
import com.jalvovia.sale.pos.feature.customer.presentation.sheet.side.CustomerCreateSideSheet
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersShoppingCartViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomersShoppingCartVS
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.sale.pos.feature.customer.R

@Composable
fun CustomersShoppingCartScreen(
    expanded: Boolean,
    onClickNavigation: () -> Unit,
    onChooseCustomer: (String) -> Unit,
    model: CustomersShoppingCartViewModel = koinViewModel(),
) {
    val viewModel = model

    // The flag is kept with remember, so it survives recomposition. It is not saved state, so it
    // starts false again whenever the screen re-enters composition.
    var backPressed by remember { mutableStateOf(false) }

    // Every new state emission recomposes the screen, so the search terms, list, loading flag and
    // side sheet always reflect the view model's current state.
    val state by viewModel.state.collectAsState()

    // Keyed on state.id, so the effect runs again only when the id value changes. If a later
    // lookup leaves the same id in state, onChooseCustomer is not called again.
    LaunchedEffect(state.id) {
        // A blank id means no customer has been resolved yet, for example on first display, so
        // nothing is reported.
        if(state.id.isNotBlank()) {
            onChooseCustomer(state.id)
        }
    }

    // The FAB switches the side sheet to Create. Tapping a grid card does not choose the customer
    // directly. It calls getById, and the choice arrives later through the id effect above. The
    // search mode is Search only when the terms are non-blank; for example, "  " counts as None.
    // The expanded argument is forwarded as the scaffold's internet flag.
    Scaffold(
        topBar = {
            SearchTopAppBar(
                value = state.terms,
                onValueChange = viewModel::updateTerms,
                onClickBack = {
                    // Navigate back only once, even if pressed repeatedly
                    if(backPressed.not()) {
                        // This runs on the first back tap only. The flag is set afterwards on
                        // every tap, so later taps do nothing.
                        onClickNavigation()
                    }
                    backPressed = true
                },
                placeholder = stringResource(R.string.customers_shopping_cart_search_placeholder)
            )
        },
        sideSheet = {
            when(state.sideSheetType) {
                // With no sheet type selected, the side sheet area renders nothing.
                CustomersShoppingCartVS.SideSheetType.None -> { /** hide **/ }
                CustomersShoppingCartVS.SideSheetType.Create -> {
                    // The created customer's id goes straight to onChooseCustomer, skipping
                    // getById and the id effect. Dismissing the sheet resets the type to None,
                    // which hides it on the next recomposition.
                    CustomerCreateSideSheet(
                        onClickDismiss = {
                            viewModel.changeSideSheetType(CustomersShoppingCartVS.SideSheetType.None)
                        },
                        onCustomerRequest = {
                            onChooseCustomer(it.id)
                        }
                    )
                }
            }
        },
        floatingActionButton = {
            Fab(
                onClick = {
                    viewModel.changeSideSheetType(CustomersShoppingCartVS.SideSheetType.Create)
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.Add
            )
        },
        internet = expanded
    ) { padding ->
        GridListPanel(
            items = state.customers,
            loadMoreItems = {
                viewModel.list(false)
            },
            loading = state.loading,
            searchMode = if(state.terms.isBlank()) SearchModeEnum.None else SearchModeEnum.Search,
            onClick = {
                viewModel.getById(it.id)
            },
            contentGrid = { customer ->
                CustomersShoppingCartItem(
                    vm = customer
                )
            }
        )
    }
}

/**
 * Renders one customer card as a name line followed by three icon-and-text rows for document,
 * email and phone.
 */
@Composable
internal fun CustomersShoppingCartItem(
    vm: CustomersVM
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = vm.businessName,
            modifier = Modifier
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
        // The first detail row gets 8dp of top padding to separate it from the name. The rows
        // after it use 2dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Users.UserId
            )
            // The safe call yields null when documentIdentity is absent, so ifNullOrBlankDash must
            // handle both null and blank input.
            Text(
                text = vm.documentIdentity?.document.ifNullOrBlankDash(),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.Letter
            )
            Text(
                text = vm.email.ifNullOrBlankDash(),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.ElectronicDevices.IPhone
            )
            // As with the document, a missing phone object gives null, and it goes through the
            // same ifNullOrBlankDash fallback.
            Text(
                text = vm.phone?.fullNumber.ifNullOrBlankDash(),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
