/*
 * Builds the registry sale nested graph. It has four destinations: the sale screen, keypad setup,
 * saved shopping carts and customer choice. The sale screen opens the other three through routes
 * built by RegistrySaleNavigation. Each child screen hands its result back by writing a key into
 * the sale entry's savedStateHandle before popping. The sale screen reads each key when it
 * composes and removes it, so a result is consumed once. The connectivity and layout flags are
 * captured when the graph is built. The cash-register state is kept as a function and called again
 * on every composition.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.customer.presentation.screens.customer_shopping_cart.CustomersShoppingCartScreen
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup.KeypadSetupScreen
import com.jalvovia.sale.pos.feature.registry_sale.presentation.navigation.RegistrySaleNavigation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.screens.RegistrySaleScreen
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart_saved.ShoppingCartSavedScreen
import timber.log.Timber

fun NavGraphBuilder.registrySaleRoute(
    // Variables
    internetState: Boolean,

    // Class
    navController: NavController,

    // Function
    onClickOpenNavigationDrawer: () -> Unit,
    compact: Boolean,
    openCashRegisterVisible: () -> Boolean,
    openCashRegisterLaunch: () -> Unit,
){
    // The main screen passes the open-register action only while the register is closed
    val internet = internetState
    val cashRegisterClosed = openCashRegisterVisible
    // This is passed straight to the sale screen, so the caller's lambda runs as is.
    val onClickOpenCashRegister = openCashRegisterLaunch
    // `menu.route` names the nested graph, so an outer graph can navigate to this whole flow by
    // that route.
    val menu = MenuEnum.RegistrySale

    // The graph is built once; cashRegisterClosed is read when the composables below compose, so
    // they follow the main screen's state.
    Timber.tag("rsr").d("route - cashRegisterClosed: ${cashRegisterClosed()}")

    navigation(
        route = menu.route,
        startDestination = RegistrySaleNavigation.RegistrySale.route
    ){
        // This runs once, while the graph block is built, not on each visit to a destination.
        Timber.tag("rsr").d("nav - cashRegisterClosed: ${cashRegisterClosed()}")
        composable(RegistrySaleNavigation.RegistrySale.route){
            Timber.tag("mna").d("MenuEnum.RegistrySale, RegistrySale, idCustomer: ${it.savedStateHandle.get<Any>("idCustomer")}")
            // This runs on every composition of the sale screen, so it shows the current value
            // returned by the caller.
            Timber.tag("rsr").d("composable - cashRegisterClosed: ${cashRegisterClosed()}")

            RegistrySaleScreen(
                // Variables
                internet = internet,
                compact = compact,
                idCustomer = run{
                    // The customer id is written here by the customers destination. It is removed
                    // after being read, so a later recomposition passes null instead of choosing
                    // the same customer again.
                    val value = it.savedStateHandle.get<String>("idCustomer")

                    if (value.isNotNull()){
                        it.savedStateHandle.remove<String>("idCustomer")
                    }
                    value
                },
                idShoppingCart = run{
                    // The value is never null after this call. A blank value is passed through and
                    // left in the handle, because only non-blank values are removed.
                    val value = it.savedStateHandle.get<String>("idShoppingCart").ifNullEmpty()

                    if (value.isNotBlank()){
                        it.savedStateHandle.remove<String>("idShoppingCart")
                    }
                    value
                },
                idShoppingCartXProduct = run{
                    // This is set by the keypad destination's done action. The same read-once rule
                    // applies as for idShoppingCart.
                    val value = it.savedStateHandle.get<String>("idShoppingCartXProduct").ifNullEmpty()

                    if (value.isNotBlank()){
                        it.savedStateHandle.remove<String>("idShoppingCartXProduct")
                    }
                    value
                },
                cashRegisterClosed = cashRegisterClosed(),

                // Function
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,

                onClickCustomer = {
                    navController.navigate(route = RegistrySaleNavigation.Customers.navigate()){
                        // `launchSingleTop` keeps a repeated tap from stacking a second copy of
                        // the destination when it is already on top.
                        launchSingleTop = true
                        restoreState = true
                    }
                },

                onClickKeypadProductSetup = {
                    idProduct: String, idProductParent: String?, idShoppingCart: String ->

                    navController.navigate(route = RegistrySaleNavigation.KeypadSetup.navigate(idProduct, idProductParent, idShoppingCart)){
                        launchSingleTop = true
                        restoreState = true
                    }
                },

                onClickShoppingCartProductSetup = {
                        idProduct: String, idProductParent: String?, idShoppingCart: String, idShoppingCartProduct: String ->

                    navController.navigate(route = RegistrySaleNavigation.KeypadSetup.navigate(idProduct, idProductParent, idShoppingCart, idShoppingCartProduct))
                },

                onClickOpenCashRegister = onClickOpenCashRegister,

                onClickShoppingCartSaved = {
                    navController.navigate(route = RegistrySaleNavigation.ShoppingCartSaved.navigate()){
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }

        // Each `navArgument` name must match a placeholder in the route pattern. The two query
        // arguments are nullable, so routes built without them still resolve.
        composable(
            route = RegistrySaleNavigation.KeypadSetup.route,
            arguments = listOf(
                navArgument(RegistrySaleNavigation.KeypadSetup.Arguments.Required.IdProduct.key){
                    type = NavType.StringType
                },
                navArgument(RegistrySaleNavigation.KeypadSetup.Arguments.Required.IdShoppingCart.key){
                    type = NavType.StringType
                },
                navArgument(RegistrySaleNavigation.KeypadSetup.Arguments.Optional.IdProductParent.key){
                    // Without `nullable`, a route that leaves out this query parameter would not
                    // resolve for a String argument.
                    nullable = true
                    type = NavType.StringType
                },
                navArgument(RegistrySaleNavigation.KeypadSetup.Arguments.Optional.IdShoppingCartXProduct.key){
                    nullable = true
                    type = NavType.StringType
                },
            ),
        ){
            Timber.tag("mna").d("MenuEnum.RegistrySale, KeypadSetup")

            KeypadSetupScreen(
                // Variables
                internet = internet,
                compactVersion = compact,

                // Function
                onBack = {
                    navController.popBackStack()
                },

                onButtonDone = { idShoppingCartXProduct ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("idShoppingCartXProduct", idShoppingCartXProduct)
                    navController.popBackStack()
                },
                idProduct = it.arguments?.getString(RegistrySaleNavigation.KeypadSetup.Arguments.Required.IdProduct.key).ifNullEmpty(),
                idProductParent = it.arguments?.getString(RegistrySaleNavigation.KeypadSetup.Arguments.Optional.IdProductParent.key)?.ifBlankNull(),
                // In a registry sale the source is the shopping cart and its line.
                idPreparationOrder = it.arguments?.getString(RegistrySaleNavigation.KeypadSetup.Arguments.Required.IdShoppingCart.key).ifNullEmpty(),
                idPreparationOrderXProduct = it.arguments?.getString(RegistrySaleNavigation.KeypadSetup.Arguments.Optional.IdShoppingCartXProduct.key),
                idAttentionArea = String.empty,
                idCoursesSelected = null,
                registrySale = true,
            )
        }

        composable(RegistrySaleNavigation.ShoppingCartSaved.route){
            Timber.tag("mna").d("MenuEnum.RegistrySale, ShoppingCartSaved")

            ShoppingCartSavedScreen(
                internet = internet,

                onClickNavigation = {
                    navController.popBackStack()
                },

                onClickSelect = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("idShoppingCart", it)
                    navController.popBackStack()
                },
            )
        }

        composable(RegistrySaleNavigation.Customers.route){
            CustomersShoppingCartScreen(
                // Variables
                expanded = internet,

                // Function
                onClickNavigation = {
                    navController.popBackStack()
                },

                onChooseCustomer = { idCustomer ->
                    navController.getBackStackEntry(route = RegistrySaleNavigation.RegistrySale.route)
                        .savedStateHandle
                        .set("idCustomer", idCustomer)

                    navController.popBackStack(route = RegistrySaleNavigation.RegistrySale.route, inclusive = false)
                },
            )
        }
    }
}
