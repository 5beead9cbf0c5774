/*
 * Hosts a nested navigation graph for the tax collector flow, with three destinations: Sol, Manual
 * and Summary. isManual picks whether the graph starts at Manual or Sol. Either start screen moves
 * forward to Summary through its goToSummaryRequest callback. The internet flag reaches every
 * screen unchanged. Every step consumes the system back button, so the flow only moves forward.
 */
package com.jalvovia.sale.pos.feature.home.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat.HomeTaxCollectorSummaryScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat.HomeTaxCollectorSunatManualScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat.HomeTaxCollectorSunatSolScreen

@Composable
fun HomeTaxCollectorSunatRoute(
    internet: Boolean,
    isManual: Boolean
) {
    // The controller is remembered, so recompositions keep the same back stack instead of
    // restarting at the start destination.
    val navController = rememberNavController()
    // These strings must match the route names declared in the NavHost below, or the host cannot
    // resolve its start destination.
    val startDestination = when (isManual) {
        true -> "Manual"
        false -> "Sol"
    }
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable(
            route = "Sol",
        ) {
            // Back navigation is disabled on every step
            BackHandler(enabled = true) {}
            HomeTaxCollectorSunatSolScreen(
                internet = internet,
                goToSummaryRequest = {
                    navController.navigate(
                        route = "Summary"
                    ) {
                        // Pops back to the start destination but keeps it. With isManual false,
                        // the stack goes from Sol to Sol, Summary, and repeated requests do not
                        // grow it.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        // A second request while Summary is on top reuses that entry instead of
                        // stacking another copy.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }
        composable(
            route = "Manual",
        ) {
            BackHandler(enabled = true) {}
            HomeTaxCollectorSunatManualScreen(
                internet = internet,
                goToSummaryRequest = {
                    navController.navigate(
                        route = "Summary"
                    ) {
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }
        composable(
            route = "Summary",
        ) {
            BackHandler(enabled = true) {}
            HomeTaxCollectorSummaryScreen(
                internet = internet,
            )
        }
    }
}
