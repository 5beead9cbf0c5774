/*
 * Route strings for a two-step flow, IziPay then Summary; each navigate() returns its fixed route.
 */
package com.jalvovia.sale.pos.feature.home.presentation.navigation

object HomeAcquirerInformationIziPayNavigation {
    object IziPay {
        const val route = "izipay"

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
