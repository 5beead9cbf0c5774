/*
 * Holds the route strings for the customer list and the customer detail destination. It also
 * builds a concrete detail route by filling in the customer id placeholder.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.navigation

object CustomerNavigation {
    object Customers {
        const val route = "customers"
    }
    object Customer {
        private const val routeBase = "customer/{idCustomer}"
        const val route = "customer/{idCustomer}"
        /**
         * Puts the id in place of the "{idCustomer}" placeholder. For example, navigate("42")
         * gives "customer/42", which matches the route pattern declared in route.
         */
        fun navigate(idCustomer: String): String =
            routeBase.replace(Arguments.Required.IdCustomer.value, idCustomer)
        object Arguments {
            object Required {
                object IdCustomer {
                    const val key = "idCustomer"
                    const val value = "{$key}"
                }
            }
        }
    }
}
