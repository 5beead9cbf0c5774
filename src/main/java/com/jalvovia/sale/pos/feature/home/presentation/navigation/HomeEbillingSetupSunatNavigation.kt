/*
 * Route strings for two steps, setup and then summary, each with a navigate() that returns its
 * route.
 */
package com.jalvovia.sale.pos.feature.home.presentation.navigation

object HomeEbillingSetupSunatNavigation {
    object Setup {
        const val route = "setup"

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
