/*
 * Builds the navigation drawer menu for the main screen and wires each menu action to the view
 * model, the nav controller, the drawer and two activity-result launchers. MainDrawerContent
 * passes its parameters into a new MainActivityContentLambda and invokes it at once, so the object
 * is rebuilt on every recomposition and keeps no state of its own. Every handler closes the drawer
 * in a coroutine on coroutineScope, because DrawerState.close suspends. Navigation and launcher
 * calls run without waiting for that close.
 */
package com.jalvovia.sale.pos.feature.main.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.cash_register.presentation.activities.CashRegisterCloseActivity
import com.jalvovia.sale.pos.feature.cash_register.presentation.activities.CashRegisterOpenActivity
import com.jalvovia.sale.pos.feature.main.presentation.screens.MenuScreen
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.viewstate.MainVS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainActivityContentLambda(
    private val compact: Boolean,
    private val uiState: State<MainVS>,
    private val coroutineScope: CoroutineScope,
    private val mainViewModel: MainViewModel,
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val openCashRegisterLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val closeCashRegisterLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    @Composable
    operator fun invoke() {
        // Each value is read from uiState.value during composition, so a new MainVS emission
        // recomposes this call and redraws the menu with the current cash register, user, company
        // and device data.
        MenuScreen(
            compact = compact,
            menu = uiState.value.menu,
            cashRegisterOpen = uiState.value.cashRegisterOpen,
            user = uiState.value.user,
            company = uiState.value.company,
            device = uiState.value.device,
            onClickLogOut = {
                coroutineScope.launch {
                    // The close runs in its own coroutine, so the Logout bottom sheet type is set
                    // right away and does not wait for the drawer animation to finish.
                    drawerState.close()
                }
                mainViewModel.changeBottomSheetType(bottomSheetType = MainVS.BottomSheetType.Logout)
            },
            onClickProfile = {
                mainViewModel.changeMenu(menu = MenuEnum.Profile)
                navController.navigate(route = MenuEnum.Profile.route) {
                    // Popping up to the start destination with saveState keeps at most one menu
                    // route above the start on the back stack. For example, start → Profile →
                    // Sales becomes start → Sales, and Profile's state is saved rather than
                    // discarded.
                    popUpTo(id = navController.graph.findStartDestination().id) { saveState = true }
                    // If the route is already on top, no second copy of it is pushed.
                    launchSingleTop = true
                    // This restores state that was saved when the route was popped by an earlier
                    // popUpTo, so returning to a menu item resumes where the user left it.
                    restoreState = true
                }
                coroutineScope.launch {
                    drawerState.close()
                }
            },
            onClickMenuItem = { menuEnum ->
                val menu = uiState.value.menu
                mainViewModel.changeMenu(menu = menuEnum)
                navController.navigate(route = menuEnum.route) {
                    // changeMenu runs before navigate, so the selected menu item in MainVS already
                    // matches the destination being opened.
                    popUpTo(id = navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
                coroutineScope.launch {
                    drawerState.close()
                }
            },
            onClickOpenCashRegister = {
                coroutineScope.launch {
                    // The drawer closes while the activity starts. The result comes back through
                    // the callback that the caller registered on openCashRegisterLauncher.
                    drawerState.close()
                }
                val intent = CashRegisterOpenActivity.newInstance(context = context)
                openCashRegisterLauncher.launch(input = intent)
            },
            onClickCloseCashRegister = {
                coroutineScope.launch {
                    // This works like the open action, but the result is delivered to
                    // closeCashRegisterLauncher, which keeps the two outcomes separate.
                    drawerState.close()
                }
                val intent = CashRegisterCloseActivity.newInstance(context = context)
                closeCashRegisterLauncher.launch(input = intent)
            },
        )
    }
}

/**
 * Drawer of MainActivity: the menu built by MainActivityContentLambda.
 */
@Composable
internal fun MainDrawerContent(
    windowSizeType: Boolean,
    state: State<MainVS>,
    coroutineScope: CoroutineScope,
    viewModel: MainViewModel,
    drawerState: DrawerState,
    navController: NavHostController,
    cashRegisterOpenActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    cashRegisterCloseActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) = MainActivityContentLambda(
    compact = windowSizeType,
    uiState = state,
    coroutineScope = coroutineScope,
    mainViewModel = viewModel,
    drawerState = drawerState,
    navController = navController,
    openCashRegisterLauncher = cashRegisterOpenActivityResultLauncher,
    context = context,
    closeCashRegisterLauncher = cashRegisterCloseActivityResultLauncher,
)()
