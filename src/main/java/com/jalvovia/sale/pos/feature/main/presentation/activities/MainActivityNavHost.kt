/*
 * Builds the app's navigation graph by picking a start route from the device and subscription
 * state, then registering one destination per menu entry. Each entry is either a composable() that
 * calls a local content function or a call to a feature route function. Every destination gets the
 * drawer-opening callback, and most also get the activity's internetState. The MainVS state comes
 * in as a State that is read while composing, and the cash-register launcher and context are used
 * only by the registry-sale route. MainScreenContent passes its parameters on unchanged, under
 * other names, to MainActivityNavHost.
 */
package com.jalvovia.sale.pos.feature.main.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.account_payable.presentation.routes.accountsPayableRoute
import com.jalvovia.sale.pos.feature.account_receivable.presentation.routes.accountsReceivableRoute
import com.jalvovia.sale.pos.feature.cash_register.presentation.activities.CashRegisterOpenActivity
import com.jalvovia.sale.pos.feature.category_product.presentation.routes.categoryProductRoute
import com.jalvovia.sale.pos.feature.cpe.presentation.routes.cpeRoute
import com.jalvovia.sale.pos.feature.customer.presentation.routes.customerRoute
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.routes.expensesPurchasesRoute
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.viewstate.MainVS
import com.jalvovia.sale.pos.feature.order_management.presentation.routes.orderManagementRoute
import com.jalvovia.sale.pos.feature.profile.presentation.routes.profileRoute
import com.jalvovia.sale.pos.feature.purchase_order.presentation.routes.purchaseOrderRoute
import com.jalvovia.sale.pos.feature.registry_sale.presentation.routes.registrySaleRoute
import com.jalvovia.sale.pos.feature.sale.presentation.routes.saleRoute
import com.jalvovia.sale.pos.feature.stock.presentation.routes.StocksRoute
import com.jalvovia.sale.pos.feature.supplier.presentation.routes.supplierRoute

/**
 * The MainVS state arrives as a State rather than a plain value, so the lambdas below can read the
 * current value when they run. compact goes only to the profile and registry-sale routes, and
 * mainViewModel only to the Home destination.
 */
