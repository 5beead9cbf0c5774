/*
 * Route strings for the order list and the single-order screen; the order route is a template
 * holding an {idOrder} placeholder.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.navigation

object OrderManagementNavigation {

    object OrderManagement {
        const val route = "order_management"
    }

    object Order {

        object Arguments {

            object Required {

                object IdOrder {
                    const val key = "idOrder"
                    const val value = "{${key}}"
                }
            }
        }

        private const val route_base = "order/${Arguments.Required.IdOrder.value}"

        const val route = route_base

        /**
         * Builds a concrete route by swapping the placeholder for the id, e.g. idOrder "A7" gives
         * "order/A7", while route stays the template the graph registers.
         */
        fun navigate(
                idOrder: String
        ): String {
            return route_base
                    .replace(Arguments.Required.IdOrder.value, idOrder)
        }
    }
}
