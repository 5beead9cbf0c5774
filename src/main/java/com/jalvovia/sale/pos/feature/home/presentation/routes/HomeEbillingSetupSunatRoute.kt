/*
 * Hosts a two-step electronic billing setup flow with its own nav controller: the setup screen,
 * then a summary, each given the internet flag unchanged. Both steps block the system back action
 * with empty handlers, so the back button cannot leave either screen.
 */
package com.jalvovia.sale.pos.feature.home.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat.HomeEbillingSetupSummaryScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat.HomeEbillingSetupSunatScreen

@Composable
internal fun HomeEbillingSetupSunatRoute(
    internet: Boolean,
) {
    // Navigation Values
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "setup"
    ) {
        // setup
        composable(
            route = "setup",
        ) {
            BackHandler {}
            HomeEbillingSetupSunatScreen (
                internet = internet,
                goToSummaryRequest = {
                    navController.navigate(
                        route = "Summary"
                    ) {
                        // Clears the entries above "setup" and saves their state, so the stack
                        // ends as setup then Summary.
                        popUpTo(
                            id = navController.graph.findStartDestination().id
                        ) {
                            saveState = true
                        }
                        // Stops a repeated request from pushing a duplicate Summary while it is on
                        // top, and restoreState reuses any state saved for it.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }

        // Summary
        composable(
            route = "Summary",
        ) {
            BackHandler {}
            HomeEbillingSetupSummaryScreen(
                internet = internet
            )
        }
    }
}
