/*
 * Builds the splash navigation graph, starting at the splash route and showing SplashScreen there
 * with the internet flag passed through.
 */
package com.jalvovia.sale.pos.features.splash.presentation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalvovia.sale.pos.features.splash.presentation.navigation.SplashNavigation
import com.jalvovia.sale.pos.features.splash.presentation.screens.SplashScreen

@Composable
fun SplashRoute(internet: Boolean) {
    // The remembered controller stays the same across recompositions, so a change in internet
    // keeps the current back stack.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = SplashNavigation.Splash.route,
    ) {
        composable(SplashNavigation.Splash.route) {
            SplashScreen(internet = internet)
        }

    }
}
