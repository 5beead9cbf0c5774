/*
 * Builds the take-order screen's top bars and routes the take-order action. onTakeOrderRequest
 * checks the cashRegisterOpen flag in the view state and then does one of two things: it launches
 * the checkout activity through a result launcher that the caller owns, or it asks the view model
 * to switch the snackbar type. SearchTopBar and TopBarExpanded hold no screen state of their own.
 * They show the values they are given and pass every user action back through lambdas.
 * TopBarExpanded reads the loading value to decide which of its controls can be used.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.MenuDots
import com.jalvovia.common.android.library.icons_compose.icons.outlined.homefurniture.DiningTable
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.User
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.feature.checkout.presentation.activities.CheckoutActivity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.sale.pos.feature.product.R as ProductR

// Opens the checkout when the cash register is open, otherwise shows the "cash register closed" snackbar.
internal fun onTakeOrderRequest(preparationOrderLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context, idPreparationOrder: String, model: TakePreparationOrderNewViewModel, uiState: State<TakePreparationOrderNewVS>) {
    // The flag is read from State.value when the call runs, not when the composable was drawn. A
    // click therefore sees the current register status, even if it changed after the last
    // recomposition.
    if(uiState.value.cashRegisterOpen) {
        // The checkout receives the preparation order id and the TakeOrder origin. Its result is
        // delivered to the callback registered with preparationOrderLauncher, which the caller
        // supplies.
        preparationOrderLauncher.launch(CheckoutActivity.newInstance(context, idPreparationOrder, CheckoutFromEnum.TakeOrder))
    } else {
        // Nothing is launched here. Only the snackbar type in the view model changes, so the
        // message appears only if the screen draws its snackbar from that state.
        model.changeSnackbarType(TakePreparationOrderNewVS.SnackbarType.CashRegisterClosed)
    }
}

/**
 * Shows the shared search app bar with the product search placeholder. The caller owns the current
 * terms: each change goes out through onChangeTerms, and the bar shows a new value only after the
 * caller passes updated terms back in.
 */
@Composable
internal fun SearchTopBar(
    terms: String,
    onChangeTerms: (String) -> Unit,
    onDismissSearch: () -> Unit
) {
    // value is named but sits in its own position, and the rest are positional. Reordering
    // SearchTopAppBar's parameters would silently swap these arguments.
    SearchTopAppBar(
        value = terms,
        onChangeTerms,
        onDismissSearch,
        stringResource(id = ProductR.string.products_search_placeholder)
    )
}

/**
 * Builds the normal, non-search app bar. The title is drawn as given. Each action maps to exactly
 * one callback, and this composable makes no decisions beyond enabling or disabling buttons and
 * blocking repeated back presses.
 */
@Composable
internal fun TopBarExpanded(
    onClickNavigation: () -> Unit,
    onEditDiningTableRequest: () -> Unit,
    onGlobalDiscountRequest: () -> Unit,
    onChangeDiningTableRequest: () -> Unit,
    onSearchRequest: () -> Unit,
    onMenuRequest: () -> Unit,
    title: String,
    loading: TakePreparationOrderNewVS.LoadingType
) {
    // Guards against triggering navigation more than once on repeated back presses.
    var backPressed by remember { mutableStateOf(false) }
    
    // The edit table, change table and global discount chips, plus the search and menu buttons,
    // are enabled only while loading equals LoadingType.None. Any other loading value turns them
    // all off together. The back button ignores loading and stays usable.
    TopAppBar(
        title = { TopAppBarTitle(title) },
        navigationIcon = {
            NavigationBackIconButton(
                onClick = {
                    if(!backPressed) {
                        // backPressed is set after the first click, so later clicks do nothing.
                        // Because the flag lives in remember, it resets only when this composable
                        // leaves composition and is added again.
                        onClickNavigation()
                    }
                    
                    backPressed = true
                }
            )
        },
        actions = {
            AssistChip(
                onClick = onEditDiningTableRequest,
                stringResource(id = StylesR.string.edit_dining_table),
                leadingIcon = AriIcons.Icons.Outlined.Users.User,
                enabled = loading == TakePreparationOrderNewVS.LoadingType.None,
            )
            
            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.two))
            
            AssistChip(
                onClick = onChangeDiningTableRequest,
                stringResource(id = StylesR.string.change_dining_table),
                leadingIcon = AriIcons.Icons.Outlined.HomeFurniture.DiningTable,
                enabled = loading == TakePreparationOrderNewVS.LoadingType.None
            )
            
            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.two))
            
            AssistChip(
                onClick = onGlobalDiscountRequest,
                stringResource(id = StylesR.string.global_discount),
                leadingIcon = AriIcons.Icons.Outlined.Money.Sale,
                enabled = loading == TakePreparationOrderNewVS.LoadingType.None,
            )
            
            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.two))
            
            AssistChip(
                onClick = {},
                stringResource(id = StylesR.string.split_bill),
                leadingIcon = AriIcons.Icons.Outlined.Users.User,
                enabled = false
            )
            
            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.two))
            
            TopAppBarIconButton(
                onClick = onSearchRequest,
                icon = AriIcons.Icons.Outlined.Search.Magnifer,
                enabled = loading == TakePreparationOrderNewVS.LoadingType.None
            )
            
            TopAppBarIconButton(
                onClick = onMenuRequest,
                icon = AriIcons.Icons.Outlined.EssentionalUI.MenuDots,
                enabled = loading == TakePreparationOrderNewVS.LoadingType.None
            )
        }
    )
}
