/*
 * Registers a nested navigation graph under the given route that opens on the CPE list. Picking a
 * CPE navigates to the detail route with its id. The detail screen reads that id back from the
 * entry's arguments.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.cpe.presentation.navigation.CpeNavigation
import com.jalvovia.sale.pos.feature.cpe.presentation.screens.CpesScreen
import com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe.CpeScreen

fun NavGraphBuilder.cpeRoute(
    internet: Boolean,
    route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit
) = navigation(
    route = route,
    startDestination = CpeNavigation.Cpes.route
) {
    composable(CpeNavigation.Cpes.route) {
        CpesScreen(
            internet = internet,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
            onCpeRequest = { cpe ->
                navController.navigate(CpeNavigation.Cpe.navigate(idCpe = cpe.id)) {
                    // launchSingleTop reuses the detail destination if it is already on top
                    // instead of pushing another copy, and restoreState brings back any state
                    // saved for it.
                    launchSingleTop = true
                    restoreState = true
                }
            }
        )
    }
    // The route pattern and this argument share the key idCpe, so the segment filled in by
    // navigate() is parsed as a string argument.
    composable(
        route = CpeNavigation.Cpe.route,
        arguments = listOf(
            navArgument(
                name = CpeNavigation.Cpe.Arguments.Required.IdCpe.key
            ) { type = NavType.StringType }
        )
    ) {
        // A missing bundle or key gives null before ifNullEmpty is applied, and back navigation
        // pops this entry to reveal the list.
        CpeScreen(
            internet = internet,
            id = it.arguments
                ?.getString(CpeNavigation.Cpe.Arguments.Required.IdCpe.key)
                .ifNullEmpty(),
            onClickNavigation = {
                navController.popBackStack()
            }
        )
    }
}
