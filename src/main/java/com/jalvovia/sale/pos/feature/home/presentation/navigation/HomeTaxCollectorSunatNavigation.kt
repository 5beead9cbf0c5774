/*
 * Route strings for three destinations, Sol, Manual and Summary, written with capital letters;
 * each navigate() returns its route as is.
 */
package com.jalvovia.sale.pos.feature.home.presentation.navigation

object HomeTaxCollectorSunatNavigation {
    object Sol {
        const val route = "Sol"

        fun navigate(): String {
            return route
        }
    }

    object Manual {
        const val route = "Manual"

        fun navigate(): String {
            return route
        }
    }

    object Summary {
        const val route = "Summary"

        fun navigate(): String {
            return route
        }
    }
}
