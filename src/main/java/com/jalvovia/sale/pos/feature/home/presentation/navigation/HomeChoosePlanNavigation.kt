/*
 * Route strings for choosing a plan, entering a card and viewing a summary. Only Card takes an
 * argument, the subscription plan id.
 */
package com.jalvovia.sale.pos.feature.home.presentation.navigation

import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum

object HomeChoosePlanNavigation {
    object Plan {
        const val route = "plan"

        fun navigate(): String {
            return route
        }
    }

    object Card {

        private const val route_base = "card"

        object Arguments {
            object Required {
                object IdSubscriptionPlan {
                    const val key = "idSubscriptionPlan"
                    /**
                     * The braces mark a route placeholder that the navigation library fills from
                     * the path.
                     */
                    const val value = "{${key}}"
                }
            }
        }

        /**
         * Resolves to "card/{idSubscriptionPlan}"; this pattern is what a destination registers.
         */
        val route = "$route_base/${Arguments.Required.IdSubscriptionPlan.value}"

        /**
         * Swaps the placeholder for the plan's id; for example, id 2 gives "card/2".
         */
        fun navigate(subscriptionPlan: SubscriptionPlanEnum): String {
            return route.replace(
                oldValue = Arguments.Required.IdSubscriptionPlan.value,
                newValue = subscriptionPlan.id.toString()
            )
        }
    }

    object Summary {
        const val route = "summary"

        fun navigate(): String {
            return route
        }
    }
}
