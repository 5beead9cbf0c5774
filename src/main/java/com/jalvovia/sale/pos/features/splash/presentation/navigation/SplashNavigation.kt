/*
 * Holds the route strings for the splash screens; each navigate() returns its route as is, with no
 * arguments added.
 */
package com.jalvovia.sale.pos.features.splash.presentation.navigation

object SplashNavigation {
    // Splash Screen
    object Splash {
        const val route = "splash"
        fun navigate() = route
    }

    // Splash device screen
    object SplashDevice {
        const val route = "splash_device"
        fun navigate() = route
    }
}
