/*
 * Route strings for the business-information steps, from company through summary.
 */
package com.jalvovia.sale.pos.feature.home.presentation.navigation

object HomeBusinessInformationNavigation {
    object Company {
        const val route = "company"

        /**
         * These destinations take no arguments, so navigate() always returns the constant route
         * unchanged, as in every sibling object here.
         */
        fun navigate(): String {
            return route
        }
    }

    object Establishment {
        const val route = "establishment"

        fun navigate(): String {
            return route
        }
    }

    object FiscalAddress {
        const val route = "fiscal_address"

        fun navigate(): String {
            return route
        }
    }

    object Sunat {
        const val route = "sunat"

        fun navigate(): String {
            return route
        }
    }

    object Summary {
        const val route = "summary"

        fun navigate(): String {
            return route
        }
    }
}