@Composable
internal fun MainActivityNavHost(
    navController: NavHostController,
    uiState: State<MainVS>,
    activity: MainActivity,
    focusManager: FocusManager,
    onClickOpenNavigationDrawer: () -> Unit,
    compact: Boolean,
    mainViewModel: MainViewModel,
    openCashRegisterLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
) {
    // Public devices start at Home; otherwise the start screen depends on the subscription mode
    val startDestination = if (uiState.value.device.public) {
        MenuEnum.Home.route
    } else {
        // For example, a non-public device of a company in Free mode starts at QuickSale, while
        // the same device under any other subscription mode starts at RegistrySale.
        if (uiState.value.company.subscriptionMode == SubscriptionModeEnum.Free) {
            MenuEnum.QuickSale.route
        } else {
            MenuEnum.RegistrySale.route
        }
    }
    // NavHost needs startDestination to name a route registered in this builder, so any change to
    // the start logic must keep it pointing at a registered route. Because uiState.value is read
    // during composition, a change to the device or subscription mode recomposes this function and
    // recomputes startDestination.
    NavHost(navController = navController, startDestination = startDestination) {
        // Profile is the only feature route here that also receives the user, and it gets
        // uiState.value.user as it stands when this builder runs, not a lazy read.
        profileRoute(activity.internetState,
            uiState.value.user,
            focusManager,
            navController,
            onClickOpenNavigationDrawer,
            compact)

        // Each local content function gets the activity, the drawer callback, the scope the
        // composable() lambda provides as this, and the destination's back stack entry. Home alone
        // also gets mainViewModel.
        composable(route = MenuEnum.Home.route) { navBackStackEntry ->
            homeContent(activity,
                mainViewModel,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        // openCashRegisterVisible is a lambda rather than a Boolean, so each call reads uiState
        // afresh and returns true only while the cash register is not open. openCashRegisterLaunch
        // starts CashRegisterOpenActivity through the launcher, whose result goes to the callback
        // that launcher was registered with.
        registrySaleRoute(internetState = activity.internetState,
            navController = navController,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
            compact = compact,
            openCashRegisterVisible = { !uiState.value.cashRegisterOpen },
            openCashRegisterLaunch = { openCashRegisterLauncher.launch(CashRegisterOpenActivity.newInstance(context)) })

        // QuickSale and CashFlow are the local destinations that also receive the whole uiState
        // State, so they can read the current value when they use it.
        composable(route = MenuEnum.QuickSale.route) { navBackStackEntry ->
            quickSaleContent(activity,
                onClickOpenNavigationDrawer,
                uiState,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.TakePreparationOrders.route) { navBackStackEntry ->
            takePreparationOrdersContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.Tips.route) { navBackStackEntry ->
            tipsContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        // saleRoute and orderManagementRoute are given no route string; they receive only the
        // internet state, the nav controller and the drawer callback, unlike the feature routes
        // further down that are handed their MenuEnum route.
        saleRoute(activity.internetState, navController, onClickOpenNavigationDrawer)
        orderManagementRoute(activity.internetState, navController, onClickOpenNavigationDrawer)

        composable(route = MenuEnum.CashFlow.route) { navBackStackEntry ->
            cashFlowContent(activity,
                onClickOpenNavigationDrawer,
                uiState,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.Products.route) { navBackStackEntry ->
            productsContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.ProductsAvailability.route) { navBackStackEntry ->
            productsAvailabilityContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        // The stock screen is composed directly inside composable() rather than through a route
        // function. It receives the literal true and a two-argument lambda that ignores both
        // arguments, and its back stack entry is not used.
        composable(route = MenuEnum.Stock.route) {
            StocksRoute(
                activity.internetState,
                onClickOpenNavigationDrawer,
                true,
                { _, _ -> }
            )
        }

        // From here on, each feature route gets its MenuEnum route passed in, so the route string
        // is defined once, in MenuEnum.
        customerRoute(activity.internetState,
            MenuEnum.Customers.route,
            navController,
            onClickOpenNavigationDrawer)

        composable(route = MenuEnum.Statistics.route) { navBackStackEntry ->
            statisticsContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.HeatMaps.route) { navBackStackEntry ->
            heatMapsContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.Rankings.route) { navBackStackEntry ->
            rankingsContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.Transactions.route) { navBackStackEntry ->
            transactionsContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        cpeRoute(activity.internetState,
            MenuEnum.Cpe.route,
            navController,
            onClickOpenNavigationDrawer)

        composable(route = MenuEnum.PinpadNiubiz.route) { navBackStackEntry ->
            pinpadNiubizContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.Users.route) { navBackStackEntry ->
            usersContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        composable(route = MenuEnum.Settings.route) { navBackStackEntry ->
            settingsContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        supplierRoute(activity.internetState,
            MenuEnum.Suppliers.route,
            navController,
            onClickOpenNavigationDrawer)

        // categoryProductRoute is the one feature route called without activity.internetState.
        categoryProductRoute(MenuEnum.CategoryProduct.route,
            navController,
            onClickOpenNavigationDrawer)

        composable(route = MenuEnum.Brand.route) { navBackStackEntry ->
            brandContent(activity,
                onClickOpenNavigationDrawer,
                this,
                navBackStackEntry)
        }

        // Purchase orders, accounts payable, accounts receivable and expenses all follow the same
        // four-argument pattern: the internet state, their MenuEnum route, the shared nav
        // controller and the drawer callback.
        purchaseOrderRoute(activity.internetState,
            MenuEnum.PurchaseOrders.route,
            navController,
            onClickOpenNavigationDrawer)

        accountsPayableRoute(activity.internetState,
            MenuEnum.AccountsPayable.route,
            navController,
            onClickOpenNavigationDrawer)

        accountsReceivableRoute(activity.internetState,
            MenuEnum.AccountsReceivable.route,
            navController,
            onClickOpenNavigationDrawer)

        expensesPurchasesRoute(activity.internetState,
            MenuEnum.ExpensesPurchases.route,
            navController,
            onClickOpenNavigationDrawer)
    }
}

/**
 * Main area of MainActivity beside the drawer: the NavHost of every MenuEnum route.
 */
@Composable
internal fun MainScreenContent(
    navController: NavHostController,
    state: State<MainVS>,
    activity: MainActivity,
    focusManager: FocusManager,
    onClickOpenNavigationDrawer: () -> Unit,
    windowSizeType: Boolean,
    viewModel: MainViewModel,
    cashRegisterOpenActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
) = MainActivityNavHost(
    navController = navController,
    uiState = state,
    activity = activity,
    focusManager = focusManager,
    onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
    compact = windowSizeType,
    mainViewModel = viewModel,
    openCashRegisterLauncher = cashRegisterOpenActivityResultLauncher,
    context = context,
)
