/*
 * Holds the route strings for the purchase order screens: a fixed list route and a detail route
 * built around the {idPurchaseOrder} placeholder. route keeps the placeholder, while navigate
 * swaps it for a concrete id.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.navigation

object PurchaseOrderNavigation {
    object PurchaseOrders {
        const val route = "purchase_orders"
    }

    object PurchaseOrder {
        /**
         * For example, navigate("42") turns this into "purchase_order/42".
         */
        private const val route_base = "purchase_order/${Arguments.Required.IdPurchaseOrder.value}"
        const val route = route_base

        object Arguments{
            object Required {
                object IdPurchaseOrder {
                    /**
                     * This key matches the name inside the braces of value.
                     */
                    const val key = "idPurchaseOrder"
                    const val value = "{idPurchaseOrder}"
                }
            }
        }

        // Fills the id placeholder of the route with the given id
        fun navigate(
            idPurchaseOrder: String
        ) = route_base.replace(
            oldValue = Arguments.Required.IdPurchaseOrder.value,
            newValue = idPurchaseOrder
        )
    }
}
