/*
 * Runs its own navigation graph for the IziPay acquirer step, starting at the IziPay screen. That
 * screen's goToSummaryRequest callback moves to Summary. The internet flag is passed unchanged to
 * both screens. Both destinations swallow system back, so the flow only moves forward.
 */
package com.jalvovia.sale.pos.feature.home.presentation.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.jalvovia.sale.pos.feature.home.presentation.navigation.HomeAcquirerInformationIziPayNavigation
import com.jalvovia.sale.pos.feature.home.presentation.screens.acquirer_information.izipay.HomeAcquirerInformationIziPayScreen
import com.jalvovia.sale.pos.feature.home.presentation.screens.acquirer_information.izipay.HomeAcquirerInformationSummaryScreen

@Composable
fun HomeAcquirerInformationIziPayRoute(internet: Boolean) {
    // Remembered across recompositions and separate from any outer controller. The summary
    // callback uses it too.
    val indexNavController = rememberNavController()
    NavHost(
        navController = indexNavController,
        startDestination = HomeAcquirerInformationIziPayNavigation.IziPay.route
    ) {
        composable(route = HomeAcquirerInformationIziPayNavigation.IziPay.route) {
            // Back press is consumed and ignored
            BackHandler { }
            HomeAcquirerInformationIziPayScreen(
                internet = internet,
                goToSummaryRequest = {
                    indexNavController.navigate(route = HomeAcquirerInformationIziPayNavigation.Summary.route) {
                        // Pops everything above IziPay, the start destination, and saves that
                        // state. The stack stays IziPay, Summary instead of growing.
                        popUpTo(id = indexNavController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        // Stops a second Summary copy if the request fires twice.
                        launchSingleTop = true
                        // Brings back any saved Summary state.
                        restoreState = true
                    }
                }
            )
        }

        composable(route = HomeAcquirerInformationIziPayNavigation.Summary.route) {
            // Back press is consumed and ignored
            BackHandler { }
            HomeAcquirerInformationSummaryScreen(internet = internet)
        }
    }
}
